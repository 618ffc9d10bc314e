package com.zoho.mail.admin.viewmodels

/**
 * Screen state of the quarantine notification settings: loader, the switch (clickable and on/off)
 * and the chosen notification frequency.
 */
data class UiState(
    val showLoader: Boolean,
    val isToggleClickable: Boolean,
    val isNotificationEnabled: Boolean,
    val notificationFrequency: String
)
