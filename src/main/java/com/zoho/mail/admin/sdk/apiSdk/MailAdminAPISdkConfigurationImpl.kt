/*
 * Supplies the admin API framework with per-user request settings: a base URL built from the
 * current domain, the data center, the user agent and an OAuth authorization header. Token lookup
 * and URL rewriting go through one shared IAM SDK instance, created once from the application
 * context.
 */
package com.zoho.mail.admin.sdk.apiSdk

import android.content.Context

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.utils.MailAdminUtil
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.getDomainForUrl
import com.zoho.mailadminapiframework.SDKConfigurations
import com.zoho.signupuiframework.util.LogUtil

class MailAdminAPISdkConfigurationImpl(val application: MailAdminApplication) : SDKConfigurations {

    private val context = application.applicationContext
    private val iamOAuth2SDK = IAMOAuth2SDK.getInstance(context)

    override fun getApiHeader(): String = "https://mail.${getDomainForUrl()}/"

    override fun getDc(): String = MailAdminUtil.getDCFromCurrentUser(context)

    override fun getUserAgent(): String {
        return MailAdminUtil.getUserAgent()
    }

    override suspend fun getAuthToken(): String {
        // Fetches the token only when a user is currently signed in.
        val iamOAuth2Token = iamOAuth2SDK.currentUser?.let {
             IAMOAuth2SDK.getInstance(context).getToken(it)?.token

        }
        val token = "Zoho-oauthtoken "+iamOAuth2Token
        LogUtil.v("MailAdminAPISdkConfigurationImpl", "getAuthToken")
        return token
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun getTransformUrl(urlValue: String): String{
        // When the IAM SDK returns null, the original URL is returned unchanged.
        var value = iamOAuth2SDK.transformURL(urlValue)
        if(value == null){
            value = urlValue
        }
        return value
    }
}
