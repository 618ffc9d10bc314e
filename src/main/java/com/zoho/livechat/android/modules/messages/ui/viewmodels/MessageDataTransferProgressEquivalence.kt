package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress

// Treats both lists as equal when they have the same size and every old entry
// has a matching message id and progress in the new list.
internal object MessageDataTransferProgressEquivalence : (List<MessageProgress>, List<MessageProgress>) -> Boolean {
    /**
     * Only old entries are searched for, so duplicates can match: old [a, a] and new [a, b]
     * compare equal.
     */
    override fun invoke(old: List<MessageProgress>, new: List<MessageProgress>) =
        old.size == new.size && old.all { oldProgress ->
            new.any { newProgress ->
                oldProgress.messageId == newProgress.messageId && oldProgress.progress == newProgress.progress
            }
        }
}
