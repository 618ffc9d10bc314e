/*
 * Sends the call requests through a Retrofit CallApiService and turns every reply into a
 * SalesIQResult. The calls that take a media id share two helpers. request runs on Dispatchers.IO,
 * fails early without a screen name or media id, and turns thrown errors into failures. toResult
 * maps a successful HTTP reply's data, or a failed reply to an error carrying its status code.
 * initiateCall takes its own path because it reports to the call library's start listener as well
 * as through its result.
 */
package com.zoho.livechat.android.modules.calls.data.repositories

import com.google.gson.JsonObject
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.data.remote.CallApiService
import com.zoho.livechat.android.modules.calls.data.repositories.mappers.toIntegerData
import com.zoho.livechat.android.modules.calls.domain.BaseCallsRepository
import com.zoho.livechat.android.modules.calls.domain.entities.CallStatus
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import com.zoho.zsiqcore.av.model.ZSIQAVRtcpData
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Server calls of audio calls (media): starting a call, sending the visitor's actions on it, its
 * status and the activity log.
 */
class CallsRepository private constructor() : BaseCallsRepository {

    /**
     * Created from DataModule's shared Retrofit instance on first use.
     */
    private val callApiService: CallApiService by lazy {
        DataModule.getRetrofitInstance().create(CallApiService::class.java)
    }

    /**
     * A connection is recorded as an AudioConnect activity with no extra info.
     */
    override suspend fun updateConnectedState(mediaId: String?): SalesIQResult<Unit> =
        updateActivity(mediaId, MediaAction.AudioConnect, null)

    override suspend fun checkStatus(mediaId: String?): SalesIQResult<CallStatus> = request(mediaId) { screenName, id ->
        callApiService.status(screenName, id).toResult { CallStatus(it?.status) }
    }

    override suspend fun updateActivity(
        mediaId: String?,
        mediaAction: MediaAction?,
        addInfo: JsonObject?
    ): SalesIQResult<Unit> = request(mediaId) { screenName, id ->
        val body = JsonObject().apply {
            // The action is sent as MediaAction's integer form and left out when null; add_info is
            // likewise left out when null.
            mediaAction?.let { addProperty("action", it.toIntegerData()) }
            addInfo?.let { add("add_info", it) }
            // The time is the device clock in milliseconds, not the server time.
            addProperty("time", System.currentTimeMillis())
        }
        // Success carries Unit; only the HTTP status decides the outcome.
        callApiService.updateActivity(screenName, id, body.toJsonBody()).toResult { }
    }

    override suspend fun updateAction(
        conversationId: String?,
        mediaId: String?,
        callAction: CallAction?
    ): SalesIQResult<MediaResponse> = request(mediaId) { screenName, id ->
        val body = JsonObject().apply {
            addProperty("action", callAction?.value)
            addProperty("conversation_id", conversationId)
        }
        // The reply's MediaResponse is passed through unchanged and is null when the body had no
        // data.
        callApiService.updateAction(screenName, id, body.toJsonBody()).toResult { it }
    }

    /**
     * The call departments of the app's channel; the departments of a custom api are not kept
     * apart from them, so ignoreCustomApiCache makes no difference.
     */
    override fun getDepartments(ignoreCustomApiCache: Boolean): SalesIQResult<List<Channel.Department>> =
        SalesIQResult.success(
            MobilistenInitProvider.application()?.let { CommonPreferencesLocalDataSource.getInstance(it).getChannel() }
                ?.callDepartments.orEmpty()
        )

    /**
     * Asks the server for a new call in the conversation and hands the media session data to the
     * listener; any failure goes to the listener's onFailure as well as into the result.
     */
    override suspend fun initiateCall(
        conversationId: String?,
        attenderName: String?,
        zsiqavStartCallListener: ZSIQAVStartCallListener?
    ): SalesIQResult<Unit> {
        // Without a screen name, the listener's onFailure runs and no request is made.
        val screenName = LiveChatUtil.getScreenName()
            ?: return fail(zsiqavStartCallListener, Throwable("Screen name is null"))
        val body = JsonObject().apply {
            addProperty("conversation_id", conversationId)
            addProperty("attender_name", attenderName)
        }
        // The POST runs on IO, and a thrown network or parse error becomes a failure instead of
        // escaping.
        val result = withContext(Dispatchers.IO) {
            runCatching { callApiService.media(screenName, body.toJsonBody()) }
                .fold(onSuccess = { it.toResult<MediaResponse, MediaResponse> { media -> media } }, onFailure = { SalesIQResult.failure(it) })
        }
        val media = result.data
        // Success also needs a non-null media, so a 2xx reply without data still goes to the
        // failure path.
        return if (result.isSuccess && media != null) {
            // The reply's credentials go out together with the app label, the package name,
            // offlineRecording set to true, and the service URL as the survey URL.
            zsiqavStartCallListener?.onSuccess(
                ZSIQAVRtcpData(
                    channel = MobilistenUtil.getAppLabel(),
                    bundleId = MobilistenInitProvider.application()?.packageName,
                    clientOtp = media.rtcpCredential?.clientOtp,
                    conferenceKey = media.rtcpCredential?.conferenceKey,
                    userId = media.rtcpCredential?.userId,
                    mediaId = media.mediaId,
                    recordingType = media.recordingType,
                    offlineRecording = true,
                    surveyUrl = UrlUtil.getServiceUrl()
                )
            )
            SalesIQResult.success(Unit)
        } else {
            // The original throwable from the error's cause is preferred; otherwise the error
            // message is wrapped, and otherwise a fixed text is used.
            fail(zsiqavStartCallListener, result.error?.cause ?: Throwable(result.error?.message ?: "Call initiation failed"))
        }
    }

    /**
     * The listener receives the throwable and its message before the same throwable comes back as
     * the failure, so both paths report one error.
     */
    private suspend fun fail(listener: ZSIQAVStartCallListener?, throwable: Throwable): SalesIQResult<Unit> {
        listener?.onFailure(throwable, throwable.message)
        return SalesIQResult.failure(throwable)
    }

    private suspend fun <T> request(
        mediaId: String?,
        block: suspend (screenName: String, mediaId: String) -> SalesIQResult<T>
    ): SalesIQResult<T> = withContext(Dispatchers.IO) {
        // The screen name is checked before the media id, and an empty media id counts as missing.
        val screenName = LiveChatUtil.getScreenName()
            ?: return@withContext SalesIQResult.failure(Throwable("Screen name is null"))
        if (mediaId.isNullOrEmpty()) return@withContext SalesIQResult.failure(Throwable("Media id is null"))
        // Anything thrown by block, network errors included, comes back as a failure instead of
        // propagating.
        runCatching { block(screenName, mediaId) }.getOrElse { SalesIQResult.failure(it) }
    }

    /**
     * The JSON text is sent with the application/json media type.
     */
    private fun JsonObject.toJsonBody() = toString().toRequestBody("application/json".toMediaType())

    /**
     * A 404 reply, for example, becomes an error with message "Request failed with code 404" and
     * code 404.
     */
    private fun <R, T> Response<SalesIQRestResponse<R>>.toResult(transform: (R?) -> T?): SalesIQResult<T> =
        if (isSuccessful) {
            // When body() or its data is null, transform receives null.
            SalesIQResult.success(transform(body()?.data))
        } else {
            SalesIQResult.failure(SalesIQResult.Error("Request failed with code ${code()}", code()))
        }

    companion object {
        private var instance: CallsRepository? = null

        @JvmStatic
        fun getInstance(): CallsRepository = synchronized(this) {
            instance ?: CallsRepository().also { instance = it }
        }
    }
}
