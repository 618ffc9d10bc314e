/*
 * A single-method callback that carries the new flag, true for dark.
 */
package com.zoho.apptics.common

/**
 * Told when the SDK's screens switch between light and dark.
 */
interface ThemeDarkModeListener {
    fun onDarkModeChanged(darkMode: Boolean)
}
