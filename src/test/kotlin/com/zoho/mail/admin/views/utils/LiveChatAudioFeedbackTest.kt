package com.zoho.mail.admin.views.utils

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.server.ChatServerStandIn
import com.zoho.livechat.android.server.postOperatorFile
import com.zoho.livechat.android.server.requestFeedback
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesAudioViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesFeedbackViewHolder
import com.zoho.livechat.android.utils.AudioPlayer
import com.zoho.livechat.android.utils.AudioSeekbarHandler
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The chat's voice message and feedback rows, from the app's start against the chat server stand-in: what
 * both jobs share. Each job is a class of its own below (the SDK's singletons outlive one app start, so one
 * start a class, as the other live-chat job tests have).
 */
abstract class LiveChatAudioFeedbackTest : LiveChatTest() {

    protected fun <T : RecyclerView.ViewHolder> row(activity: Activity, type: Class<T>, until: (T) -> Boolean = { true }): T? {
        val list = activity.findViewById<RecyclerView>(R.id.siq_chatmessagesrecylerview)
        var found: T? = null
        waitFor {
            found = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance(type).firstOrNull(until)
            found != null
        }
        return found
    }

    /** Opens the chat and asks a question; [operator] acts in the conversation, and the chat is opened again. */
    protected fun chatAfter(operator: (String) -> Unit): Activity {
        val home = openChatHome()
        val chatScreen = ask(home, "Can you explain the retention policy?")
        operator(chat.conversations.single().id)
        step(chatScreen, "back", 200)
        return step(home, "siq_fab_container", 500)
    }
}

/**
 * An operator's voice message shows in its audio row (MessagesAudioViewHolder), downloads on a tap and plays on the next;
 * once the chat is closed, the player holds on to none of its rows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatAudioTest : LiveChatAudioFeedbackTest() {
    @Test
    fun anOperatorsVoiceMessagePlaysOnATap() {
        // what the device's decoder reads of the clip: a minute
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        lateinit var voice: ChatServerStandIn.Message
        val chatScreen = chatAfter { voice = chat.postOperatorFile(it, "Operator", "voice.wav", ByteArray(4096), "audio/wav", type = "audio") }
        val path = ImageUtils.getFileFromDisk(ImageUtils.getFileName("voice.wav", voice.id.toLong()))!!.absolutePath
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000")

        val row = row(chatScreen, MessagesAudioViewHolder::class.java)!!
        assertTrue(row.isLeft)
        assertEquals("4.0 KB", row.itemView.findViewById<TextView>(R.id.siq_audio_duration).text.toString())
        row.itemView.findViewById<View>(R.id.siq_audio_download_parent).performClick()
        val downloaded = row(chatScreen, MessagesAudioViewHolder::class.java) { it.itemView.findViewById<TextView>(R.id.siq_audio_duration).text == "1:00" }!!
        downloaded.itemView.findViewById<View>(R.id.siq_audio_download_parent).performClick()
        settle(1000)

        val url = AudioPlayer.getCurrentlyPlaying()
        assertNotNull(url)
        assertTrue(downloaded.itemView.findViewById<SeekBar>(R.id.siq_audio_seekbar).progress > 0)

        // the closed chat's row no longer follows the player
        assertNotNull(AudioSeekbarHandler.getListener(url!!))
        step(chatScreen, "back", 500)
        assertNull(AudioSeekbarHandler.getListener(url))
    }
}

/** A feedback request shows its row (MessagesFeedbackViewHolder), whose sheet takes the visitor's rating and feedback. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatFeedbackTest : LiveChatAudioFeedbackTest() {
    @Test
    fun theVisitorRatesTheChatFromItsFeedbackRow() {
        val chatScreen = chatAfter { chat.requestFeedback(it, "Operator") }
        assertNotNull(row(chatScreen, MessagesFeedbackViewHolder::class.java))
        assertTrue(shows(chatScreen, "Thank you for chatting with us. How did we do?"))

        step(chatScreen, "siq_feedback_button_text", 500)
        step(chatScreen, "siq_rating_happy_parent", 200)
        step(chatScreen, "type:siq_chat_feedback_edittext=Quick and helpful", 200)
        step(chatScreen, "siq_chat_feedback_submit_text", 500)

        waitFor { shows(chatScreen, "You rated this chat: Good") }
        assertTrue(shows(chatScreen, "You rated this chat: Good"))
        assertEquals(View.GONE, row(chatScreen, MessagesFeedbackViewHolder::class.java)!!.itemView.findViewById<View>(R.id.siq_feedback_button_text).visibility)
    }
}
