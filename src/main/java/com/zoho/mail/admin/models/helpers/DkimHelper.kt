/*
 * Response model that holds the DKIM details parsed from data; the field is null when data is
 * absent.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class DkimHelper : RetrofitResponse() {
    @SerializedName("data")
    var dkimdetailhelper: DkimDetailHelper? = null
        private set
}
