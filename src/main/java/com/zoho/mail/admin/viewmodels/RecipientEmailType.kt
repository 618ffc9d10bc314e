/*
 * Lists three recipient email categories, each holding its string key in type.
 */
package com.zoho.mail.admin.viewmodels

enum class RecipientEmailType( val type : String){
    RECIPIENT_SPAM_EMAIL("recipientSpamEmail"),
    RECIPIENT_REJECT_EMAIL("recipientRejectEmail"),
    RECIPIENT_QUARANTINE_EMAIL("recipientQuarantineEmail");
}
