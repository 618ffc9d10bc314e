/*
 * Response model that maps the JSON data object to a BlockListDomainData, which defaults to a new
 * instance.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class BlockedListDomainHelper(
    var apitype: String = "",
    @SerializedName("data")
    var blackListDomainData: BlockListDomainData = BlockListDomainData()
) : RetrofitResponse()
