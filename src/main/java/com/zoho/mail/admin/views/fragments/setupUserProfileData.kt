package com.zoho.mail.admin.views.fragments

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.utils.glideImage
import com.zoho.mail.admin.views.utils.show
import com.zoho.mail.admin.views.adapters.SignedInUserAdapter
import com.zoho.mail.admin.views.widgets.AvatarView

suspend fun MailAdminMoreFragment.setupUserProfileData(
    data: UserData?,
    iAMTokenCallback: IAMTokenCallback,
    onClick: (UserData) -> Unit
) {
    // A null user leaves the profile views untouched.
    data?: return
    requireView().findViewById<TextView>(R.id.currentUsername).text = data.displayName
    requireView().findViewById<ImageView>(R.id.expandArrow).show()
    // Tapping the profile header shows or hides the list of signed-in accounts.
    // The include's id names the header's root, so it is reached through the binding.
    binding.moreMenuProfileViewLayout!!.profileLayout.setOnClickListener {
        toggleAllSignedAccountListVisibility()
    }
    requireView().findViewById<TextView>(R.id.currentUserEmail).text = data.email
    // With no user list, neither the adapter nor the avatar is set, though name and email were
    // already filled in.
    mailAdminMoreFragmentViewModel.getAllUsers()?.let {
        // The adapter gets the current email so it can tell the active account apart from the
        // others.
        requireView().findViewById<RecyclerView>(R.id.userProfileList).adapter = SignedInUserAdapter(
            data = it,
            currentUserEmailId = data.email,
            iAMTokenCallback = iAMTokenCallback,
            onClick = onClick
        )
        // The avatar is loaded only alongside the account list, keyed by display name and zuid.
        glideImage(
            data.displayName,
            requireView().findViewById<AvatarView>(R.id.currentUserProfileImage),
            requireContext(),
            data.zuid
        )
    }
}
