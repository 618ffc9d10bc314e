/*
 * Loads the suspicious-login history for zoId one numbered page at a time. It covers the span from
 * the start of the current year up to the moment this source was created. Paging hands load a page
 * key, and that key is sent to the server as the start index. A next key is produced only while a
 * page returns records. Every failure is logged under one error tag and returned as an error
 * result that carries no cause.
 */
package com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.suspiciousLogin.SuspiciousLoginData
import com.zoho.mail.admin.models.helpers.suspiciousLogin.SuspiciousLoginHelperResponse
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.handleIAMError
import com.zoho.mail.admin.models.utils.JsonBodyUtil
import com.zoho.mail.admin.views.utils.ComposeUrlUtil
import com.zoho.mail.admin.views.utils.getStartOfYear
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents

class SuspiciousLoginPagingSource(

    private val zoId: String,
) : PagingSource<Int, SuspiciousLoginData>() {

    /**
     * These are captured once per source, so all pages of one paging run ask for the same time
     * window.
     */
    private val currentTimestamp = System.currentTimeMillis()
    private val fromDate = currentTimestamp.getStartOfYear()
    override fun getRefreshKey(state: PagingState<Int,
            SuspiciousLoginData>): Int? {
        // Takes the page nearest the anchor as its previous key plus one, or as its next key minus
        // one when it has no previous key. For example, prevKey 2 gives 3. With no anchor the
        // result is null, and the refresh then starts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SuspiciousLoginData> {
        val apiErrorTag = AppticsEvents.apiError.getReportEmailTrafficStatsAPIFailure

        return try {
            // If no client is available, the load ends with an error before any request is sent.
            val apiService = ApiClient.getClient()?.create(
                ApiService::class.java
            ) ?: return LoadResult.Error(Exception())
            // The first load has no key, so it starts at page 1, and that number is also the start
            // index in the request body.
            val page = params.key ?: 1
            val response = apiService.getSuspiciousLoginHistory(
                url = ComposeUrlUtil.getSuspiciousLoginHistoryUrl(zoId),
                requestBody = JsonBodyUtil.getJsonResponseForSuspiciousLogin(
                    startIndex = page,
                    fromDate = fromDate,
                    toDate = currentTimestamp
                ).getRequestBody()

            )
            // An unsuccessful HTTP status returns an error at once. A successful response with no
            // body or no list yields null data.
            val data = if (response.isSuccessful) {
                val responseBody = response.body() as SuspiciousLoginHelperResponse?
                val data = responseBody?.suspiciousLoginListData?.data
                data
            } else {
                return LoadResult.Error(Exception())

            }
            // Page 1 has nothing before it, so backward loading stops there.
            val previousKey = if (page == 1) null else page - 1
            // An empty or missing list ends forward paging. Otherwise page 3 points on to page 4.
            val nextKey = if (data.isNullOrEmpty()) null else page + 1
            LoadResult.Page(
                data = data.orEmpty(),
                prevKey = previousKey,
                nextKey = nextKey
            )
        } catch (e: IAMTokenException) {
            // Token failures pass their IAM error codes to the IAM handler before the error result
            // is returned.
            handleIAMError(
                apiErrorLog = apiErrorTag,
                iamErrorCodes = e.iamErrorCodes
            )
            return LoadResult.Error(Exception())
        } catch (e: Throwable) {
            // Every other throwable from the request or the parsing is logged here instead.
            handleApiException(
                apiErrorLog = apiErrorTag,
                e = e
            )
            return LoadResult.Error(Exception())

        }
    }
}
