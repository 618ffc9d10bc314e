/*
 * Checks the chat's first run end to end: the chat screen opens from the home's chat button, an
 * empty send is refused, a typed message starts one conversation on the chat server, and an
 * operator reply posted there shows when the chat is opened again. The server's records are read
 * directly to check what the SDK sent, including the visitor record built from the signed-in
 * admin.
 */
package com.zoho.mail.admin.views.utils

import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.mail.admin.StartApp.Companion.step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The live-chat jobs from the app's start (LIveChatUtils.kt) against the chat server stand-in: the SDK starts with the
 * app's keys, the signed-in admin becomes the chat's visitor with their name and email, and the chat opens from
 * Settings, where a message sent starts the conversation and the operator's reply shows when the chat opens again.
 * (The SDK keeps process-wide state, as on a device: each test class runs in its own process, one app start each.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatJobsTest : LiveChatTest() {
    @Test
    fun chatOpensFromSettingsSendsAMessageAndShowsTheOperatorsReply() {
        val home = openChatHome()
        var chatScreen = step(home, "siq_fab_container", 500)
        assertTrue(chatScreen is ChatActivity)

        // an empty message is refused, and no conversation starts
        step(chatScreen, "siq_send_layout", 500)
        assertEquals("An empty message cannot be sent.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, chat.conversations.size)

        step(chatScreen, "type:siq_msg_input=Hello, I need help with aliases", 200)
        step(chatScreen, "siq_send_layout", 500)
        waitFor { chat.conversations.isNotEmpty() }
        val conversation = chat.conversations.single()
        assertEquals(listOf("Hello, I need help with aliases"), conversation.messages.map { it.text })
        // the visitor is the signed-in admin, with the name and email given at sign-in
        val visitor = chat.visitors.getValue(conversation.visitorId)
        // cv_uid holds the zuid as a string, so the number is turned into a string with toString
        // before comparing.
        assertEquals(server.org.superAdmin.zuid.toString(), visitor.get("cv_uid").asString)
        assertEquals(server.org.superAdmin.email, visitor.get("visitor_email").asString)
        assertTrue(shows(chatScreen, "Hello, I need help with aliases"))

        chat.postOperatorReply(conversation.id, "Operator", "Sure, which domain?")
        step(chatScreen, "back", 200)
        // The chat is reopened rather than waited on, so the reply can only show through what is
        // fetched when the chat opens.
        chatScreen = step(home, "siq_fab_container", 500)
        waitFor { shows(chatScreen, "Sure, which domain?") }
        assertTrue(shows(chatScreen, "Operator"))
        assertTrue(shows(chatScreen, "Sure, which domain?"))
        assertTrue(shows(chatScreen, "Hello, I need help with aliases"))
    }
}
