/*
 * Fixed ARGB color constants used as the theme palette; Theme.kt draws on some of them for its
 * dark and light color schemes.
 */
package com.zoho.signupuiframework.ui.theme

import androidx.compose.ui.graphics.Color

// Blue Palette
val SkyBlue = Color(0xFF00BAFF)

// Red Palette
val lightRed = Color(0xFFFF7070)

// Grey/Black Palette
val LightGrey80 = Color(0xFF82868A)
val LightGrey20 = Color(0xFF2B2B2B)

val greyText = Color(0xFF85888C)
/**
 * Same ARGB value as LightGrey80; the light scheme's outline reads this one.
 */
val DarkGrey50 = Color(0xFF82868A)

// Dark Theme Specific Palette
val DarkBlackedBlue = Color(0xFF040C14)
val greyLayoutColor = Color(0xFF4A4D54)
val bottomSheetHeaderColor = Color(0xFF1E262D)
val DarkBlackedBlueLightVariant = Color(0xFF151C23)
val CardBGColorForDarkTheme = Color(0xFF151D24)

val lightGreyBorderColor = Color(0xFFC3C3C3)
val darkGreyBorderColor = Color(0xFF616161)
/**
 * Same value as darkGreyBorderColor.
 */
val inputFieldBorderColor = Color(0xFF616161)
val purple = Color(0xFF8092FF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)
