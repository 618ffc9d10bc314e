/*
 * Runs its network work on Dispatchers.IO and turns thrown errors and HTTP failures into
 * SalesIQResult failures. getFile saves a URL to disk with a fresh OkHttp client on each call,
 * while logDebugInfo posts a JSON report through the Retrofit CommonApiService.
 */
package com.zoho.livechat.android.modules.common.data.repositories

import android.app.Application
import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.CommonApiService
import com.zoho.livechat.android.modules.common.domain.entities.DebugInfoData
import com.zoho.livechat.android.modules.common.domain.repositories.BaseCommonRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Common server calls: file downloads and debug reports.
 */
class CommonRepository private constructor(private val application: Application) : BaseCommonRepository {

    /**
     * Created on first use, so DataModule's Retrofit instance is not touched until logDebugInfo
     * runs.
     */
    private val commonApiService: CommonApiService by lazy {
        DataModule.getRetrofitInstance().create(CommonApiService::class.java)
    }

    override suspend fun getFile(url: String, filePath: String): SalesIQResult<File> = withContext(Dispatchers.IO) {
        runCatching {
            // execute blocks the thread, which is why this runs on Dispatchers.IO. A non-2xx
            // status is thrown so that it ends as a failure: HTTP 404 gives the message "Download
            // failed with code 404" and code -1.
            val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
            response.use {
                if (!it.isSuccessful) throw Exception("Download failed with code ${it.code}")
                val file = File(filePath)
                // Creates missing parent folders; without them, opening the output stream would
                // fail.
                file.parentFile?.mkdirs()
                // An existing file is overwritten. With no body nothing is written, and the File
                // is still returned.
                it.body?.byteStream()?.use { input -> file.outputStream().use { output -> input.copyTo(output) } }
                file
            }
        }.fold(
            onSuccess = { SalesIQResult.success(it) },
            onFailure = { SalesIQResult.failure(it) }
        )
    }

    override suspend fun logDebugInfo(debugInfoData: DebugInfoData?): SalesIQResult<Unit> = withContext(Dispatchers.IO) {
        // Without a screen name no request is sent at all.
        val screenName = LiveChatUtil.getScreenName() ?: return@withContext SalesIQResult.failure(Throwable("Screen name is null"))
        runCatching {
            val body = JsonObject().apply {
                addProperty("type", debugInfoData?.javaClass?.simpleName)
                debugInfoData?.message?.let { addProperty("message", it) }
                debugInfoData?.stackTrace?.let { addProperty("stack_trace", it) }
                debugInfoData?.info?.let { add("info", DataModule.getGson().toJsonTree(it)) }
            }
            commonApiService.logDebugInfo(screenName, body.toString().toRequestBody("application/json".toMediaType()))
        }.fold(
            onSuccess = { if (it.isSuccessful) SalesIQResult.success(Unit) else SalesIQResult.failure(Throwable("Request failed with code ${it.code()}")) },
            onFailure = { SalesIQResult.failure(it) }
        )
    }

    companion object {
        private var instance: CommonRepository? = null

        @JvmStatic
        fun getInstance(application: Application): CommonRepository = synchronized(this) {
            instance ?: CommonRepository(application).also { instance = it }
        }
    }
}
