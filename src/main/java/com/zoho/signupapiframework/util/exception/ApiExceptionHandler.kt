/*
 * Maps a failed Ktor HttpResponse either to a thrown CustomException subtype or to a returned
 * ErrorData. getError tests the body text for three markers and throws on the first match.
 * Otherwise it wraps the status and the raw body.
 */
package com.zoho.signupapiframework.util.exception

import com.zoho.signupapiframework.entity.ErrorData
import com.zoho.signupapiframework.entity.ErrorDetailData
import com.zoho.signupapiframework.entity.StatusData
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

object ApiExceptionHandler {
    suspend fun getError(exceptionResponse: HttpResponse):ErrorData{
        // The checks run in this order, so when a body holds several markers, the first match
        // picks the exception.
        if (exceptionResponse.bodyAsText().contains("[0, {\"msg\":\"USERNAME_NOT_SET\"}]"))
            throw UserNameNotSetException(ExceptionConstants.USERNAME_NOT_SET)
        else if (exceptionResponse.bodyAsText().contains("INVALID_OAUTHTOKEN"))
            throw InvalidOauthException(ExceptionConstants.INVALID_OAUTH_TOKEN)
        else if (exceptionResponse.bodyAsText().contains("Already Exist",true))
            throw AlreadyExistException(ExceptionConstants.ALREADY_EXIST)
        val statusData=StatusData(exceptionResponse.status.value.toString(), exceptionResponse.status.description)
        // The raw body fills both the first and last fields, for example a 500 body of "oops".
        val errorDetail=ErrorDetailData(exceptionResponse.bodyAsText(), "", "", exceptionResponse.bodyAsText() )
        return ErrorData(statusData, errorDetail)
    }

}
