package com.zoho.livechat.android.modules.calls.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the call (media) status endpoint.
 */
internal data class CheckStatusResponse(
    @SerializedName("status")
    val status: String? = null
)
