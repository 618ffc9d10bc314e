/*
 * Callback that hands a mail ID string and a category string to its implementer.
 */
package com.zoho.mail.admin.views.fragments.compliance

interface AddBottomSheetClickListener {
    fun onAddBottomsheetClick(mailid: String, category: String)
}
