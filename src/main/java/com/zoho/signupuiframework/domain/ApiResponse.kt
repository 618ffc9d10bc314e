/*
 * Wraps an outcome as an ApiStatus with optional data, error and extra info; the companion
 * factories decide which fields each status fills.
 */
package com.zoho.signupuiframework.domain

data class ApiResponse<out T>(val status: ApiStatus, val data: T?, val errorResponse: ErrorResponse?,var extraInfo: Any?) {
    companion object {

        /**
         * Only success sets extraInfo at creation; the other factories pass null, though the field
         * stays mutable.
         */
        fun <T> success(data: T?,extraInfo: Any?): ApiResponse<T> {
            return ApiResponse(ApiStatus.SUCCESS, data, null, extraInfo)
        }

        /**
         * Error results carry null data, so callers read details only from errorResponse.
         */
        fun <T> error(error: ErrorResponse): ApiResponse<T> {
            return ApiResponse(ApiStatus.ERROR, null, error, null)
        }

        fun <T> loading(data: T?): ApiResponse<T> {
            return ApiResponse(ApiStatus.LOADING, data, null, null)
        }

        fun <T> init(data: T?): ApiResponse<T> {
            return ApiResponse(ApiStatus.INIT, data, null, null)
        }
    }

}
