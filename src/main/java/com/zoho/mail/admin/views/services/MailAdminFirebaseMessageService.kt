/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is logged and saved. Each incoming
 * message is logged, its data stored, turned into a NotificationHelper and passed to
 * processNotification.
 */
package com.zoho.mail.admin.views.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zoho.mail.admin.models.db.saveFCMToken
import com.zoho.mail.admin.models.helpers.NotificationHelper
import com.zoho.mail.admin.views.utils.addRemoteData
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.processNotification
import com.zoho.mail.admin.views.utils.ProcessPushNotificaionObject

class MailAdminFirebaseMessageService : FirebaseMessagingService() {
	override fun onNewToken(token: String) {
		logger("onNewToken", token)
		// Stored where registerPushNotification reads it, which registers the device with it.
		saveFCMToken(applicationContext, token)
	}

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		super.onMessageReceived(remoteMessage)
		logger(
			"onMessageReceived",
			remoteMessage.messageId + "_" + remoteMessage.senderId + "_" + remoteMessage.data
		)
		// A message with no data payload skips storing but is still processed below.
		if (remoteMessage.data.isNotEmpty()) {
			addRemoteData(remoteMessage.data, applicationContext)
		}
		// Built for every message, including one whose data map is empty.
		val notificationHelper: NotificationHelper =
			ProcessPushNotificaionObject(remoteMessage, applicationContext)
		processNotification(notificationHelper, applicationContext)
	}
}
