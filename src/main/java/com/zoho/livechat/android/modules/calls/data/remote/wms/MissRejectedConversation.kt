/*
 * Reports a call response's conversation as missed through the remote conversations source. It
 * uses the current screen name as the visitor id and marks the report as not an app update.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun CallsEventHandler.missRejectedConversation(
    response: MediaResponse
) {
    conversationsRemoteDataSource.missConversation(
        visitorId = LiveChatUtil.getScreenName(),
        conversationId = response.conversationId,
        isAppUpdate = false
    )
}
