package com.zoho.salesiqembed.ktx

import java.util.Locale

/**
 * A file size for people: bytes, KB, MB or GB with one decimal.
 */
fun Long.toFormattedFileSize(): String {
    if (this < 1024) return "$this B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var size = this / 1024.0
    var unit = 0
    while (size >= 1024 && unit < units.size - 1) {
        size /= 1024
        unit++
    }
    return String.format(Locale.getDefault(), "%.1f %s", size, units[unit])
}

/**
 * A duration in milliseconds as m:ss (or h:mm:ss from an hour on).
 */
fun Long.formattedTime(): String {
    val totalSeconds = this / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
}
