/*
 * Callback taking a confirmation dialog's type string and an adminSaavi string value.
 */
package com.zoho.mail.admin.views.dialogs

interface ConfirmDialogWithSaaviListener {
    fun onConfirmDialogClick(dialogType: String, adminSaavi: String)
}
