/*
 * Asks ZSIQAVCallHelper to show the call-recording consent prompt if it judges one is needed. The
 * answer goes to LeaveAsMissedConsentCheck, which is built from this object's own fields and
 * starts the new chat only on consent. Because invoke suspends, it must run inside a coroutine.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal class LeaveAsMissedConsentSuspend(
    private val context: Context,
    private val viewModel: PreChatFormViewModel,
    private val salesIQChat: SalesIQChat,
    private val question: Message,
    private val providedFields: List<Form.Message.Meta.InputCard.Type>,
    private val onError: (Int) -> Unit,
    private val onComplete: (SalesIQChat?) -> Unit
) {
    /**
     * Returns whatever dialog the helper gives back, which may be null. The consent result reaches
     * the check through the bound invoke reference.
     */
    suspend operator fun invoke(): AlertDialog? {
        return ZSIQAVCallHelper.showCallRecordingConsentIfNeeded(
            context,
            LeaveAsMissedConsentCheck(
                viewModel = viewModel,
                context = context,
                salesIQChat = salesIQChat,
                question = question,
                providedFields = providedFields,
                onError = onError,
                onComplete = onComplete
            )::invoke
        )
    }
}
