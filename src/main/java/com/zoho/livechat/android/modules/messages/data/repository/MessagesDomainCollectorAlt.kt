/*
 * Has the same conversion as MessagesDomainCollector: each upstream value is cast to
 * List<MessageEntity> and mapped to domain messages.
 */
package com.zoho.livechat.android.modules.messages.data.repository

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.flow.FlowCollector

public class MessagesDomainCollectorAlt(private val collector: FlowCollector<List<Message>>, private val repository: MessagesRepository): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // isFeedbackCardExpired is evaluated for each emitted list. application and gson come from
        // the repository given at construction.
        collector.emit((value as List<MessageEntity>).toDomainEntity(repository.application, repository.gson, isFeedbackCardExpired = repository.isFeedbackCardExpired()))
    }
}
