/*
 * Declares the signup operations a caller can run: organization, subscription, portal domain and
 * mailbox creation, plus org, user and plan lookups, each as a suspend call returning an entity.
 * getInstance lazily creates one shared object, taken from SignupAPISdkImpl's own singleton.
 * Callers take that object, pass configurations to init, then make the suspend calls.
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
import com.zoho.signupapiframework.sdkHelper.SignupAPISdkConfigurations
import org.json.JSONObject

abstract class SignupAPISdk {

    /**
     * The contract allows a RuntimeException, so callers encoding arbitrary JSON should be ready
     * for it.
     */
    @Throws(RuntimeException::class)
    abstract fun getEncodedJson(jsonObject: JSONObject): String

    abstract suspend fun getAvailableMobileSubscriptionPlans(paramJsonString: String): MobileSubscriptionPlanData

    abstract suspend fun createOrg(requestBody: String): CreatedDomainData

    /**
     * This is the only lookup typed as nullable, so callers must handle a missing organization.
     */
    abstract suspend fun getOrg(): OrgData?

    abstract suspend fun createSubscription(paramJsonString: String, requestBody: String): CreatedSubscriptionData

    abstract suspend fun createPortalDomain(requestBody: String, zoId: String): CreatedPortalDomainData

    abstract suspend fun createMailBox(requestBody: String): CreatedMailBoxData

    abstract suspend fun getUsersData(): UserData

    abstract suspend fun createMailBoxWithMProxy(userName: String): CreatedMailBoxMProxyData

    abstract fun init(signupAPIConfigurations: SignupAPISdkConfigurations)

    companion object {
        // Holds the first object created and is reused by every later getInstance call.
        private var signupAPISdk: SignupAPISdk? = null

        // Synchronized, so threads calling this together for the first time get the same object.
        @JvmStatic
        @Synchronized
        fun getInstance(): SignupAPISdk {
            if (signupAPISdk == null) {
                signupAPISdk = SignupAPISdkImpl.getInstance()
            }
            // Cannot be null here, because it was assigned above under the same lock.
            return signupAPISdk!!
        }
    }

}
