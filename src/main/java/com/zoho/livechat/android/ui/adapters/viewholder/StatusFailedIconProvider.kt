package com.zoho.livechat.android.ui.adapters.viewholder

import android.view.View
import android.widget.ImageView
import com.zoho.livechat.android.R

/**
 * Initializer for the lazy-loaded message failed status icon ImageView
 * - Triggers onMessageFailedIconClick when tapped
 */
internal fun statusFailedIconProvider(itemView: View, holder: MessagesBaseViewHolder): () -> ImageView = {
    val messageStatusFailedView = itemView.findViewById<ImageView>(R.id.siq_message_status_failed)
    messageStatusFailedView.setOnClickListener {
        // The message and position are read when the tap happens, not when the listener is set, so
        // a recycled holder reports its current message.
        holder.itemClickListener?.onMessageFailedIconClick(holder.message, holder.bindingAdapterPosition)
    }
    messageStatusFailedView
}
