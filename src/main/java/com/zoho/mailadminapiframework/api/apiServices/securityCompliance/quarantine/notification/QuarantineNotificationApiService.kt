/*
 * Declares suspending operations for quarantine notifications: reading the current setting,
 * scheduling it and unscheduling it. Each call names its operation with a default mode string.
 */
package com.zoho.mailadminapiframework.api.apiServices.securityCompliance.quarantine.notification

import com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email.QuarantineResponse
import com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.notification.QuarantineNotificationResponse

interface QuarantineNotificationApiService {
    suspend fun deleteQuarantineNotificationDisable(mode: String = "unscheduleQuarantineNotification", adminId: String? = null, delay: String? = null): QuarantineResponse

    suspend fun getQuarantineNotification(mode: String = "getQuarantineNotification"): QuarantineNotificationResponse

    /**
     * This method and putQuarantineNotificationEnable have the same default mode and parameters,
     * so here they differ only by name.
     */
    suspend fun putHourScheduleQuarantineNotification(mode: String = "scheduleQuarantineNotification", adminId: String? = null, delay: String? = null): QuarantineResponse

    suspend fun putQuarantineNotificationEnable(mode: String = "scheduleQuarantineNotification", adminId: String? = null, delay: String? = null): QuarantineResponse
}
