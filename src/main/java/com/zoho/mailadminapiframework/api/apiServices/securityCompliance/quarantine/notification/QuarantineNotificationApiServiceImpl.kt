/*
 * Sends quarantine notification requests to a single endpoint: all four calls take the same
 * address from UrlUtil and differ only in HTTP method and body fields. Each request adds the token
 * from sdkConfigurations as the Authorization header, builds a small JSON object with
 * kotlinx.serialization and sends its string form. Ktor then decodes the reply into the declared
 * response type. The calls share no state and need no order between them.
 */
package com.zoho.mailadminapiframework.api.apiServices.securityCompliance.quarantine.notification

import com.zoho.mailadminapiframework.api.base.BaseApiService
import com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email.QuarantineResponse
import com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.notification.QuarantineNotificationResponse
import com.zoho.mailadminapiframework.api.utils.UrlUtil
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class QuarantineNotificationApiServiceImpl : BaseApiService(), QuarantineNotificationApiService {
    override suspend fun getQuarantineNotification(
        mode: String
    ): QuarantineNotificationResponse {
        // Uses POST with only the mode field, and decodes the reply as
        // QuarantineNotificationResponse rather than the QuarantineResponse the other calls
        // return.
        return httpClient.post(UrlUtil.postQuarantineEmailUrl()) {
            headers.apply {
                // getAuthToken() is called inside each request builder, so the token is read anew
                // for every request rather than captured once.
                append("Authorization", sdkConfigurations.getAuthToken())
            }
            // The body is sent as a serialized JSON string with a JSON Content-Type header.
            contentType(ContentType.Application.Json)
            setBody(
                buildJsonObject {
                    put("mode", mode)
                }.toString()
            )
        }.body()
    }

    override suspend fun putHourScheduleQuarantineNotification(
        mode: String,
        adminId: String?,
        delay: String?
    ): QuarantineResponse {
        return httpClient.put(UrlUtil.postQuarantineEmailUrl()) {
            contentType(ContentType.Application.Json)
            headers.apply {
                append("Authorization", sdkConfigurations.getAuthToken())
            }
            setBody(
                buildJsonObject {
                    put("mode", mode)
                    // A null adminId or delay is still written, as JSON null, because the String?
                    // overload of put maps null to JsonNull. For example, mode "x" with both null
                    // gives {"mode":"x","adminId":null,"delay":null}.
                    put("adminId", adminId)
                    put("delay", delay)
                }.toString()
            )
        }.body()
    }

    override suspend fun putQuarantineNotificationEnable(
        mode: String,
        adminId: String?,
        delay: String?
    ): QuarantineResponse {
        // Same URL, verb and body shape as the hourly schedule call, so only the mode value the
        // caller passes tells the two apart on the wire.
        return httpClient.put(UrlUtil.postQuarantineEmailUrl()) {
            contentType(ContentType.Application.Json)
            headers.apply {
                append("Authorization", sdkConfigurations.getAuthToken())
            }
            setBody(
                buildJsonObject {
                    put("mode", mode)
                    put("adminId", adminId)
                    put("delay", delay)
                }.toString()
            )
        }.body()
    }

    override suspend fun deleteQuarantineNotificationDisable(
        mode: String,
        adminId: String?,
        delay: String?
    ): QuarantineResponse {
        // The DELETE request carries the same three-field JSON body as the PUT calls, not just a
        // bare URL.
        return httpClient.delete(UrlUtil.postQuarantineEmailUrl()) {
            contentType(ContentType.Application.Json)
            headers.apply {
                append("Authorization", sdkConfigurations.getAuthToken())
            }
            setBody(
                buildJsonObject {
                    put("mode", mode)
                    put("adminId", adminId)
                    put("delay", delay)
                }.toString()
            )
        }.body()
    }
}
