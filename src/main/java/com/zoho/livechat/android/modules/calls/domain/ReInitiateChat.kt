/*
 * Fetches the chat by its chid, passing null when chat is null.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

private suspend fun reInitiateChat(chat: SalesIQChat?) = LiveChatUtil.getChat(chat?.chid)
