/*
 * Maps the JSON envelope of a REST reply: the payload under data, typed by ResultType, with the
 * paging fields more_data_available and sync_time.
 */
package com.zoho.livechat.android.modules.common.data.remote.responses

import com.google.gson.annotations.SerializedName

data class SalesIQRestResponse<ResultType>(
    @SerializedName("url")
    var url: String,
    @SerializedName("object")
    var responseObject: String,
    @SerializedName("data")
    var data: ResultType,
    @SerializedName("more_data_available")
    var moreDataAvailable: Boolean = false,
    @SerializedName("sync_time")
    var syncTime: Long? = null
)
