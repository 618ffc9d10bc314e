/*
 * Single-method callback that hands one DKIM string to its implementer.
 */
package com.zoho.mail.admin.views.fragments.domains

interface AddDKimListener {
    fun onAddDKimBottomsheetClick(dkim: String)
}
