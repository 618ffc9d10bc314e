/*
 * Bridges a callback-based close-chat request to a suspended coroutine, while forwarding each
 * event to a second callback.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.api.ApiResponseCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CloseChatCallback internal constructor(
    private val continuation: Continuation<Unit>,
    private val closeChatCallback: ApiResponseCallback<String>
): ApiResponseCallback<String> {

    /**
     * Only this method resumes the continuation, so it must run at most once, because resuming a
     * continuation twice throws IllegalStateException.
     */
    override fun onComplete() {
        continuation.resume(Unit)
        closeChatCallback.onComplete()
    }

    override fun onSuccess(value: String) {
        super.onSuccess(value)
        closeChatCallback.onSuccess()
    }

    override fun onError(chatId: String?, errorCode: Int, errorMessage: String?) {
        closeChatCallback.onError(chatId, errorCode, errorMessage)
    }
}
