/*
 * Decides whether the onboarding signup button shows, from a flag string combined with policy,
 * resource and locale checks.
 */
package com.zoho.mail.admin.views.fragments

import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.utils.MDM.isSignUpAllowed
import java.util.Locale

/**
 * Handler for signup button visibility
 */
private class SignupVisibilityHandler(private val fragment: OnboardingScreenFragment) : Function1<String, Unit> {
    override fun invoke(isSignupEnabled: String) {
        // The string "false" hides the button outright, and any other value defers to the checks
        // below.
        if (isSignupEnabled == "false") {
            fragment._binding?.signupBtn?.visibility = View.GONE
        } else fragment._binding?.apply {
            // These checks run only while the fragment is attached. Otherwise the visibility stays
            // unchanged.
            if (fragment.isAdded)
                signupBtn.visibility = if (isSignUpAllowed(fragment.requireContext())
                    && fragment.resources.getBoolean(R.bool.isSignupEnabled)
                    && !Locale.getDefault().language.contains(Locale("zh").language)
                ) View.VISIBLE else View.GONE
        }
    }
}
