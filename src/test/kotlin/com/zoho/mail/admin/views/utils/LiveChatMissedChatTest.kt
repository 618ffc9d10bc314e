/*
 * Starts one conversation that no operator answers, waits until the visitor is connected over
 * messaging and the home shows the waiting note, and then has the server push that the chat was
 * missed. The home is left open the whole time, so the note going away can only come from the
 * pushed event.
 */
package com.zoho.mail.admin.views.utils

import com.zoho.livechat.android.server.chatMissed
import com.zoho.mail.admin.StartApp.Companion.step
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A conversation that no operator picks up, from the app's start: the chat server pushes that it was missed over the
 * SDK's messaging connection, and the home's list shows it closed at once.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatMissedChatTest : LiveChatTest() {
    @Test
    fun aConversationNoOperatorPicksUpShowsMissed() {
        val home = openChatHome()
        val chatScreen = ask(home, "Hello, I need help with aliases")
        waitFor { chat.conversations.isNotEmpty() }
        val conversation = chat.conversations.single()
        // The missed event travels over the messaging connection, so it is pushed only once the
        // visitor is connected.
        waitFor { conversation.visitorId in chat.messaging.connectedVisitors }
        step(chatScreen, "back", 500)
        waitFor { shows(home, "Please wait, someone from our team will reply shortly.") }
        assertFalse(shows(home, "Missed chat"))

        // the row shows the chat closed (without a missed time, the SDK words it as sent while offline)
        chat.chatMissed(conversation.id)
        waitFor { !shows(home, "Please wait, someone from our team will reply shortly.") }
        assertFalse(shows(home, "Please wait, someone from our team will reply shortly."))
        assertTrue(shows(home, "Missed chat") || shows(home, "Sent while we were offline"))
    }
}
