/*
 * Holds a size with its unit and prints it to two decimals, so 1.5 and MB give "1.50 MB".
 */
package com.zoho.mail.admin.models.helpers

data class StorageSize(val value: Double, val unit: StorageUnit) {
    override fun toString(): String {
        return String.format("%.2f $unit", value)
    }
}
