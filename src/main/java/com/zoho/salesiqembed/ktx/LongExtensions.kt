/*
 * Turns byte counts and epoch milliseconds into display text using the default locale.
 */
package com.zoho.salesiqembed.ktx

import java.util.Locale

/**
 * A file size for people: bytes, KB, MB or GB with one decimal.
 */
fun Long.toFormattedFileSize(): String {
    // Values below 1024 print as a bare count, e.g. 512 B. Negative values also take this path.
    if (this < 1024) return "$this B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var size = this / 1024.0
    var unit = 0
    // For example, 1,572,864 bytes is 1536.0 KB, divided once gives 1.5 MB. TB is the ceiling, so
    // larger sizes stay in TB.
    while (size >= 1024 && unit < units.size - 1) {
        size /= 1024
        unit++
    }
    // The default locale may use a comma as the decimal separator.
    return String.format(Locale.getDefault(), "%.1f %s", size, units[unit])
}

/**
 * A moment (milliseconds since 1970) as the chat shows a message's time: hours and minutes.
 */
fun Long.formattedTime(): String = java.text.SimpleDateFormat("hh:mm a", Locale.getDefault()).format(java.util.Date(this))
