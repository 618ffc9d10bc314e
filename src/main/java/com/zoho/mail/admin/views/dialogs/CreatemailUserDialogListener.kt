/*
 * Callback CreateMailUserDialog fires for both create and cancel outcomes.
 */
package com.zoho.mail.admin.views.dialogs

interface CreatemailUserDialogListener {

    fun onComfirmDialogClick(mailid: String, data: Any, isSuccess: Boolean)
}
