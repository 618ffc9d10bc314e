/*
 * Declares the Puvi font family, mapping eight weights to their own bundled font resources, and a
 * Typography that sets three text styles. Theme.kt passes Typography to MaterialTheme and builds
 * its default text style on defaultFontFamily. Text styles not set here keep the Material 3
 * defaults.
 */
package com.zoho.signupuiframework.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.signupuiframework.R

/**
 * Compose picks the font whose weight matches the requested FontWeight; for example,
 * FontWeight.SemiBold resolves to zoho_puvi_semibold.
 */
val defaultFontFamily = FontFamily(
    Font(
        resId = R.font.zoho_puvi_regular,
        weight = FontWeight.Normal
    ),
    Font(
        resId = R.font.zoho_puvi_bold,
        weight = FontWeight.Bold
    ),
    Font(
        resId = R.font.zoho_puvi_semibold,
        weight = FontWeight.SemiBold
    ),Font(
        resId = R.font.zoho_puvi_extrabold,
        weight = FontWeight.ExtraBold
    ),
    Font(
        resId = R.font.zoho_puvi_light,
        weight = FontWeight.Light
    ),Font(
        resId = R.font.zoho_puvi_medium,
        weight = FontWeight.Medium
    ),
    Font(
        resId = R.font.zoho_puvi_black,
        weight = FontWeight.Black
    ),
    Font(
        resId = R.font.zoho_puvi_thin,
        weight = FontWeight.Thin
    )
)

/**
 * bodyLarge uses FontFamily.Default, not the Puvi family, while both label styles use
 * defaultFontFamily.
 */
val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),
    labelMedium = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
    ),
    labelSmall = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp,
    ),
)
