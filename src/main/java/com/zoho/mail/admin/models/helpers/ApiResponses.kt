/*
 * Wraps an API or database result with a status; the companion factories set the fields each
 * status uses and leave the rest null.
 */
package com.zoho.mail.admin.models.helpers

data class ApiResponses<T>(val status: ApiStatus, val data: T?, val apitype: Any?,
                    val errorResponse: ErrorResponse?,val extraInfo:Any?) {
    companion object {
        fun <T> success(apiType:Any,data: T?,extrainfo:Any?): ApiResponses<T> =
                ApiResponses(ApiStatus.SUCCESS,data,apiType,null,extrainfo)
        /**
         * An error result carries no data or extra info.
         */
        fun <T> error(apiType:Any,error: ErrorResponse): ApiResponses<T> =
                ApiResponses(ApiStatus.ERROR,null,apiType,error,null)
        fun<T> loading(apiType:Any):ApiResponses<T> =
                ApiResponses(ApiStatus.LOADING,null,apiType,null,null)
        /**
         * The database value comes back in extraInfo, not data, under the DBVALUE status.
         */
        fun<T> DBSuccess(apiType: Any,extrainfo: Any):ApiResponses<T> =
                ApiResponses(ApiStatus.DBVALUE,null,apiType,null,extrainfo)
    }
}
