/*
 * Draws a small filled circle as a bullet inside a Row, optionally pushed down so it lines up with
 * the first line of the text beside it. The offset comes from the trailing text's font size,
 * converted to dp.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.zoho.signupuiframework.util.LogUtil

@Composable
fun RowScope.LeadingDotPoint(
    size: Dp = 5.dp,
    trailingFontSize: TextUnit,
    color: Color,
    adjustPaddingToStayInFirstLine: Boolean = false
) {
    val localDensity = LocalDensity.current
    // The font size is converted with the current density so it can be compared directly with the
    // dot's Dp size.
    val fontSizeInDP = localDensity.run { trailingFontSize.toDp() }
    val padding = remember(trailingFontSize) {
        // Half the gap between text height and dot, e.g. 14sp at font scale 1 gives (14 - 5) / 2 =
        // 4.5dp; it is recomputed only when trailingFontSize changes.
        val padding = (fontSizeInDP - size) / 2
        LogUtil.e("LeadingDotPoint", "padding: $padding")
        LogUtil.e("LeadingDotPoint", "fs: $fontSizeInDP")

        mutableStateOf(padding)
    }
    // With the flag set, top padding adds another 20% of the computed value, so 4.5dp becomes
    // 5.4dp.
    Spacer(
        modifier = Modifier
            .then(
                if (adjustPaddingToStayInFirstLine) Modifier.padding(top = padding.value + (padding.value * 0.2f)) else Modifier
            )
            .size(size)
            .background(color, CircleShape)
    )
}
