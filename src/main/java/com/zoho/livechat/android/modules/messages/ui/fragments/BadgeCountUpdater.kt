package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlin.jvm.internal.Ref

/**
 * Stores the current notification badge count in [badgeCount] and, unless chat GDPR
 * consent is required, resets the unread count of the current chat to 0.
 */
internal suspend fun ChatFragment.resetBadgeCount(
    badgeCount: Ref.IntRef
) {
    // The count is read before the unread reset below, so it reflects the state before this chat
    // is cleared.
    badgeCount.element = ZohoLiveChat.Notification.getBadgeCount()
    if (!LiveChatUtil.requireChatGDPRConsent()) {
        // Throws if salesIQChat is null when consent is not required.
        chatViewModel.updateUnreadCount(salesIQChat!!.chid , 0)
    }
}
