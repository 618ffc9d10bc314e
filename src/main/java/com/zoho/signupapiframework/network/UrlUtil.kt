/*
 * Builds the mail, store and mproxy endpoint URLs from the SDK configuration. Each property is a
 * getter, so every read uses the current configuration. With no configuration set, every URL is an
 * empty string. The fixed default hosts apply only when a configuration exists but its header is
 * null.
 */
package com.zoho.signupapiframework.network

import com.zoho.signupapiframework.SignupAPISdkImpl

internal object UrlUtil {
    const val mailHeader = "https://mail.provider.example/"
    private val mailApiHeader get() = SignupAPISdkImpl.signupAPISdkConfigurations?.apiHeader ?: mailHeader
    private val storeAPIHeader get() = SignupAPISdkImpl.signupAPISdkConfigurations?.storeApiHeader ?: "https://store.provider.example/"

    /**
     * Paths are appended with no separator, so a configured header must end with a slash.
     */
    val subscriptionUrl get() = SignupAPISdkImpl.signupAPISdkConfigurations?.getTransformUrl("${storeAPIHeader}restapi/private/v1/json/mobileappsubscription") ?: ""

    val createOrgUrl get() = SignupAPISdkImpl.signupAPISdkConfigurations?.getTransformUrl("${mailApiHeader}api/organization/hosting") ?: ""
    val orgUrl get() = SignupAPISdkImpl.signupAPISdkConfigurations?.getTransformUrl("${mailApiHeader}api/organization") ?: ""
    /**
     * A null zoId is written into the path as the text null.
     */
    fun geCreatePortalDomainUrl(zoId: String?) =
        SignupAPISdkImpl.signupAPISdkConfigurations?.getTransformUrl("${mailApiHeader}api/organization/$zoId/portalDomain") ?: ""
    val createUserUrl get() = SignupAPISdkImpl.signupAPISdkConfigurations?.getTransformUrl("${mailApiHeader}api/organization/accounts") ?: ""
    val usersDataUrl get() = SignupAPISdkImpl.signupAPISdkConfigurations?.getTransformUrl("${mailApiHeader}api/accounts?fields=accountId,basicStorage,role") ?: ""
    /**
     * This ignores configured headers and always uses the fixed mproxy host, joined with a leading
     * slash.
     */
    val createUserMProxyUrl get() = SignupAPISdkImpl.signupAPISdkConfigurations?.getTransformUrl("$mProxyHeader/zm/configureMailBox") ?: ""


    private const val mProxyHeader = "https://mproxy.provider.example"
}
