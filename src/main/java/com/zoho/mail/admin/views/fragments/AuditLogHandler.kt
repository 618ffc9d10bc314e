/*
 * Stores an audit-log flag string as a boolean preference.
 */
package com.zoho.mail.admin.views.fragments

import com.zoho.mail.admin.models.db.SharedPrefHelper

private class AuditLogHandler(private val fragment: OnboardingScreenFragment) : Function1<String, Unit> {
    override fun invoke(isAuditLogEnabled: String) {
        if (fragment.isAdded)
            // Only the exact string "false" stores false. Any other value, including an empty
            // string, stores true. Nothing is stored while the fragment is detached.
            if (isAuditLogEnabled == "false") SharedPrefHelper.updateIsAuditLogEnabled(
                    fragment.requireContext(),
                    false
                ) else SharedPrefHelper.updateIsAuditLogEnabled(
                fragment.requireContext(),
                true
            )
    }
}
