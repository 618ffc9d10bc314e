/*
 * Single-method callback that passes one mail ID string to its implementer.
 */
package com.zoho.mail.admin.views.fragments.compliance

interface AllowedMailBottomsheetListener {
    fun onAddBottomsheetClick(mailid :String)
}
