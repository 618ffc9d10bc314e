/*
 * Response model that maps the JSON data object to a BlockTLDListData; neither field has a
 * default.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class BlockedTLDListDataHelper(
    val apitype: String,
    @SerializedName("data")
    val blackListData: BlockTLDListData
) : RetrofitResponse()
