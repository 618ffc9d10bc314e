/*
 * Sets only the text, size and font, so colour and other styling come from the enclosing button's
 * LocalContentColor and LocalTextStyle.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.zoho.signupuiframework.ui.theme.defaultFontFamily

/**
 * A button label: the given text at 16sp in the default font, in the button's content color.
 */
@Composable
fun stringText(text: String) {
    Text(
        text = text,
        fontSize = 16.sp,
        fontFamily = defaultFontFamily,
    )
}
