/*
 * Wraps Compose content in a Material 3 theme, picking the dark or light color scheme from
 * darkTheme (dark unless the caller passes false) and always applying ZMATypography.
 */
package com.zoho.mail.admin.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val DarkColors = darkColorScheme(
    primary = primaryColor,
    background = overallBgColor
)

private val LightColor = lightColorScheme(
    primary = accentColor,
    background = whiteColor
)

@Composable
fun ZMATheme(
    darkTheme: Boolean = true,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColor,
        typography = ZMATypography,
        content = content
    )
}
