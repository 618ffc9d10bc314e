// Stand-in for the sign-in SDK (not the real SDK): the account chooser, a plain list dialog of the
// signed-in users plus "Add account" (which signs in the local user).
package com.zoho.accounts.zohoaccounts

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

internal class AccountChooserBottomSheetDialog : DialogFragment() {
    private var tokenCallback: IAMTokenCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val impl = IAMOAuth2SDKImpl.getInstance(requireContext())
        val users = impl.allSignedInUsers
        val labels = users.map { it.email }.toTypedArray<CharSequence>() + "Add account"
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.account_chooser_title)
            .setItems(labels) { _, which ->
                val callback = tokenCallback ?: return@setItems
                if (which < users.size) {
                    impl.setCurrentUser(users[which])
                    impl.getToken(users[which], callback)
                } else {
                    impl.signInLocalUser(callback)
                }
            }
            .create()
    }

    companion object {
        fun newInstance(
            activity: FragmentActivity,
            callback: IAMTokenCallback?,
            params: HashMap<String, String>
        ): AccountChooserBottomSheetDialog {
            val dialog = AccountChooserBottomSheetDialog()
            dialog.tokenCallback = callback
            return dialog
        }
    }
}
