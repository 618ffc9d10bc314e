/*
 * Loads the blocked IP address list page by page for Jetpack Paging. load builds a URL from the
 * requested page number and the "blackListIP" category, calls the API service, and turns a
 * successful response into a page with keys for its neighbours. Page keys are zero-based integers,
 * and a null key means page 0. A missing client, an unsuccessful response, an IAM token error or
 * any other throwable all end as LoadResult.Error; the two caught failures are first reported
 * under the getBlockedIpAddress event. getRefreshKey chooses which page to reload on refresh,
 * based on the position the user last viewed.
 */
package com.zoho.mail.admin.compose.securityCompliance.blockedList.ipAddress.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.securityCompliance.blockedList.BlackListIP
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.handleIAMError
import com.zoho.mail.admin.views.utils.ComposeUrlUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents

class BlockedListIpAddressPagingSource : PagingSource<Int, BlackListIP>() {

    private val spamCategory: String = "blackListIP"

    /**
     * Example: if the nearest page has prevKey 2, it is page 3, so refresh reloads page 3. The
     * first page has no prevKey, so its nextKey 1 minus 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, BlackListIP>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            closestPage?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BlackListIP> {

        val event = AppticsEvents.apiError.getBlockedIpAddress

        return try {

            // Without a client, loading stops with an error before any request is sent.
            val apiService = ApiClient.getClient()?.create(ApiService::class.java)
                ?: return LoadResult.Error(Exception())

            val currentPage = params.key ?: 0

            val url = ComposeUrlUtil.getBlockedIpAddressesUrl(currentPage, spamCategory)
            val response = apiService.getBlockedListIpAddress(url)

            if (response.isSuccessful) {
                // A null body or field becomes an empty page with no next key, which ends forward
                // paging.
                val blockedIpList = response.body()?.data?.blackListIP

                // Page 0 has no previous key, so paging never goes below the first page.
                val prevKey = if (currentPage > 0) currentPage - 1 else null

                // A full page of 30 items means more may follow
                val nextKey = if (blockedIpList != null && blockedIpList.size == 30) currentPage + 1 else null

                LoadResult.Page(
                    data = blockedIpList ?: emptyList(),
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                // A non-success HTTP status is returned as a generic error and is not reported to
                // the event handlers.
                LoadResult.Error(Exception())
            }
        } catch (iamTokenException: IAMTokenException) {
            handleIAMError(event, iamTokenException.iamErrorCodes)
            LoadResult.Error(Exception())
        } catch (e: Throwable) {
            handleApiException(event, e)
            LoadResult.Error(Exception())
        }
    }
}
