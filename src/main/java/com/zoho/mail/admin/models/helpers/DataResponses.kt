/*
 * Wraps the JSON response object as a nullable QuarantineResponse, which is null when absent.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class DataResponses(
    @SerializedName("response")
    val quarantineResponse: QuarantineResponse? = null
)
