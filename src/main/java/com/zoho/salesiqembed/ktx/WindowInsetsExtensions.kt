/*
 * Shorthands that each return the Insets of one WindowInsetsCompat type from getInsets: system
 * bars, navigation bars, display cutout, or the on-screen keyboard (ime).
 */
package com.zoho.salesiqembed.ktx

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

internal fun WindowInsetsCompat.systemBarInsets(): Insets {
    return getInsets(WindowInsetsCompat.Type.systemBars())
}

internal fun WindowInsetsCompat.navigationBarInsets(): Insets {
    return getInsets(WindowInsetsCompat.Type.navigationBars())
}

internal fun WindowInsetsCompat.displayCutoutInsets(): Insets {
    return getInsets(WindowInsetsCompat.Type.displayCutout())
}

internal fun WindowInsetsCompat.imeInsets(): Insets {
    return getInsets(WindowInsetsCompat.Type.ime())
}
