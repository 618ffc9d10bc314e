/*
 * Parcelable id and value pair of nullable strings, each empty by default.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberData(var memberId: String? = "",
                      var memberValue: String? = "") : Parcelable
