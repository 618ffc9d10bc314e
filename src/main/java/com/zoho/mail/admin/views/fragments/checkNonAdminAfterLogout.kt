/*
 * After logout, switches to the first remaining signed-in user and opens the dashboard, or opens
 * the login screen when no users remain, then logs the outcome.
 */
package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zoho.mail.admin.views.utils.logger

suspend fun MailAdminMoreFragment.checkNonAdminAfterLogout() {
    // The block runs each time the view lifecycle reaches CREATED and is cancelled below it, so
    // this check can run more than once.
    viewLifecycleOwner.repeatOnLifecycle(
        state = Lifecycle.State.CREATED
    ) {
        val listOfUsers = loginViewModel.getAllUsers()
        if (listOfUsers.isNotEmpty()) {
            changeUser(listOfUsers[0])
            redirectToDashboard()
        } else {
            redirectToLoginScreen()
        }
        this@checkNonAdminAfterLogout.logger(
            "onLogoutSuccess -> after non admin verification"
        )
    }
}
