/*
 * Turns a consent answer into a new-chat request. When consent is true, it asks
 * PreChatFormViewModel to start a new chat with the stored chat, question and fields, wrapping the
 * completion lambda in LeaveAsMissedChatCallback.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import android.content.Context

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal class LeaveAsMissedConsentCheck(
    private val viewModel: PreChatFormViewModel,
    private val context: Context,
    private val salesIQChat: SalesIQChat,
    private val question: Message,
    private val providedFields: List<Form.Message.Meta.InputCard.Type>,
    private val onError: (Int) -> Unit,
    private val onComplete: (SalesIQChat?) -> Unit
) {
    operator fun invoke(consentGiven: Boolean) {
        // When consent is false nothing runs, so neither onComplete nor onError is called.
        if (consentGiven) {
            viewModel.initiateNewChatCall(
                context,
                salesIQChat,
                question,
                providedFields,
                LeaveAsMissedChatCallback(onComplete)::invoke,
                onError
            )
        }
    }
}
