/*
 * Keeps a flag for whether to show the consent prompt, starting true and kept only for this
 * ViewModel's lifetime.
 */
package com.zoho.mail.admin.viewmodels

import androidx.lifecycle.ViewModel

class AppticsViewModel: ViewModel() {

    private var showAppticsConsent = true

    fun shouldShowAppticsRegistration() = showAppticsConsent

    fun setShowAppticsRegistrationNextTimeStatus(value: Boolean) {
        showAppticsConsent = value
    }
}
