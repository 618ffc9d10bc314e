/*
 * setUp registers one app on a loopback ChatServerStandIn, starts it and points the SDK's server
 * URL setting at it; tearDown undoes both. The test then inits with that app's keys and, through
 * idleUntil, pumps the main looper until the listener reports, before registering a visitor the
 * same way.
 */
package com.zoho.livechat.android

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zoho.commons.InitConfig
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.livechat.android.server.ChatServerStandIn
import com.zoho.livechat.android.ui.activities.SalesIQActivity
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The SDK's start as the app drives it: init with the app's keys against a loopback chat server,
 * then registering the signed-in user as the chat visitor.
 */
@RunWith(RobolectricTestRunner::class)
class LiveChatInitTest {

    private val server = ChatServerStandIn()

    @Before
    fun setUp() {
        // The keys match the ones passed to init; screen-1 is what getScreenName must return after
        // init.
        server.addApp(ChatServerStandIn.App("app-key", "access-key", "app-1", "screen-1"))
        server.start()
        System.setProperty(UrlUtil.SERVER_URL_SETTING, server.url)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(UrlUtil.SERVER_URL_SETTING)
    }

    /**
     * Runs pending main-looper tasks, sleeping 20 ms between rounds so background work can post
     * results; it gives up silently after timeoutMs, leaving the next assertion to report.
     */
    private fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun initSyncsChannelAndRegisterVisitorStoresUser() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.buildActivity(SalesIQActivity::class.java).setup()
        var outcome: String? = null
        ZohoSalesIQ.init(application, "app-key", "access-key", InitConfig(), object : InitListener {
            override fun onInitSuccess() {
                outcome = "success"
            }

            override fun onInitError(errorCode: Int, errorMessage: String?) {
                outcome = "error $errorCode $errorMessage"
            }
        })
        idleUntil { outcome != null }
        assertEquals("success", outcome)
        assertEquals("screen-1", LiveChatUtil.getScreenName())

        ZohoLiveChat.registerVisitor("user-42")
        // registerVisitor's effect is waited for until the stored visitor id changes, with the
        // same ten-second limit.
        idleUntil { LiveChatUtil.getCVUID() == "user-42" }
        assertEquals("user-42", LiveChatUtil.getCVUID())
    }
}
