package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import kotlinx.coroutines.channels.Channel

/**
 * Factory for the bot-typing message queue. Produces an *unlimited* capacity channel.
 */
internal object BotTypingMessageQueueFactory : () -> Channel<Pair<Long, MessageEntity>> {
    override fun invoke(): Channel<Pair<Long, MessageEntity>> {
        return Channel(Channel.UNLIMITED)
    }
}
