/*
 * Holds one domain's flags and names as read from JSON by Gson. Each property is filled from the
 * key in its SerializedName annotation, so a renamed property still parses but an edited key
 * string does not.
 */
package com.zoho.mail.admin.models.helpers.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so a missing key leaves a String null
 * and a Boolean false.
 */
data class Domain(
    @SerializedName("dkim")
    var dkim: Boolean,
    @SerializedName("domainAlias")
    var domainAlias: String,
    @SerializedName("domainName")
    var domainName: String,
    @SerializedName("isExpired")
    var isExpired: Boolean,
    @SerializedName("isPrimaryDomain")
    var isPrimaryDomain: Boolean,
    @SerializedName("isRegisteredByZoho")
    var isRegisteredByZoho: Boolean,
    @SerializedName("isShowSiteBanner")
    var isShowSiteBanner: Boolean,
    @SerializedName("isVerified")
    var isVerified: Boolean,
    @SerializedName("mh")
    var mh: Boolean,
    @SerializedName("mx")
    var mx: Boolean,
    @SerializedName("spf")
    var spf: Boolean
)
