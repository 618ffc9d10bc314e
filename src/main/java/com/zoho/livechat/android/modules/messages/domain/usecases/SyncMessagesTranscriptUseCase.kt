/*
 * Holds only MessageSyncType, the enum that BaseMessagesRepository.syncMessages takes; its one
 * value, Bottom, names the newest end.
 */
package com.zoho.livechat.android.modules.messages.domain.usecases

/**
 * The sync of a conversation's transcript; MessageSyncType says which end of it is fetched.
 */
internal class SyncMessagesTranscriptUseCase {
    enum class MessageSyncType {
        /** The newest messages. */
        Bottom
    }
}
