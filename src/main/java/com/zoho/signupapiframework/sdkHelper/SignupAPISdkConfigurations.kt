/*
 * Declares host-supplied settings: headers, optional plan ids, user agent, dc, debug flag, URL
 * transform and suspending token fetch.
 */
package com.zoho.signupapiframework.sdkHelper

interface SignupAPISdkConfigurations {
    val apiHeader: String
    val storeApiHeader: String
    val planIDs: List<String>?
    val userAgent: String
    val dc: String
    val isDebug: Boolean

    fun getTransformUrl(urlValue: String): String

    suspend fun getAuthToken(): String
}
