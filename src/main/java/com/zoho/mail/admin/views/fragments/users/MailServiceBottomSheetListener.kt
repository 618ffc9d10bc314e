/*
 * Callback handing an on/off flag and a mailServiceType string to its handler.
 */
package com.zoho.mail.admin.views.fragments.users

interface MailServiceBottomSheetListener {
    fun onMailServiceBottomsheetClick(
        enableOrDisable: Boolean,
        mailServiceType: String
    )
}
