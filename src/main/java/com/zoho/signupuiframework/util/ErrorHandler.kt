/*
 * Maps any Throwable to a new ErrorResponse: a CustomException supplies both title and message,
 * while any other throwable supplies only its message, or an empty string when that is null,
 * leaving errorInfo at its default.
 */
package com.zoho.signupuiframework.util

import com.zoho.signupapiframework.util.exception.CustomException
import com.zoho.signupuiframework.domain.ErrorResponse

object ErrorHandler {
    const val ALREADY_EXISTS = "already_exists"

    fun handleException(exception: Throwable): ErrorResponse {
        val errorResponse = ErrorResponse()
        if (exception is CustomException) {
            errorResponse.errorInfo = exception.getErrorTitle()
            errorResponse.exceptionMessage = exception.errorMessage
        } else {
            errorResponse.exceptionMessage = exception.message ?: ""
        }
        return errorResponse
    }


}
