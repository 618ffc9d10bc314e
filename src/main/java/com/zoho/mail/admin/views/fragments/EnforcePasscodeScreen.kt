/*
 * Onboarding screen with a single button that hands off to the application's app-lock component,
 * which starts its own activity to set up a passcode. If MailAdminApplication.appLockInstance is
 * null, a tap does nothing, because the call is a safe call.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Bundle
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.PasscodeEnforceScreenBinding
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.logger

class EnforcePasscodeScreen : BaseFragment<PasscodeEnforceScreenBinding>(), View.OnClickListener{

    override fun getLayoutId(): Int {
        return R.layout.passcode_enforce_screen
    }

    override fun onClick(v: View?) {
        // Only the enforce button is wired to this listener, and clicks from any other view fall
        // through.
        if(v?.id==R.id.enforce_passcode_button)
        {
            openAppLockScreen()
        }
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger("encodePasscodeScreen","onViewCreated")
        binding.enforcePasscodeButton.setOnClickListener(this)
    }

    private fun openAppLockScreen() {
        logger("splashScreenActivity","openAppLockScreen")
        // Passes the hosting activity, which the app-lock component starts its onboarding activity
        // from.
        MailAdminApplication.appLockInstance?.startAppLockActivityForOnboarding(requireActivity())
    }


    override fun onResume() {
        super.onResume()
    }

}
