/*
 * Parcelable holder for an INSID value, which Gson reads from the JSON field named id.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class INSIDData(@SerializedName("id") var insid: String? = "") : Parcelable
