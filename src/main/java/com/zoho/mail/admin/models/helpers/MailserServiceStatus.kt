/*
 * Four Boolean flags read by Gson from capitalized JSON keys, Parcelable for passing between
 * components.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MailserServiceStatus(
        @SerializedName("ContactsStatus")
        var contactsStatus: Boolean,

        @SerializedName("CalendarStatus")
        var calendarStatus: Boolean,

        @SerializedName("DocsStatus")
        var docsStatus: Boolean,

        @SerializedName("MailStatus")
        var mailStatus: Boolean) : Parcelable
