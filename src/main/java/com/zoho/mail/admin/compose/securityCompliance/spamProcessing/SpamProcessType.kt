/*
 * Pairs each spam processing mode with an integer code from 0 to 5, with OFF as 0.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

/**
 * typeName is the same class simple name for all six constants.
 */
enum class SpamProcessType(val type: Int, val typeName: String = SpamProcessType::class.java.simpleName) {

    // -- Spam type
    OFF(type =  0),
    COMPLETE(type = 1),
    CONTENT_ONLY(type = 2),
    SENDER_ONLY(type =  3),
    SENDER_HEADER_ONLY(type = 4),
    CONFIGURED_SPAM_SETTINGS(type = 5),

}
