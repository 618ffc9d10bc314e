/*
 * Generic result envelope that pairs an ApiStatus with optional data, an apitype tag, an error and
 * extra info; the companion factories fix which fields each status fills.
 */
package com.zoho.mail.admin.models.helpers

data class ApiResponse<out T>(
    val status: ApiStatus,
    val data: T?,
    val apitype:String?,
    val errorResponse: ErrorResponse?,
    val extraInfo:Any?
) {
    /**
     * Only success and DBSuccess set extraInfo. error always leaves data null, and loading may
     * carry data but never an error.
     */
    companion object {
        fun <T> success(apiType: String,data: T?,extrainfo:Any? = null): ApiResponse<T> {
            return ApiResponse(ApiStatus.SUCCESS,data , apiType,null,extraInfo = extrainfo)
        }

        fun <T> error(apiType:String,error: ErrorResponse): ApiResponse<T> {
            return ApiResponse(ApiStatus.ERROR, null,apiType, error,null)
        }

        fun <T> loading(apiType: String, data: T? = null): ApiResponse<T> {
            return ApiResponse(ApiStatus.LOADING,data, apiType,null,null)
        }

        fun <T> DBSuccess(apiType: String,data: T?,extrainfo:Any): ApiResponse<T> {
            return ApiResponse(ApiStatus.DBVALUE,data, apiType,null, extraInfo = extrainfo)
        }
    }
}
