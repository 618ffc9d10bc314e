/*
 * Reads a response's "data" object into domainpojo, which only this class can reassign.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class SingleDomainDetail : RetrofitResponse() {

    @SerializedName("data")
    var domainpojo: DomainPojo? = null
        private set
}
