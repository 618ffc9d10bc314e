/*
 * Wraps the outcome of a remote call as either data or an Error, plus paging and timing metadata.
 * The constructor is private, so instances come only from the failure and success factories or
 * from copy, which set moreDataAvailable, syncTime and duration after construction through apply.
 * Success is derived solely from the response code, so a response built by success without a code
 * in 200..299 still reports isSuccess as false.
 */
package com.zoho.livechat.android.modules.common.data.remote.responses

import com.google.gson.annotations.SerializedName
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * The type Sales iq response.
 *
 * @param <T> the type parameter
 */
class SalesIQResponse<out T> private constructor(
    val data: T?, val error: Error?, private val responseCode: Int = -1, val headers: Map<String, String>? = null
) {

    /**
     * Computed once at construction; the default code -1 makes this false, so callers of success
     * must pass a real code, e.g. 204 gives true and 304 gives false.
     */
    val isSuccess = responseCode in 200..299
    var moreDataAvailable: Boolean = false
    var syncTime: Long? = null
    var duration: Long? = null

    /**
     * The type Error.
     */
    class Error(
        val responseCode: Int? = null, val data: ErrorResponse?, val cause: Throwable? = null
    ) {

        /**
         * Both are null when the error carries no parsed body.
         */
        val code = data?.error?.code
        val message = data?.error?.message

        /**
         * Error response.
         */
        data class ErrorResponse(
            @SerializedName("error")
            val error: Error
        ) {

            /**
             * Error.
             */
            data class Error(
                @SerializedName("code")
                val code: Int?,
                @SerializedName("message")
                val message: String?
            )
        }
    }

    companion object {

        /**
         * Wraps an exception as an Error with code -1 and the trimmed exception message;
         * responseCode stays -1, so isSuccess is false.
         */
        fun <T> failure(throwable: Throwable): SalesIQResponse<T> {
            LiveChatUtil.log(throwable)
            return SalesIQResponse(
                null, Error(data = Error.ErrorResponse(
                    error = Error.ErrorResponse.Error(
                        code = -1, message = throwable.message?.trim()
                    )
                ), cause = throwable)
            )
        }

        /**
         * Failure sales iq response.
         *
         * @param <T>          the type parameter
         * @param error        the error
         * @param responseCode the response code
         * @return the sales iq response
         */
        fun <T> failure(
            error: Error, responseCode: Int = -1
        ): SalesIQResponse<T> {
            LiveChatUtil.log(error.cause)
            return SalesIQResponse(
                null, error = error, responseCode = responseCode
            )
        }

        fun <T> success(
            data: T?, responseCode: Int = -1, moreDataAvailable: Boolean = false,
            syncTime: Long? = null, headers: Map<String, String>? = null, duration: Long? = null
        ): SalesIQResponse<T> {
            return SalesIQResponse(
                data, null, responseCode, headers
            ).apply {
                this.moreDataAvailable = moreDataAvailable
                this.syncTime = syncTime
                this.duration = duration
            }
        }
    }

    /**
     * Data is cast to NewT without a runtime check, so a mismatched type only fails where the
     * caller reads data; pass data explicitly when changing the type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <NewT> copy(
        data: NewT? = this.data as NewT?,
        error: Error? = this.error,
        responseCode: Int = this.responseCode,
        moreDataAvailable: Boolean = this.moreDataAvailable,
        syncTime: Long? = this.syncTime,
        duration: Long? = this.duration,
        headers: Map<String, String>? = this.headers
    ): SalesIQResponse<NewT> {
        return SalesIQResponse(
            data,
            error,
            responseCode, headers
        ).apply {
            this.moreDataAvailable = moreDataAvailable
            this.syncTime = syncTime
            this.duration = duration
        }
    }
}
