/*
 * Records ANRs in the database on an IO coroutine and skips a timestamp equal to the last one
 * recorded. The time saved in preferences is the only state used to drop duplicates.
 */
package com.zoho.apptics.core.exceptions

import android.content.SharedPreferences
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.user.AppticsUserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Stores each ANR once: an exit already stored (same time) is not stored again.
 */
internal class ANRManagerImpl(
    private val appticsDB: AppticsDBWrapper,
    private val preferences: SharedPreferences,
    private val deviceManager: AppticsDeviceManager,
    private val userManager: AppticsUserManager
) : ANRManager {

    override fun recordANR(anrJson: JSONObject, timeStamp: Long) {
        // Only the most recent time is compared, so an older exit reported again is stored again.
        if (preferences.getLong(LAST_ANR_TIME, 0L) == timeStamp) return
        // The time is saved before the asynchronous insert, so a failed insert is not retried for
        // this time.
        preferences.edit().putLong(LAST_ANR_TIME, timeStamp).apply()
        CoroutineScope(Dispatchers.IO).launch {
            // Nothing is stored without a current device row, and a missing user becomes -1.
            val deviceRowId = deviceManager.getCurrentDeviceInfo()?.rowId ?: return@launch
            val userRowId = userManager.getCurrentUser()?.rowId ?: -1
            val stats = ANRStats(deviceRowId, userRowId, timeStamp).apply {
                this.anrJson = anrJson.toString()
                sessionStartTime = AppticsModule.sessionStartTime
            }
            appticsDB.safeDbCall { anrDao.insert(stats) }
            DebugLogger.debug("AppticsCrashTracker - ANR stored.")
        }
    }

    companion object {
        private const val LAST_ANR_TIME = "lastANRTime"
    }
}
