/*
 * Looks up the local chat for the response's conversation id and has the handler broadcast
 * refreshchat; when no chat is found, null chid and convID are sent.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse

internal fun refreshChatBroadcast(handler: CallsEventHandler, response: MediaResponse) {
    handler.conversationsLocalDataSource.getChatFromConversationId(response.conversationId).apply {
        handler.sendBroadcast(this?.chid, this?.convID, "refreshchat")
    }
}
