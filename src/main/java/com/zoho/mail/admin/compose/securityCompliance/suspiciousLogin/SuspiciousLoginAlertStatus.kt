/*
 * Two alert states, each holding its own uppercase name as its status string.
 */
package com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin

enum class SuspiciousLoginAlertStatus(val status: String){

    ENABLE("ENABLE"),
    DISABLE("DISABLE")
}
