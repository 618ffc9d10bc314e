/*
 * Gson maps one group restriction from the JSON keys access, data and type into three mutable
 * strings.
 */
package com.zoho.mail.admin.models.helpers.group

import com.google.gson.annotations.SerializedName

data class GroupRestriction(

    @SerializedName("access")
    var access: String,
    @SerializedName("data")
    var data: String,
    @SerializedName("type")
    var type: String

)
