/*
 * A floating action button whose icon and background tints come from the launcher colour
 * attributes and whose corners are rounded by a radius in dp. The init block applies both tints
 * and builds the shape from the default 16 dp. setCustomCornerRadius later changes the shape's
 * corner size. Both paths pass half the radius, truncated to an Int, to applyRoundedCorner.
 */
package com.zoho.livechat.android.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.zoho.livechat.android.R
import com.zoho.salesiqembed.ktx.applyRoundedCorner
import com.zoho.salesiqembed.ktx.dpToPxFloat
import com.zoho.salesiqembed.ktx.getColorAttribute

internal class SalesIQFloatingActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle,
) : FloatingActionButton(context, attrs, defStyleAttr) {

    /**
     * Assigning this property directly does not reshape the button. Only setCustomCornerRadius
     * reapplies the radius.
     */
    var cornerSizeInDp: Float = 16f

    init {
        imageTintList = ColorStateList.valueOf(
            context.getColorAttribute(R.attr.siq_launcher_icon_color),
        )
        shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, cornerSizeInDp.dpToPxFloat()).build()
        backgroundTintList = ColorStateList.valueOf(
            context.getColorAttribute(R.attr.siq_launcher_backgroundcolor),
        )

        // Half the dp radius, truncated: 16 gives 8 and 15 gives 7.
        applyRoundedCorner((cornerSizeInDp / 2).toInt())
    }

    fun setCustomCornerRadius(radius: Float) {
        cornerSizeInDp = radius
        // withCornerSize keeps the rest of the current shape model and sets all four corners to
        // the new size in pixels.
        shapeAppearanceModel = shapeAppearanceModel.withCornerSize(cornerSizeInDp.dpToPxFloat())
        applyRoundedCorner((cornerSizeInDp / 2).toInt())
    }

}
