/*
 * Two quarantine options, each carrying a type string equal to its constant name.
 */
package com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance

enum class Quarantine(val type: String) {
    QUARANTINE_EMAIL("QUARANTINE_EMAIL"),
    QUARANTINE_NOTIFICATION_SETTINGS("QUARANTINE_NOTIFICATION_SETTINGS")
}
