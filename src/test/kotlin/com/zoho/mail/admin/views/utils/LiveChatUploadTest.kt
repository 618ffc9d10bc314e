/*
 * Drives the chat screen from app start to check that a picked file is uploaded and shown as the
 * visitor's attachment, and that a failed upload never reports completion. openChat walks through
 * sign-in and settings to the chat screen. attachmentRow then polls the message list for an
 * attachment row. The first test checks both what the test chat server received in chat.uploads
 * and what the list shows. The second test uses UploadProgressRequestBody on its own, with no
 * screen.
 */
package com.zoho.mail.admin.views.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.data.remote.requestbody.UploadProgressRequestBody
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesAttachmentViewHolder
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.buffer

/**
 * The visitor shares a file in the chat: the attach button opens the file picker, the picked file is
 * uploaded to the chat server stand-in and shows in the conversation as the visitor's attachment row.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatUploadTest : LiveChatTest() {
    /**
     * Each step returns the activity shown afterwards, so the chat screen is the result of the
     * last step, the tap on the chat button.
     */
    private fun openChat(): Activity {
        val activity = launch()
        step(activity, "signin_btn")
        step(activity, "nav:settings_dest", 500)
        val home = step(activity, "livechat", 500)
        return step(home, "siq_fab_container", 500)
    }

    private fun attachmentRow(activity: Activity): MessagesAttachmentViewHolder? {
        val list = activity.findViewById<RecyclerView>(R.id.siq_chatmessagesrecylerview)
        var row: MessagesAttachmentViewHolder? = null
        waitFor {
            // Only child views attached to the RecyclerView are scanned, so a row scrolled out of
            // view is not found; waitFor repeats the scan until one appears.
            row = (0 until list.childCount).firstNotNullOfOrNull { list.getChildViewHolder(list.getChildAt(it)) as? MessagesAttachmentViewHolder }
            row != null
        }
        return row
    }

    @Test
    fun aFileTheVisitorPicksIsUploadedAndShowsAsTheirAttachment() {
        val chatScreen = openChat()
        step(chatScreen, "type:siq_msg_input=Here is the report you asked for", 200)
        step(chatScreen, "siq_send_layout", 500)
        val picked = File(chatScreen.cacheDir, "mail-report.txt").apply { writeText("Mail traffic: 42 messages") }

        step(chatScreen, "siq_action_layout", 200)
        // The attach button must start the picker for a result; receiveResult then returns the
        // picked file's Uri as if the visitor had chosen it.
        val picker = shadowOf(chatScreen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        shadowOf(chatScreen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        waitFor { chat.uploads.received.isNotEmpty() }
        // single() fails if the same file was uploaded more than once.
        val upload = chat.uploads.received.single()
        assertEquals("mail-report.txt", upload.fileName)
        assertEquals("Mail traffic: 42 messages", String(upload.bytes))
        val row = attachmentRow(chatScreen)!!
        // False marks the row as the visitor's own rather than the other party's.
        assertFalse(row.isLeft)
        assertEquals("mail-report.txt", row.itemView.findViewById<TextView>(R.id.siq_att_name).text.toString())
    }

    @Test
    fun anUploadWhoseConnectionDropsIsNotReportedAsFinished() {
        val file = File.createTempFile("mail-report", ".txt").apply { writeBytes(ByteArray(20_000) { 'a'.code.toByte() }) }
        val reported = mutableListOf<Int>()
        val body = UploadProgressRequestBody(file, "message-1", "text/plain") { _, progress -> reported += progress }
        // Any bytes that reach this sink throw, as a reset connection would, so writeTo fails
        // partway through the 20,000-byte file.
        val droppedConnection = object : ForwardingSink(Buffer()) {
            override fun write(source: Buffer, byteCount: Long) {
                throw IOException("connection reset")
            }
        }.buffer()
        assertThrows(IOException::class.java) { body.writeTo(droppedConnection) }
        // Partial progress values may have been reported before the failure; only 100 must never
        // appear.
        assertFalse(100 in reported)
    }
}
