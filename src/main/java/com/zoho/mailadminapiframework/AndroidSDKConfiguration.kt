/*
 * A process-wide holder that forwards each SDKConfigurations call to a delegate registered through
 * setSdkConfigurations. Until a delegate is set, isDebug returns false and every string method
 * returns an empty string.
 */
package com.zoho.mailadminapiframework

object AndroidSDKConfiguration: SDKConfigurations {
    private var sdkConfigurations: SDKConfigurations?=null

    /**
     * This replaces any earlier delegate, and later calls forward to the new one.
     */
    fun setSdkConfigurations(sdkConfiguration: SDKConfigurations) {
        this.sdkConfigurations=sdkConfiguration
    }

    override fun isDebug(): Boolean {
        return sdkConfigurations?.isDebug()?:false
    }
    override suspend fun getAuthToken(): String {
        return sdkConfigurations?.getAuthToken()?:""
    }
    override fun getDc(): String {
        return sdkConfigurations?.getDc()?:""
    }
    override fun getApiHeader(): String {
        return sdkConfigurations?.getApiHeader()?:""
    }
    override fun getTransformUrl(urlValue: String): String {
        return sdkConfigurations?.getTransformUrl(urlValue)?:""
    }
    override fun getUserAgent(): String {
        return sdkConfigurations?.getUserAgent()?:""
    }
}
