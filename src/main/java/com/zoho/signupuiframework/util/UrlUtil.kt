/*
 * Builds the admin-site and pricing-page URLs by passing fixed base addresses through the
 * configuration's getTransformUrl.
 */
package com.zoho.signupuiframework.util

import com.zoho.signupuiframework.SignupUISDKImpl

internal object UrlUtil {

    /**
     * Both getters return an empty string when no configuration is set.
     */
    fun getZohoMailAdminSiteUrl(): String {
        return SignupUISDKImpl.signupUISdkConfigurations
            ?.getTransformUrl("https://mailadmin.vendor.example") ?: ""
    }

    fun getZohoMailAdminPricingPlansUrl(): String {
        return SignupUISDKImpl.signupUISdkConfigurations
            ?.getTransformUrl("https://www.vendor.example/mail/mail-pricing.html") ?: ""
    }
}
