/*
 * Holds one reusable composable lambda that draws the rounded keyboard right-arrow, so a screen
 * can pass it into any parameter that takes a composable slot.
 */
package com.zoho.mail.admin.compose.domains.advancedSettings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.zoho.mail.admin.ui.theme.whiteColor

/**
 * A singleton object, so every caller shares the same lambda instance.
 */
internal object AdvancedSettingsViewArrowRightIcon {

    // White right-arrow icon shown on the advanced settings rows
    val arrowRightIcon: @Composable () -> Unit = {
        Icon(Icons.Rounded.KeyboardArrowRight, contentDescription = "Arrow Right", tint = whiteColor)
    }
}
