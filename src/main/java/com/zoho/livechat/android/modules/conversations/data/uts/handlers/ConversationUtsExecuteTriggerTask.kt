/*
 * Decides whether an incoming trigger runs, registers it with the server when needed, and then
 * passes it to the events handler. When a trigger whose type is not 10 arrives while chats are
 * open and no custom chat id is set, it is dropped; the only work done then is caching the
 * encrypted visitor info for LandedOnApp. A trigger that carries encrypted visitor info must get a
 * successful, non-empty server response, or execution stops before handling. The acknowledgement
 * key comes from triggerInfo or else from TriggersHelper's custom key, and that custom key is
 * cleared after handling.
 */
package com.zoho.livechat.android.modules.conversations.data.uts.handlers

import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.modules.triggers.ui.TriggersHelper
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import java.util.Hashtable

internal  class ConversationUtsExecuteTriggerTask(
    private val triggerInfo:Hashtable<String, Any>?,
    private val triggerType: Int,
    private val hasCustomChatId:Boolean,
    private val handler: ConversationUtsEventsHandler
) {
    suspend fun execute() {
        val debugLogs = SalesIQCache.debug_logs
        val chatIds = LiveChatUtil.getAllOpenChatIds()
        val actionType = ActionType.from(triggerInfo?.get("action_type")?.toString())
        // All three conditions must hold for the trigger to be ignored; for example, type 3 with
        // two open chats and no custom chat id is ignored, while type 10 always goes on.
        if (triggerType != 10 && chatIds.isNotEmpty() && !hasCustomChatId) {
            if (actionType == ActionType.LandedOnApp && triggerInfo != null && triggerInfo.containsKey("encrypted_visitor_info")) {
                handler.triggersRepository.updateEncryptedVisitorInfo(
                    actionType,
                    triggerInfo["encrypted_visitor_info"]?.toString()
                )
            }
            LiveChatUtil.log("ConversationUtsEventsHandler, executeTrigger: $triggerType ignored.")
            return
        }
        var jwt: String? = null
        var canUpdateEncVisitorInfoCache = false
        if (triggerInfo != null && triggerInfo.containsKey("encrypted_visitor_info")) {
            // The attender is only sent as the bot when the trigger is flagged as a bot trigger
            var bot: String? = null
            triggerInfo["attender"]?.let {
                if (it is String && triggerInfo["is_bot"] as? Boolean == true) bot = it
            }
            val res = handler.triggersRepository.updateTriggerToServer(
                bot = bot,
                triggerId = triggerInfo["triggerid"] as? String,
                encryptedInfo = triggerInfo["encrypted_visitor_info"] as? String
            )
            if (res.isSuccess && res.data.isNotNullAndEmpty()) {
                // Because && binds tighter than ||, !hasCustomChatId only restricts
                // PerformedCustomAction; Clicked, AccessedAnyPageOnApp and LandedOnApp update the
                // cache even when a custom chat id is set.
                canUpdateEncVisitorInfoCache =
                    actionType == ActionType.Clicked || actionType == ActionType.AccessedAnyPageOnApp || actionType == ActionType.LandedOnApp || actionType == ActionType.PerformedCustomAction && !hasCustomChatId
                if (canUpdateEncVisitorInfoCache) handler.triggersRepository.updateEncryptedVisitorInfo(
                    actionType,
                    res.data
                )
                jwt = res.data
                // This writes into the caller's triggerInfo table, so handleTrigger receives the
                // server-issued value under "encrypted_object".
                triggerInfo["encrypted_object"] = jwt!!
            } else {
                // A failed or empty response ends execution here, so handleTrigger is not called
                // and the custom acknowledgement key is left set.
                return
            }
        }
        val key =
            triggerInfo?.get("acknowledgement_key")?.toString() ?: TriggersHelper.getCustomAcknowledgementKey()
        handler.handleTrigger(triggerType, key, hasCustomChatId, triggerInfo)
        // The custom key is cleared only after handling, so a later trigger without its own key
        // cannot pick up a stale one.
        TriggersHelper.setCustomAcknowledgementKey(null)
    }
}
