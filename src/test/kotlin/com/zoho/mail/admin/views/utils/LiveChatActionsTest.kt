/*
 * Drives one live chat through the long-press actions on its messages and checks each result both
 * on the screen and in the chat server's records (chat.chatActions, conversation.messages). shown
 * gathers text from every window root, so sheets and confirm dialogs count as on screen, and the
 * class overrides shows with it. longPress finds the first visible TextView that holds the text,
 * then climbs to a long-clickable ancestor. The one test runs its steps in order on shared state:
 * the reply is sent, refused an edit and then deleted, and visitorCanEdit is turned off partway to
 * make the server refuse.
 */
package com.zoho.mail.admin.views.utils

import android.app.Activity
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.mail.admin.StartApp.Companion.roots
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.mail.admin.StartApp.Companion.visibleText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The actions a message of the chat offers from a long press, from the app's start against the chat server
 * stand-in: the operator's message is copied and replied to, the visitor's own message edited where the app's channel
 * allows it, and deleted; an edit the server refuses leaves the message as it was. (The SDK keeps process-wide state, as
 * on a device: one app start for the class.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatActionsTest : LiveChatTest() {
    /** What the screen shows, its sheets and dialogs included. */
    private fun shown(activity: Activity) = roots(activity).flatMap { visibleText(it) }

    /**
     * Every shows call in this class, including those inside waitFor, also sees sheets and
     * dialogs, not only the activity's own window.
     */
    override fun shows(activity: Activity, text: String) = shown(activity).any { text in it }

    /** A user's long press on the message showing this text. */
    private fun longPress(activity: Activity, text: String) {
        // Depth-first in child order. A hidden view prunes its whole subtree, and the first
        // TextView whose text contains the target wins, so when two rows hold the same text the
        // one earlier in the layout is pressed.
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && text in view.text.toString() -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Searches only the decor view, not the other roots that shown reads, so the text must be
        // on the chat screen itself; fails with the text when nothing matches.
        var view: View? = checkNotNull(find(activity.window.decorView)) { "nothing shows \"$text\"" }
        // the press lands on the row's part that takes it
        while (view != null && !view.isLongClickable) view = view.parent as? View
        // Climbing past the top with no long-clickable ancestor leaves view null, which fails here
        // instead of pressing nothing.
        checkNotNull(view) { "\"$text\" takes no long press" }.performLongClick()
        settle(500)
    }

    @Test
    fun theOperatorsMessageIsCopiedAndRepliedToAndTheVisitorsEditedAndDeletedFromTheirActions() {
        // Both are set before the chat opens; edit is turned off again only in the refused-edit
        // step below.
        chat.chatActions.visitorCanEdit = true
        chat.chatActions.visitorCanDelete = true
        val home = openChatHome()
        // step returns the activity it lands on, so chatScreen is reassigned whenever the chat is
        // reopened.
        var chatScreen = step(home, "siq_fab_container", 500)
        assertTrue(chatScreen is ChatActivity)
        step(chatScreen, "type:siq_msg_input=Hello, I need help with alaises", 200)
        step(chatScreen, "siq_send_layout", 500)
        // The first message creates the conversation on the server, and its id is needed to post
        // the operator's reply.
        waitFor { chat.conversations.isNotEmpty() }
        val conversation = chat.conversations.single()
        val operatorsMessage = chat.postOperatorReply(conversation.id, "Operator", "Sure, which domain?")
        // The operator's reply is posted on the server side, so the chat is left and reopened and
        // the test waits until the reply shows.
        step(chatScreen, "back", 200)
        chatScreen = step(home, "siq_fab_container", 500)
        waitFor { shows(chatScreen, "Sure, which domain?") }

        // copy and reply: the operator's message offers them, not edit or delete
        longPress(chatScreen, "Sure, which domain?")
        assertFalse(shows(chatScreen, "Edit"))
        step(chatScreen, "text:Copy", 500)
        val clipboard = chatScreen.getSystemService(ClipboardManager::class.java)
        assertEquals("Sure, which domain?", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        longPress(chatScreen, "Sure, which domain?")
        step(chatScreen, "text:Reply", 500)
        assertTrue(shows(chatScreen, "Replying to Operator"))
        step(chatScreen, "type:siq_msg_input=mailadmin.example.com", 200)
        step(chatScreen, "siq_send_layout", 500)
        // Three messages: the visitor's question, the operator's reply and this answer. The id of
        // the last one must map to the operator's message in replies.
        waitFor { conversation.messages.size == 3 }
        assertEquals(operatorsMessage.id, chat.chatActions.replies[conversation.messages.last().id])
        waitFor { !shows(chatScreen, "Replying to Operator") }
        assertFalse(shows(chatScreen, "Replying to Operator"))
        // the reply's row quotes the operator's message
        waitFor { shown(chatScreen).count { "Sure, which domain?" in it } >= 2 }
        assertTrue(shown(chatScreen).count { "Sure, which domain?" in it } >= 2)

        // edit: the visitor's message takes its new text, on the server and on the screen
        longPress(chatScreen, "Hello, I need help with alaises")
        step(chatScreen, "text:Edit", 500)
        assertTrue(shows(chatScreen, "Editing message"))
        step(chatScreen, "type:siq_msg_input=Hello, I need help with aliases", 200)
        step(chatScreen, "siq_send_layout", 500)
        // first() is the visitor's opening question, the one just edited.
        waitFor { conversation.messages.first().text == "Hello, I need help with aliases" }
        assertEquals("Hello, I need help with aliases", conversation.messages.first().text)
        waitFor { shows(chatScreen, "Hello, I need help with aliases") }
        // The misspelt text is gone, so the row was updated rather than joined by a second row.
        assertFalse(shows(chatScreen, "alaises"))
        assertTrue(shows(chatScreen, "Edited"))

        // an edit the server refuses (the app's channel no longer allows it) leaves the message as it was
        chat.chatActions.visitorCanEdit = false
        // The reply, mailadmin.example.com, is the last message; it is edited after the server has
        // been set to refuse.
        longPress(chatScreen, "mailadmin.example.com")
        step(chatScreen, "text:Edit", 500)
        step(chatScreen, "type:siq_msg_input=example.com", 200)
        step(chatScreen, "siq_send_layout", 500)
        waitFor { ShadowToast.getTextOfLatestToast() == "Editing messages is turned off" }
        assertEquals("Editing messages is turned off", ShadowToast.getTextOfLatestToast())
        // The server kept the reply's text and the edit bar stays open, which is why it is closed
        // next.
        assertEquals("mailadmin.example.com", conversation.messages.last().text)
        assertTrue(shows(chatScreen, "Editing message"))

        // delete: the edit given up, the visitor's reply is deleted for everyone once confirmed, and offers nothing more
        step(chatScreen, "edit_or_reply_close", 200)
        assertFalse(shows(chatScreen, "Editing message"))
        longPress(chatScreen, "mailadmin.example.com")
        step(chatScreen, "text:Delete", 500)
        assertTrue(shows(chatScreen, "Delete message?"))
        // The sheet's Delete opens a dialog whose confirm button also reads Delete, so the same
        // step taps a second time.
        step(chatScreen, "text:Delete", 1000)
        // Taken as the last message, so the deleted reply is expected to stay in the
        // conversation's list while its id joins deleted.
        val reply = conversation.messages.last()
        waitFor { reply.id in chat.chatActions.deleted }
        assertTrue(reply.id in chat.chatActions.deleted)
        // (a row may show the deletion in the message's place)
        if (shows(chatScreen, "mailadmin.example.com")) longPress(chatScreen, "mailadmin.example.com")
        assertFalse(shows(chatScreen, "Copy"))
    }
}
