/*
 * Builds a fresh description of this device from system services and matches it against the stored
 * record by a UUID kept in preferences. getCurrentDeviceInfo is the entry point for the other
 * methods: under a mutex it creates or reuses the row and caches the row id. syncDeviceWithRetry
 * posts the description together with the current tracking state, tries at most twice, and on
 * success copies the server's ids into the row and clears its dirty flags. markDeviceDirty sets
 * the flag back, so the next sync registers again.
 */
package com.zoho.apptics.core.device

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getApid
import com.zoho.apptics.core.getMapId
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.TimeZone
import java.util.UUID

internal class AppticsDeviceManagerImpl(
    private val context: Context,
    private val appticsDB: AppticsDBWrapper,
    private val preferences: SharedPreferences,
    private val appticsNetwork: AppticsNetwork
) : AppticsDeviceManager {

    /**
     * Volatile, so the row id written inside the lock is visible to getCurrentDeviceRowId on any
     * thread without taking the lock.
     */
    @Volatile
    private var currentDeviceRowId = -1

    /**
     * Serialises lookups so that two concurrent callers can't both find no row and insert two
     * records.
     */
    private val mutex = Mutex()

    /**
     * Created and saved on first read. apply updates the in-memory preferences at once, so later
     * reads in this process get the same value.
     */
    private val uuid: String
        get() = preferences.getString(DEVICE_UUID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(DEVICE_UUID, it).apply()
        }

    override fun getCurrentDeviceRowId(): Int = currentDeviceRowId

    /**
     * Gathers the current description on every lookup. A changed OS version or carrier shows up in
     * the fresh object, but a new row is made only when the app version changed.
     */
    private fun buildDeviceInfo(): AppticsDeviceInfo {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getMetrics(metrics)
        // A smallestScreenWidthDp of 600 or more is reported as tablet: 600 gives tablet and 599
        // gives mobile.
        @Suppress("DEPRECATION")
        return AppticsDeviceInfo(
            uuid = uuid,
            model = Build.MODEL ?: "",
            deviceType = if (context.resources.configuration.smallestScreenWidthDp >= 600) "tablet" else "mobile",
            appVersionName = packageInfo.versionName ?: "",
            appVersionCode = packageInfo.versionCode.toString(),
            serviceProvider = AppticsModule.serviceProvider,
            timeZone = TimeZone.getDefault().id,
            ram = AppticsModule.totalRAM,
            rom = AppticsModule.ROM,
            osVersion = Build.VERSION.RELEASE ?: "",
            screenWidth = metrics.widthPixels.toString(),
            screenHeight = metrics.heightPixels.toString(),
            os = "android"
        )
    }

    /**
     * The stored row of this device; a new row when there is none or the app version changed.
     */
    override suspend fun getCurrentDeviceInfo(): AppticsDeviceInfo? = mutex.withLock {
        appticsDB.safeDbCall {
            val dao = getDeviceDao()
            val current = buildDeviceInfo()
            val stored = dao.getDeviceInfoWithUuid(current.uuid)
            // Example: the same uuid with version code 12 stored and 13 now gives a new row.
            // Otherwise the stored row is reused together with its server ids and flags.
            val info = if (stored == null || stored.appVersionName != current.appVersionName || stored.appVersionCode != current.appVersionCode) {
                dao.insert(current)
                current
            } else stored
            // Set on every lookup, which is what stops getCurrentDeviceRowId from returning -1.
            currentDeviceRowId = info.rowId
            info
        }
    }

    override suspend fun getDeviceInfoWithId(rowId: Int): AppticsDeviceInfo? =
        appticsDB.safeDbCall { getDeviceDao().getDeviceInfo(rowId) }

    override suspend fun markDeviceDirty() {
        // Returns quietly when no record can be obtained; the flag takes effect at the next
        // syncDeviceWithRetry.
        val info = getCurrentDeviceInfo() ?: return
        info.isDirty = true
        appticsDB.safeDbCall { getDeviceDao().update(info) }
    }

    override suspend fun syncDeviceWithRetry(): AppticsResponse {
        val info = getCurrentDeviceInfo() ?: return AppticsResponse.apiFailureResponse()
        // Already registered and unchanged: success with no body and no network call.
        if (info.isValid && !info.isDirty) {
            return AppticsResponse.successResponse(null)
        }
        // The tracking state's stored number travels with the description, for example 4 for usage
        // and crash tracking without PII.
        val body = info.asJson().put("trackingstate", AppticsModule.trackingState.value)
        var response = AppticsResponse.apiFailureResponse()
        // At most two attempts. An unknown host ends the loop at once.
        for (attempt in 1..MAX_ATTEMPTS) {
            response = appticsNetwork.callWith(request = AppticsHttpService.registerDevice(getMapId(), getApid(), body))
            if (response.isSuccess || response.statusCode == AppticsResponse.StatusCodes.UNKNOWN_HOST) break
        }
        // The last response is returned as it is, and the row keeps its dirty flags, so the next
        // sync tries again.
        if (!response.isSuccess) {
            DebugLogger.debug("Apptics - Device registration failed: $response")
            return response
        }
        // A success without a JSON body is treated as a failure and leaves the row unchanged.
        val data = response.responseJson ?: return AppticsResponse.apiFailureResponse()
        info.apply {
            // Each optString and optLong keeps the current value when its key is absent, so a
            // partial reply never blanks an id.
            deviceId = data.optString("deviceid", deviceId)
            anonymousId = data.optString("anonymousid", anonymousId)
            modelId = data.optLong("modelid", modelId)
            osVersionId = data.optLong("osversionid", osVersionId)
            deviceTypeId = data.optLong("devicetypeid", deviceTypeId)
            timeZoneId = data.optLong("timezoneid", timeZoneId)
            appticsAppVersionId = data.optString("appversionid", appticsAppVersionId)
            appticsAppReleaseVersionId = data.optString("appreleaseversionid", appticsAppReleaseVersionId)
            appticsPlatformId = data.optString("platformid", appticsPlatformId)
            appticsFrameworkId = data.optString("frameworkid", appticsFrameworkId)
            appticsAaid = data.optString("aaid", appticsAaid)
            // The map id and apid come from the app's resources, not from the reply.
            appticsMapId = getMapId()
            appticsApid = getApid()
            isDirty = false
            isAnonDirty = false
            isValid = true
        }
        // Written back so that later lookups see isValid true and isDirty false and skip
        // registration. If the update fails, the failure is only logged and the stored row stays
        // dirty, so the next sync registers again.
        appticsDB.safeDbCall { getDeviceDao().update(info) }
        DebugLogger.debug("Apptics - Device registered.")
        return response
    }

    companion object {
        private const val DEVICE_UUID = "device_uuid"
        /**
         * The total number of attempts, counting the first one.
         */
        private const val MAX_ATTEMPTS = 2
    }
}
