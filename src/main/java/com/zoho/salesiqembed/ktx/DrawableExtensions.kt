/*
 * Tints a drawable with SRC_IN, which keeps its alpha shape and replaces its colour. A failure is
 * logged, and the same instance is returned either way; null stays null.
 */
package com.zoho.salesiqembed.ktx

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import com.zoho.livechat.android.utils.LiveChatUtil

fun Drawable?.changeColor(newColor: Int): Drawable? {
    runCatching {
        this?.colorFilter = PorterDuffColorFilter(
            newColor,
            PorterDuff.Mode.SRC_IN
        )
    }.onFailure {
        LiveChatUtil.log(it)
    }
    return this
}
