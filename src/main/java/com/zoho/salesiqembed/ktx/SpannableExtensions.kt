/*
 * Italicises a span that defaults to the whole text; a null receiver is returned unchanged.
 */
package com.zoho.salesiqembed.ktx

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan

fun Spannable?.addItalicSpan(start: Int = 0, end: Int? = this?.length): Spannable? {
    this?.setSpan(StyleSpan(Typeface.ITALIC), start,end ?: start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
