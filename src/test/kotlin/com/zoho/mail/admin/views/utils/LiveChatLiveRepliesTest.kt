/*
 * Keeps the chat screen open for the whole test and checks that operator replies show in it as
 * they arrive. After the first message the test waits for the visitor's connection on the server's
 * messaging side, pushes a reply, then drops every connection and posts a second reply while none
 * is open. The final check on the connected list shows that the SDK connected again by itself as
 * the same visitor.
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

/**
 * Operator replies that arrive while the chat is open, from the app's start: the SDK keeps a messaging connection to
 * the chat server stand-in as the visitor, the stand-in pushes each reply over it, and the open chat shows it without
 * being opened again; when the connection is lost, the SDK connects again and fetches what it missed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatLiveRepliesTest : LiveChatTest() {
    @Test
    fun operatorRepliesShowInTheOpenChatAlsoWhenTheConnectionWasLost() {
        val home = openChatHome()
        val chatScreen = step(home, "siq_fab_container", 500)
        assertTrue(chatScreen is ChatActivity)
        step(chatScreen, "type:siq_msg_input=Hello, I need help with aliases", 200)
        step(chatScreen, "siq_send_layout", 500)
        waitFor { chat.conversations.isNotEmpty() }
        val conversation = chat.conversations.single()
        // the SDK is connected as the chat's visitor
        waitFor { conversation.visitorId in chat.messaging.connectedVisitors }
        // Exactly one connection is expected, made as the conversation's visitor; a second
        // connection from the SDK would make the list longer.
        assertEquals(listOf(conversation.visitorId), chat.messaging.connectedVisitors)

        chat.postOperatorReply(conversation.id, "Operator", "Sure, which domain?")
        waitFor { shows(chatScreen, "Sure, which domain?") }
        assertTrue(shows(chatScreen, "Operator"))
        assertTrue(shows(chatScreen, "Hello, I need help with aliases"))

        // a reply sent while the connection is lost shows once the SDK has connected again by itself
        chat.messaging.dropConnections()
        // Waiting for the list to empty makes sure the next reply is posted while no connection
        // can carry it.
        waitFor { chat.messaging.connectedVisitors.isEmpty() }
        chat.postOperatorReply(conversation.id, "Operator", "Are you still there?")
        waitFor { shows(chatScreen, "Are you still there?") }
        assertTrue(shows(chatScreen, "Are you still there?"))
        assertEquals(listOf(conversation.visitorId), chat.messaging.connectedVisitors)
    }
}
