/*
 * Adapts an untyped source flow into a flow of domain messages. Each collect goes through a
 * LastMessagesCollector that shares this repository.
 */
package com.zoho.livechat.android.modules.messages.data.repository

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class LastMessagesFlow(private val source: Flow<Any?>, private val repository: MessagesRepository) : Flow<List<Message>> {
    override suspend fun collect(collector: FlowCollector<List<Message>>) {
        source.collect(LastMessagesCollector(collector, repository))
    }
}
