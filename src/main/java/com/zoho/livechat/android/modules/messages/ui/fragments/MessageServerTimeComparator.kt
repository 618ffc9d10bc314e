/*
 * Sorts messages by descending serverTime because the arguments are swapped, so null messages or
 * times sort last.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.domain.entities.Message

private class MessageServerTimeComparator: Comparator<Message?> {
    override fun compare(a: Message?, b: Message?): Int {
        return compareValues(b?.serverTime, a?.serverTime)
    }

}
