/*
 * Carries a list of user details from "data" together with the "lastKey" number sent beside it.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class UserListHelper(
    @SerializedName("data")
    val uselist: List<UserDetailHelper>? = ArrayList(),
    @SerializedName("lastKey")
    var lastKey: Long = 0
) : RetrofitResponse()
