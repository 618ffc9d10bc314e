/*
 * Posts a file from the operator into a new conversation, reopens the chat and inspects the first
 * attachment row in the message list. attachmentRow scans the RecyclerView's attached children
 * until it finds an attachment holder, calling settle(100) between scans, and gives up after ten
 * seconds. On a timeout it returns null, so the test's !! fails at that point.
 */
package com.zoho.mail.admin.views.utils

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.server.postOperatorFile
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesAttachmentViewHolder
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A file that an operator shares in the chat shows in the SDK's attachment row (MessagesAdapter's
 * MessagesAttachmentViewHolder) with its name and a download button. Runs from the app's start
 * against the chat server stand-in, as LiveChatMessagesViewTest does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatAttachmentsTest : LiveChatTest() {
    private fun attachmentRow(activity: Activity): MessagesAttachmentViewHolder? {
        val list = activity.findViewById<RecyclerView>(R.id.siq_chatmessagesrecylerview)
        // A wall-clock deadline ten seconds after the call, checked before each scan.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            (0 until list.childCount).firstNotNullOfOrNull { list.getChildViewHolder(list.getChildAt(it)) as? MessagesAttachmentViewHolder }?.let { return it }
            settle(100)
        }
        return null
    }

    @Test
    fun anOperatorsFileShowsInItsAttachmentRow() {
        val home = openChatHome()
        var chatScreen = ask(home, "Where is the audit log export?")
        // 2048 zero bytes under a .csv name with the text/csv type; the row is expected to show
        // the full name and "csv" as the extension.
        chat.postOperatorFile(chat.conversations.single().id, "Operator", "audit-log.csv", ByteArray(2048), "text/csv")
        step(chatScreen, "back", 200)
        chatScreen = step(home, "siq_fab_container", 500)

        val row = attachmentRow(chatScreen)!!
        // The operator's row is expected to report isLeft.
        assertTrue(row.isLeft)
        assertEquals("audit-log.csv", row.itemView.findViewById<TextView>(R.id.siq_att_name).text.toString())
        assertEquals("csv", row.itemView.findViewById<TextView>(R.id.siq_att_file_ext).text.toString())
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.siq_att_download_button).visibility)
    }
}
