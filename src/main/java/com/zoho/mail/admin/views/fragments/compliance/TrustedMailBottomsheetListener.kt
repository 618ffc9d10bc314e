/*
 * Single-method callback through which an add-mail bottom sheet reports the entered address
 * string.
 */
package com.zoho.mail.admin.views.fragments.compliance

interface TrustedMailBottomsheetListener {
    fun onAddBottomsheetClick(mailid : String)
}
