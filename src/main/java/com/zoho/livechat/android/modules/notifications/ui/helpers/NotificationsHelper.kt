/*
 * Sums the unread counts of all stored conversations for the badge, reading the UNREAD_COUNT
 * column through the content provider; a missing application, a null cursor or any exception
 * yields 0.
 */
package com.zoho.livechat.android.modules.notifications.ui.helpers

import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.provider.ZohoLDContract

/**
 * The visitor's unread messages, as the badges show them.
 */
object NotificationsHelper {

    /** The unread messages of all the visitor's conversations. */
    @JvmStatic
    fun getBadgeCount(): Int = runCatching {
        MobilistenInitProvider.application()?.contentResolver?.query(
            ZohoLDContract.ChatConversation.contenturi, arrayOf("UNREAD_COUNT"), null, null, null
        )?.use { cursor ->
            var count = 0
            // getInt(0) reads the only projected column; rows are added, so three conversations
            // with 2, 0 and 5 unread give 7.
            while (cursor.moveToNext()) count += cursor.getInt(0)
            count
        }
    }.getOrNull() ?: 0
}
