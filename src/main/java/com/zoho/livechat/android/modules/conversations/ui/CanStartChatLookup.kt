/*
 * Delegates to LiveChatUtil.getChatWithAnyId and passes its nullable chat back unchanged.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun getChatWithCustomId(customChatId: String): SalesIQChat? =
    LiveChatUtil.getChatWithAnyId(customChatId)
