/*
 * Runs one blocklist request through ApiService with the given URL and reports its outcome only
 * through the supplied LiveData, never by a return value or a thrown exception. A 2xx response
 * posts a success carrying the parsed body. A non-2xx response posts an error built from the error
 * body. Any exception or throwable posts an error built from it.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.BlockedListDataHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun postBlockListMailData(
    apiInterface: ApiService,
    spamUrl: String,
    blocklistMaildata: MutableLiveData<ApiResponse<BlockedListDataHelper>>,
    apitype: String,
    apiErrorLog: String

) {
    try {
        val response =
            apiInterface.getBlockListData(spamUrl)
        // isSuccessful is true for HTTP codes 200 to 299, so a 204 also takes this branch, where
        // body() can be null and is posted as it is.
        if (response.isSuccessful) {
            val gson = response.body()
            blocklistMaildata.postValue(
                ApiResponse.success(
                    apitype,
                    gson,
                    null
                )
            )
        } else {
            blocklistMaildata.postValue(
                ApiResponse.error(
                    apitype,
                    handleAPIErrorResponse(apiErrorLog, response.errorBody())
                )
            )
        }
    } catch (e: Exception) {
        blocklistMaildata.postValue(
            ApiResponse.error(
                apitype,
                handleApiException(apiErrorLog, e)
            )
        )
    } catch (throwable: Throwable) {
        blocklistMaildata.postValue(
            ApiResponse.error(
                apitype,
                handleApiException(apiErrorLog, throwable)
            )
        )
    }

}
