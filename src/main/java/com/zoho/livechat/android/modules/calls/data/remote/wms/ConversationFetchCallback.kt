/*
 * Bridges the callback-based conversation fetch back to a coroutine: when the fetch reports, it
 * reloads the chat for the response's conversation id into the caller's ref, then resumes.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class ConversationFetchCallback(
        private val chat: Ref.ObjectRef<SalesIQChat?>,
        private val handler: CallsEventHandler,
        private val response: MediaResponse,
        private val continuation: Continuation<Unit>
    ) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The Boolean result is not inspected, so the local lookup always runs and the ref may end
        // up null.
        chat.element = handler.conversationsLocalDataSource.getChatFromConversationId(response.conversationId)
        // The resume happens after the ref is written, so the resumed caller reads the updated
        // chat.
        continuation.resume(Unit)
    }
}
