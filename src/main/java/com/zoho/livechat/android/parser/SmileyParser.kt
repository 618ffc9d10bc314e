/*
 * Turns standalone text smileys into emoji for display, through one shared, lazily built instance;
 * the display-name overload only forwards its text, and a null text gives an empty Spannable.
 */
package com.zoho.livechat.android.parser

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * Shows the text smileys of a message, such as :) or :D, as their emoji.
 */
class SmileyParser private constructor() {

    fun addSmileySpans(text: CharSequence?): Spannable {
        val builder = SpannableStringBuilder(text ?: "")
        for ((smiley, emoji) in SMILEYS) {
            var index = builder.indexOf(smiley)
            while (index >= 0) {
                // a smiley stands alone: at the start or end of the text, or between spaces
                val standsAlone = (index == 0 || builder[index - 1].isWhitespace()) &&
                        (index + smiley.length == builder.length || builder[index + smiley.length].isWhitespace())
                if (standsAlone) builder.replace(index, index + smiley.length, emoji)
                // The search resumes on the edited builder just past this index, so offsets
                // shifted by a replacement need no adjustment; in "ok :) a:)" the :) at 3 is
                // replaced and the one at 7, right after 'a', is kept.
                index = builder.indexOf(smiley, index + 1)
            }
        }
        return builder
    }

    fun addSmileySpans(displayName: Message.DisplayName?): Spannable = addSmileySpans(displayName?.text)

    companion object {
        private val SMILEYS = linkedMapOf(
            ":-)" to "\uD83D\uDE42", ":)" to "\uD83D\uDE42", ":-(" to "\uD83D\uDE41", ":(" to "\uD83D\uDE41",
            ":D" to "\uD83D\uDE00", ";)" to "\uD83D\uDE09", ":P" to "\uD83D\uDE1B", ":O" to "\uD83D\uDE2E", "<3" to "\u2764\uFE0F"
        )

        private val smileyParser by lazy { SmileyParser() }

        @JvmStatic
        fun getInstance(): SmileyParser = smileyParser
    }
}
