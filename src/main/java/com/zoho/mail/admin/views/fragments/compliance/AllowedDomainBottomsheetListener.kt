package com.zoho.mail.admin.views.Fragments.compliance

/**
 * Callback for adding an allowed domain from a bottom sheet.
 */
interface AllowedDomainBottomsheetListener {
    fun onAddDomainBottomsheetClick(mailid : String)
}
