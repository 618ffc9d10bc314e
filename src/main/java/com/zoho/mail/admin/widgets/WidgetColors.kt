/*
 * Defines the widget label text colors for light and dark themes.
 */
package com.zoho.mail.admin.widgets

import androidx.compose.ui.graphics.Color

object WidgetColors {

    val labelTextColorLight = Color(0xFFFFFFFF)
    val labelTextColorDark = Color(0xFFFFFFFF)
}
