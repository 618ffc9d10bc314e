/*
 * Single-method callback through which an add-domain bottom sheet reports the entered string.
 */
package com.zoho.mail.admin.views.fragments.compliance

interface TrustedDomainBottomsheetListener {
    fun onAddDomainBottomsheetClick(mailid : String)
}
