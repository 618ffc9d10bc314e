package com.zoho.mail.admin.views.utils

import android.app.Activity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zoho.livechat.android.server.operatorPicksUp
import com.zoho.livechat.android.server.postBotWidget
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The bot's widgets in the chat's messages, from the app's start against the chat server stand-in: a selection the bot
 * sends shows in its own row when the chat opens (MessagesAdapter picks MessagesWidgetSelectionViewHolder) with its
 * options, and the visitor's choice is sent back through the chat screen's widget listener as the visitor's message;
 * a multiple selection is sent only once as many options as it asks for are chosen, and takes no more than its most.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatWidgetsTest : LiveChatTest() {
    private fun options(vararg texts: String, minimum: Int = 1, maximum: Int = 0) = JsonObject().apply {
        add("options", JsonArray().apply { texts.forEach { add(it) } })
        addProperty("min_selection", minimum)
        addProperty("max_selection", maximum)
    }

    @Test
    fun aSelectionShowsItsOptionsAndTheVisitorsChoiceIsSentAsTheirMessage() {
        val home = openChatHome()
        var chatScreen: Activity = ask(home, "Which plan suits our team?")
        waitFor { chat.conversations.isNotEmpty() }
        val conversation = chat.conversations.single()
        waitFor { conversation.visitorId in chat.messaging.connectedVisitors }
        chat.operatorPicksUp(conversation.id, "Priya")
        settle(500)
        step(chatScreen, "back", 200)

        // one option: a tap sends it, and the answered question keeps no options
        chat.postBotWidget(conversation.id, "Priya", "How many users do you have?", "widget_single_selection", options("Up to 25", "More than 25"))
        chatScreen = step(home, "siq_fab_container", 500)
        waitFor { shows(chatScreen, "More than 25") }
        assertTrue(shows(chatScreen, "How many users do you have?"))
        assertTrue(shows(chatScreen, "Up to 25"))
        step(chatScreen, "text:More than 25", 500)
        waitFor { conversation.messages.last().text == "More than 25" }
        assertEquals(conversation.visitorId, conversation.messages.last().sender)
        waitFor { !shows(chatScreen, "Up to 25") }
        assertFalse(shows(chatScreen, "Up to 25"))
        assertTrue(shows(chatScreen, "More than 25"))
        step(chatScreen, "back", 200)

        // several options: too few chosen are not sent, and no more than the most it asks for are chosen
        chat.postBotWidget(conversation.id, "Priya", "Which apps do you need?", "widget_multi_select", options("Mail", "Calendar", "Drive", minimum = 2, maximum = 2))
        chatScreen = step(home, "siq_fab_container", 500)
        waitFor { shows(chatScreen, "Drive") }
        step(chatScreen, "text:Mail", 200)
        step(chatScreen, "text:Done", 500)
        assertEquals("Select at least 2 options.", ShadowToast.getTextOfLatestToast())
        assertEquals("Priya", conversation.messages.last().sender)
        step(chatScreen, "text:Drive", 200)
        step(chatScreen, "text:Calendar", 200)
        assertEquals("You have reached the maximum number of choices.", ShadowToast.getTextOfLatestToast())
        step(chatScreen, "text:Done", 500)
        waitFor { conversation.messages.last().text == "Mail, Drive" }
        assertEquals(conversation.visitorId, conversation.messages.last().sender)
        assertEquals("Mail, Drive", conversation.messages.last().text)
    }
}
