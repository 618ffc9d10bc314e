/*
 * Runs the given block in the caller's coroutine while holding the shared conversation-and-message
 * lock. It suspends until the lock is free.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.launchInConversationAndMessageMutex(
    crossinline endOperationBlock: suspend CoroutineScope.() -> Unit
) {
    val lock = MobilistenCoroutine.MutexLock.conversationAndMessage
    lock.lock()
    try {
        endOperationBlock()
    } finally {
        // The lock is released in finally, so a block that throws or is cancelled does not leave
        // it held.
        lock.unlock()
    }
}
