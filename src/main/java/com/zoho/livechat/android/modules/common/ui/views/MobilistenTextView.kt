/*
 * A text view that turns off font padding and follows the locale's text direction. When built from
 * XML attributes, it also picks a medium or regular typeface from a styleable attribute.
 */
package com.zoho.livechat.android.modules.common.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig

class MobilistenTextView : AppCompatTextView {

    private var textStylesAttributes: TypedArray? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.textViewStyle
    ) {
        // This runs after the three-argument constructor, so padding and direction are already
        // set. A view built directly with three arguments skips the typeface selection.
        textStylesAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.MobilistenTextView, 0, 0
        )
        // Value 1 selects the medium font. The default -1 (attribute absent) or any other value
        // selects the regular font.
        typeface = if (textStylesAttributes != null && textStylesAttributes!!.getInt(R.styleable.MobilistenTextView_textTypeface, -1) == 1) {
            DeviceConfig.getMediumFont()
        } else {
            DeviceConfig.getRegularFont()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        includeFontPadding = false
        textDirection = TEXT_DIRECTION_LOCALE
    }
}
