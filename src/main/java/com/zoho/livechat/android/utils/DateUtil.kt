package com.zoho.livechat.android.utils

import java.util.Locale

/**
 * Times as the chat shows them.
 */
object DateUtil {

    /**
     * The time left on a chat's end timer (seconds) as minutes and seconds, such as "04:05".
     */
    @JvmStatic
    fun getEndChatTimerTime(seconds: Long): String =
        String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
}
