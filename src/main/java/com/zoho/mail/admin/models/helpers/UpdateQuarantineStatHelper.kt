/*
 * Response type mapping the JSON key "data" to an optional DataResponses, which defaults to null.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class UpdateQuarantineStatHelper(
    @SerializedName("data")
    val dataresponse: DataResponses? = null
) : RetrofitResponse()
