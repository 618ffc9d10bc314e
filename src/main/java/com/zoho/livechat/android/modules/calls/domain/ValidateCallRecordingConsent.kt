/*
 * Shows a recording consent dialog and suspends the caller until a button resumes it with the
 * user's choice. Both button listeners share one continuation, and the accept listener also saves
 * consent in preferences before resuming.
 */
package com.zoho.livechat.android.modules.calls.domain

import androidx.appcompat.view.ContextThemeWrapper
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import kotlin.coroutines.suspendCoroutine

/**
 * The default message is used when the channel has no recording or its consent message fails
 * isNotNullAndEmpty; the dialog is requested as non-cancelable.
 */
internal suspend fun validateCallRecordingConsent(
    context: ContextThemeWrapper,
    channel: Channel,
): Boolean = suspendCoroutine { continuation ->
    MobilistenAlertDialog.display(
        context,
        title = context.getString(R.string.siq_call_recording_consent_title),
        message = channel.recording?.callConsentMessage.takeIf { it.isNotNullAndEmpty() }
            ?: context.getString(R.string.siq_call_recording_consent_message),
        confirmButtonText = context.getString(R.string.siq_call_recording_consent_accept),
        confirmButtonClickListener = RecordingConsentAcceptedListener(continuation),
        negativeButtonText = context.getString(R.string.siq_call_recording_consent_decline),
        negativeButtonTextColor = context.getColorAttribute(R.attr.siq_chillie_red),
        negativeButtonClickListener = RecordingConsentDeclinedListener(continuation),
        isCancelable = false,
    )
}
