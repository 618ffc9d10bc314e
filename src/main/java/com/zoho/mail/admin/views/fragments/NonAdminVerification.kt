/*
 * Switches to the first user the view model returns and opens the dashboard; with no users it only
 * logs.
 */
package com.zoho.mail.admin.views.fragments

import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.views.utils.logger

private suspend fun OnboardingScreenFragment.verifyNonAdminUser() {
    val allUsers = viewModel.getAllUsers()
    if (allUsers.isNotEmpty()) {
        // A null first entry skips the user switch, but the dashboard still opens.
        allUsers[0]?.let { user: UserData -> changeUser(user) }
        dashboardScreen()
    }
    this@verifyNonAdminUser.logger("onLogoutSuccess -> after non admin verification")
}
