/*
 * Response model for a domain check: Gson fills domainstatus from the data object with SPF, MX and
 * DKIM flags and a message.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class DNSVerificationHelper : RetrofitResponse() {

    @SerializedName("data")
    var domainstatus: DomainVeriystatus? = null
        /**
         * The setter is private, so outside code can only read the value, which stays null when
         * data is absent.
         */
        private set
    inner class DomainVeriystatus {
        @SerializedName("spfstatus")
        var spfstatus: Boolean =false
        @SerializedName("mxstatus")
        var mxstatus: Boolean=false
        @SerializedName("dkimstatus")
        var dkimstatus: Boolean =false
        @SerializedName("message")
        internal var message: String = ""

    }

}
