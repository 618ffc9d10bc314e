/*
 * Callback contract that hands a mail ID and a category string to its implementer.
 */
package com.zoho.mail.admin.views.fragments.compliance

interface AddBottomSheetDomainClickListener {
    fun onAddBottomsheetDomainClick(mailid : String, category : String)
}
