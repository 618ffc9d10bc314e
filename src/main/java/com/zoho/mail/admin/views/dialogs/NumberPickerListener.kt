/*
 * Callback that receives a dialog type string and an optional, possibly null value when a
 * number-pick dialog is clicked.
 */
package com.zoho.mail.admin.views.dialogs

interface NumberPickerListener {
    fun  onNumberPickDialogClick(dialogtype:String,data:Any?)
}
