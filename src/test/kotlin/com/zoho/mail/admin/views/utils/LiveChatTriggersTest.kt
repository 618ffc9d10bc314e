package com.zoho.mail.admin.views.utils

import com.zoho.livechat.android.server.chatMissed
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.mail.admin.StartApp.Companion.follow
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.salesiqembed.ZohoSalesIQ
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The live chat's triggers from the app's start against the chat stand-in's tracking side: a bot trigger on the chat
 * widget fires when the visitor opens the chat with no conversation open, once per visitor (the chat opens empty the
 * next time), and one on a custom action fires when the app performs it with the chat window
 * (ZohoSalesIQ.Visitor.performCustomAction; without it the tracking server only hears of the action); the bot's
 * message shows in the chat.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatTriggersTest : LiveChatTest() {
    @Test
    fun botTriggersGreetTheVisitorWhenTheChatOpensAndOnACustomAction() {
        // bot_1 has no customAction, so it answers the opening of the chat; bot_2 is tied to
        // viewed_pricing alone.
        chat.triggers.addTrigger("bot_1", "Setup Bot", "Hi! Need help setting up your domain?")
        chat.triggers.addTrigger("bot_2", "Billing Bot", "Questions about your plan?", customAction = "viewed_pricing")
        val home = openChatHome()

        var chatScreen = step(home, "siq_fab_container", 500)
        waitFor { shows(chatScreen, "Hi! Need help setting up your domain?") }
        assertTrue(shows(chatScreen, "Hi! Need help setting up your domain?"))
        // single() also proves that opening the chat made exactly one conversation, the bot's.
        val greeted = chat.conversations.single()
        assertEquals(listOf("Setup Bot"), greeted.messages.map { it.sender })

        // once the bot's chat is over, the chat opens empty: the bot is not due again
        step(chatScreen, "back", 200)
        // The conversation is ended as missed. The wait on the app's open chat ids makes sure the
        // app has let it go before the launcher is tapped again.
        chat.chatMissed(greeted.id)
        waitFor { LiveChatUtil.getAllOpenChatIds().isEmpty() }
        chatScreen = step(home, "siq_fab_container", 500)
        assertFalse(shows(chatScreen, "Hi! Need help setting up your domain?"))
        // Still one conversation: reopening the chat started none and brought no second greeting.
        assertEquals(1, chat.conversations.size)
        step(chatScreen, "back", 200)

        // opened_reports has no trigger. The wait only sees it reach the tracking side, and
        // follow() returning the home shows that no chat screen opened.
        ZohoSalesIQ.Visitor.performCustomAction("opened_reports")
        waitFor { chat.triggers.customActions[LiveChatUtil.getAnnonID()] != null }
        assertTrue(follow() === home)
        // The second argument asks for the chat window, so the action matching bot_2 brings the
        // chat screen to the front with the bot's message.
        ZohoSalesIQ.Visitor.performCustomAction("viewed_pricing", true)
        settle(500)
        chatScreen = follow()
        assertTrue(chatScreen is ChatActivity)
        waitFor { shows(chatScreen, "Questions about your plan?") }
        assertTrue(shows(chatScreen, "Questions about your plan?"))
        // Both actions are recorded for this visitor in the order performed, including the one
        // that triggered nothing.
        waitFor { chat.triggers.customActions[LiveChatUtil.getAnnonID()]?.size == 2 }
        assertEquals(listOf("opened_reports", "viewed_pricing"), chat.triggers.customActions[LiveChatUtil.getAnnonID()])
    }
}
