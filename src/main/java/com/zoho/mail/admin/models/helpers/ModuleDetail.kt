/*
 * Gson model for one module entry; the JSON key "parent" is read into parentid.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class ModuleDetail(@SerializedName("id") val id: String, @SerializedName("name") val name: String, @SerializedName("parent") val parentid: String, @SerializedName("image") val image: String)
