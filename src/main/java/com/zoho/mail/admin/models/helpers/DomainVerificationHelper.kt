/*
 * Maps a domain verification reply whose data object carries a status flag and a message.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class DomainVerificationHelper : RetrofitResponse() {
    @SerializedName("data")
    var domainstatus: DomainVeriystatus? = null
        /**
         * Because the setter is private, callers can read domainstatus but cannot replace it.
         */
        private set

    inner class DomainVeriystatus {
        @SerializedName("status")
        var status: Boolean = false

        @SerializedName("message")
        internal var message = ""

    }
}
