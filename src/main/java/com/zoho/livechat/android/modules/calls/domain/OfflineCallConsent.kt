package com.zoho.livechat.android.modules.calls.domain

import androidx.appcompat.view.ContextThemeWrapper
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * Shows the "operators unavailable" prompt for offline calls and suspends
 * until the user accepts (`true`) or declines / dismisses the dialog (`false`).
 * The resume is one-shot: every later dismissal path no-ops once the dialog
 * was already answered.
 */
internal suspend fun askForOfflineCallConsent(contextThemeWrapper: ContextThemeWrapper): Boolean =
    suspendCoroutine { continuation ->
        val resumable = Ref.ObjectRef<Continuation<Boolean>?>()
        // Held in a nullable ref so a second answer finds null and returns instead of resuming
        // twice.
        resumable.element = continuation

        // A continuation may resume only once; button clicks are typically followed by a
        // dismissal, which would otherwise resume again.
        fun resumeOnce(consent: Boolean) {
            val cont = resumable.element ?: return
            resumable.element = null
            cont.resume(consent)
        }

        // The positive button yields consent; the negative button and any other dismissal both
        // resolve to false.
        MobilistenAlertDialog.display(
            contextThemeWrapper,
            contextThemeWrapper.getString(R.string.siq_pre_chat_call_operators_unavailable_title),
            contextThemeWrapper.getString(R.string.siq_pre_chat_call_operators_unavailable_description),
            contextThemeWrapper.getString(R.string.siq_call_operators_unavailable_positive_button),
            { _, _ -> resumeOnce(true) },
            null,
            contextThemeWrapper.getString(R.string.siq_call_operators_unavailable_negative_button),
            { _, _ -> resumeOnce(false) },
            onDismissListener = { resumeOnce(false) }
        )
    }
