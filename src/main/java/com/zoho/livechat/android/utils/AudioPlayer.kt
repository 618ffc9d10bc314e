/*
 * Keeps one MediaPlayer as shared state, with the url and message id it was started for.
 * initMediaPlayer stops any current player before starting another, so at most one clip plays.
 * While a clip plays, progressUpdate repeats every 200 ms on the main thread, storing the position
 * in AudioSeekbarHandler and telling the url's row. On completion the stored position is cleared
 * and the row is told it stopped.
 */
package com.zoho.livechat.android.utils

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * The one voice message that plays at a time in the chat. Its row follows the playback through
 * AudioSeekbarHandler, under the clip's url.
 */
object AudioPlayer {

    private var mediaPlayer: MediaPlayer? = null
    private var playingMessageId: String? = null
    private var playingUrl: String? = null
    /**
     * Main looper, so row listeners are called on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val progressUpdate = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            val url = playingUrl ?: return
            AudioSeekbarHandler.updateSeekProgress(url, player.currentPosition)
            AudioSeekbarHandler.getListener(url)?.onProgress(player.currentPosition, false)
            // Reposts itself. stop() removes it, and the early returns end the loop once the
            // player is gone.
            handler.postDelayed(this, 200)
        }
    }

    @JvmStatic
    fun isPlaying(url: String?): Boolean = url != null && url == playingUrl && mediaPlayer?.isPlaying == true

    /** The url of the clip playing, null when none plays. */
    @JvmStatic
    fun getCurrentlyPlaying(): String? = playingUrl?.takeIf { mediaPlayer?.isPlaying == true }

    /**
     * Plays the message's clip from [progress] (milliseconds), in place of any other; a [progress]
     * of -1 stops it where it is, and its row keeps that position.
     */
    @JvmStatic
    fun initMediaPlayer(messageId: String?, url: String, uri: Uri, progress: Int) {
        if (progress == -1) {
            // The position is saved before stop() releases the player. For a url that isn't
            // playing nothing is saved, but the current clip still stops.
            if (url == playingUrl) mediaPlayer?.let { AudioSeekbarHandler.updateSeekProgress(url, it.currentPosition) }
            stop()
            return
        }
        stop()
        val player = runCatching {
            MediaPlayer().apply {
                setDataSource(MobilistenInitProvider.application(), uri)
                // The synchronous prepare means the clip is ready before seekTo and start. Any
                // failure is logged and leaves nothing playing, as stop() already ran.
                prepare()
                seekTo(progress)
            }
        }.onFailure { LiveChatUtil.log(it) }.getOrNull() ?: return
        player.setOnCompletionListener {
            AudioSeekbarHandler.updateSeekProgress(url, -1)
            stop()
            AudioSeekbarHandler.getListener(url)?.onProgress(-1, true)
        }
        mediaPlayer = player
        playingMessageId = messageId
        playingUrl = url
        player.start()
        handler.post(progressUpdate)
    }

    private fun stop() {
        handler.removeCallbacks(progressUpdate)
        mediaPlayer?.release()
        mediaPlayer = null
        playingMessageId = null
        playingUrl = null
    }

    /** A deleted voice message stops playing. */
    @JvmStatic
    fun onAudioMessageDeleted(messageId: String?) {
        if (messageId != null && messageId == playingMessageId) stop()
    }
}
