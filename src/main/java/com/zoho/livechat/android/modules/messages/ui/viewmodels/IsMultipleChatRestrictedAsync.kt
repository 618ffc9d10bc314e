/*
 * Runs the multiple-chat restriction check off the calling thread and hands back its Boolean
 * through a callback.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun isMultipleChatRestrictedAsync(onComplete: (Boolean) -> Unit) {
    val result = withContext(Dispatchers.IO) {
        LiveChatUtil.checkMultipleChatRestriction()
    }
    // Runs on the caller's dispatcher once withContext has returned.
    onComplete(result)
}
