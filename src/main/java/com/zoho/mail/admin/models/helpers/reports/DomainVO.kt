/*
 * Maps one domain entry from JSON through Gson, holding its name, URI, zoid and flags for DKIM,
 * SPF, verification, expiry, alias, primary and registration status.
 */
package com.zoho.mail.admin.models.helpers.reports

import com.google.gson.annotations.SerializedName

/**
 * Property names mirror the JSON keys, including the upper-case URI; mxstatus is a String, while
 * the other status fields are Booleans.
 */
data class DomainVO(
        @SerializedName("URI")
        var URI: String,

        @SerializedName("dkimstatus")
        var dkimstatus: Boolean,

        @SerializedName("domainName")
        var domainName: String,

        @SerializedName("isDomainAlias")
        var isDomainAlias: Boolean,

        @SerializedName("isExpired")
        var isExpired: Boolean,

        @SerializedName("isRegisteredByZoho")
        var isRegisteredByZoho: Boolean,

        @SerializedName("mxstatus")
        var mxstatus: String,

        @SerializedName("primary")
        var primary: Boolean,

        @SerializedName("spfstatus")
        var spfstatus: Boolean,

        @SerializedName("verificationStatus")
        var verificationStatus: Boolean,

        @SerializedName("zoid")
        var zoid: String)
