/*
 * Buffers usage data in memory under a lock, writes it to the database in batches under a mutex,
 * and later uploads the stored rows one at a time. processEngagement drops everything while usage
 * tracking is off and starts a background write once the buffer is full. processInMemEngagements
 * empties the buffer into at most two rows, and syncEngagements trims old rows and then sends the
 * rest through the auth protocol. The tracking state is read from preferences on every use, so a
 * change takes effect on the next call.
 */
package com.zoho.apptics.core.engage

import android.content.Context
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.safeDbCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

/**
 * Usage data is collected in memory and stored as one EngagementStats row per batch (a JSON
 * object holding an array per [AppticsEngagementType]); events with numeric ids (the generated
 * event enums) go in rows of their own, sent to the legacy endpoint. A sync sends the stored rows
 * newest first and stops at the first failure.
 */
class AppticsEngagementManagerImpl internal constructor(
    internal val context: Context,
    internal val appticsDb: AppticsDB,
    internal val appticsDeviceManager: AppticsDeviceManager,
    internal val appticsUserManager: com.zoho.apptics.core.user.AppticsUserManager,
    internal val appticsDeviceTrackingState: AppticsDeviceTrackingState,
    internal val appticsAuthProtocol: AppticsAuthProtocol
) : EngagementManager {

    /**
     * Shared by app threads and the IO write, and touched only inside synchronized(inMemLock).
     */
    private val inMemEngagements = ArrayList<AppticsEngagement>()
    private val inMemLock = Any()
    /**
     * Serializes batch writes so two concurrent flushes cannot interleave their inserts.
     */
    private val dbMutex = Mutex()

    /**
     * Set in memory before the database write in
     * updatePreviousSyncEngagementStatsTimestampToDatabase.
     */
    var previousSyncTimestamp: Long = 0L
        private set

    val maxEngagementFailureThreshold: Int = MAX_FAILED_COUNTER

    private val trackingState: AppticsTrackingState
        get() = AppticsTrackingState.fromValue(appticsDeviceTrackingState.currentTrackingState)

    override fun processEngagement(engagement: AppticsEngagement) {
        if (!trackingState.isUsageTrackingEnabled) {
            DebugLogger.debug("Apptics - Usage tracking is off; ${engagement.type()} dropped.")
            return
        }
        // Items without JSON are never buffered, so they never count toward the limits.
        if (engagement.asJSON() == null) return
        val full = synchronized(inMemLock) {
            inMemEngagements.add(engagement)
            // The buffer is full at 20 items or at a summed size of 51,200. For example, 17 items
            // of size 3,100 sum to 52,700 and start a write even though fewer than 20 items are
            // held.
            inMemEngagements.size >= MAX_IN_MEMORY || inMemEngagements.sumOf { it.size() } >= MAX_IN_MEMORY_SIZE
        }
        if (full) {
            // The write runs on a new IO coroutine, so processEngagement returns at once.
            CoroutineScope(Dispatchers.IO).launch { processInMemEngagements() }
        }
    }

    /**
     * Stores what is held in memory.
     */
    override suspend fun processInMemEngagements() {
        val engagements = synchronized(inMemLock) {
            // Copies and clears under the lock, so items added during the database write go into
            // the emptied list and wait for the next call.
            ArrayList(inMemEngagements).also { inMemEngagements.clear() }
        }
        if (engagements.isEmpty()) return
        // Events carrying eventid go into a row of their own, so no stored payload mixes the two
        // kinds; empty groups are skipped below, giving zero, one or two inserts.
        val (legacy, current) = engagements.partition { isLegacyEngagement(it) }
        dbMutex.withLock {
            listOf(current, legacy).filter { it.isNotEmpty() }.forEach { batch ->
                val payload = JSONObject()
                batch.forEach { engagement ->
                    val json = engagement.asJSON() ?: return@forEach
                    val key = engagement.type().key
                    (payload.optJSONArray(key) ?: JSONArray().also { payload.put(key, it) }).put(json)
                }
                // Each row records the consent state current at the time of the write.
                insertEngagementStats(appticsDeviceTrackingState.currentTrackingState, payload)
            }
        }
    }

    private fun isLegacyEngagement(engagement: AppticsEngagement): Boolean =
        engagement.type() == AppticsEngagementType.EVENT && engagement.asJSON()?.has("eventid") == true

    /**
     * A payload of events with numeric ids.
     */
    internal fun isLegacyEvent(payload: JSONObject): Boolean {
        val events = payload.optJSONArray(AppticsEngagementType.EVENT.key) ?: return false
        // Checks only the first event, which is enough because legacy and other events are never
        // stored in the same row.
        return events.length() > 0 && events.optJSONObject(0)?.has("eventid") == true
    }

    override suspend fun flush() {
        // Stores the buffer first so that the sync includes what was still in memory.
        processInMemEngagements()
        syncEngagements()
    }

    override suspend fun syncEngagements(onlyLastSession: Boolean) {
        if (!trackingState.isUsageTrackingEnabled) return
        appticsDb.safeDbCall {
            // The cleanup cutoff is 7 days before now, and it runs before any rows are counted.
            syncEngagementCleanup(this, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -MAX_DAYS) })
        }
        // The loop runs at most as many times as there were rows at this point, and each pass
        // fetches the highest rowId afresh.
        val rows = appticsDb.safeDbCall { engagementDao.count() } ?: return
        for (i in 0 until rows) {
            val engagement = appticsDb.safeDbCall { engagementDao.fetchEngagement() } ?: return
            // With onlyLastSession set, only the newest row (i == 0) is sent.
            if (onlyLastSession && i > 0) return
            val payload = JSONObject(engagement.statsJson)
            val response = appticsAuthProtocol.makeNetworkRequestWithAuth(engagement.deviceRowId, engagement.userRowId) { network, jwt, deviceInfo, userInfo ->
                sendEngagementRequest(network, jwt, deviceInfo, userInfo, payload, engagement.rowId)
            }
            updateEngagementsWithResponse(appticsDb, response, engagement.rowId, this)
            DebugLogger.debug("Apptics - Engagement row ${engagement.rowId} sync: $response")
            // Stops at the first failed response and leaves the older rows for a later sync.
            if (!response.isSuccess) return
        }
    }

    /**
     * Counts this attempt on the row and returns it with its retry data.
     */
    internal suspend fun updateAndGetEngagementData(engagementRowId: Int): EngagementStats? =
        appticsDb.safeDbCall {
            val stats = fetchEngagementStats(this, engagementRowId)
            // 0 marks a row that was never tried, so the first attempt time is set once, while
            // retryCount grows on every call.
            if (stats.firstAttemptTimestamp == 0L) stats.firstAttemptTimestamp = getCurrentTime()
            stats.retryCount += 1
            updateEngagementStats(this, stats)
            stats
        }

    internal suspend fun updatePreviousSyncEngagementStatsTimestampToDatabase(engagementRowId: Int, timestamp: Long) {
        previousSyncTimestamp = timestamp
        appticsDb.safeDbCall { updatePreviousSyncEngagementStatsTimestamp(this, engagementRowId, timestamp) }
    }

    internal suspend fun resetAttempt(engagementRowId: Int) {
        appticsDb.safeDbCall { resetEngagementAttempt(this, this@AppticsEngagementManagerImpl, engagementRowId) }
    }

    /**
     * Custom properties split by value type, as the server reads them.
     */
    override fun segregateCustomEventProperty(customProperties: JSONObject): JSONObject {
        val strings = JSONObject()
        val numbers = JSONObject()
        val booleans = JSONObject()
        // Values that are neither Boolean nor Number, including JSONObject.NULL and nested
        // objects, are stored as their toString text.
        customProperties.keys().forEach { key ->
            when (val value = customProperties.get(key)) {
                is Boolean -> booleans.put(key, value)
                is Number -> numbers.put(key, value)
                else -> strings.put(key, value.toString())
            }
        }
        return JSONObject().apply {
            // Empty groups are left out. For example, {"a":1,"b":true,"c":"x"} gives
            // {"string":{"c":"x"},"number":{"a":1},"boolean":{"b":true}}, and an empty input gives
            // {}.
            if (strings.length() > 0) put("string", strings)
            if (numbers.length() > 0) put("number", numbers)
            if (booleans.length() > 0) put("boolean", booleans)
        }
    }

    override suspend fun isEngagementDataAvailable(): Boolean =
        synchronized(inMemLock) { inMemEngagements.isNotEmpty() } || (appticsDb.safeDbCall { engagementDao.count() } ?: 0) > 0

    companion object {
        /**
         * The engagement DAO deletes rows whose syncFailedCounter exceeds this value, so a row is
         * removed at its 6th failure.
         */
        const val MAX_FAILED_COUNTER = 5
        private const val MAX_IN_MEMORY = 20
        private const val MAX_IN_MEMORY_SIZE = 50 * 1024
        private const val MAX_DAYS = 7
    }
}
