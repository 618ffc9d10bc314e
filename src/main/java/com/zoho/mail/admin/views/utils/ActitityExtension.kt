/*
 * Switches the signed-in account to the one named by a deep link's zuId query parameter. If that
 * account is not among the signed-in users, it opens the add-account screen instead.
 */
package com.zoho.mail.admin.views.utils

import android.app.Activity
import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.db.InAppSignedInUserDatabase
import com.zoho.mail.admin.models.helpers.setCurrentUserExt
import com.zoho.mail.admin.models.repositories.InAppSignedInUserRepository

suspend fun Activity.handleDeeplink(navHostFragment: NavHostFragment, uri: Uri) {
    // Retrieve the account id from the deep link
    val token1 = uri.getQueryParameter("zuId")
    // A missing or empty zuId leaves the current account and screen unchanged.
    if (!token1.isNullOrEmpty()) {
        val iamoAuth2SDK: IAMOAuth2SDK = IAMOAuth2SDK.getInstance(this)
        val currentUser: UserData? = iamoAuth2SDK.currentUser
        // With no current user, or when the link already names the current user, nothing happens.
        if (currentUser != null && currentUser.zuid != token1) {
            val currentUsers = ArrayList<UserData>()
            val userDao = InAppSignedInUserDatabase.getInstance(applicationContext).inAppSignedInUsersDao()
            val allUsers = InAppSignedInUserRepository(userDao).getAllUsers(iamoAuth2SDK)

            // Null entries are skipped; if several users share the zuId, only the first match is
            // used below.
            allUsers.forEach {
                if (it != null && it.zuid == token1) {
                    currentUsers.add(it)
                }
            }
            if (currentUsers.isNotEmpty()) {
                iamoAuth2SDK.setCurrentUserExt(currentUsers[0])
            } else {
                // No signed-in user matches the link, so the add-account screen opens with a
                // left-to-right slide animation.
                val navOptions: NavOptions =
                    NavOptions.Builder().setEnterAnim(R.anim.left_to_right_enter)
                        .setExitAnim(R.anim.left_to_right_exit).build()
                navHostFragment.findNavController().navigate(R.id.addAccountFragmentDest, null,navOptions)
            }

        }

    }
}
