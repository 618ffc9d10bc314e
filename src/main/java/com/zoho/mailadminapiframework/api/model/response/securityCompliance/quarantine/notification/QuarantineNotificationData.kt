/*
 * Holds quarantine notification settings as nullable strings; any field the source omits stays
 * null.
 */
package com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.notification

data class QuarantineNotificationData(
    val delay: String? = null,
    val quarantineDelayUnit: String? = null,
    val replyId: String? = null,
    val sendForAdminsAlone: String? = null,
    val status: String? = null
)
