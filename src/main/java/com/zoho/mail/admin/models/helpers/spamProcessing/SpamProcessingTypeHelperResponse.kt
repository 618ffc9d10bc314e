/*
 * Gson response wrapper that maps "data" to the spam processing type; the property is declared
 * non-null and has no default.
 */
package com.zoho.mail.admin.models.helpers.spamProcessing

import com.google.gson.annotations.SerializedName
import com.zoho.mail.admin.models.helpers.RetrofitResponse

data class SpamProcessingTypeHelperResponse(@SerializedName("data") var data: SpamProcessingType) : RetrofitResponse()
