/*
 * Callback MailAdminInfoDialog fires on OK with its type and data.
 */
package com.zoho.mail.admin.views.dialogs

interface LimitExceedDialogListener {

    fun onComfirmDialogClick(dialogtype:String,data :Any?)
}
