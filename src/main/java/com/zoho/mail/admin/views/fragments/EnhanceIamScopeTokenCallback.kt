/*
 * Implements the token callback with all three hooks left empty, so fetch start, success and
 * failure have no effect.
 */
package com.zoho.mail.admin.views.fragments

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.IAMToken

class EnhanceIamScopeTokenCallback : IAMTokenCallback() {
    override fun onTokenFetchComplete(iamToken: IAMToken?) {

    }

    override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {

    }

    override fun onTokenFetchInitiated() {

    }
}
