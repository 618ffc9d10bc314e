/*
 * Placeholder loading row in the message list; render() only defers to the base class and adds
 * nothing of its own.
 */
package com.zoho.livechat.android.ui.adapters.viewholder

import android.view.View
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message

class MessagesLoadingViewHolder(itemView: View) : MessagesBaseViewHolder(itemView) {

    override fun render(chat: SalesIQChat?, message: Message) {
        super.render(chat, message)
    }

}
