/*
 * Response with member entries under data, plus an apitype string that has no explicit serialized
 * name.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class GroupMemberAddSelectionHelper(
    var apitype: String = "",
    @field:SerializedName("data")
    val groupmemberDataList: List<GroupMemberData>
) : RetrofitResponse()
