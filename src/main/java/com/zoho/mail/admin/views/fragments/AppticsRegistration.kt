/*
 * Registers the user's email and zuid with AppticsUtil when the view model allows it, then sets
 * the show-next-time status to false.
 */
package com.zoho.mail.admin.views.fragments

import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

suspend fun DashboardFragment.appticsRegistration(data: UserData) {
    if (appticsViewModel.shouldShowAppticsRegistration()) {
        AppticsUtil.znalyticRegisteration(requireActivity(), data.email, data.zuid)
        appticsViewModel.setShowAppticsRegistrationNextTimeStatus(false)
    }
}
