/*
 * Fills the more-menu profile header with the given account's name, email and avatar. It makes the
 * header toggle the signed-in account list and fills that list with every stored user.
 */
package com.zoho.mail.admin.views.fragments

import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.views.adapters.SignedInUserAdapter
import com.zoho.mail.admin.views.utils.glideImage
import com.zoho.mail.admin.views.utils.show

private suspend fun MailAdminMoreFragment.setupUserProfileAccounts(
    data: UserData?,
    iAMTokenCallback: UserProfileTokenCallback,
    onClick: (UserData) -> Unit
) {
    // A null account leaves the header and list untouched.
    data ?: return
    binding.moreMenuProfileViewLayout?.currentUsername?.text = data.displayName
    binding.moreMenuProfileViewLayout?.expandArrow?.show()
    binding.moreMenuProfileViewLayout?.profileLayout?.setOnClickListener {
        toggleAllSignedAccountListVisibility()
    }
    binding.moreMenuProfileViewLayout?.currentUserEmail?.text = data.email
    // The adapter is rebuilt on every call, and it receives the current email, the token callback
    // and the click handler.
    binding.userProfileList.adapter =
        SignedInUserAdapter(
            mailAdminMoreFragmentViewModel.getAllUsers(),
            data.email,
            iAMTokenCallback,
            onClick
        )
    data.displayName.let {
        // The non-null assertion throws if the profile layout binding is absent, unlike the safe
        // calls above.
        glideImage(
            it, binding.moreMenuProfileViewLayout!!.currentUserProfileImage,
            requireContext(),
            data.zuid
        )
    }
}
