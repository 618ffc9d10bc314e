package com.zoho.mail.admin.views.fragments

import com.zoho.accounts.zohoaccounts.EnhanceTokenCallback
import com.zoho.accounts.zohoaccounts.IAMToken

/**
 * All three overrides are empty, so every token fetch outcome has no effect here.
 */
class EnhanceIamScopeTokenCallback : EnhanceTokenCallback() {
    override fun onTokenFetchComplete(iamToken: IAMToken?) {

    }

    override fun onTokenFetchFailed(iamToken: IAMToken?) {

    }

    override fun onTokenFetchInitiated() {

    }
}
