/*
 * Posts the notification query to notificationListUrl with the auth token header and decodes the
 * reply as a list of notification items.
 */
package com.zoho.mailadminapiframework.api.apiServices.notification

import com.zoho.mailadminapiframework.api.base.BaseApiService
import com.zoho.mailadminapiframework.api.model.response.notification.NotificationResponseDataItem
import com.zoho.mailadminapiframework.api.utils.UrlUtil
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

internal class NotificationApiServiceImpl : BaseApiService(), NotificationApiService {
    override suspend fun getNotification(
        action: String,
        entityType: Int?,
        startIndex: Int?,
        isPrev: Boolean?,
        range: Int?
    ): List<NotificationResponseDataItem> {
        return httpClient.request(UrlUtil.notificationListUrl){
            parameter("action", action)
            parameter("entityType", entityType)
            // Ktor's parameter skips null values, so the default null startIndex, or any other
            // nullable argument passed as null, is left out of the URL.
            parameter("startIndex", startIndex)
            parameter("isPrev", isPrev)
            parameter("range", range)
            headers.apply{
                append("Authorization", sdkConfigurations.getAuthToken())
            }
            // The arguments go as URL query parameters even though the method is POST; no request
            // body is set.
            method = HttpMethod.Post
        }.body<List<NotificationResponseDataItem>>()
    }

}
