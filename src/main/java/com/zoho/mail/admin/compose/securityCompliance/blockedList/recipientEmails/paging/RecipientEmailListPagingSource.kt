/*
 * Serves the blocked recipient email list to Jetpack Paging one zero-based page at a time. Each
 * load turns the page number and the "recipientEmail" category into a URL and fetches it through
 * the API service. A successful response becomes a page whose next key exists only after a full
 * page of 30. Every failure path returns LoadResult.Error. IAM token errors and other throwables
 * are first logged under the getRecipientEmail event. On refresh, getRefreshKey derives the page
 * to reload from the neighbours of the page nearest the anchor position.
 */
package com.zoho.mail.admin.compose.securityCompliance.blockedList.recipientEmails.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.securityCompliance.recipientEmails.RecipientEmail
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.handleIAMError
import com.zoho.mail.admin.views.utils.ComposeUrlUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents

class RecipientEmailListPagingSource : PagingSource<Int, RecipientEmail>() {

    private val spamCategory: String = "recipientEmail"

    /**
     * A prevKey of 4 means the anchor page is 5. With no prevKey, nextKey minus one is used
     * instead; a null anchor gives null, so Paging falls back to its initial key.
     */
    override fun getRefreshKey(state: PagingState<Int, RecipientEmail>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            closestPage?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecipientEmail> {

        val event = AppticsEvents.apiError.getRecipientEmail

        return try {
            val apiService = ApiClient.getClient()?.create(ApiService::class.java)
                ?: return LoadResult.Error(Exception())

            // A null key happens on the first load and starts the list at page 0.
            val currentPage = params.key ?: 0

            val url = ComposeUrlUtil.getRecipientEmailsUrl(currentPage, spamCategory)
            val response = apiService.getRecipientEmails(url)

            if (response.isSuccessful) {
                // If the body or the recipientEmail field is null, an empty page is returned and
                // no further pages are requested.
                val recipientList = response.body()?.data?.recipientEmail

                val prevKey = if (currentPage > 0) currentPage - 1 else null
                // A full page of 30 items means more may follow
                val nextKey = if (recipientList != null && recipientList.size == 30) currentPage + 1 else null

                LoadResult.Page(
                    data = recipientList ?: emptyList(),
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                // Non-success responses skip both error handlers and only signal failure to
                // Paging.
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
