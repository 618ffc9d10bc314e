/*
 * Adapts the UI SDK's configuration to the API SDK's interface by forwarding each member to the
 * wrapped SignupUISdkConfigurations. Every property is a getter, so each read returns the wrapped
 * object's current value, not a copy taken at construction.
 */
package com.zoho.signupuiframework

import com.zoho.signupapiframework.sdkHelper.SignupAPISdkConfigurations
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.sdkHelper.SignupUISdkConfigurations

class SignupAPISDKConfigurationsImpl(private val signupUISdkConfigurationImpl: SignupUISdkConfigurations) :
    SignupAPISdkConfigurations {
    override suspend fun getAuthToken(): String {
       return signupUISdkConfigurationImpl.getAuthToken()
    }

    override val dc: String get() {
       return signupUISdkConfigurationImpl.dc
    }

    override val isDebug: Boolean get() {
       return signupUISdkConfigurationImpl.isDebug
    }

    override val apiHeader: String get() {
        return signupUISdkConfigurationImpl.apiHeader
    }

    override val storeApiHeader: String get() {
       return signupUISdkConfigurationImpl.storeApiHeader
    }

    override val userAgent: String get() {
        return signupUISdkConfigurationImpl.userAgent
    }

    override fun getTransformUrl(urlValue: String): String {
        return signupUISdkConfigurationImpl.getTransformUrl(urlValue)
    }

    /**
     * Plan IDs come from the local plans in list order: plans with codes "a" and "b" yield ["a",
     * "b"].
     */
    override val planIDs: List<String> get() {
        val planList: List<LocalSubscriptionPlan> = signupUISdkConfigurationImpl.localPlans.planList
        return planList.map { it.planCode }
    }
}
