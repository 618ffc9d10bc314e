/*
 * Holds two nullable strings, both empty by default, as a Parcelable value.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MailForwardIssueDet(
    var mailid: String? = "",
    var mailforwardIssue: String? = "",

) :Parcelable
