/*
 * Reports an initialization outcome: onSuccess gets the value, onFailure the Throwable.
 */
package com.zoho.salesiq.mobilisten.calls.core.initializers.interfaces

interface MobilistenInitializerResult<T> {
    fun onSuccess(contract: T)
    fun onFailure(throwable: Throwable)
}
