/*
 * Gson model whose "success" JSON object becomes sucessresponse, null when absent.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class SpamResponse(

        @field:SerializedName("success")
        val sucessresponse: SuccessResponse? = null
)
