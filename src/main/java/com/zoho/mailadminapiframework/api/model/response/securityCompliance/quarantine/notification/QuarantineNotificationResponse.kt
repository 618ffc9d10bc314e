/*
 * Pairs quarantine notification settings with a status; both are nullable and default to null.
 */
package com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.notification

import com.zoho.mailadminapiframework.api.model.StatusData

data class QuarantineNotificationResponse(
    val quarantineNotificationData: QuarantineNotificationData? = null,
    val status: StatusData? = null
)
