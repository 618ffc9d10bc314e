/*
 * Checks that events pushed over the SDK's messaging connection update screens that are already
 * open. One conversation is started, and the test waits until the server's messaging side lists
 * the visitor as connected, because the pushes travel over that connection. A pickup and a reply
 * are then pushed while the home shows, and an operator joining is pushed while the reopened chat
 * shows. Nothing is opened again between a push and its check, so each check can pass only from
 * the pushed event.
 */
package com.zoho.mail.admin.views.utils

import com.zoho.livechat.android.server.operatorJoins
import com.zoho.livechat.android.server.operatorPicksUp
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.mail.admin.StartApp.Companion.step
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The events of the visitor's conversation that the chat server pushes over the SDK's messaging connection, from the
 * app's start: they go to the SDK's events handler, and what shows (the open chat, the home's list of conversations)
 * follows them without being opened again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatEventsTest : LiveChatTest() {
    @Test
    fun theHomeListAndTheOpenChatFollowThePushedEvents() {
        val home = openChatHome()
        val chatScreen = ask(home, "Hello, I need help with aliases")
        waitFor { chat.conversations.isNotEmpty() }
        val conversation = chat.conversations.single()
        waitFor { conversation.visitorId in chat.messaging.connectedVisitors }
        step(chatScreen, "back", 500)
        waitFor { shows(home, "Hello, I need help with aliases") }
        // The operator's name must be absent before the pickup, so the later check proves the push
        // put it there.
        assertFalse(shows(home, "Priya"))

        // the home's list follows an operator's pickup and a reply pushed while it shows
        chat.operatorPicksUp(conversation.id, "Priya")
        waitFor { shows(home, "Priya") }
        assertTrue(shows(home, "Priya"))
        chat.postOperatorReply(conversation.id, "Priya", "Sure, which domain?")
        waitFor { shows(home, "Sure, which domain?") }
        assertTrue(shows(home, "Sure, which domain?"))

        // an operator joining shows in the open chat
        val reopened = step(home, "text:Sure, which domain?", 500)
        assertTrue(reopened is ChatActivity)
        chat.operatorJoins(conversation.id, "Arjun")
        waitFor { shows(reopened, "Arjun joined the conversation") }
        assertTrue(shows(reopened, "Arjun joined the conversation"))
        assertTrue(shows(reopened, "Sure, which domain?"))
    }
}
