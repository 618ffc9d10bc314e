/*
 * Wraps a plain completion callback as a suspend function taking a coroutine scope, so it can run
 * as a coroutine body.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class ChatViewModelAddMessageAsyncInvokeOnComplete(private val onComplete: () -> Unit) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the callback once the coroutine body reaches this point; scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = onComplete()
}
