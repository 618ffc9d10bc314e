/*
 * Binds one call history row. The base class stores the chat and draws the picture and time, and
 * this class fills the title, subtitle and department and toggles the details group. The expanded
 * state comes from the host's isExpanded, and opening a row is reported through
 * OnExpandedListener.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewholders

import android.view.View
import com.zoho.livechat.android.databinding.ItemCallHistoryBinding
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * A call among the visitor's conversations: who took it and its last message; a tap shows or hides
 * its details (when and in which department), one call's details at a time.
 */
class CallHistoryItemViewHolder(
    private val binding: ItemCallHistoryBinding,
    private val isExpanded: (SalesIQChat) -> Boolean,
    private val onExpanded: OnExpandedListener
) : ConversationBaseViewHolder(binding.root) {

    /**
     * Told of the call whose details were opened.
     */
    fun interface OnExpandedListener {
        fun onExpanded(salesIQChat: SalesIQChat)
    }

    override fun bind(salesIQChat: SalesIQChat?) {
        super.bind(salesIQChat)
        val chat = salesIQChat ?: return
        loadOperatorImage(binding.siqUserDp)
        // The title falls back from operator name to department name to question, and is passed
        // through LiveChatUtil.unescapeHtml.
        binding.siqCallTitleContent.text = LiveChatUtil.unescapeHtml(chat.attenderName ?: chat.departmentName ?: chat.question)
        binding.siqCallSubTitleContent.text = chat.lastMessage?.content ?: chat.question
        binding.siqCallDepartmentName.text = chat.departmentName
        setLastModifiedTime(binding.siqLastModifiedTime)
        setLastModifiedTime(binding.siqCallDateAndTime)
        // Read from the host on every bind, so a recycled row shows the state of its new chat.
        binding.siqCallExpandableViewsGroup.visibility = if (isExpanded(chat)) View.VISIBLE else View.GONE
        // Opening notifies the listener; closing by tap does not.
        binding.root.setOnClickListener {
            if (binding.siqCallExpandableViewsGroup.visibility == View.VISIBLE) {
                collapse()
            } else {
                binding.siqCallExpandableViewsGroup.visibility = View.VISIBLE
                onExpanded.onExpanded(chat)
            }
        }
    }

    fun collapse() {
        binding.siqCallExpandableViewsGroup.visibility = View.GONE
    }
}
