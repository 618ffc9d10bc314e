/*
 * Renders an AnnotatedString in one Material3 Text, keeping its styled spans, and by default shows
 * it on a single line with an ellipsis.
 */
package com.zoho.mail.admin.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable fun ZmaAnnotatedString(
    modifier : Modifier = Modifier,
    text : AnnotatedString,
    lineHeight : TextUnit = TextUnit.Unspecified,
    overflow : TextOverflow = TextOverflow.Ellipsis,
    maxLines : Int = 1,
    textStyle : TextStyle = MaterialTheme.typography.titleMedium,

    ){
    // softWrap is fixed to false, so lines break only at explicit newlines; with maxLines of 1,
    // text wider than the space is cut with an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = false,
        maxLines = maxLines,
        style = textStyle,
    )
}
