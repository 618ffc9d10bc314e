/*
 * Units that StorageSize prints after its value, declared smallest to largest.
 */
package com.zoho.mail.admin.models.helpers

enum class StorageUnit{
    KB, MB, GB
}
