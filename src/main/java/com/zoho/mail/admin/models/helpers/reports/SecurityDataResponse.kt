/*
 * Wraps the DomainVO list Gson reads from the "domainVO" key.
 */
package com.zoho.mail.admin.models.helpers.reports

import com.google.gson.annotations.SerializedName

data class SecurityDataResponse(
    @SerializedName("domainVO")
    var domainVO: List<DomainVO>
)
