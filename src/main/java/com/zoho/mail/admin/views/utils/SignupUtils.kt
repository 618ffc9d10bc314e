/*
 * Sends a signup status to the server through the view model only when it differs from the locally
 * stored one, and stores it locally once the server replies with code "200".
 */
package com.zoho.mail.admin.views.utils

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zoho.mail.admin.models.db.getSignupStatus
import com.zoho.mail.admin.models.db.setSignupStatus
import com.zoho.mail.admin.viewmodels.LoginViewmodel

fun setStatus(statusval:Int,fragment: Fragment,viewmodel: LoginViewmodel,context:Context):Unit{
    val statusCurrent:Int? = fragment.getSignupStatus(context)
    // A missing stored status counts as different, so the request is sent.
    if(statusCurrent==null || statusCurrent!=statusval) {
        val signupData = viewmodel.setSignupStatus(context, statusval)
        signupData!!.observe(fragment) { status ->
            if (fragment.isVisible) {
                status?.let {
                    if (status.successResponse != null) {
                        LoggerUtil.instance
                            .printLog(1, "createorg", status.getSuccessResponse().code)
                        if (status.getSuccessResponse().code == "200") {
                            fragment.setSignupStatus(context, statusval)
                        } else {
                            // On any code other than "200", the server message is shown and the
                            // stored status is left unchanged.
                            Toast.makeText(context, status.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }
}
