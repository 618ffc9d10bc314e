/*
 * Feeds messages into the chat. With no typing delay, each message is synced directly. Otherwise
 * all of them are added at once, then each is shown as typing in turn for its delay.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun ChatViewModel.syncMessagesAsync(
    typingDelayInSeconds: Long?, messages: List<Message>
) {
    viewModelScope.launch {
        if (typingDelayInSeconds == null) {
            messages.forEach { syncMessage(it) }
        } else {
            addMessages(messages, refreshChat = true)
            messages.forEach { message ->
                updateMessageTypingStatus(message.chatId, message.id, true)
                // A message's own typing delay (seconds) takes precedence over the common one
                val typingDelay = (message.meta?.typingDelay ?: typingDelayInSeconds) * 1000
                // A message whose typingDelay is 3 waits 3000 ms; one without it uses the common
                // delay, so 2 s gives 2000 ms. Each wait holds back the next message.
                delay(typingDelay)
                updateMessageTypingStatus(message.chatId, message.id)
            }
        }
    }
}
