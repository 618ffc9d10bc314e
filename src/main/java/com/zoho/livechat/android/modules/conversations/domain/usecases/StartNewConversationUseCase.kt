/*
 * Starts a conversation through the repository, then, for audio conversations only, reconciles the
 * outgoing-call flags kept in the shared SalesIQCache instance. On success each pending flag is
 * sent to ZSIQAVCallHelper as a MediaAction and then reset. On failure all three flags, including
 * waitingForOutgoingCallUI, are reset and nothing is sent. The repository's result is returned
 * unchanged in both cases, and other conversation types leave the cache untouched.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener

internal class StartNewConversationUseCase(private val conversationsRepository: BaseConversationsRepository) {
    suspend operator fun invoke(
        acknowledgementKey: String?,
        question: String?,
        departmentId: String?,
        type: ConversationType = ConversationType.Chat,
        isTriggeredChat: Boolean,
        isBot: Boolean,
        attenderEmail: String?,
        attenderId: String?,
        pageTitle: String?,
        questionEntity: Message? = null,
        zsiqavStartCallListener: ZSIQAVStartCallListener? = null,
        onCreatingConversation: (() -> Unit)? = null
    ): SalesIQResult<Unit> {
        // Arguments are positional, and here pageTitle comes before attenderEmail and attenderId,
        // unlike invoke's order; edits must keep this call matched to startConversation's
        // parameters.
        val result = conversationsRepository.startConversation(
            acknowledgementKey, question, departmentId, type,
            isTriggeredChat, isBot, pageTitle,
            attenderEmail, attenderId,
            questionEntity, zsiqavStartCallListener,
            onCreatingConversation
        )
        if (result.isSuccess) {
            val data = result.data
            // Only audio conversations touch the outgoing-call flags; for chats or other types a
            // successful result is simply returned.
            if (type == ConversationType.Audio) {
                if (SalesIQCache.instance.isOutgoingCallUIShown) {
                    ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioOutgoingUIShown)
                    // Resetting the flag right after sending it stops a later successful start
                    // from sending AudioOutgoingUIShown again.
                    SalesIQCache.instance.isOutgoingCallUIShown = false
                }
                // Shown is checked before cleared, so if both flags are set the activity gets
                // AudioOutgoingUIShown first, then AudioOutgoingUICleared.
                if (SalesIQCache.instance.isOutgoingCallUICleared) {
                    ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioOutgoingUICleared)
                    SalesIQCache.instance.isOutgoingCallUICleared = false
                }
            }
        }
        // On failure the flags are reset without notifying the call activity, and
        // waitingForOutgoingCallUI is reset only on this path, not on success.
        if (!result.isSuccess) {
            val error = result.error as SalesIQResult.Error
            if (type == ConversationType.Audio) {
                SalesIQCache.instance.waitingForOutgoingCallUI = false
                SalesIQCache.instance.isOutgoingCallUIShown = false
                SalesIQCache.instance.isOutgoingCallUICleared = false
            }
        }
        return result
    }
}
