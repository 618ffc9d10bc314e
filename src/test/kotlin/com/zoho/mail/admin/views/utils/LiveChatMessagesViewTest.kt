/*
 * Checks how the SDK's message rows lay out a chat holding one visitor message and one operator
 * reply, and then how a refused send looks. Rows are found through the chat's RecyclerView:
 * textRows collects the text view holders now attached, and row polls them until one shows the
 * given text. Expected times are formatted by time from the times the server recorded for each
 * message.
 */
package com.zoho.mail.admin.views.utils

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesTextViewHolder
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The chat's messages in the SDK's own message rows (MessagesAdapter's view holders): the visitor's
 * on the right with its delivery status and time, the operator's on the left under the operator's
 * name; a message the server refuses shows as not sent. Runs from the app's start against the chat server
 * stand-in, as LiveChatJobsTest does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatMessagesViewTest : LiveChatTest() {
    /**
     * Only rows attached to the list are seen, so a message scrolled out of view is not found;
     * holders of other row types are dropped by the as? cast.
     */
    private fun textRows(activity: Activity): List<MessagesTextViewHolder> {
        val list = activity.findViewById<RecyclerView>(R.id.siq_chatmessagesrecylerview)
        return (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? MessagesTextViewHolder }
    }

    /**
     * Polls for up to ten seconds, settling the app for 100 ms between tries, and returns null
     * when no row shows the text, so callers assert on the result or use !! on it.
     */
    private fun row(activity: Activity, text: String): MessagesTextViewHolder? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            textRows(activity).firstOrNull { it.textMessageView?.text?.toString() == text }?.let { return it }
            settle(100)
        }
        return null
    }

    /**
     * Formats in the default locale with a 12-hour clock and AM/PM, so a message at 14:05 is
     * expected as 02:05 PM.
     */
    private fun time(millis: Long) = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(millis))

    @Test
    fun theVisitorsAndTheOperatorsMessagesShowInTheirRows() {
        val home = openChatHome()
        var chatScreen = ask(home, "Can I add an alias to a group?")
        assertTrue(row(chatScreen, "Can I add an alias to a group?") != null)
        val conversation = chat.conversations.single()
        // postOperatorReply returns the posted message, whose recorded time is kept for the row's
        // time check.
        val reply = chat.postOperatorReply(conversation.id, "Operator", "Yes, from the group's settings.")
        step(chatScreen, "back", 200)
        chatScreen = step(home, "siq_fab_container", 500)

        val operatorRow = row(chatScreen, "Yes, from the group's settings.")!!
        // isLeft marks the operator's side; that row shows the sender's name but no delivery icon.
        assertTrue(operatorRow.isLeft)
        assertEquals("Operator", operatorRow.senderNameView?.text?.toString())
        assertEquals(View.VISIBLE, operatorRow.senderNameView?.visibility)
        assertEquals(time(reply.time), operatorRow.timeTextView?.text?.toString())
        assertEquals(View.GONE, operatorRow.messageStatusIcon?.visibility)

        val visitorRow = row(chatScreen, "Can I add an alias to a group?")!!
        assertFalse(visitorRow.isLeft)
        assertEquals(time(conversation.messages.first().time), visitorRow.timeTextView?.text?.toString())
        assertEquals(View.VISIBLE, visitorRow.messageStatusIcon?.visibility)
        assertEquals("Message sent", visitorRow.messageStatusIcon?.contentDescription)
        assertEquals(View.GONE, visitorRow.statusFailedIcon.visibility)
        // the operator's bubble sits to the left of the visitor's
        assertTrue(operatorRow.innerViewGroup!!.left < visitorRow.innerViewGroup!!.left)

        // a message the server refuses (it no longer knows the conversation) shows as not sent
        chat.conversations.clear()
        step(chatScreen, "type:siq_msg_input=Thanks!", 200)
        step(chatScreen, "siq_send_layout", 500)
        val end = System.currentTimeMillis() + 10_000
        // The send and its refusal finish after the step returns, so this waits up to ten more
        // seconds for the failed icon; each row call may itself poll up to ten seconds while the
        // row is missing.
        while (row(chatScreen, "Thanks!")?.statusFailedIcon?.visibility != View.VISIBLE && System.currentTimeMillis() < end) settle(100)
        val failedRow = row(chatScreen, "Thanks!")!!
        assertEquals(View.VISIBLE, failedRow.statusFailedIcon.visibility)
        assertEquals(View.GONE, failedRow.messageStatusIcon?.visibility)
        // The failure must stay on the new row alone: the earlier message still reads as sent.
        assertEquals("Message sent", row(chatScreen, "Can I add an alias to a group?")!!.messageStatusIcon?.contentDescription)
    }
}
