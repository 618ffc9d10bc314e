/*
 * Middle layer of a schedule reply, which unwraps the success key into a
 * QuarantineScheduleSuccess.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class QuarantineScheduleResponse(@SerializedName("success") val quarantineScheduleSuccess: QuarantineScheduleSuccess? = null)
