/*
 * Response model that maps the JSON data object to a BlockListData; apitype defaults to an empty
 * string.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class BlockedListDataHelper(
    var apitype: String = "",
    @SerializedName("data")
    var blackListData: BlockListData = BlockListData()
) : RetrofitResponse()
