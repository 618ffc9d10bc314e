/*
 * Syncs messages for an invited conversation through the messages repository, using the chat
 * already stored in the ref, such as the one fetchInvitedConversation fills.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.messages.domain.repositories.BaseMessagesRepository
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import kotlin.jvm.internal.Ref

/**
 * The repository must be a BaseMessagesRepository or the cast throws; chat.element and its chid
 * must be non-null because of the !!, while convID and rchatid may be null. Bottom selects the
 * sync type.
 */
internal suspend fun syncInvitedMessages(handler: CallsEventHandler, chat: Ref.ObjectRef<SalesIQChat?>, response: MediaResponse) {
    (handler.messagesRepository as BaseMessagesRepository).syncMessages(
        chat.element?.convID,
        response.conversationId,
        chat.element?.chid!!,
        chat.element?.rchatid,
        null,
        null,
        null,
        false,
        SyncMessagesTranscriptUseCase.MessageSyncType.Bottom
    )
}
