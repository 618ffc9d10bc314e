/*
 * Carries the notification settings from the data key, along with the status and error fields
 * inherited from RetrofitResponse.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class QuarantineNotificationHelper(@SerializedName("data") val quarantineNotificationData: QuarantineNotificationData? = null) :
    RetrofitResponse(){
}
