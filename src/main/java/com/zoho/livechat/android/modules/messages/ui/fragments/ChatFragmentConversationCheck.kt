package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.R
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.isNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the chat by the current conversation ID, falling back to the current chat ID.
 * If no chat is found, hides the keyboard and shows a "conversation unavailable" dialog
 * that finishes the host activity when clicked or dismissed.
 */
internal suspend fun ChatFragment.checkConversationAvailable() {
    // The lookups run on the IO dispatcher; the dialog code below resumes on the caller's context.
    val chat = withContext(Dispatchers.IO) {
        val convchat = LiveChatUtil.getChatFromConvID(currentConversationId)
        // The conversation ID wins; the chat ID is tried only when no chat matches it.
        convchat ?: LiveChatUtil.getChat(currentChatId)
    }

    if (chat.isNull()) {
        val msg = getString(R.string.mobilisten_conversation_unavailable)
        val positiveText = getString(R.string.mobilisten_common_okay)
        // The keyboard is hidden only while the fragment still has a view.
        if (view.isNotNull()) {
            LiveChatUtil.hideKeyboard(view)
        }
        // Both the button and dismissal finish the activity, so the user cannot stay on a missing
        // conversation.
        showAlertDialog(
            msg,
            positiveText,
            { _, _ -> activity?.finish() },
            { activity?.finish() }
        )
    }
}
