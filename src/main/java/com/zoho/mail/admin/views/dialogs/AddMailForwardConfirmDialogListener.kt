/*
 * Callback that receives the add-forward confirmation dialog's result string together with its
 * data object and view.
 */
package com.zoho.mail.admin.views.dialogs

import android.view.View

interface AddMailForwardConfirmDialogListener {
    fun onAddmailforwardDialogClick(dialogtype: String, data: Any, customView: View)
}
