/*
 * Response wrapper whose data key holds a single group's details.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class GroupHelper : RetrofitResponse() {

    @SerializedName("data")
    var response: GroupDetailHelper? = null
        private set
}
