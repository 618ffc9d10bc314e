/*
 * Refreshes the brand's chat status, then sends a local "receivelivechat" broadcast with message
 * "appstatus". With no stored screen name, it does neither.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent

private suspend fun ConversationsRepository.updateConversationAppStatus() {
    commonPreferencesLocalDataSource.getScreenName() ?: return
    // The sync precedes the broadcast, so listeners are notified only after it returns.
    brandRepository.syncStatus(listOf(BrandComponent.Chat))
    val lbc = LocalBroadcastManager.getInstance(application)
    val receivelivechatIntent = Intent("receivelivechat")
    receivelivechatIntent.putExtra("message", "appstatus")
    lbc.sendBroadcast(receivelivechatIntent)
}
