/*
 * Callback reporting a chosen mail address, a stream flag and payload.
 */
package com.zoho.mail.admin.views.dialogs

interface CreatemailDialogListener {

    fun onComfirmDialogClick(mailid : String,isStream:Boolean,data :Any)
}
