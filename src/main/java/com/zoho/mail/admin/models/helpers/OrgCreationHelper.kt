/*
 * Maps a Retrofit response whose "data" object holds the new organization's ids and display
 * fields.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class OrgCreationHelper  : RetrofitResponse() {

    @SerializedName("data")
    var response: OrgDetailData? = null
        /**
         * Only Gson's reflection writes response, and callers only read it.
         */
        private set


    inner class OrgDetailData {
        /**
         * The three ids are private and have no accessors, so only deserialization writes them.
         */
        @SerializedName("encryptedZoid")
        private var encryptedZoid: String = ""

        @SerializedName("zoid")
        private var zoid: String = ""

        @SerializedName("serviceId")
        private var serviceId: String = ""

        var orgname: String = ""
        var orgImage: String = ""
        var domainName: String = ""
        var planName: String = ""
    }
}
