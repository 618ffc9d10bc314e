/*
 * Draws one line of text behind a dot marker, laid out left to right in a row and vertically
 * centred, with the dot, the gap and the text set in that order.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.signupuiframework.ui.theme.defaultFontFamily

/**
 * The color defaults come from MaterialTheme, so the dot and text follow the current theme unless
 * the caller passes its own; the modifier applies only to the outer row.
 */
@Composable
fun BulletedText(
    modifier: Modifier = Modifier,
    text: String,
    dotColor: Color = MaterialTheme.colorScheme.primary,
    dotTextSpace: Dp = 15.dp,
    fontSize: TextUnit = 16.sp,
    fontColor: Color = MaterialTheme.colorScheme.onBackground
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot gets the same fontSize that the text uses, so one argument sets both.
        LeadingDotPoint(color = dotColor, trailingFontSize = fontSize)
        Space(dotTextSpace)

        Text(
            text = text,
            color = fontColor,
            fontSize = fontSize,
            fontFamily = defaultFontFamily
        )
    }
}
