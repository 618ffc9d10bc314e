package com.zoho.accounts.zohoaccounts

/**
 * Internal constructor: callers receive instances from the SDK and cannot build them;
 * lastTokenRefreshTime defaults to 0 when no time is supplied.
 */
data class TokenRefreshInfo internal constructor(
     /**
     * The ZUID (Zoho User ID) associated with the tokens.
     */
    val zuid:String,

    /**
     * The reason why token was refreshed
     */
    val tokenRefreshReason:String,

     /**
     * The time at which tokens were last refreshed.
     */
    val lastTokenRefreshTime:Long = 0
)
