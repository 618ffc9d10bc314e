package com.zoho.zsiqcore.av.contracts

/**
 * Callback handed to ZSIQAVInitializer.init, which calls onSuccess once with the contract instance
 * and not at all when loading fails.
 */
interface Result<T> {
    /** Execute listening flow when the SDK is initialized successfully. */
    fun onSuccess(listener: T)
}
