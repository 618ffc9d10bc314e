/*
 * Draws a text-only Material 3 button with an outline. It adds a border to the caller's modifier
 * and passes the click handler, enabled flag, shape and padding straight to TextButton.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.signupuiframework.ui.theme.defaultFontFamily

/**
 * The default border color is read from the current MaterialTheme's primary color. onClick comes
 * last so callers can pass it as a trailing lambda.
 */
@Composable
 fun OutlinedTextButton(
    text: String,
    modifier: Modifier = Modifier,
    borderWidth: Dp = 1.dp,
    borderColor: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle(fontSize = 16.sp, fontFamily = defaultFontFamily),
    contentPadding: PaddingValues = PaddingValues(vertical = 12.dp),
    shape: Shape = RoundedCornerShape(10.dp),
    onClick: () -> Unit
) {
    // The border is chained after the caller's modifier, so it wraps whatever size and padding
    // those modifiers set.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .border(borderWidth, borderColor, shape = RoundedCornerShape(10.dp)),
        enabled = enabled,
        shape = shape,
        contentPadding = contentPadding
    ) {
        // The default textStyle sets no color, so the text takes the button's content color, which
        // changes when enabled is false.
        Text(text = text, style = textStyle)
    }
}
