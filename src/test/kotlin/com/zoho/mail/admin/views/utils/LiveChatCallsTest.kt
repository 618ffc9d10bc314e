/*
 * Starts both the mail admin server and a chat server whose app has calls on, signs in, and opens
 * the live chat from settings. It manages its own servers instead of extending the shared
 * live-chat base. So the @Before and @After pair must start and stop both servers and clear the
 * server URL property, which is process-wide and would otherwise stay set for later tests in the
 * same JVM.
 */
package com.zoho.mail.admin.views.utils

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.modules.brand.ui.helpers.BrandHelper
import com.zoho.livechat.android.server.ChatServerStandIn
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.mail.admin.R
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.mail.admin.StartApp.Companion.visibleText
import com.zoho.mail.admin.stub.MailAdminServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The live chat's calls from the app's start, with the audio/video call library absent (it is not
 * bundled): the chat server's channel has calls on, yet the SDK's home offers no call, and its
 * button opens the chat.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatCallsTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh server.
     */
    private val server = MailAdminServer()
    private lateinit var chat: ChatServerStandIn

    @Before
    fun startServers() {
        server.start()
        // free and trial plans don't offer the chat
        server.org.basePlan = "Premium"
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        chat = ChatServerStandIn().start()
        chat.addApp(
            ChatServerStandIn.App(
                context.getString(R.string.app_key), context.getString(R.string.access_key), "mailadmin-app", "mailadmin",
                calls = true
            )
        )
        System.setProperty(UrlUtil.SERVER_URL_SETTING, chat.url)
    }

    @After
    fun stopServers() {
        chat.stop()
        server.stop()
        System.clearProperty(UrlUtil.SERVER_URL_SETTING)
    }

    /**
     * Reads only the activity's own window, so text in dialogs or other windows does not count.
     */
    private fun shows(activity: Activity, text: String) = visibleText(activity.window.decorView).contains(text)

    @Test
    fun withoutTheCallLibraryTheChatHomeOffersNoCallAndItsButtonOpensTheChat() {
        val activity = launch()
        // Signs in, moves to the settings tab and taps its live chat entry, which lands on the
        // SDK's chat home.
        step(activity, "signin_btn")
        step(activity, "nav:settings_dest", 500)
        val home = step(activity, "livechat", 500)
        // the channel has calls on
        assertTrue(BrandHelper.isCallsEnabled())
        assertFalse(shows(home, "Call"))
        val chatScreen = step(home, "siq_fab_container", 500)
        assertTrue(chatScreen is ChatActivity)
    }
}
