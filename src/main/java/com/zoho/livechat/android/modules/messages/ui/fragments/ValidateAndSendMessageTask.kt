package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.isNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reports the validation result, then either shows the error as a toast or clears the draft and
 * the input field and sends the entered text (as a form reply when [isFormMessage]).
 * For a form with a single department, the entered text is added as a message and the
 * department name is sent instead.
 */
internal suspend fun ChatFragment.validateAndSendMessageTask(
    validationCallback: ((Boolean) -> Unit)?,
    validationStatus: Boolean,
    isFormMessage: Boolean,
    enteredTextMessage: String?,
    errorMessage: String?
) {
    // The callback hears the outcome before any toast or send, for both valid and invalid input.
    validationCallback?.invoke(validationStatus)

    if (!validationStatus) {
        errorMessage?.let {
            MobilistenUtil.showToast(it)
        }
        return
    }

    var enteredTextMessage = enteredTextMessage
    // The draft is cleared only after validation passes, so rejected text stays saved.
    salesIQChat?.draft = ""
    if (isFormMessage) {
        val formMessage = chatViewModel.currentFormMessage

        // Both the single-department check and a non-empty department name are needed before the
        // typed text is replaced.
        if (Form.Message.hasOnlySingleDepartment(
                formMessage,
                salesIQChat?.convID
            ) && salesIQChat?.departmentName.isNotNull().and(!salesIQChat?.departmentName.isNullOrEmpty())
        ) {
            val formResponseMessage =
                this.getNewMessageInstance(salesIQChat, enteredTextMessage)
            formResponseMessage?.let {
                // The typed text is still shown as the visitor's message before the department
                // name is sent in its place.
                chatViewModel.addMessageAsync(it, isUserAtBottom)
            }
            enteredTextMessage = salesIQChat?.departmentName
        }
    }
    // The conversation is synced on IO before the input is cleared and the message is sent.
    withContext(Dispatchers.IO) {
        syncConversationTask()
    }
    chatViewHolder.msgEditText.setText("")
    // A null text, such as a missing department name, sends nothing.
    enteredTextMessage?.let {
        if (isFormMessage) {
            sendFormMessage(it)
        } else {
            sendMessage(it)
        }
    }
}
