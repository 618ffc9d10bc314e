/*
 * Handles IAM token fetch events for the more-menu fragment. When a fetch starts, the fragment
 * shows its fetching state. On success, it reloads the current account's details and collapses the
 * account list. On failure, it dismisses the loader, shows the error, switches back to the current
 * user and collapses the list.
 */
package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.lifecycleScope
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.utils.longToastShow
import kotlinx.coroutines.launch

class UserProfileTokenCallback(private val fragment: MailAdminMoreFragment) :
    IAMTokenCallback() {

    override fun onTokenFetchInitiated() {
        fragment.onFetching()
    }

    override fun onTokenFetchComplete(iamToken: IAMToken?) {
        // Callbacks can arrive after the fragment is detached, when requireContext would throw, so
        // that work is skipped.
        if (fragment.isAdded) {
            fragment.loginViewModel.getSingleAccountDetail(
                fragment.requireContext(),
                IAMOAuth2SDK.getInstance(fragment.requireContext())?.currentUser?.email
                    ?: "",
                IAMOAuth2SDK.getInstance(fragment.requireContext())?.currentUser?.zuid
            )
            fragment.toggleAllSignedAccountListVisibility()
        }
    }

    override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
        if (fragment.isAdded) {
            // Runs in the view lifecycle scope, so this UI work is cancelled if the view is
            // destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.dismissLoader()
                // Shows a generic message when the error code or its description is null.
                longToastShow(errorCode?.description ?: fragment.getString(R.string.label_something_went_wrong),
                    fragment.requireContext())
                IAMOAuth2SDK.getInstance(fragment.requireContext()).currentUser?.let {
                    fragment.changeUser(it)
                }
                fragment.toggleAllSignedAccountListVisibility()
            }
        }
    }
}
