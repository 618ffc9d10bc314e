/*
 * Nullable retry count and first and last attempt times.
 */
package com.zoho.apptics.core.exceptions

data class RetryInfo(
    var retryCount: Int?,
    var firstAttemptTimestamp: Long?,
    var lastAttemptTimestamp: Long?
)
