/*
 * Base type for API response models: the JSON status object parses into SuccessResponse, while the
 * unannotated error and message fields are matched by their own field names.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Base class for API responses, holding the status and error details.
 */

open class RetrofitResponse {
    @Expose
    @SerializedName("status")
    internal var successResponse: SuccessResponse? = SuccessResponse()
    var errormsg: String = ""
    var apiresponseId: String = ""
    var errorcode: String = ""
    var moreinfo: String = ""
    var errorDescription: String = ""
    var message: String  = ""

    /**
     * Throws if the JSON sent status as an explicit null, because Gson then overwrites the default
     * instance.
     */
    fun getSuccessResponse(): SuccessResponse {
        return successResponse!!
    }

    class SuccessResponse {
        @SerializedName("description")
        var desCription: String = ""
        @SerializedName("code")
        var code: String = ""
    }
}
