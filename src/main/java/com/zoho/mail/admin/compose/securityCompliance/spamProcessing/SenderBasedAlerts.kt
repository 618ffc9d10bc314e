/*
 * Pairs each sender-based alert setting with an integer code from 0 to 3.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

/**
 * No constant passes typeName, so every constant gets the class's simple name, SenderBasedAlerts.
 */
enum class SenderBasedAlerts (val type: Int, val typeName: String = SenderBasedAlerts::class.java.simpleName) {

    // -- Sender Based Alert
    DISABLE(type  = 0),
    UN_AUTHENTICATED_EMAILS(type = 1),
    EXTERNAL_EMAILS(type = 2),
    NON_CONTACT_EMAILS(type = 3),

}
