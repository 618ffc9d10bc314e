/*
 * Starts the onboarding image animation only when it is not already running.
 */
package com.zoho.mail.admin.views.fragments

private fun OnboardingScreenFragment.playOnboardingAnimation() {
    binding.onboardingImage.apply {
        if (!isAnimating) {
            playAnimation()
        }
    }
}
