/*
 * Response whose data object holds a list of groups and a count kept as a string; GroupDetail is
 * an inner class, so each instance references its outer response.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class GroupListHelper : RetrofitResponse() {

    @SerializedName("data")
    var response: GroupDetail? = null
        private set

    inner class GroupDetail {

        @SerializedName("groups")
        var grouplist: List<GroupDetailHelper>? = null
            private set

        @SerializedName("count")
        var groupcount = ""
    }
}
