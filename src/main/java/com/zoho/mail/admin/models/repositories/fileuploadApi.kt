/*
 * Uploads the file at path as a multipart form part named "userlogo" and posts the outcome to
 * fileuploadStatus tagged "fileupload". The part is built before the try block, outside the catch
 * clauses. A successful reply is posted as success whatever code its body holds. HTTP errors and
 * exceptions become error responses built with apierrorEvent.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.views.utils.logger

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun fileuploadApi(
    path: String,
    service: ApiService,
    apiUrl:String,
    fileuploadStatus:MutableLiveData<ApiResponse<RetrofitResponse>>,
    apierrorEvent: String
){
    val file = File(path)
    val fileName = file.name
    logger("filepath", fileName)
    // The content type is always sent as image/png, whatever the file's extension.
    val requestFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
    val filepart = MultipartBody.Part.createFormData("userlogo", file.name, requestFile)
    try {
        val response = service.uploadFile(apiUrl, filepart)
        if (response.isSuccessful) {
            val apiResponse = response.body()
            // The body code is read only for logging, falling back to an empty string when the
            // body or its code is null.
            val code = apiResponse?.successResponse?.code ?: ""
            logger("apiresponse",code)
            fileuploadStatus.postValue(
                ApiResponse.success("fileupload", apiResponse, null)
            )
        } else {
            fileuploadStatus.postValue(
                ApiResponse.error(
                    "fileupload",
                    handleAPIErrorResponse(apierrorEvent, response.errorBody())
                )
            )
        }
    } catch (e: Exception) {
        fileuploadStatus.postValue(ApiResponse.error("fileupload", handleApiException(apierrorEvent, e)))
    } catch (e: Throwable) {
        fileuploadStatus.postValue(ApiResponse.error("fileupload", handleApiException(apierrorEvent, e)))
    }
}
