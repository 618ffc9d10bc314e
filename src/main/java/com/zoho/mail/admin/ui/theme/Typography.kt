/*
 * Defines the app's Material 3 type scale on a single font family built from four bundled weights.
 * Each TextStyle names a FontWeight, and Compose resolves it to the matching Font entry in
 * ZohoPuviFont. Every weight the styles use (Normal, Medium and Bold) is in that list, so a real
 * font file is drawn rather than a synthesized weight. ZMATypography sets all fifteen Material 3
 * slots, so none fall back to library defaults when it is handed to a MaterialTheme.
 */
package com.zoho.mail.admin.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zoho.mail.admin.R

// App font family
val ZohoPuviFont = FontFamily(
    Font(R.font.zoho_puvi_regular, FontWeight.Normal),
    Font(R.font.zoho_puvi_medium, FontWeight.Medium),
    Font(R.font.zoho_puvi_bold, FontWeight.Bold),
    Font(R.font.zoho_puvi_semibold, FontWeight.SemiBold)
)

/**
 * Within each group, sizes step down from Large to Small; display, for example, goes 57, 45, 24
 * sp. Line height usually sits 4 to 8 sp above font size, which gives wrapped lines room to
 * breathe; bodyMedium, for instance, puts 14 sp text on 20 sp lines, leaving 6 sp. displaySmall is
 * the exception, with 24 sp text on 24 sp lines and so no extra gap between wrapped lines.
 * titleLarge reuses headlineLarge's 22 and 28 sp and differs only in its Bold weight. The negative
 * letterSpacing on displayLarge pulls its glyphs closer together, while the small positive values
 * widen the smaller styles.
 */
val ZMATypography = Typography(
    // Bigger text
    displayLarge = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 57.sp,
        lineHeight = 64.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.25).sp
    ),
    displayMedium = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 45.sp,
        lineHeight = 52.sp,
        fontWeight = FontWeight.Normal
    ),
    displaySmall = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 24.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Normal
    ),
    // Heading
    headlineLarge = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 22.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.Normal
    ),
    headlineMedium = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 20.sp,
        lineHeight = 26.sp,
        fontWeight = FontWeight.Normal
    ),
    headlineSmall = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Normal
    ),
    // Subtitle - Bold version
    titleLarge = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 22.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.Bold
    ),
    // Subtitle - Medium version
    titleMedium = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.1.sp
    ),
    titleSmall = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.1.sp
    ),
    // Body - Large version
    bodyLarge = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.5.sp
    ),
    // Body - Medium version
    bodyMedium = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.25.sp
    ),
    // Body - Small version
    bodySmall = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.4.sp
    ),
    // Label - Large version
    labelLarge = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.1.sp
    ),
    // Label - Medium version
    labelMedium = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.5.sp
    ),
    // Label - Small version
    labelSmall = TextStyle(
        fontFamily = ZohoPuviFont,
        fontSize = 10.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Medium
    )
)
