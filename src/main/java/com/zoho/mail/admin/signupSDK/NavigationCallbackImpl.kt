/*
 * Routes the signup framework's navigation requests to the host activity and the onboarding
 * fragment. Completion clears the signup preference and hands control to the fragment, sign-out
 * uses the fragment's view lifecycle scope, and support requests open live chat.
 */
package com.zoho.mail.admin.signupSDK

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zoho.mail.admin.views.fragments.OnboardingScreenFragment
import com.zoho.mail.admin.views.utils.openLiveChat
import com.zoho.mail.admin.views.utils.signoutApp
import com.zoho.signupuiframework.callback.NavigationCallback
import com.zoho.signupuiframework.util.PreferenceUtil

class NavigationCallbackImpl(
    private val activity: FragmentActivity,
    private val context: Context,
    private val onBoardingScreenFragment: OnboardingScreenFragment
) : NavigationCallback() {
    override fun onSignupSuccess() {
        // The stored flag is cleared before the fragment is notified, so it is already updated
        // when signupSuccess runs.
        PreferenceUtil.updateIsSignup(false)
        onBoardingScreenFragment.signupSuccess()
    }

    override fun performSignOutConfirmation() {
        // viewLifecycleOwner throws if the fragment has no view at the moment sign-out is
        // confirmed.
        signoutApp(activity, context, onBoardingScreenFragment.viewLifecycleOwner.lifecycleScope)
    }

    override fun finishParentActivity() {
        activity.finish()
    }

    override fun onUpgradeSuccess() {

    }

    override fun onContactSupport(isFreePlan: Boolean) {
        // Free plans get no action; for paid plans the fragment is told to close the activity
        // before live chat opens.
        if (!isFreePlan){
            onBoardingScreenFragment.setCloseActivity(true)
            openLiveChat(context)
        }
    }

    override fun noOrgAvailable() {

    }


    override fun callSignInFlow() {
        // Handled the same way as a finished signup: the preference is cleared and the fragment is
        // notified.
        onSignupSuccess()
    }

    override fun callEmailVerification() {
    }
}
