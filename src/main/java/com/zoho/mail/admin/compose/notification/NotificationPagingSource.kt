/*
 * Feeds notifications to Paging 3 from the admin API, one page at a time, keyed by a 1-based page
 * number. Each load turns the page number into a start index and maps API entries to
 * NotificationHelper, using empty strings for missing fields. It also records a success or error
 * analytics event. The refresh key comes from the page nearest the last viewed position.
 */
package com.zoho.mail.admin.compose.notification

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zoho.mail.admin.models.helpers.NotificationHelper
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mailadminapiframework.api.core.MailAdminApiSdk

class NotificationPagingSource(private val apiSDK: MailAdminApiSdk) : PagingSource<Int, NotificationHelper>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationHelper> {
        // The first load has no key, so it starts at page 1; page 3 with a loadSize of 20 gives
        // offset 40, which asks for 20 entries from start index 40.
        val page = params.key ?: 1
        val limit = params.loadSize
        val offset = (page - 1) * limit
        return try {
            val response = apiSDK.notification.getNotification(
                range = limit,
                startIndex = offset
            )
            val notifications = response.map {
                val payload = it.payload ?: ""
                val category = it.category ?: ""
                val ntimeStr = it.ntimeStr ?: ""
                val zuid = it.data?.zuid ?: ""
                // The first argument is always an empty string, and category fills both
                // notificationType and catergory.
                NotificationHelper("", payload, notificationType = category, catergory = category, dateTime = ntimeStr, zuid = zuid, eid = it.eid, etype = it.etype, ntype = it.ntype, nid = it.nid)
            }
            AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.getNotificationList)
            // Page 1 gets no previous key, and an empty response gives no next key, which ends the
            // list.
            LoadResult.Page(
                data = notifications,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (notifications.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            // Any exception becomes LoadResult.Error, which the screen's retry can re-run.
            AppticsUtil.addAppticsEvent(AppticsEvents.apiError.getNotificationList)
            LoadResult.Error(e)
        }
    }

    /**
     * An anchor in a page with prevKey 2 gives key 3; the first page, with nextKey 2, gives key 1;
     * with no anchor it returns null.
     */
    override fun getRefreshKey(state: PagingState<Int, NotificationHelper>): Int? {
        return state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.let { closestPage ->
                closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
            }
        }
    }

}
