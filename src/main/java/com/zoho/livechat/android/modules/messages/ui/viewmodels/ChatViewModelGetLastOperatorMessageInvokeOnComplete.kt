/*
 * Adapts a message callback into a suspend function taking a coroutine scope; invoking it hands
 * the message captured at construction to the callback.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.CoroutineScope

internal class ChatViewModelGetLastOperatorMessageInvokeOnComplete(
    private val onComplete: (Message?) -> Unit,
    private val message: Message?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the captured message, possibly null, to the callback unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) = onComplete(message)
}
