/*
 * Sets a toolbar subtitle, then gives every direct TextView child the regular font from
 * DeviceConfig and turns off font padding. Any exception during the font pass is logged rather
 * than thrown.
 */
package com.zoho.salesiqembed.ktx

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.utils.LiveChatUtil

@JvmOverloads
internal fun Toolbar.setSubTitleWithTypeface(text: String? = null) {
    // A null text leaves both the subtitle and the fonts unchanged.
    text?.let {
        this.subtitle = it
        applyFontForToolbarTitle()
    }
}

internal fun Toolbar.setSubTitleWithTypeface(@StringRes resourceId: Int) {
    this.setSubtitle(resourceId)
    applyFontForToolbarTitle()
}

/**
 * Runs after the subtitle is set so that its TextView is among the children. Any title TextView is
 * restyled as well.
 */
private fun Toolbar.applyFontForToolbarTitle() {
    kotlin.runCatching {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is TextView) {
                view.typeface = DeviceConfig.getRegularFont()
                view.includeFontPadding = false
            }
        }
    }.onFailure {
        LiveChatUtil.log(it)
    }
}
