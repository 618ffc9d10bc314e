/*
 * Wraps an untyped source flow so that collecting it yields only one chat's progress list. Every
 * collect subscribes to the source again through a new DataTransferProgressCollector bound to
 * chatId.
 */
package com.zoho.livechat.android.modules.messages.data.repository

import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DataTransferProgressFlow(private val source: Flow<Any?>, private val chatId: String?) : Flow<List<MessageProgress>> {
    override suspend fun collect(collector: FlowCollector<List<MessageProgress>>) {
        source.collect(DataTransferProgressCollector(collector, chatId))
    }
}
