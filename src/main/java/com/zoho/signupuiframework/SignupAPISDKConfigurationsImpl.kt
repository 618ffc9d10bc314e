package com.zoho.signupuiframework

import com.zoho.signupapiframework.sdkHelper.SignupAPISdkConfigurations
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.sdkHelper.SignupUISdkConfigurations

/**
 * Adapts the UI SDK configuration to the API SDK interface, forwarding every call unchanged.
 */
class SignupAPISDKConfigurationsImpl(private val signupUISdkConfigurationImpl: SignupUISdkConfigurations) :
    SignupAPISdkConfigurations {
    override suspend fun getAuthToken(): String {
       return signupUISdkConfigurationImpl.getAuthToken()
    }

    override fun getDc(): String {
       return signupUISdkConfigurationImpl.getDc()
    }

    override fun isDebug(): Boolean {
       return signupUISdkConfigurationImpl.isDebug()
    }

    override fun getApiHeader(): String {
        return signupUISdkConfigurationImpl.apiHeader
    }

    override fun getStoreApiHeader(): String {
       return signupUISdkConfigurationImpl.storeApiHeader
    }

    override fun getUserAgent(): String {
        return signupUISdkConfigurationImpl.userAgent
    }

    override fun getTransformUrl(urlValue: String): String {
        return signupUISdkConfigurationImpl.getTransformUrl(urlValue)
    }

    /**
     * Only plan codes cross to the API layer, keeping the local plan list order; an empty local
     * list gives an empty list.
     */
    override fun getPlanIDs(): List<String> {
        val planList: List<LocalSubscriptionPlan> = signupUISdkConfigurationImpl.localPlans.planList
        return planList.map { it.planCode }
    }
}
