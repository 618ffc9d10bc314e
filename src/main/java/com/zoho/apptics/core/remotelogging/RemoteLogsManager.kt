/*
 * One suspend call that sends the remote logs and returns nothing.
 */
package com.zoho.apptics.core.remotelogging

/**
 * Sends the logs kept by the remote-logger module.
 */
internal interface RemoteLogsManager {
    suspend fun syncLogs()
}
