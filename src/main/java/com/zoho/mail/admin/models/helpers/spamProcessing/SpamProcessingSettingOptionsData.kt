/*
 * Six nullable spam processing settings, all strings; with no SerializedName annotations, default
 * Gson naming reads each one from a JSON key of the same name.
 */
package com.zoho.mail.admin.models.helpers.spamProcessing

data class SpamProcessingSettingOptionsData(
    var alertMessage: String? = null,
    var alertOption: String? = null,
    var backScatterSpam: String? = null,
    var inboundGatewaySpamSetting: String? = null,
    var offlineSpamOption: String? = null,
    var sysSpamClassification: String? = null
)
