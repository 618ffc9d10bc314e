/*
 * A callback object that finishes a fired bot trigger. It marks the bot's custom actions as
 * triggered and sends the trigger acknowledgement. It may then broadcast a "triggered_chat"
 * message to the local chat UI, and it forwards any waiting chat details to the handler. Each
 * invocation ends by notifying the SalesIQ listener with "BOT_TRIGGER".
 */
package com.zoho.livechat.android.modules.conversations.data.uts.handlers

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.modules.conversations.data.local.entities.WaitingChatDetails
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil

internal class HandleTriggerBroadcastAction(private val botId:String?,
                                            private val triggerId:String?,
                                            private val waitingChatDetails:WaitingChatDetails?,
                                            private val handler: ConversationUtsEventsHandler,
                                            private val hasNoConversations: Boolean,
                                            private val customAcknowledgementKey: String?,
                                            private val acknowledgementKey: String?) :
    () -> Unit {

    override fun invoke() {
        UTSUtil.updateBotTriggeredActionsList(
            botId,
            UTSUtil.ActionState.Triggered,
            UTSUtil.getCustomActions(botId)
        )
        UTSUtil.sendTriggerAcknowledgement(triggerId)

        val intent = Intent("receivelivechat")
        // The broadcast is sent only when there are no conversations and the chat UI is live, and
        // when either multiple chats are disabled or conversations are disabled.
        if (hasNoConversations && DeviceConfig.getChatUILive() && (LiveChatUtil.isMultipleChatsDisabled() || !LiveChatUtil.isConversationEnabled())
        ) {
            intent.putExtra("message", "triggered_chat")
            // A null or empty custom key sets the force-load flag instead. Otherwise the extra
            // holds acknowledgementKey, not the custom key.
            if (customAcknowledgementKey.isNullOrEmpty())
                intent.putExtra("must_force_load_triggered_chat", true)
            else
                intent.putExtra("acknowledgement_key", acknowledgementKey)
            // If the handler has no application, the broadcast is skipped without logging.
            handler.application?.apply {
                LiveChatUtil.log("TriggeredChat BroadCast sent 1")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
        }

        // This runs whether or not the broadcast above was sent.
        waitingChatDetails?.let {
            handler.sendTriggerBroadcast(it)
        }

        LiveChatUtil.triggerSalesIQListener("BOT_TRIGGER", null, null)
    }

}
