/*
 * Declares the navigation hooks the signup UI calls for sign-in, success, upgrade, sign-out, email
 * verification, support contact and a missing organisation.
 */
package com.zoho.signupuiframework.callback

abstract class NavigationCallback {

    abstract fun callSignInFlow()
    abstract fun onSignupSuccess()
    abstract fun onUpgradeSuccess()

    abstract fun finishParentActivity()
    abstract fun performSignOutConfirmation()

    // Email Verification
    abstract fun callEmailVerification()

    abstract fun onContactSupport(isFreePlan: Boolean)

    abstract fun noOrgAvailable()
}
