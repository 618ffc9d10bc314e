/*
 * Supplies the allowed IP address list to Paging 3, one page at a time, using zero-based page
 * numbers as keys. load builds a URL from the page number and a fixed category, fetches it and
 * turns the response into a page. getRefreshKey picks the page to reload after an invalidation.
 * Any failure comes back as LoadResult.Error after it is reported.
 */
package com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.handleIAMError
import com.zoho.mail.admin.views.utils.ComposeUrlUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents

class AllowedListIpAddressPagingSource : PagingSource<Int, String>() {
    private val spamCategory: String = "whiteListIP"
    override fun getRefreshKey(state: PagingState<Int, String>): Int? {
        // A neighbour's prevKey plus one, or nextKey minus one, gives the anchored page's own
        // number, e.g. prevKey 2 means page 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> {
        val apptics = AppticsEvents.apiError.getAllowedIpAddress
        return try {
            // With no client, an error result is returned rather than an exception thrown.
            val apiService = ApiClient.getClient()?.create(ApiService::class.java)
                ?: return LoadResult.Error(Exception())
            // The first load has no key, so it starts at page 0.
            val page = params.key ?: 0
            val url = ComposeUrlUtil.getAllowedIpAddressesUrl(page, spamCategory)
            val response = apiService.getAllowedListIpAddress(url)
            if (response.isSuccessful) {
                val data = response.body()?.data?.whiteListIP
                val prevKey = if (page > 0) page - 1 else null
                // Only a full page of 30 entries means another page may follow
                val nextKey = if (data?.size ==30) page + 1 else null
                // A missing list becomes an empty page; its size is not 30, so paging also stops.
                LoadResult.Page(data.orEmpty(), prevKey = prevKey, nextKey = nextKey)
            } else {
                LoadResult.Error(Exception())
            }
        } catch (e: IAMTokenException) {
            // Token failures are caught first, so they go to the IAM handler and not to the
            // general one.
            handleIAMError(apptics, e.iamErrorCodes)
            LoadResult.Error(Exception())
        } catch (e: Throwable) {
            handleApiException(apptics, e)
            LoadResult.Error(Exception())
        }
    }
}
