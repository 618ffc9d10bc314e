/*
 * Holds the formatted, non-null text and avatar colour shown by one suspicious-login row.
 */
package com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin

data class SuspiciousUiData(
    val initialLetter: String,
    val initialLetterBgColor: Int,
    val name: String,
    val location: String,
    val date: String,
    val email: String,
    val requestType: String,
    val ipAddress: String

)
