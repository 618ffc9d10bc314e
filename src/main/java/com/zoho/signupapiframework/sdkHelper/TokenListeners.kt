/*
 * Callbacks for one token fetch: its start, completion with token and expiry, or failure details.
 */
package com.zoho.signupapiframework.sdkHelper

interface TokenListeners {
    fun onTokenFetchInitiated()

    fun onTokenFetchCompleted(
        token: String?,
        expiredIn: Long?,
    )

    fun onTokenFetchFailed(
        errorName: String?,
        errorDescription: String?,
        errorTraceMessage: String?,
    )
}
