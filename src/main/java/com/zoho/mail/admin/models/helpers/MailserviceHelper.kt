/*
 * Gson response body whose data object becomes the four-flag service status, or null.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class MailserviceHelper(
        @SerializedName("data")
        var mailserviceStatus: MailserServiceStatus?= null
) : RetrofitResponse()
