/*
 * Draws a full-width box with a dashed, rounded light-red outline and centres one semibold
 * light-red label inside it. The outer padding comes before drawBehind, so the border is drawn
 * inside that margin, while the 13dp padding comes after it and only insets the text from the
 * border.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.ui.theme.lightRed

@Composable
fun TextWithDashedBorder(
    text :String,
    spaceAround : PaddingValues = PaddingValues(horizontal = 20.dp)
) {
    Box(
        modifier = Modifier
            .padding(spaceAround)
            .fillMaxWidth()
            .drawBehind {
            // Only the stroke width and corner radius are converted from dp, so they scale with
            // screen density; the dash and gap below are raw pixels.
            val strokeWidth = 1.dp.toPx() // Border thickness
            val dashLength = 6f // Dash length
            val gapLength = 6f  // Gap length
            // A phase of 0 starts the pattern with a full 6px dash where the outline begins, then
            // alternates 6px gaps and dashes.
            val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, gapLength), 0f)

            // No size or offset is given, so the rectangle fills the whole draw area left after
            // the outer padding, and the stroke straddles that edge.
            drawRoundRect(
                color = lightRed,
                cornerRadius = CornerRadius(10.dp.toPx()),
                style = Stroke(width = strokeWidth, pathEffect = dashPathEffect)
            )
        }.padding(13.dp),
        contentAlignment = Alignment.Center
    ) {
        // The extra 2dp bottom padding nudges the label slightly upward within the centred box.
        Text(
            text = text,
            modifier = Modifier.padding(bottom = 2.dp),
            color = lightRed,
            fontSize = 20.sp, // Font size
            fontWeight = FontWeight.SemiBold, // Font weight
            fontFamily = defaultFontFamily, // Custom font
            lineHeight = 24.sp // Line height
        )
    }
}
