package com.zoho.livechat.android.utils

import android.media.MediaPlayer

/**
 * The one voice message that plays at a time in the chat.
 */
object AudioPlayer {

    private var mediaPlayer: MediaPlayer? = null
    private var playingMessageId: String? = null

    /** A deleted voice message stops playing. */
    @JvmStatic
    fun onAudioMessageDeleted(messageId: String?) {
        if (messageId != null && messageId == playingMessageId) {
            mediaPlayer?.release()
            mediaPlayer = null
            playingMessageId = null
        }
    }
}
