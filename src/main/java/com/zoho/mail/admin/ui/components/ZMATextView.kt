/*
 * Wraps Material3 Text with defaults for single-line, ellipsized titleMedium text, so callers only
 * need to pass the string and override what differs.
 */
package com.zoho.mail.admin.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun ZMATextView(
    modifier : Modifier = Modifier,
    text : String,
    lineHeight : TextUnit= TextUnit.Unspecified,
    overflow : TextOverflow = TextOverflow.Ellipsis,
    maxLine : Int = 1,
    textStyle : TextStyle = MaterialTheme.typography.titleMedium
){

    // maxLine maps to maxLines; with the defaults of 1 and Ellipsis, any overflowing text is cut
    // and ends in "…".
    Text(
        text = text,
        modifier = modifier,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLine,
        style = textStyle
    )

}
