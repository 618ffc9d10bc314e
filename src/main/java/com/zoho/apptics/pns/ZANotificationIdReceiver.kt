/*
 * Declares the calls for registering a push id with the server, recording delivery stats and
 * syncing them.
 */
package com.zoho.apptics.pns

internal interface ZANotificationIdReceiver {
    fun registerWithServer()
    fun onNotificationId(notificationId: String)
    fun addStat(appticsNotifId: Long, timeStamp: Long, status: PNStatus)
    suspend fun syncStats()
    fun onTokenFetchFailed()
}
