/*
 * Once the view lifecycle reaches CREATED, switches to the first stored user and opens the
 * dashboard, or opens login when there are no users.
 */
package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zoho.mail.admin.views.utils.logger

private suspend fun MailAdminMoreFragment.runNonAdminCheckWhileCreated() {
    // The block runs again each time the view re-enters CREATED, and the caller stays suspended
    // until the view is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        loginViewModel.getAllUsers().let {
            if (it.isNotEmpty()) {
                changeUser(it[0])
                redirectToDashboard()
            } else {
                redirectToLoginScreen()
            }
            logger("onLogoutSuccess -> after non admin verification")
        }
    }
}
