/*
 * Gives subclasses one shared Ktor HttpClient. Each request carries the SDK's user agent, JSON is
 * parsed leniently, and traffic is logged through APILogger. Because expectSuccess is on, 4xx and
 * 5xx responses raise exceptions. The response validator sends these to handleServerException,
 * which logs the body and passes the response to ApiExceptionHandler.getError.
 */
package com.zoho.mailadminapiframework.api.base

import com.zoho.mailadminapiframework.SDKConfigurations
import com.zoho.mailadminapiframework.api.exception.ApiExceptionHandler
import com.zoho.mailadminapiframework.api.utils.APILogger
import com.zoho.mailadminapiframework.getSdkConfigurations
import com.zoho.mailadminapiframework.util.LogUtil

import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

abstract class BaseApiService(val tag: String = "MailAdminAPI") {
    val sdkConfigurations: SDKConfigurations = getSdkConfigurations()

    @OptIn(ExperimentalSerializationApi::class)
    protected val httpClient: HttpClient = HttpClient {
        defaultRequest {
            header(HttpHeaders.UserAgent, sdkConfigurations.getUserAgent())
        }
        install(ContentNegotiation) {
            json(Json {
                // Unknown keys are ignored, so response models can declare only the fields they
                // read without decoding failing.
                ignoreUnknownKeys = true
                useAlternativeNames = false
                prettyPrint = true
                // Lenient mode accepts loosely formed JSON, such as unquoted strings, instead of
                // rejecting it.
                isLenient = true
            })
        }
        install(Logging) {
            logger = APILogger()
            // LogLevel.INFO logs method, URL and status of every request and response.
            level = LogLevel.INFO
        }
        // Without this, non-2xx responses would return normally and the validator below would
        // never see a ClientRequestException or ServerResponseException.
        expectSuccess = true
        HttpResponseValidator {
            // Only 4xx (ClientRequestException) and 5xx (ServerResponseException) are handled
            // here, and other exception types fall through untouched. If getError throws, its
            // exception replaces Ktor's; otherwise Ktor rethrows the original.
            handleResponseExceptionWithRequest { exception, _ ->
                when (exception) {
                    is ClientRequestException -> {
                        handleServerException(exception.response)
                    }

                    is ServerResponseException -> {
                        handleServerException(exception.response)

                    }
                }
            }
        }
    }

    private suspend fun handleServerException(exceptionResponse: HttpResponse) {
        // Reads the error body so the raw server message appears in the verbose log before it is
        // mapped.
        LogUtil.v(tag, "ServiceException ${exceptionResponse.bodyAsText()}")
        ApiExceptionHandler.getError(exceptionResponse)
    }
}
