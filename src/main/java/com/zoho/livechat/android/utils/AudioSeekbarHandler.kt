package com.zoho.livechat.android.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * The seek bars of the chat's voice messages, by the message's file url: where each one's playback
 * stands (kept while its row is rebound, so a clip resumes where it was left) and the row that
 * shows it.
 */
object AudioSeekbarHandler {

    /** A voice message's row: the playback position in milliseconds (-1: none) and whether it stopped. */
    fun interface SeekBarListener {
        fun onProgress(progress: Int, stopped: Boolean)
    }

    private val listeners = ConcurrentHashMap<String, SeekBarListener>()
    private val progresses = ConcurrentHashMap<String, Int>()

    @JvmStatic
    fun setListener(url: String, listener: SeekBarListener) {
        listeners[url] = listener
    }

    @JvmStatic
    fun getListener(url: String): SeekBarListener? = listeners[url]

    /** Lets go of a row's listener, under whichever url it is set. */
    @JvmStatic
    fun removeListener(listener: SeekBarListener) {
        listeners.values.remove(listener)
    }

    /** The kept position of the clip, -1 where it has none. */
    @JvmStatic
    fun getProgress(url: String): Int = progresses[url] ?: -1

    @JvmStatic
    fun updateSeekProgress(url: String, progress: Int) {
        if (progress > -1) progresses[url] = progress else progresses.remove(url)
    }
}
