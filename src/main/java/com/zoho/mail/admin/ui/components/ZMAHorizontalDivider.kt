/*
 * Wraps the Material 3 horizontal divider with a default of the theme's divider color and 1 dp
 * thickness, and stretches it across the available width.
 */
package com.zoho.mail.admin.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zoho.mail.admin.ui.theme.dividerColor

@Composable
fun ZMAHorizontalDivider(
    modifier: Modifier = Modifier,
    color: Color = dividerColor,
    thickness: Dp = 1.dp
) {
    // fillMaxWidth comes after the caller's modifier, so a width that the caller sets earlier in
    // the chain still limits the divider.
    HorizontalDivider(
        modifier = modifier.fillMaxWidth(),
        thickness = thickness,
        color = color
    )
}
