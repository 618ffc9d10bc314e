/*
 * Holds a call's outcome. The factories pair success with SUCCESS, and failure with a chosen code
 * that defaults to API_FAILURE.
 */
package com.zoho.apptics.core.network

import org.json.JSONObject

/**
 * Result of one call to the analytics server: success, a status code for the failures the
 * callers tell apart, and the "data" object of the answer.
 */
class AppticsResponse(
    val isSuccess: Boolean,
    val statusCode: StatusCodes,
    val responseJson: JSONObject? = null
) {

    /**
     * AppticsNetwork matches INVALID_DATA and INVALID_ATTEMPT by name against the server's
     * error_code, so renaming them changes that mapping.
     */
    enum class StatusCodes {
        SUCCESS,
        API_FAILURE,
        UNKNOWN_HOST,
        URL_THROTTLING_ERROR,
        INVALID_DATA,
        INVALID_ATTEMPT,
        SESSION_TOKEN_EXPIRED
    }

    override fun toString(): String = "AppticsResponse(isSuccess=$isSuccess, statusCode=$statusCode, data=$responseJson)"

    companion object {
        fun apiFailureResponse(statusCode: StatusCodes = StatusCodes.API_FAILURE): AppticsResponse =
            AppticsResponse(false, statusCode)

        /**
         * data may be null, as user sync returns when the user is already registered.
         */
        fun successResponse(data: JSONObject?): AppticsResponse =
            AppticsResponse(true, StatusCodes.SUCCESS, data)
    }
}
