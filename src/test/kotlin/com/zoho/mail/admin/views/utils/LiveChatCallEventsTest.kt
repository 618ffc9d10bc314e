/*
 * Replaces the base class's chat server with one whose app has calls turned on, then checks what
 * happens when an operator calls the visitor. JUnit runs this @Before after any @Before of the
 * base class. It stops the existing server and points the SDK's server URL setting at the new one
 * before the app is started.
 */
package com.zoho.mail.admin.views.utils

import androidx.test.core.app.ApplicationProvider
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.server.ChatServerStandIn
import com.zoho.livechat.android.server.operatorCalls
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.mail.admin.R
import com.zoho.mail.admin.StartApp.Companion.step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * An operator's call to the visitor, from the app's start, with the channel's calls on and the audio/video call
 * library absent (it is not bundled): the invite comes over the SDK's messaging connection, the call can't ring, so
 * it is missed (the server is told) and the SDK's home lists the call with its operator.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatCallEventsTest : LiveChatTest() {
    @Before
    fun turnCallsOn() {
        chat.stop()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        chat = ChatServerStandIn().start()
        // The app key and access key come from the app's resources, so the SDK the app starts
        // matches this registration; calls = true turns calls on.
        chat.addApp(ChatServerStandIn.App(context.getString(R.string.app_key), context.getString(R.string.access_key), "mailadmin-app", "mailadmin", calls = true))
        System.setProperty(UrlUtil.SERVER_URL_SETTING, chat.url)
    }

    @Test
    fun anOperatorsCallInviteWithoutTheCallLibraryIsMissedAndListed() {
        val home = openChatHome()
        // The anonymous visitor id is what the server lists once the SDK's messaging connection is
        // up, and the test waits for it before calling.
        val visitorId = LiveChatUtil.getAnnonID()
        waitFor { visitorId in chat.messaging.connectedVisitors }

        val call = chat.operatorCalls(visitorId, "Priya Raman")
        // Waits for both the server-side call state 3 and the operator's name on the home screen.
        waitFor { call.state == 3 && shows(home, "Priya Raman") }
        assertEquals(3, call.state)
        assertTrue(shows(home, "Priya Raman"))
        // The SDK also stores the call as a chat under the call's id, of type Call and with the
        // same status 3.
        val stored = LiveChatUtil.getChatWithAnyId(call.id)
        assertEquals(SalesIQChat.Type.Call, stored.type)
        assertEquals(3, stored.status)
    }
}
