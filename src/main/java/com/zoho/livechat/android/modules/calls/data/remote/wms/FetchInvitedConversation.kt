/*
 * Suspends until the invited conversation is fetched: it builds a GetConversationsUtil task from
 * getAVUID, getCVUID and a ConversationFetchCallback holding this continuation, then submits it;
 * the callback fills chat and resumes the caller.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.utils.GetConversationsUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

internal suspend fun fetchInvitedConversation(chat: Ref.ObjectRef<SalesIQChat?>, handler: CallsEventHandler, response: MediaResponse): Unit = suspendCoroutine<Unit> {
    GetConversationsUtil(
        LiveChatUtil.getAVUID(),
        LiveChatUtil.getCVUID(),
        ConversationFetchCallback(chat, handler, response, it)
    ).apply {
        // The conversation id is set before submission so the task fetches that specific
        // conversation.
        setConversationId(response.conversationId)
        // If the callback is never invoked, the coroutine stays suspended.
        LiveChatUtil.submitTaskToExecutorServiceSafely(this)
    }
}
