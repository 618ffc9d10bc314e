/*
 * Pairs an SPF verification action and type with the "data" JSON object, which Gson reads into
 * dataresponse, left null when absent.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName
import com.zoho.mail.admin.views.fragments.compliance.SPFVerificationAction
import com.zoho.mail.admin.views.fragments.compliance.SPFVerificationType

data class SpamUpdateHelper(
        var spamverifyAction: SPFVerificationAction,
        var spamverifyType : SPFVerificationType,
        @field:SerializedName("data")
        val dataresponse: DataResponse? = null
) : RetrofitResponse()
