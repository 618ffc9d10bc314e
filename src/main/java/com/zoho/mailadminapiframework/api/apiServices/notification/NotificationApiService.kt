/*
 * Declares the notification fetch; by default it asks for action getNotifications, entity type 16,
 * range 50, isPrev false and no start index.
 */
package com.zoho.mailadminapiframework.api.apiServices.notification

import com.zoho.mailadminapiframework.api.model.response.notification.NotificationResponseDataItem

interface NotificationApiService {
    suspend fun getNotification(
        action: String = "getNotifications",
        entityType: Int? = 16,
        startIndex: Int? = null,
        isPrev: Boolean? = false,
        range: Int? = 50
    ): List<NotificationResponseDataItem>
}
