/*
 * Shared colors, written as 0xAARRGGBB values. The text field above uses accentColor for its
 * focused border.
 */
package com.zoho.mail.admin.ui.theme

import androidx.compose.ui.graphics.Color

val primaryColor = Color(0xFF85888C)
val primaryDarkColor = Color(0xFF000000)
val accentColor = Color(0xFF1198D2)
val switchThumbNormalColor = Color(0xFFFFFFFF)
val bgColor = Color(0xFF14191E)
val overallBgColor = Color(0xFF040C14)
val storageCardBgGreyColor = Color(0xFF151D24)
val dividerColor = Color(0xFF1F252B)
/**
 * This is the only color here with an alpha byte below FF, so it blends with whatever is drawn
 * beneath it.
 */
val greyDividerColor = Color(0xD0747B81)
val secondaryTextColor = Color(0xFF8B8F93)
val bottomSheetHeaderColor = Color(0xFF1E252C)
val greyColor = Color(0xFF85888C)
val whiteColor = Color(0xFFffffff)
val alertRedColor = Color(0xFFFF7070)
val greenColor = Color(0xFF449E74)
