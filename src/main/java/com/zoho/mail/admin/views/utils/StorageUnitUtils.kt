/*
 * Converts storage amounts held in kilobytes. The Int extensions step by 1024 with integer
 * arithmetic, and getReadableSize picks KB, MB or GB for display as a Double.
 */
package com.zoho.mail.admin.views.utils

import com.zoho.mail.admin.models.helpers.StorageSize
import com.zoho.mail.admin.models.helpers.StorageUnit

/**
 * Integer division drops the remainder, so 1535 KB gives 1 MB.
 */
fun Int.kBToMB(): Int {
    val mb = this / 1024
    return mb
}

/**
 * Truncates at each step: 2,097,151 KB gives 2047 MB, then 1 GB.
 */
fun Int.kBToGB(): Int {
    val mb = this.kBToMB()
    val gb = mb / 1024
    return gb
}

fun getReadableSize(sizeInKB: Long): StorageSize {
    // Values below 1024 stay in KB, values below 1,048,576 become MB, and anything larger becomes
    // GB. For example, 1536 KB gives 1.5 MB.
    return when {
        sizeInKB < 1024 -> {
            // negative sizes are shown as zero KB
            if (sizeInKB < 0) {
                StorageSize(
                    value = 0.0,
                    unit = StorageUnit.KB
                )
            } else {
                StorageSize(
                    value = sizeInKB.toDouble(),
                    unit = StorageUnit.KB
                )
            }
        }
        sizeInKB < 1024 * 1024 -> {
            val size = sizeInKB / 1024.0
            if (size < 0) {
                StorageSize(
                    value = 0.0,
                    unit = StorageUnit.KB
                )
            } else {
                StorageSize(
                    value = size,
                    unit = StorageUnit.MB
                )
            }
        }
        else -> {
            // Divides twice in floating point, so 3,145,728 KB gives 3.0 GB.
            val size = sizeInKB / 1024.0 / 1024.0
            if (size < 0) {
                StorageSize(
                    value = 0.0,
                    unit = StorageUnit.KB
                )
            } else {
                StorageSize(
                    value = size,
                    unit = StorageUnit.GB
                )
            }
        }
    }
}

/**
 * Multiplies by 1024 twice in Int arithmetic, so 5 GB gives 5,242,880 KB.
 */
fun Int.gbToKB(): Int {
    return this * 1024 * 1024
}
