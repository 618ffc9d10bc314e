/*
 * Five spam control options; each type string repeats its constant name exactly.
 */
package com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance

enum class SpamControl(val type:String){
    SPAM_PROCESSING("SPAM_PROCESSING"),
    SPAM_VERIFICATION("SPAM_VERIFICATION"),
    ALLOWED_LIST("ALLOWED_LIST"),
    BLOCKED_LIST("BLOCKED_LIST"),
    TRUSTED_LIST("TRUSTED_LIST")
}
