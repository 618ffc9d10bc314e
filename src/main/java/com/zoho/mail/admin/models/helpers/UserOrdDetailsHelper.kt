package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

/**
 * Wraps the response's "data" object, which stays null until Gson fills it.
 */
class UserOrdDetailsHelper() : RetrofitResponse() {

    @SerializedName("data")
    var userOrgDetailResponse: UserOrgDetailResponse? = null
}
