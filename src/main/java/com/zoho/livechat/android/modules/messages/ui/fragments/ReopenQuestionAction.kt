/*
 * Reopens a chat from a question message. It first clears the input field, then sends a ReOpen
 * request with the question text, visitor id, message id and chat id. On success the chat is
 * reloaded and passed to the start-chat callback. On error the fragment handles the error code and
 * shows an error dialog. onComplete clears the chat-opening flag and fires the start-chat callback
 * for the conversation.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.api.ApiResponseCallback
import com.zoho.livechat.android.api.ReOpen
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private class ReopenQuestionAction(
    private val fragment: ChatFragment,
    private val reopenQuestion: Message
) : () -> Unit {
    override fun invoke() {
        fragment.setMessageInputFieldText(
            fragment.chatViewHolder.msgEditText, ""
        )
        ReOpen(
            reopenQuestion.content,
            fragment.salesIQChat?.visitorid,
            reopenQuestion.id,
            fragment.salesIQChat?.chid,
            object : ApiResponseCallback<Unit> {
                override fun onSuccess() {
                    fragment.lifecycleScope.launch {
                        // The chat lookup runs on Dispatchers.IO, and the callback is invoked back
                        // in the fragment's lifecycle scope; a null lookup result skips the
                        // callback.
                        val updatedChat = withContext(Dispatchers.IO) {
                            LiveChatUtil.getChatWithAnyId(fragment.salesIQChat?.convID)
                        }
                        updatedChat?.let {
                           ConversationsHelper.invokeStartChatCallback(
                               fragment.salesIQChat?.convID!!,
                               SalesIQResult.success(it)
                           )
                        }
                    }
                }

                override fun onError(chatId: String?, errorCode: Int, errorMessage: String?) {
                    // handleReopenError runs only when a convID exists, but the error dialog is
                    // shown either way.
                    fragment.salesIQChat?.convID?.let {
                        fragment.lifecycleScope.launch {
                            fragment.handleReopenError(errorCode, errorMessage)
                        }
                    }
                    fragment.showErrorDialog(chatId, errorCode)
                }

                override fun onComplete() {
                    fragment.chatViewModel.chatOpeningApiInProgress = false
                    // Without a convID, the question's acknowledgementKey is used, or an empty
                    // string when that is null too.
                    val convId = fragment.salesIQChat?.convID ?: reopenQuestion.acknowledgementKey.orEmpty()
                    fragment.chatViewModel.invokeStartChatCallbackAsync(convId)
                }

            }
        ).request()
    }
}
