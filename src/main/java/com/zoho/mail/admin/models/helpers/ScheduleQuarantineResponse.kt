/*
 * Maps the response's "data" object to QuarantineScheduleData, left null when absent.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class ScheduleQuarantineResponse(@SerializedName("data")val quarantineScheduleData: QuarantineScheduleData? = null) : RetrofitResponse()
