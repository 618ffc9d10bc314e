/*
 * Callback taking a confirmation dialog's type string and its associated data object.
 */
package com.zoho.mail.admin.views.dialogs

interface ConfirmDialogListener {
    fun onComfirmDialogClick(dialogtype: String, data: Any)
}
