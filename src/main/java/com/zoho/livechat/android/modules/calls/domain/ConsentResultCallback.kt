package com.zoho.livechat.android.modules.calls.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the coroutine waiting for the consent result with the given choice. */
internal class ConsentResultCallback(
    private val continuation: Continuation<Boolean>,
) : ((Boolean) -> Unit) {
    /**
     * A continuation may be resumed only once, so this must be invoked at most once per suspended
     * call.
     */
    override fun invoke(accepted: Boolean) {
        continuation.resume(accepted)
    }
}
