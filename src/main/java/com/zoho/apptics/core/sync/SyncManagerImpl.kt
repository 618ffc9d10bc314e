/*
 * Runs one sync pass on the IO dispatcher. It first checks AppticsModule connectivity and returns
 * false at once when offline. It then calls the module-update, engagement, crash, non-fatal, log,
 * notification and device-tracking steps one after another. The Boolean result tells the caller
 * whether any engagement or exception data is still left.
 */
package com.zoho.apptics.core.sync

import android.content.SharedPreferences
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.engage.EngagementManager
import com.zoho.apptics.core.exceptions.ExceptionManager
import com.zoho.apptics.core.moduleupdates.AppticsModuleUpdates
import com.zoho.apptics.core.remotelogging.RemoteLogsManager
import com.zoho.apptics.pns.ZANotificationIdReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SyncManagerImpl(
    private val preferences: SharedPreferences,
    private val deviceTrackingState: AppticsDeviceTrackingState,
    private val exceptionManager: ExceptionManager,
    private val engagementManager: EngagementManager,
    private val logsManager: RemoteLogsManager,
    private val appticsModuleUpdates: AppticsModuleUpdates,
    private val notificationRegistrar:ZANotificationIdReceiver
) : SyncManager {
    override suspend fun doSync(): Boolean = withContext(Dispatchers.IO)  {
       if (!AppticsModule.isConnected()){
           return@withContext false
       }

        // The steps run one at a time in this order. If one throws, the later steps are skipped
        // and the exception reaches the caller of doSync.
        appticsModuleUpdates.fetchAndDispatchUpdates()
        engagementManager.syncEngagements()
        exceptionManager.syncCrash()
        exceptionManager.syncNonFatal()
        logsManager.syncLogs()
        notificationRegistrar.registerWithServer()
        notificationRegistrar.syncStats()
        deviceTrackingState.syncDeviceTrackingState()

        // Gives true only when neither manager reports remaining data after its sync. If either
        // still has data, the pass reports false.
        if (!engagementManager.isEngagementDataAvailable() && !exceptionManager.isExceptionDataAvailable()){
            return@withContext true
        }
        return@withContext false
    }
}
