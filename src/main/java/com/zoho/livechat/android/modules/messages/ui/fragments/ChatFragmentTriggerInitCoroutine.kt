/*
 * Starts a trigger for the chat fragment using options read from the arguments Bundle. On success
 * it clears the start-chat flag. On failure it may show a toast, resets the conversation and
 * input, and raises a CHAT_ERROR event. In both cases a custom action may then be forwarded to
 * UTSUtil.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.os.Bundle

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.ChatError
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.modules.triggers.ui.TriggersHelper
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.zoho.salesiqembed.ktx.orFalse

internal class ChatFragmentTriggerInitCoroutine(
    private val arguments: Bundle,
    private val owner: ChatFragment,
) {

    suspend fun run() {
        val customActionName: String? = arguments.getString("custom_action_name", null)

        // A missing action_type defaults to "clicked", and an unmappable value also falls back to
        // Clicked.
        val actionType = ActionType.from(arguments.getString("action_type", null) ?: "clicked") ?: ActionType.Clicked
        // currentConversationId must already be set, since it is force-unwrapped.
        val triggerResult = owner.chatViewModel.initiateTriggerApi(
            actionType,
            owner.currentConversationId!!,
            arguments.getString("bot_id", null),
            LiveChatUtil.getLanguage(),
            customActionName,
            arguments.getBoolean("has_custom_chat_id"),
            arguments.getBoolean("should_use_trigger_cache"),
            arguments.getBoolean("ignore_delay"),
            arguments.getBoolean("is_widget_interaction", false).orFalse(),
        )
        if (triggerResult.isSuccess) {
            arguments.remove("is_from_start_chat")
        }

        val errorFrom = SalesIQError.Module.Trigger

        if (!triggerResult.isSuccess) {
            // Maps the error to a trigger-module SalesIQError; a null error becomes GeneralError.
            val error = triggerResult.error?.let { errorData ->
                with(SalesIQError) { errorData.getErrorData(errorFrom) }
            } ?: SalesIQError.GeneralError

            val err = triggerResult.error as SalesIQResult.Error

            val waitingChatDetails = TriggersHelper.getWaitingChatDetails(owner.currentConversationId)

            // The toast needs a waiting chat with an attender and any error other than
            // TriggerNotAvailable. A non-empty server message is preferred over the generic
            // string.
            if (waitingChatDetails?.attenderId != null && error != SalesIQError.Trigger.TriggerNotAvailable) {
                if (err.message.isNotNullAndEmpty()) {
                    MobilistenUtil.showToast(err.message!!)
                } else {
                    MobilistenUtil.showToast(R.string.mobilisten_general_failure_error)
                }
            }
            arguments.remove("is_from_start_chat")

            // Reset the conversation state so the visitor can type again
            owner.currentChatId = "temp_chid"
            // This is cleared only after the waiting-chat lookup above, which uses it.
            owner.currentConversationId = null
            owner.chatViewHolder.msgEditText?.isEnabled = true
            owner.chatViewHolder.inputParentLayout.alpha = 1F
            owner.botTriggerWaitingJob?.cancel()
            owner.loadMessagesToAdapter(listOf())

            // Uses the mapped string resource when its id is positive, otherwise the unknown-error
            // message.
            LiveChatUtil.triggerChatListener(
                "CHAT_ERROR", null, ChatError.TriggerFailed(
                    if (error.stringResourceId > 0) owner.getString(error.stringResourceId) else com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError.UnknownError.message
                )
            )
        }

        // Runs after success and failure alike, but only when the flag is set and the custom
        // action name is non-empty.
        if (arguments.getBoolean("should_update_to_vts_socket") && customActionName.isNotNullAndEmpty()) {
            UTSUtil.performCustomAction(customActionName!!)
        }
    }
}
