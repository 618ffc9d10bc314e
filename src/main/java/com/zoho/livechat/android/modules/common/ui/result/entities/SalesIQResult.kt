/*
 * Keeps data and error apart through the private constructor: success sets no error and failure
 * sets no data, and isSuccess reads only the error.
 */
package com.zoho.livechat.android.modules.common.ui.result.entities

/**
 * Result handed to the public callbacks: either data, or an error with code and message.
 */
class SalesIQResult<T> private constructor(val data: T?, val error: SalesIQError?) {

    val isSuccess: Boolean
        get() = error == null

    companion object {
        @JvmStatic
        fun <T> success(data: T): SalesIQResult<T> = SalesIQResult(data, null)

        @JvmStatic
        fun <T> failure(error: SalesIQError): SalesIQResult<T> = SalesIQResult(null, error)
    }
}
