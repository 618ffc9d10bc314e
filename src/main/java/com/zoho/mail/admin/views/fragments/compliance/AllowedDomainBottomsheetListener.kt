/*
 * Single-method callback that passes one mail ID string to its implementer.
 */
package com.zoho.mail.admin.views.fragments.compliance

interface AllowedDomainBottomsheetListener {
    fun onAddDomainBottomsheetClick(mailid : String)
}
