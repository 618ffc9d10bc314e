/*
 * Callback pairing a change action, carrying a mail ID and category, with a separate close
 * notification.
 */
package com.zoho.mail.admin.views.fragments.compliance

interface ChangeBottomSheetDomainClickListener {
    fun onChangeBottomsheetClick(mailid : String, category : String)
    fun onClose()
}
