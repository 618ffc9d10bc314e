/*
 * Response model that maps the JSON data object to a userListDataClass.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class BlockedUserlistHelper(
    @SerializedName("data")
    var userDataclass: userListDataClass
) : RetrofitResponse()
