/*
 * Gives each blocked-IP email category the string code it carries.
 */
package com.zoho.mail.admin.viewmodels

enum class BlockedActionEmailCategoryType(val type: String) {
    IP_ADDRESS_SPAM_EMAIL("spamIP"),
    IP_ADDRESS_REJECT_EMAIL("rejectIP"),
    IP_ADDRESS_QUARANTINE_EMAIL("quarantineIP")
}
