/*
 * Sends one reject-quarantine request and reports the outcome through a LiveData holder that the
 * caller supplies. The constructor only stores its inputs. The suspend run method turns the JSON
 * string into a request body, calls the service at the given URL, and posts one ApiResponse tagged
 * with category. That response is either a success carrying the returned body, or an error built
 * from the error body or from a caught exception.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UpdateQuarantineStatHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

internal class RejectQuarantineCall(apiInterface: ApiService, apiUrl:String, jsonReques:String, msgId:String,approveobject:MutableLiveData<ApiResponse<UpdateQuarantineStatHelper>>,category:String,apiErrorLog:String) {

    private var apiInterface = apiInterface
    private var apiUrl = apiUrl
    private var jsonReques = jsonReques
    private var msgid = msgId
    private var approveobject = approveobject
    private var category = category
    private var apiErrorLog = apiErrorLog
    suspend fun run() {
        try {
            var  body = jsonReques.getRequestBody()
            val response = apiInterface.rejectQuarantine(apiUrl,body)
            if (response.isSuccessful) {
                var data = response.body()
                // Stamps msgId onto the returned object; if the body is null, the safe call skips
                // this and success is posted with null data.
                data?.apiresponseId = msgid
                // postValue may be called from any thread, and LiveData hands the value to
                // observers on the main thread, where rapid repeated posts can collapse into the
                // last one.
                approveobject.postValue(ApiResponse.success(category, data, null))
            } else {
                approveobject.postValue(ApiResponse.error(category, handleAPIErrorResponse(apiErrorLog, response.errorBody())))
            }
        } catch (e: Exception) {
            approveobject.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
        } catch (e: Throwable) {
                approveobject.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))

        }
    }

}
