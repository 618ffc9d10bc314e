package com.zoho.mailadminapiframework.api.exception

import com.zoho.mailadminapiframework.api.model.ErrorData
import com.zoho.mailadminapiframework.api.model.ErrorDetailData
import com.zoho.mailadminapiframework.api.model.StatusData

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

object ApiExceptionHandler {

    /**
     * Parses an error [HttpResponse] and returns a structured [ErrorData]
     * containing API status information and detailed error metadata.
     *
     * @param exceptionResponse The [HttpResponse] containing error details
     *                          from the API.
     *
     * @return An [ErrorData] object containing the parsed [StatusData]
     * and [ErrorDetailData].
     */
    suspend fun getError(exceptionResponse: HttpResponse): ErrorData {

        // A body containing the token-error marker is thrown as InvalidOauthException instead of
        // being returned as ErrorData, so callers must catch it.
        if(exceptionResponse.bodyAsText().contains("INVALID_OAUTHTOKEN")){ throw InvalidOauthException(ExceptionConstants.INVALID_OAUTH_TOKEN) }

        // The numeric status is stored as text, for example 401 becomes "401".
        val statusData = StatusData(exceptionResponse.status.value.toString(), exceptionResponse.status.description)

        // The raw body goes into both the code field and the details field; the two middle fields
        // are left empty.
        val code = exceptionResponse.bodyAsText()
        val details = exceptionResponse.bodyAsText()

        val errorDetail = ErrorDetailData(code, "", "", details)
        return ErrorData(statusData, errorDetail)
    }
}
