/*
 * Caches the device-ID headers from the accounts SDK for authenticated requests.
 */
package com.zoho.mail.admin.views.utils

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.views.MailAdminApplication

/**
 * Null until first fetched while a user is signed in; no code here clears it.
 */
private var customAuthHeaders: HashMap<String, String>? = null

fun getCustomAuthHeaders(): HashMap<String, String>? {

    // Fetched only while signed in and not yet cached. Signed out with no cached value, null is
    // returned.
    if (IAMOAuth2SDK.getInstance(MailAdminApplication.applicationContext()).isUserSignedIn && customAuthHeaders == null) {
        customAuthHeaders =
            IAMOAuth2SDK.getInstance(MailAdminApplication.applicationContext()).getDeviceIDMDMHeader()

    }
    return customAuthHeaders
}
