/*
 * Turns inline markers in a chat message into Android spans, editing the SpannableStringBuilder in
 * place and returning that same object. applyMarkdowns first walks the MARKS table. For each
 * matched pair of marker characters it deletes the pair and styles the text between. It then finds
 * web addresses in the resulting text, so link ranges refer to the text after the markers are
 * gone. matchAndReplaceLine is independent: it swaps whole lines equal to a pattern for RULE.
 */
package com.zoho.livechat.android.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.Patterns

/**
 * The markdowns of a message's text: *bold*, _italic_, ~strikethrough~ and links.
 */
object MarkDownUtil {

    /**
     * Each entry pairs a marker with the name checked against the markdowns list and a span
     * factory. A fresh span is built per match because setting one span object again would move it
     * rather than add a second range.
     */
    private val MARKS = listOf(
        Triple('*', "bold") { StyleSpan(Typeface.BOLD) as Any },
        Triple('_', "italic") { StyleSpan(Typeface.ITALIC) as Any },
        Triple('~', "strikethrough") { StrikethroughSpan() as Any }
    )

    /**
     * Applies the markdowns that the message names (all of them for null): each marked part
     * loses its marks and takes its style; links take linkColor.
     */
    @JvmStatic
    fun applyMarkdowns(
        context: Context?,
        text: SpannableStringBuilder,
        linkColor: Int,
        textColor: Int,
        bulletColor: Int,
        isBulletsEnabled: Boolean,
        textSize: Float,
        isSingleLine: Boolean,
        markdowns: List<String>?
    ): SpannableStringBuilder {
        for ((mark, name, span) in MARKS) {
            if (markdowns != null && name !in markdowns) continue
            var start = text.indexOf(mark)
            while (start >= 0) {
                val end = text.indexOf(mark, start + 1)
                // Ends this mark's scan when no closing mark follows or when the closer sits right
                // after the opener, as in "**".
                if (end <= start + 1) break
                // The closer is deleted first so the opener's index stays valid. Example: in "a
                // *b* c" the marks at 2 and 4 go, leaving "a b c" with the span on 2..3.
                text.delete(end, end + 1)
                text.delete(start, start + 1)
                text.setSpan(span(), start, end - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(mark, end - 1)
            }
        }
        if (markdowns == null || "link" in markdowns) {
            val matcher = Patterns.WEB_URL.matcher(text)
            while (matcher.find()) {
                val url = matcher.group().let { if (Regex("^[A-Za-z][A-Za-z0-9+.-]*://").containsMatchIn(it)) it else "http://$it" }
                text.setSpan(URLSpan(url), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(ForegroundColorSpan(linkColor), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }

    /**
     * Shows each line that holds only the pattern (such as ___) as a rule across the text.
     */
    @JvmStatic
    fun matchAndReplaceLine(text: SpannableStringBuilder, pattern: String): SpannableStringBuilder {
        var start = 0
        while (start <= text.length) {
            val end = text.indexOf('\n', start).let { if (it < 0) text.length else it }
            if (text.substring(start, end).trim() == pattern) {
                text.replace(start, end, RULE)
                start += RULE.length + 1
            } else {
                start = end + 1
            }
        }
        return text
    }

    private const val RULE = "\u2015\u2015\u2015\u2015\u2015\u2015\u2015\u2015"
}
