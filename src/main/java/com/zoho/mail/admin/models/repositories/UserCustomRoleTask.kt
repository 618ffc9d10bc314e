/*
 * Fetches user role privilege data from the given URL and posts the outcome to the caller's
 * LiveData, with every post tagged "rolechangeapi" rather than a caller-supplied type. A
 * successful response posts its possibly null body; a failed status and a thrown failure both post
 * errors, built by handleAPIErrorResponse and handleApiException respectively, each given
 * apierrorEvent.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UserRolePrivilageHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import kotlin.jvm.internal.Ref

internal class UserCustomRoleTask(
    private val apiInterface: ApiService, private val apiUrl: String,
    private val userrolePrivilage: MutableLiveData<ApiResponse<UserRolePrivilageHelper>>,
    private val apierrorEvent: String
) {
    suspend operator fun invoke() {
        try {
            val response = apiInterface.getUserRoleApi(apiUrl)
            // isSuccessful is true only for status codes 200 through 299; any other code, such as
            // 404, takes the error branch.
            if (response.isSuccessful) {
                userrolePrivilage.postValue(
                    ApiResponse.success(
                        "rolechangeapi",
                        response.body(),
                    )
                )
            } else {
                userrolePrivilage.postValue(
                    ApiResponse.error(
                        "rolechangeapi",
                        handleAPIErrorResponse(apierrorEvent, response.errorBody())
                    )
                )
            }
        } catch (e: Exception) {
            userrolePrivilage.postValue(
                ApiResponse.error(
                    "rolechangeapi",
                    handleApiException(apierrorEvent, e)
                )
            )
        }catch (e: Throwable){
            // Reached only for throwables that are not Exceptions, such as Errors.
            userrolePrivilage.postValue(
                ApiResponse.error(
                    "rolechangeapi",
                    handleApiException(apierrorEvent, e)
                )
            )
        }
    }
}
