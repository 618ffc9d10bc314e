package com.zoho.mail.admin.views.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import com.zoho.livechat.android.server.ChatServerRowTaps
import com.zoho.livechat.android.server.postBotImageCard
import com.zoho.livechat.android.server.postBotWidget
import com.zoho.livechat.android.server.postOperatorFile
import com.zoho.livechat.android.server.postOperatorRepliesWhileAway
import com.zoho.livechat.android.ui.activities.BotCardImageActivity
import com.zoho.livechat.android.ui.adapters.viewholder.MessageLoadMoreViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesAttachmentViewHolder
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * What the chat's rows hand to ChatFragment when tapped, from the app's start against the chat server stand-in: an
 * operator's file, once downloaded, opens in the device's viewer through the SDK's file provider; a bot card's image
 * opens in the image viewer; the visitor's upload in progress is cancelled from its row and fails; the load-more row
 * above the newest page of a long conversation fetches the older messages; a bot's file-upload card opens the picker.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatRowTapsTest : LiveChatTest() {
    private fun attachmentRow(activity: Activity, until: (MessagesAttachmentViewHolder) -> Boolean): MessagesAttachmentViewHolder? {
        val list = activity.findViewById<RecyclerView>(R.id.siq_chatmessagesrecylerview)
        var row: MessagesAttachmentViewHolder? = null
        waitFor {
            row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<MessagesAttachmentViewHolder>().firstOrNull(until)
            row != null
        }
        return row
    }

    @Test
    fun theRowsTapsOpenFilesAndImagesAndCancelUploads() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val home = openChatHome()
        var chatScreen = ask(home, "Can you send me the audit log?")
        val conversationId = chat.conversations.single().id
        chat.postOperatorFile(conversationId, "Operator", "audit-log.csv", ByteArray(2048), "text/csv")
        chat.postBotImageCard(conversationId, "Zia", "Is this the office you mean?", "widget_location", chat.url + "/office.png")
        step(chatScreen, "back", 200)
        chatScreen = step(home, "siq_fab_container", 500)

        // the operator's file: downloaded on a tap, opened in the device's viewer on the next
        val operatorsFile = attachmentRow(chatScreen) { it.isLeft }!!
        operatorsFile.itemView.findViewById<View>(R.id.siq_att_download_button).performClick()
        val downloaded = attachmentRow(chatScreen) { it.isLeft && it.itemView.findViewById<View>(R.id.siq_att_download_button).visibility == View.GONE }!!
        downloaded.itemView.findViewById<View>(R.id.siq_file_background_view).performClick()
        settle(200)
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("content", viewer.data?.scheme)
        assertEquals("com.zoho.mail.admin.siqfileprovider", viewer.data?.authority)
        assertTrue(viewer.data.toString().endsWith("audit-log.csv"))
        assertTrue(viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // the bot card's image: the image viewer shows it
        val imageViewer = step(chatScreen, "siq_chat_card_image", 500)
        assertTrue(imageViewer is BotCardImageActivity)
        assertEquals(chat.url + "/office.png", imageViewer.intent.getStringExtra(BotCardImageActivity.IMAGE_URL))
        step(imageViewer, "back", 300)

        // the visitor's upload, on a slow link, cancelled from its row: it fails, and the row offers to send it again
        ChatServerRowTaps.holdUploads()
        try {
            val picked = File(chatScreen.cacheDir, "mailbox-sizes.txt").apply { writeText("ben@example.com: 1.2 GB") }
            step(chatScreen, "siq_action_layout", 200)
            val picker = shadowOf(chatScreen).nextStartedActivityForResult
            shadowOf(chatScreen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            val uploading = attachmentRow(chatScreen) { !it.isLeft && it.message?.status == Message.Status.Uploading }!!
            val upload = uploading.message!!
            uploading.itemView.findViewById<View>(R.id.siq_att_download_button).performClick()
            val stored = { runBlocking { MessagesRepository.getInstance(app).getMessages(upload.acknowledgementKey, upload.chatId).first() }.single { it.id == upload.id } }
            waitFor { stored().status == Message.Status.Failure }
            assertEquals(Message.Status.Failure, stored().status)
            assertTrue(SalesIQCache.uploadJobs.isEmpty())
        } finally {
            ChatServerRowTaps.letUploadsGo()
        }

        // older messages: the newest page shows under a load-more row, which fetches those before it
        step(chatScreen, "back", 200)
        chat.postOperatorRepliesWhileAway(conversationId, "Operator", (1..MessagesRepository.MESSAGES_PAGE_SIZE + 5).map { "Audit entry $it" })
        chatScreen = step(home, "siq_fab_container", 500)
        val list = chatScreen.findViewById<RecyclerView>(R.id.siq_chatmessagesrecylerview)
        val adapter = list.adapter as MessagesAdapter
        waitFor { (0 until adapter.itemCount).any { adapter.getMessage(it)?.messageType == Message.Type.LoadMore } }
        assertTrue((0 until adapter.itemCount).none { adapter.getMessage(it)?.content == "Audit entry 5" })
        // the row stands in the gap: behind the newest page, before what the device held already
        list.scrollToPosition((0 until adapter.itemCount).first { adapter.getMessage(it)?.messageType == Message.Type.LoadMore })
        settle(300)
        val loadMore = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<MessageLoadMoreViewHolder>().single()
        loadMore.itemView.findViewById<View>(R.id.text_load_more).performClick()
        // the older page is stored a message at a time, and the row goes after it
        waitFor { (0 until adapter.itemCount).run { any { adapter.getMessage(it)?.content == "Audit entry 1" } && none { adapter.getMessage(it)?.messageType == Message.Type.LoadMore } } }
        assertTrue((0 until adapter.itemCount).any { adapter.getMessage(it)?.content == "Can you send me the audit log?" })
        assertTrue((0 until adapter.itemCount).none { adapter.getMessage(it)?.messageType == Message.Type.LoadMore })
        // the device now holds the whole conversation: opened again, it shows no load-more row
        // and the bot's question asking for a file: its card's button opens the file picker
        chat.postBotWidget(conversationId, "Zia", "Please upload the signed export", "widget_file_upload", JsonObject())
        step(chatScreen, "back", 200)
        chatScreen = step(home, "siq_fab_container", 1000)
        val reopened = chatScreen.findViewById<RecyclerView>(R.id.siq_chatmessagesrecylerview).adapter as MessagesAdapter
        assertTrue((0 until reopened.itemCount).none { reopened.getMessage(it)?.messageType == Message.Type.LoadMore })
        waitFor { shows(chatScreen, "Please upload the signed export") }
        step(chatScreen, "siq_bot_file_upload_button_view", 300)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(chatScreen).nextStartedActivityForResult.intent.action)
    }
}
