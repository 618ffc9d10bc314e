/*
 * Gives a Material button a typeface chosen from a styleable attribute. The one- and two-argument
 * constructors both reach init through the three-argument one. So a button built with the
 * three-argument constructor alone turns off font padding but never reads the attribute and keeps
 * its inherited typeface.
 */
package com.zoho.livechat.android.modules.common.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig

class MobilistenButton : MaterialButton {
    private var textStylesAttributes: TypedArray? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.textViewStyle
    ) {
        // This runs after the three-argument constructor body, so the padding setting is already
        // in place when the typeface is chosen.
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        includeFontPadding = false
    }

    private fun init(attrs: AttributeSet?) {
        textStylesAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.MobilistenButton, 0, 0
        )
        // Only an attribute value of 1 picks the medium font. A missing attribute gives the
        // default -1, which falls through to the regular font, as does any other value.
        typeface = if (textStylesAttributes != null && textStylesAttributes!!.getInt(R.styleable.MobilistenButton_buttonTextTypeface, -1) == 1) {
            DeviceConfig.getMediumFont()
        } else {
            DeviceConfig.getRegularFont()
        }
    }
}
