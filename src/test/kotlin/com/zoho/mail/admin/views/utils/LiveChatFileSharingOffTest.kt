/*
 * Turns the channel's file sharing off on the chat server before the app launches, walks from
 * sign-in through Settings to the chat, and checks that the attach action's layout is gone.
 */
package com.zoho.mail.admin.views.utils

import android.view.View
import com.zoho.livechat.android.R
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.step
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * With the channel's file sharing off, the chat screen offers no attach button (a class of its own: the
 * chat's start runs once a test JVM).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatFileSharingOffTest : LiveChatTest() {
    @Test
    fun withFileSharingOffTheChatOffersNoAttachButton() {
        chat.uploads.enabled = false
        val activity = launch()
        step(activity, "signin_btn")
        step(activity, "nav:settings_dest", 500)
        // The inner step opens the live-chat home from Settings, and the outer one taps its chat
        // button and returns the chat screen.
        val chatScreen = step(step(activity, "livechat", 500), "siq_fab_container", 500)
        assertEquals(View.GONE, chatScreen.findViewById<View>(R.id.siq_action_layout).visibility)
    }
}
