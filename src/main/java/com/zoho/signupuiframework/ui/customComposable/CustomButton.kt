/*
 * Wraps a Material3 Button around one centred Text label and supplies default text style, padding
 * and corner shape, so most callers only pass the label and a click handler.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.signupuiframework.ui.theme.defaultFontFamily

/**
 * The defaults give white, bold, 16sp text in defaultFontFamily, 12dp vertical padding and 10dp
 * rounded corners. Passing textStyle replaces the whole default, so a custom style must set its
 * colour again or it will not be white.
 */
@Composable
fun CustomButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = TextStyle(
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily
    ),
    contentPadding: PaddingValues = PaddingValues(vertical = 12.dp),
    shape: Shape = RoundedCornerShape(10.dp),
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The caller's modifier sizes and places the button itself, not the label.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        contentPadding = contentPadding
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}
