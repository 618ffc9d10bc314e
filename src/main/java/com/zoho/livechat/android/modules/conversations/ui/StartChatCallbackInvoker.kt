/*
 * Completes and clears the pending start-chat callbacks stored under one key, checking the
 * operator map first and then the legacy map. When chat is non-null, each callback found receives
 * a success holding either the mapped conversation or the visitor chat object. Otherwise it
 * receives a failure carrying result's error, or UnknownError when that error is null.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun invokeStartChatCallback(
    key: String,
    chat: SalesIQChat?,
    result: SalesIQResult<Any>
): ZohoSalesIQResultCallback<VisitorChat>? {

    // The as? cast yields null when the key has no entry or the entry has another type, so this
    // branch is skipped.
    val operatorConversationCallback =
        ConversationsHelper.startChatCallbacks[key] as? ZohoSalesIQResultCallback<Any>

    operatorConversationCallback?.let {
        val salesUiResult = if (chat != null) {
            SalesIQResult.success(
                ConversationsHelper.mapToSalesIQConversation(chat)
            )
        } else {
            SalesIQResult.failure(
                result.error ?: SalesIQError.UnknownError
            )
        }

        it.onComplete(salesUiResult)

        // The entry is removed only after onComplete, so a later call with the same key finds
        // nothing here.
        ConversationsHelper.startChatCallbacks.remove(key)
    }

    // Legacy (chat)
    val legacyCallback =
        ConversationsHelper.startChatLegacyCallbacks[key] as? ZohoSalesIQResultCallback<Any>

    legacyCallback?.let {

        val salesUiResult =
            if (chat != null)
                SalesIQResult.success(LiveChatUtil.getVisitorChatObject(chat))
            else
                SalesIQResult.failure(result.error ?: SalesIQError.UnknownError)

        it.onComplete(salesUiResult)

        // This return exits the whole function from inside let and hands back the removed legacy
        // callback. Without a legacy entry the function returns null, even if the operator
        // callback fired.
        @Suppress("UNCHECKED_CAST")
        return ConversationsHelper.startChatLegacyCallbacks.remove(key) as? ZohoSalesIQResultCallback<VisitorChat>
    }

    return null
}
