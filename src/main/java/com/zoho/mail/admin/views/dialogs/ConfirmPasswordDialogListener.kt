/*
 * Callback a dialog calls on confirm, with its type and an untyped payload.
 */
package com.zoho.mail.admin.views.dialogs

interface ConfirmPasswordDialogListener {
    fun onComfirmDialogClick(dialogtype : String, data : Any)
}
