/*
 * Decline-button handler for the recording consent dialog: it resumes the waiting coroutine with
 * false and, unlike acceptance, stores nothing in preferences.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RecordingConsentDeclinedListener(
    private val continuation: Continuation<Boolean>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        continuation.resume(false)
    }
}
