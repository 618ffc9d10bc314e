/*
 * Outermost layer of a schedule reply, where the response key holds the nested success wrapper.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class QuarantineScheduleData(@SerializedName("response") val quarantineScheduleResponse: QuarantineScheduleResponse? = null) {

}
