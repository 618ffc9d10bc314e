/*
 * Downloads allow-list data from spamUrl as raw text and converts it with getWhiteListData,
 * passing category, before posting the result to the caller's LiveData. Results are tagged with
 * apitype, not category; category only reaches the parser. The fields are public vars, so callers
 * can change the URL or the tags between runs.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.AllowedListDataHelper
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getWhiteListData
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

internal class WhiteListDataApiCall(apiInterface: ApiService, spamUrl: String, whitListData: MutableLiveData<ApiResponse<AllowedListDataHelper>>,apitype:String,category:String,apiErrorLog:String) {

    var apiInterface = apiInterface
    var spamUrl = spamUrl
    var whitListData = whitListData
    var apitype = apitype
    var category = category
    var apiErrorLog = apiErrorLog

    suspend fun run() {
        try {
            val response = apiInterface.getWhiteListData(spamUrl)
            if (response.isSuccessful) {
                // A null body becomes an empty string, so the parser always receives non-null
                // text; string() reads the whole body into memory.
                var jsonval = response.body()?.string()?:""
                whitListData.postValue(ApiResponse.success(apitype, getWhiteListData(jsonval, category), null))
            } else {
                // Errors also carry apitype, so observers match a single key for both outcomes of
                // this call.
                whitListData.postValue(ApiResponse.error(apitype,
                    handleAPIErrorResponse(apiErrorLog, response.errorBody())))
            }
        } catch (e: Exception) {
            whitListData.postValue(ApiResponse.error(
                apitype,  handleApiException(apiErrorLog, e)))
        } catch (e: Throwable) {
            whitListData.postValue(ApiResponse.error(
                apitype,  handleApiException(apiErrorLog, e)))
        }
    }
}
