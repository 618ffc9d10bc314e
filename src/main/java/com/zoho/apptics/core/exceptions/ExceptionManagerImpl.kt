/*
 * Crashes are written by addCrash and sent by syncCrash; non-fatals are inserted on a background
 * coroutine by addNonFatal and sent by syncNonFatal. Each sync first prunes old rows, then reads
 * the device and user groups, gathers up to BATCH_SIZE rows per group, sends them through
 * sendExceptions and passes the response to an update step that runs in a database call. A failed
 * send ends that sync, so later groups wait for the next call. The last-crash info and its tracked
 * flag live in SharedPreferences, apart from the database.
 */
package com.zoho.apptics.core.exceptions

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.user.AppticsUserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import kotlin.jvm.internal.Ref
import com.zoho.apptics.core.exceptions.recordCrash as storeAndSendCrash

/**
 * Crashes and non-fatals go into the CrashStats and NonFatalStats tables with the device and user
 * they belong to; a sync sends them per device and user in batches and deletes what the server
 * took.
 */
class ExceptionManagerImpl internal constructor(
    internal val context: Context,
    internal val appticsDB: AppticsDBWrapper,
    private val preferences: SharedPreferences,
    internal val appticsDeviceManager: AppticsDeviceManager,
    internal val appticsUserManager: AppticsUserManager,
    internal val appticsDeviceTrackingState: AppticsDeviceTrackingState,
    internal val appticsAuthProtocol: AppticsAuthProtocol
) : ExceptionManager {

    /**
     * value is the lower-case name of the kind, and the type picks the table and the in-memory
     * timestamp that updatePreviousTimestampToDatabase writes.
     */
    enum class ExceptionType(val value: String) {
        CRASH("crash"), NONFATAL("nonfatal")
    }

    /**
     * Failure limit per row for this manager; the non-fatal DAO uses the equal constant
     * ExceptionManager.MAX_NonFatal_SYNC_FAILED_COUNTER.
     */
    val syncFailedThreshold: Int = 5

    val maxNonFatalPerSession: Int = 25

    /**
     * Set only by updatePreviousTimestampToDatabase, and kept in memory only, so it is 0 again in
     * a new process.
     */
    var previousSyncCrashTimestamp: Long = 0L
        private set

    var previousSyncNonFatalStatsTimestamp: Long = 0L
        private set

    /**
     * Read from the device tracking state on each access, so a consent change affects the next
     * call without a restart.
     */
    private val trackingState: AppticsTrackingState
        get() = AppticsTrackingState.fromValue(appticsDeviceTrackingState.currentTrackingState)

    /**
     * Defaults to true when the key is absent, so a fresh install reports no untracked crash.
     */
    override val isLastCrashTracked: Boolean
        get() = preferences.getBoolean(LAST_CRASH_TRACKED, true)

    override fun setLastCrashTracked(isTracked: Boolean) {
        preferences.edit().putBoolean(LAST_CRASH_TRACKED, isTracked).apply()
    }

    override fun getLastCrashInfo(): String? = preferences.getString(LAST_CRASH_INFO, null)

    /**
     * Stores the crash and clears the tracked flag in one edit; commit writes synchronously, so
     * both values are on disk when this returns, unlike the apply used by setLastCrashTracked.
     */
    override fun setLastCrashInfo(crashJson: String) {
        preferences.edit().putString(LAST_CRASH_INFO, crashJson).putBoolean(LAST_CRASH_TRACKED, false).commit()
    }

    override suspend fun recordCrash(statJson: JSONObject, forceAnonymous: Boolean, attemptDelivery: Boolean, isTimedDelivery: Boolean) {
        storeAndSendCrash(statJson, forceAnonymous, attemptDelivery, isTimedDelivery)
    }

    /**
     * Stores the crash for the current device, and for the current user unless the consent is
     * without PII or the crash is sent anonymously.
     */
    internal suspend fun addCrash(statJson: JSONObject, forceAnonymous: Boolean): CrashStats? {
        // Without a current device row nothing is stored and the caller gets null.
        val deviceRowId = appticsDeviceManager.getCurrentDeviceInfo()?.rowId ?: return null
        // -1 marks an anonymous row; it is used when the caller forces anonymity, when consent
        // excludes PII, or when no current user exists.
        val userRowId = if (forceAnonymous || !trackingState.isWithPII) -1 else appticsUserManager.getCurrentUser()?.rowId ?: -1
        val stats = CrashStats(deviceRowId, userRowId).apply {
            crashJson = statJson.toString()
            sessionStartTime = AppticsModule.sessionStartTime
        }
        // A null from safeDbCall means the insert gave no row id, and the crash is reported as not
        // stored; otherwise the Long id is narrowed to Int.
        val rowId = appticsDB.safeDbCall { crashDao.insert(stats) } ?: return null
        stats.rowId = rowId.toInt()
        DebugLogger.debug("AppticsCrashTracker - Crash stored in row ${stats.rowId}.")
        return stats
    }

    override fun addNonFatal(nonFatalJson: JSONObject) {
        // The tracking check runs on the caller's thread before any coroutine starts, so a
        // disabled state costs nothing.
        if (!trackingState.isCrashTrackingEnabled) return
        // Fire and forget: the insert runs on a new IO scope, and the caller can neither wait for
        // it nor see a failure.
        CoroutineScope(Dispatchers.IO).launch {
            val deviceRowId = appticsDeviceManager.getCurrentDeviceInfo()?.rowId ?: return@launch
            val userRowId = if (!trackingState.isWithPII) -1 else appticsUserManager.getCurrentUser()?.rowId ?: -1
            val sessionId = AppticsModule.sessionStartTime
            val stats = NonFatalStats(deviceRowId, userRowId, sessionId).apply {
                this.nonFatalJson = nonFatalJson.toString()
                sessionStartTime = sessionId
            }
            // Insert and rotateNonFatals share one database call, so rotateNonFatals runs with the
            // session id right after this row exists.
            appticsDB.safeDbCall {
                nonFatalDao.insert(stats)
                rotateNonFatals(this, sessionId)
            }
            DebugLogger.debug("AppticsCrashTracker - Non fatal stored.")
        }
    }

    internal suspend fun sendExceptions(
        exceptionType: ExceptionType,
        rowIds: ArrayList<Int>,
        deviceRowId: Int,
        userRowId: Int,
        crashStatsArray: JSONArray,
        withTimeOut: Boolean
    ): AppticsResponse = sendExceptionsBlock(withTimeOut, deviceRowId, userRowId, exceptionType, rowIds, crashStatsArray)

    /**
     * The update object is built per call with the response and row ids, then run against the
     * database inside safeDbCall.
     */
    internal suspend fun updateCrashWithResponse(response: AppticsResponse, rowIds: ArrayList<Int>) {
        appticsDB.safeDbCall { ExceptionManagerCrashUpdate(response, rowIds, this@ExceptionManagerImpl)(this) }
    }

    internal suspend fun resetAttemptsCrashes(rowIds: ArrayList<Int>) {
        appticsDB.safeDbCall { resetAttemptsCrashes(this, rowIds) }
    }

    internal suspend fun resetAttemptsNonFatals(rowIds: ArrayList<Int>) {
        appticsDB.safeDbCall { resetAttemptsNonFatals(this, rowIds) }
    }

    /**
     * The in-memory timestamp changes even if the database write after it fails.
     */
    internal suspend fun updatePreviousTimestampToDatabase(crashIdList: ArrayList<Int>, currentTime: Long, crashType: ExceptionType) {
        if (crashType == ExceptionType.CRASH) previousSyncCrashTimestamp = currentTime
        else previousSyncNonFatalStatsTimestamp = currentTime
        appticsDB.safeDbCall { ExceptionManagerPreviousTimestampUpdate(crashType, crashIdList, currentTime)(this) }
    }

    /**
     * The retry data of a batch: how often its rows were tried before, and when first and last.
     */
    internal suspend fun getRetryInfo(exceptionType: ExceptionType, rowIds: ArrayList<Int>): RetryInfo? =
        appticsDB.safeDbCall {
            // The result combines the batch's rows: the highest failure count, the earliest first
            // attempt and the latest last attempt; counters 1 and 3 give 3. No matching rows give
            // null.
            if (exceptionType == ExceptionType.CRASH) {
                val rows = getCrashesByRowIds(rowIds)
                if (rows.isEmpty()) null else RetryInfo(
                    rows.maxOf { it.syncFailedCounter },
                    rows.minOf { it.firstAttemptTimestamp },
                    rows.maxOf { it.lastAttemptTimestamp })
            } else {
                val rows = getNonFatalsByRowIds(rowIds)
                if (rows.isEmpty()) null else RetryInfo(
                    rows.maxOf { it.syncFailedCounter },
                    rows.minOf { it.firstAttemptTimestamp },
                    rows.maxOf { it.lastAttemptTimestamp })
            }
        }

    /**
     * A device with no meta JSON still gets an empty "meta" object, so the payload always has both
     * keys.
     */
    internal fun buildExceptionPayloadString(crashStatsArray: JSONArray, deviceInfo: AppticsDeviceInfo): String =
        JSONObject().apply {
            put("meta", deviceInfo.asMetaJson() ?: JSONObject())
            put("exceptions", crashStatsArray)
        }.toString()

    /**
     * Computed anew on each call: the current time minus 7 calendar days.
     */
    private fun sevenDaysAgo(): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7) }

    override suspend fun syncCrash() {
        // Nothing is pruned or sent while crash tracking is off.
        if (!trackingState.isCrashTrackingEnabled) return
        // Pruning runs before the groups are read, so removed rows never enter a batch; a null
        // from this call ends the sync.
        val groups = appticsDB.safeDbCall {
            syncCrashesByBatchesBlock(this@ExceptionManagerImpl, sevenDaysAgo())
            crashDao.getCrashGroups()
        } ?: return
        for (group in groups) {
            // Each group gets a fresh timestamp before its rows are fetched, in line with
            // firstAttemptTimestamp bounding which rows a sync picks up.
            group.firstAttemptTimestamp = getCurrentTime()
            val rows = ArrayList<Int>()
            val array = JSONArray()
            // A mutable holder, so fetchNextCrash receives the current crash and its answer
            // replaces it for the next turn.
            val next = Ref.ObjectRef<CrashStats?>()
            next.element = appticsDB.safeDbCall { fetchFirstCrash(group) }
            // Stops at the first null fetch or at BATCH_SIZE rows, so a group of 45 crashes sends
            // 20 now and leaves the rest for later syncs.
            while (next.element != null && rows.size < BATCH_SIZE) {
                val crash = next.element!!
                rows.add(crash.rowId)
                array.put(JSONObject(crash.crashJson))
                next.element = appticsDB.safeDbCall { fetchNextCrash(next, group) }
            }
            // A group whose rows all vanished since grouping sends no request.
            if (rows.isEmpty()) continue
            val response = sendExceptions(ExceptionType.CRASH, rows, group.deviceRowId, group.userRowId, array, false)
            updateCrashWithResponse(response, rows)
            // Stops at the first failed group; groups after it are neither sent nor updated in
            // this call.
            if (!response.isSuccess) return
        }
    }

    override suspend fun syncNonFatal() {
        // Mirrors syncCrash, except that groups are not stamped and the response is applied
        // through ExceptionManagerNonFatalUpdate.
        if (!trackingState.isCrashTrackingEnabled) return
        val groups = appticsDB.safeDbCall {
            // Deletes outdated non-fatals before grouping, with the same seven-day cut-off as
            // crashes.
            deleteOutdatedNonFatals(this@ExceptionManagerImpl, sevenDaysAgo())
            nonFatalDao.getNonFatalGroups()
        } ?: return
        for (group in groups) {
            val rows = ArrayList<Int>()
            val array = JSONArray()
            var nonFatal = appticsDB.safeDbCall { getFirstNonFatal(group) }
            while (nonFatal != null && rows.size < BATCH_SIZE) {
                rows.add(nonFatal.rowId)
                array.put(JSONObject(nonFatal.nonFatalJson))
                // Copied into a val because the lambda below cannot capture the var that it
                // reassigns.
                val current = nonFatal
                nonFatal = appticsDB.safeDbCall { getNextNonFatal(current, group) }
            }
            if (rows.isEmpty()) continue
            val response = sendExceptions(ExceptionType.NONFATAL, rows, group.deviceRowId, group.userRowId, array, false)
            appticsDB.safeDbCall { ExceptionManagerNonFatalUpdate(response, rows, this@ExceptionManagerImpl)(this) }
            if (!response.isSuccess) return
        }
    }

    /**
     * Counts all crash rows plus the number of non-fatal groups; a failed database call counts as
     * 0, giving false.
     */
    override suspend fun isExceptionDataAvailable(): Boolean =
        (appticsDB.safeDbCall { crashDao.count() + nonFatalDao.getNonFatalGroups().size } ?: 0) > 0

    companion object {
        private const val LAST_CRASH_INFO = "lastCrashInfo"
        private const val LAST_CRASH_TRACKED = "isLastCrashTracked"
        /**
         * Upper bound on rows sent in one request for one device and user group.
         */
        private const val BATCH_SIZE = 20
    }
}
