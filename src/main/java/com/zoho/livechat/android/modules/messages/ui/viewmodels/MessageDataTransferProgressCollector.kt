/*
 * ChatViewModel.loadMessages creates one of these for each distinct progress list of the shown
 * chat; it writes that list into the view model's progress state flow for the screen.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress

internal class MessageDataTransferProgressCollector(private val viewModel: ChatViewModel) : suspend (List<MessageProgress>) -> Unit {
    override suspend fun invoke(messageProgressList: List<MessageProgress>) {
        // Replaces the whole list, so observers always receive the latest full snapshot.
        viewModel.messageDataTransferProgressMutableStateFlow.value = messageProgressList
    }
}
