/*
 * Narrows a stream of maps of per-chat progress lists to the list for one chat.
 */
package com.zoho.livechat.android.modules.messages.data.repository

import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import kotlinx.coroutines.flow.FlowCollector

public class DataTransferProgressCollector(private val collector: FlowCollector<List<MessageProgress>>, private val chatId: String?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value is cast to a HashMap and looked up by chatId. A chatId with no entry gives an
        // empty list, so downstream always receives a list.
        collector.emit((value as HashMap<String, List<MessageProgress>>)[chatId] ?: emptyList())
    }
}
