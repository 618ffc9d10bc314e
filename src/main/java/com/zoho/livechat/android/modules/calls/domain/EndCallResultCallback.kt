/*
 * Turns a result callback into a coroutine resume: the caller suspends on the continuation and
 * gets the conversation, possibly null, once onComplete fires.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class EndCallResultCallback<ResultType>(
    private val continuation: CancellableContinuation<SalesIQConversation?>
) : ZohoSalesIQResultCallback<SalesIQConversation> {
    /**
     * Call this at most once per instance, since a continuation can be resumed only once.
     */
    override fun onComplete(result: SalesIQResult<SalesIQConversation>) {
        continuation.resume(result.data)
    }
}
