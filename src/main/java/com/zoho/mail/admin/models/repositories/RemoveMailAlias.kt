/*
 * Sends the JSON request to the alias endpoint and posts the result to the alias LiveData, always
 * under the fixed type removeMailAlias rather than a caller-supplied one. The response body is
 * read once as text, and every later check and parse works on that text. A successful status is
 * still posted as an error when the text contains the primary-address deletion code. Otherwise the
 * text and primaryEmailAddress are parsed into the alias result. Failed statuses and thrown
 * exceptions or errors become errors built from apierrorEvent.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.MailAliasApiHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.ErrorHandling
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.removemailAliasApiResponse
import com.zoho.mail.admin.views.utils.logger

suspend fun removeMailAlias(
    apiInterface: ApiService,
    apiUrl: String,
    jsonRequest: String,
    mailaliaslist: MutableLiveData<ApiResponse<MailAliasApiHelper>>,
    primaryEmailAddress: String,
    apierrorEvent: String
) {
    try {
        var body = getRequestBody(jsonRequest)
        val response = apiInterface.addMailAlias(apiUrl, body)
        // string() consumes the response body, so its text is kept here to serve both the error
        // check and the parse below.
        val errorBody=response.body()?.string()
        if (response.isSuccessful) {
            // A successful response can still report that the primary address cannot be removed
            if (errorBody.toString().contains("ERROR_DEL_PRIMARYEMAILADDRESS")) {
                // The posted error is built by parsing the full response text, not the HTTP error
                // body.
                mailaliaslist.postValue(
                    ApiResponse.error(
                        apiType = "removeMailAlias",
                        error = ErrorHandling.instance.errorHandling(errorBody.toString())
                    )
                )
            }
            else{
                logger("apiresponse", errorBody!!)
                // The alias result is derived from the response text combined with the primary
                // address passed in.
                mailaliaslist.postValue(
                    ApiResponse.success(
                        "removeMailAlias",
                        removemailAliasApiResponse(errorBody, primaryEmailAddress),
                        null
                    )
                )
            }
        } else {
            mailaliaslist.postValue(
                ApiResponse.error(
                    "removeMailAlias",
                    handleAPIErrorResponse(apierrorEvent,response?.errorBody())
                )
            )
        }
    }
    catch (exception: Exception) {
        mailaliaslist.postValue(ApiResponse.error("removeMailAlias", handleApiException(apierrorEvent, exception)))
    }
    catch (error : Throwable){
        mailaliaslist.postValue(ApiResponse.error("removeMailAlias", handleApiException(apierrorEvent,  error)))
    }
}
