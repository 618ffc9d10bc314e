package com.zoho.mail.admin.views.utils

import android.app.Activity
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.server.ChatServerStandIn
import com.zoho.mail.admin.StartApp
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.mail.admin.StartApp.Companion.visibleText
import com.zoho.mail.admin.stub.MailAdminServer
import org.junit.After
import org.junit.Before

/**
 * What the live-chat job tests share: the admin API stand-in, its organisation on a paid plan (free and trial plans
 * don't offer the chat), the chat stand-in, and the waits for what the app shows.
 */
abstract class LiveChatTest {
    protected val server = MailAdminServer()
    protected lateinit var chat: ChatServerStandIn

    @Before
    fun startServers() {
        server.start()
        server.org.basePlan = "Premium"
        chat = StartApp.startChatServer()
    }

    @After
    fun stopServers() {
        chat.stop()
        server.stop()
        System.clearProperty(UrlUtil.SERVER_URL_SETTING)
    }

    /** Starts the app, signs in and opens the chat's home from Settings. */
    protected fun openChatHome(): Activity {
        val activity = launch()
        step(activity, "signin_btn")
        step(activity, "nav:settings_dest", 500)
        return step(activity, "livechat", 500)
    }

    /** Opens the chat from the home's launcher and sends [question] there; returns the chat screen. */
    protected fun ask(home: Activity, question: String): Activity {
        val chatScreen = step(home, "siq_fab_container", 500)
        step(chatScreen, "type:siq_msg_input=$question", 200)
        step(chatScreen, "siq_send_layout", 500)
        return chatScreen
    }

    /** Lets the app run until [condition] holds, at most about 15 s. */
    protected fun waitFor(condition: () -> Boolean) {
        // Returns quietly when time runs out, after about 150 rounds of settle(100). The caller's
        // own assertion that follows then reports the failure.
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) settle(100)
    }

    protected open fun shows(activity: Activity, text: String) = visibleText(activity.window.decorView).contains(text)
}
