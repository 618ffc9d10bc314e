/*
 * Wraps one quarantine endpoint for email messages, exposing five suspend calls that differ only
 * in the JSON fields they send and the response type they decode. Each call POSTs to the URL from
 * UrlUtil.postQuarantineEmailUrl(), attaches the token from sdkConfigurations as the Authorization
 * header, and sends a JSON object built with kotlinx.serialization. The server presumably tells
 * the operations apart by the mode value, since the URL and HTTP method never vary. No state is
 * kept between calls.
 */
package com.zoho.mailadminapiframework.api.apiServices.securityCompliance.quarantine.email

import com.zoho.mailadminapiframework.api.base.BaseApiService
import com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email.QuarantineEmailMessageResponse
import com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email.QuarantineMetaDataResponse
import com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email.QuarantineResponse
import com.zoho.mailadminapiframework.api.utils.UrlUtil

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class QuarantineEmailApiServiceImpl : BaseApiService(), QuarantineEmailApiService {

    override suspend fun getQuarantineMetaData(
        mode: String,
        startIndex: Int,
        limit: String,
        type: String
    ): QuarantineMetaDataResponse {
        // The header value is the token exactly as getAuthToken() returns it; no scheme prefix is
        // added here. body() decodes the reply into the declared return type.
        return httpClient.post(UrlUtil.postQuarantineEmailUrl()) {
            headers.apply {
                append(HttpHeaders.Authorization, sdkConfigurations.getAuthToken())
            }
            contentType(ContentType.Application.Json)
            // The object is turned into compact JSON text with toString() before sending, so the
            // body is a plain string sent with a JSON content type.
            setBody(buildJsonObject {
                put("mode", mode)
                // startIndex is an Int and becomes a JSON number, while limit is a String and
                // stays quoted: startIndex 0 with limit "20" gives "startIndex":0,"limit":"20".
                put("startIndex", startIndex)
                put("limit", limit)
                put("type", type)

            }.toString())
        }.body()
    }

    override suspend fun postSearchQuarantineMail(
        mode: String,
        startIndex: Int,
        limit: String,
        searchType: String,
        searchString: String?
    ): QuarantineMetaDataResponse {
        return httpClient.post(UrlUtil.postQuarantineEmailUrl()) {
            headers.apply {
                append(HttpHeaders.Authorization, sdkConfigurations.getAuthToken())
            }
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("mode", mode)
                put("startIndex", startIndex)
                put("limit", limit)
                put("searchType", searchType)
                // A null searchString still writes the key, with the value JSON null rather than
                // leaving it out.
                put("searchString", searchString)

            }.toString())
        }.body()
    }

    /**
     * As with searchString, a null uid is sent as "uid":null.
     */
    override suspend fun postQuarantineEmailMessage(
        mode: String,
        uid: String?
    ): QuarantineEmailMessageResponse {
        return httpClient.post(UrlUtil.postQuarantineEmailUrl()) {
            headers.apply {
                append(HttpHeaders.Authorization, sdkConfigurations.getAuthToken())
            }
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("mode", mode)
                put("uid", uid)

            }.toString())
        }.body()
    }

    override suspend fun putQuarantineEmailMessageAccept(
        mode: String,
        uid: String?
    ): QuarantineResponse {
        // The body is identical to postQuarantineEmailMessage; only mode and the decoded
        // QuarantineResponse type differ.
        return httpClient.post(UrlUtil.postQuarantineEmailUrl()) {
            headers.apply {
                append(HttpHeaders.Authorization, sdkConfigurations.getAuthToken())
            }
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("mode", mode)
                put("uid", uid)

            }.toString())
        }.body()
    }

    override suspend fun deleteQuarantineEmailMessageDecline(
        mode: String,
        uid: String?
    ): QuarantineResponse {
        // This is also sent as a POST, with the same mode and uid body as the accept call.
        return httpClient.post(UrlUtil.postQuarantineEmailUrl()) {
            headers.apply {
                append(HttpHeaders.Authorization, sdkConfigurations.getAuthToken())
            }
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("mode", mode)
                put("uid", uid)

            }.toString())
        }.body()
    }
}
