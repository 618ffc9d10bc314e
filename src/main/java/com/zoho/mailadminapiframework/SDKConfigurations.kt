/*
 * Settings the host app supplies to the API framework; getAuthToken may suspend.
 */
package com.zoho.mailadminapiframework

interface SDKConfigurations {
    fun isDebug(): Boolean
    suspend fun getAuthToken(): String
    fun getDc(): String
    fun getApiHeader(): String
    fun getTransformUrl(urlValue: String): String
    fun getUserAgent(): String
}
