/*
 * Pairs each post-delivery spam check setting with an integer code from 0 to 2.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

enum class PostDeliverySpamChecks (val type: Int, val typeName: String = PostDeliverySpamChecks::class.java.simpleName) {

    // -- Post Delivery Spam Checks
    DISABLE(type = 0),
    UN_READ_EMAILS_ALONE(type = 1),
    ALL_EMAILS(type =  2),

}
