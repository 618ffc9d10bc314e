/*
 * Lays out a bullet-style row of a small dot, a fixed gap, and text whose tapped character offset
 * is reported through onClick. The dot is sized against the text's font size, and both are aligned
 * to the top of the row.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.signupuiframework.ui.theme.defaultFontFamily

/**
 * The default style sets includeFontPadding to false, which drops Android's extra font padding
 * above and below the text and keeps its first line near the top-aligned dot.
 */
@Composable
fun ClickableTextWithLeadingDot(
    modifier: Modifier = Modifier,
    dotColor: Color = MaterialTheme.colorScheme.primary,
    annotatedString: AnnotatedString,
    textStyle: TextStyle = TextStyle.Default.copy(
        color = MaterialTheme.colorScheme.onBackground,
        fontFamily = defaultFontFamily,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    onClick: (Int) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        LeadingDotPoint(
            size = 5.dp,
            trailingFontSize = textStyle.fontSize,
            color = dotColor,
            true
        )
        Space(width = 20.dp)
        // ClickableText calls onClick with the offset of the tapped character, and callers can map
        // it to a link by reading annotations of annotatedString at that offset.
        ClickableText(
            text = annotatedString,
            modifier = Modifier,
            style = textStyle,
            onClick = onClick
        )
    }
}
