/*
 * Parcelable Retrofit response that keeps its "data" object in response, which is null when
 * absent.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrgDetailHelper(
        @SerializedName("data")
        val response: OrgDetailResponse? = null
) : RetrofitResponse(), Parcelable
