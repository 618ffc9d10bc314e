/*
 * Sends a mail alias request and reports the outcome through LiveData instead of a return value.
 * The JSON string is wrapped into a request body. Each outcome, whether success, HTTP error or
 * thrown failure, posts one ApiResponse tagged addMailAlias, so observers can tell it apart from
 * other calls that share the response type.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.MailAliasApiHelper
import com.zoho.mail.admin.models.helpers.SendMailDetails
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.addmailAliasApiResponse
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.views.utils.logger

internal suspend fun addMailAliasApi(
    apiInterface: ApiService,
    apiUrl: String,
    jsonRequest: String,
    mailAlias: MutableLiveData<ApiResponse<MailAliasApiHelper>>,
    sendMailDetails: SendMailDetails,
    apierrorEvent: String) {
        try {
            val response = apiInterface.addMailAlias(apiUrl, getRequestBody(jsonRequest))

            if (response.isSuccessful) {
                // A null body throws here, and the Exception branch below turns that into a posted
                // error instead of letting it escape.
                val apiResponse = response.body()!!.string()
                logger("apiresponse", "" + apiResponse)
                mailAlias.postValue(
                    ApiResponse.success( apiType = "addMailAlias",data=addmailAliasApiResponse(apiResponse,sendMailDetails)))
            } else {
                mailAlias.postValue(ApiResponse.error( apiType = "addMailAlias",error = handleAPIErrorResponse(apierrorEvent, response.errorBody())))
            }
        } catch (exception: Exception) {
            mailAlias.postValue(ApiResponse.error( apiType = "addMailAlias",error = handleApiException(apierrorEvent, exception)))
        } catch (throwable : Throwable) {
            // Catching Throwable also turns Errors, not only Exceptions, into a posted error for
            // observers.
            mailAlias.postValue(ApiResponse.error( apiType = "addMailAlias",error = handleApiException(apierrorEvent, throwable)))
        }
    }
