/*
 * Carries out the SDK contract by forwarding each network call to a SignupAPI client built in
 * init, returning that client's result unchanged. init must run before the other calls: until then
 * the client is null, and every forwarding method except getOrg throws NullPointerException
 * through !!, while getOrg returns null. The configurations given to init are also kept in a
 * companion field, so they outlive the instance. Calling init again replaces both the client and
 * the stored configurations.
 */
package com.zoho.signupapiframework

import com.zoho.signupapiframework.entity.CreatedDomainData
import com.zoho.signupapiframework.entity.CreatedMailBoxData
import com.zoho.signupapiframework.entity.CreatedMailBoxMProxyData
import com.zoho.signupapiframework.entity.CreatedPortalDomainData
import com.zoho.signupapiframework.entity.CreatedSubscriptionData
import com.zoho.signupapiframework.entity.MobileSubscriptionPlanData
import com.zoho.signupapiframework.entity.OrgData
import com.zoho.signupapiframework.entity.UserData
import com.zoho.signupapiframework.network.SignupAPI
import com.zoho.signupapiframework.sdkHelper.SignupAPISdkConfigurations
import java.net.URLEncoder
import org.json.JSONObject

internal class SignupAPISdkImpl : SignupAPISdk() {

    /**
     * Stays null until init runs, and is replaced on each init.
     */
    private var api: SignupAPI? = null

    override fun init(signupAPIConfigurations: SignupAPISdkConfigurations) {
        // Kept in the companion, so the latest configurations are visible without an instance.
        signupAPISdkConfigurations = signupAPIConfigurations
        api = SignupAPI(signupAPIConfigurations)
    }

    override fun getEncodedJson(jsonObject: JSONObject): String {
        // Form-style encoding of the JSON text: {"a":"b c"} becomes %7B%22a%22%3A%22b+c%22%7D,
        // with the space turned into a plus sign.
        return URLEncoder.encode(jsonObject.toString(), "UTF-8")
    }

    @Throws(Exception::class)
    override suspend fun getAvailableMobileSubscriptionPlans(paramJsonString: String): MobileSubscriptionPlanData {
        return api!!.getAvailableMobileSubscriptionPlans(paramJsonString)
    }

    override suspend fun createOrg(requestBody: String): CreatedDomainData {
        return api!!.createOrg(requestBody)
    }

    override suspend fun getOrg(): OrgData? {
        // The safe call makes this return null before init rather than throw.
        return api?.getOrgData()
    }

    override suspend fun createSubscription(paramJsonString: String, requestBody: String): CreatedSubscriptionData {
        return api!!.createSubscription(paramJsonString, requestBody)
    }

    override suspend fun createPortalDomain(requestBody: String, zoId: String): CreatedPortalDomainData {
        return api!!.createPortalDomain(requestBody, zoId)
    }

    override suspend fun createMailBox(requestBody: String): CreatedMailBoxData {
        return api!!.createMailBox(requestBody)
    }

    override suspend fun getUsersData(): UserData {
        return api!!.getUsersData()
    }

    override suspend fun createMailBoxWithMProxy(userName: String): CreatedMailBoxMProxyData {
        // Forwards to a client method with a different name than this override.
        return api!!.createMailBoxMProxy(userName)
    }

    companion object {

        var signupAPISdkConfigurations: SignupAPISdkConfigurations? = null

        private lateinit var mInstance: SignupAPISdkImpl

        /**
         * Synchronized with the isInitialized check, so concurrent first calls build only one
         * instance.
         */
        @Synchronized
        fun getInstance(): SignupAPISdkImpl {
            if (!::mInstance.isInitialized) {
                mInstance = SignupAPISdkImpl()
            }
            return mInstance
        }
    }

}
