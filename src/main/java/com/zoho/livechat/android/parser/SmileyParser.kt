package com.zoho.livechat.android.parser

import android.text.Spannable
import android.text.SpannableString
import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * Shows the text smileys that people type (":)", ":D", "<3" ...) as the emoji they stand for, as
 * the chat shows names and messages.
 */
class SmileyParser private constructor() {

    fun addSmileySpans(text: CharSequence?): Spannable {
        if (text.isNullOrEmpty()) return SpannableString("")
        var result = text.toString()
        SMILEYS.forEach { (code, emoji) -> result = result.replace(smileyPattern(code), emoji) }
        return SpannableString(result)
    }

    fun addSmileySpans(displayName: Message.DisplayName?): Spannable = addSmileySpans(displayName?.text)

    companion object {
        private val SMILEYS = linkedMapOf(
            ":-)" to "🙂", ":)" to "🙂", ":-(" to "🙁", ":(" to "🙁", ":-D" to "😃", ":D" to "😃",
            ";-)" to "😉", ";)" to "😉", ":-P" to "😛", ":P" to "😛", ":'(" to "😢", ":O" to "😮", "<3" to "❤️"
        )

        // a smiley stands apart: not inside a word or a link such as http://x.y/:Path
        private fun smileyPattern(code: String) = Regex("(?<=^|\\s)" + Regex.escape(code) + "(?=$|\\s)")

        private val parser by lazy { SmileyParser() }

        @JvmStatic
        fun getInstance(): SmileyParser = parser
    }
}
