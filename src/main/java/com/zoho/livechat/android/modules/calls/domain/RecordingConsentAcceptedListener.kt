/*
 * Accept-button handler for the recording consent dialog: it stores consent in preferences and
 * resumes the waiting coroutine with true.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.content.DialogInterface
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.core.ui.helpers.SalesIQPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RecordingConsentAcceptedListener(
    private val continuation: Continuation<Boolean>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Consent is saved before resuming, so the flag is already set when the caller continues.
        SalesIQPreferences.putBoolean(PreferenceKey.CallRecordingConsentAccepted, true).apply()
        continuation.resume(true)
    }
}
