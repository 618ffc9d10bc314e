/*
 * Lays out a bullet-style row: a dot from LeadingDotPoint, a 20dp gap from Space, then the
 * annotated text. The row aligns children to the top, so with wrapped text the dot stays level
 * with the first line, not the middle.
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.signupuiframework.ui.theme.defaultFontFamily

@Composable
fun TextWithLeadingDot(
    modifier : Modifier = Modifier,
    dotColor : Color = MaterialTheme.colorScheme.primary,
    annotatedString: AnnotatedString,
    textStyle: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        )
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ){
       // The dot gets the text style's font size, so a caller who changes textStyle.fontSize also
       // changes what it receives.
       LeadingDotPoint(5.dp, trailingFontSize = textStyle.fontSize, color = dotColor, true)
        Space(20.dp)
        // The explicit color overrides any color set in textStyle, so callers can't recolour the
        // text through the style.
        Text(
            text  = annotatedString,
            modifier = Modifier,
            color = MaterialTheme.colorScheme.onBackground,
            style = textStyle
        )
    }
}
