/*
 * Checks that a chat push handed to the app's push service ends up as a shown notification. Unlike
 * the other chat tests it extends no base class, so it starts the mail admin server and the chat
 * server itself before each test and stops both afterwards. The test only launches the app,
 * without signing in, before delivering one push that carries chat data.
 */
package com.zoho.mail.admin.views.utils

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.server.ChatServerStandIn
import com.zoho.mail.admin.StartApp
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.stub.MailAdminServer
import com.zoho.mail.admin.views.services.MailAdminFirebaseMessageService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The live-chat push job (addRemoteData in LIveChatUtils.kt): a chat push that the app's push service receives shows
 * as a notification.
 */
@RunWith(RobolectricTestRunner::class)
class LiveChatPushJobTest {
    private val server = MailAdminServer()
    private lateinit var chat: ChatServerStandIn

    @Before
    fun startServers() {
        server.start()
        chat = StartApp.startChatServer()
    }

    @After
    fun stopServers() {
        chat.stop()
        server.stop()
        // Clearing the server URL property keeps the chat server's address from reaching later
        // code in the same JVM.
        System.clearProperty(UrlUtil.SERVER_URL_SETTING)
    }

    @Test
    fun aChatPushHandedOnByThePushServiceShowsAsANotification() {
        val activity = launch()
        // The service is built through Robolectric and called directly, so no push travels over
        // the network.
        Robolectric.setupService(MailAdminFirebaseMessageService::class.java).onMessageReceived(
            RemoteMessage.Builder("chat@fcm.googleapis.com")
                .setData(mapOf("sender" to "siq", "chid" to "chat_1", "title" to "Operator", "message" to "Sure, which domain?"))
                .build()
        )
        settle(200)
        val notifications = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertTrue(notifications.any {
            it.extras.getString(Notification.EXTRA_TITLE) == "Operator" && it.extras.getCharSequence(Notification.EXTRA_TEXT) == "Sure, which domain?"
        })
    }
}
