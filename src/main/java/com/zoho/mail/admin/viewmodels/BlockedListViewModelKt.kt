@file:JvmName("BlockedListViewModelKt")

package com.zoho.mail.admin.viewmodels

import com.zoho.mail.admin.R

/**
 * Maps a category type string to its label resource. Unknown strings, including an empty one, give
 * null, so callers must handle a missing label.
 */
fun String.getCategory() : Int?{
    return when(this){
        BlockedActionEmailCategoryType.IP_ADDRESS_SPAM_EMAIL.type -> {
            R.string.compliance_markAsSpam
        }
        BlockedActionEmailCategoryType.IP_ADDRESS_REJECT_EMAIL.type -> {
            R.string.compliance_rejectEmail
        }
        BlockedActionEmailCategoryType.IP_ADDRESS_QUARANTINE_EMAIL.type -> {
            R.string.compliance_moveToQuarantine
        }
        else -> {
            null
        }
    }
}
