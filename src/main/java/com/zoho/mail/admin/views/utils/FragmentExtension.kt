/*
 * Compares a deep link's zuId query parameter with the signed-in account's zuid and maps the
 * outcome to a DeeplinkStatus.
 */
package com.zoho.mail.admin.views.utils

import android.net.Uri

import androidx.fragment.app.Fragment

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.views.fragments.DeeplinkStatus

fun Fragment.isdeeplinkVAlidated(urimessage :Uri): DeeplinkStatus {
    try {
        val queryParam = urimessage.getQueryParameter("zuId")
        if(!queryParam.isNullOrEmpty()) {
            // With no SDK instance or no current user the id becomes empty, which never equals the
            // non-empty parameter, so the result is DIFFUSER.
            val zcurrent = IAMOAuth2SDK.getInstance(requireContext())?.currentUser?.zuid?:""
            if ((queryParam == zcurrent))
                return DeeplinkStatus.SAMEUSER;
            else
                return DeeplinkStatus.DIFFUSER
        }
        else{
            return DeeplinkStatus.EMPTYDATA
        }
    }
    catch (e:Exception){
        // Any failure, such as requireContext on a detached fragment, becomes EXCEPTION.
        return DeeplinkStatus.EXCEPTION
    }
}
