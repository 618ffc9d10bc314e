/*
 * Gson response wrapper that maps the JSON "data" object to the spam processing setting options,
 * which stay null if that object is missing.
 */
package com.zoho.mail.admin.models.helpers.spamProcessing

import com.google.gson.annotations.SerializedName
import com.zoho.mail.admin.models.helpers.RetrofitResponse

data class SpamProcessingSettingOptionHelperResponse(@SerializedName("data") var data: SpamProcessingSettingOptionsData? = null) : RetrofitResponse()
