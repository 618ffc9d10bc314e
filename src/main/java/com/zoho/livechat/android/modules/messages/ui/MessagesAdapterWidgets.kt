/*
 * Extends MessagesAdapter with rows for the bot's and operators' widget cards. widgetViewType maps
 * a left-aligned widget message that has meta to 100 plus its type's ordinal. widgetViewTypes is
 * the range that onCreateViewHolder matches those numbers against. createWidgetViewHolder turns
 * the number back into the type to pick the card layout and holder, so the two mappings must stay
 * in step; a type accepted here but not handled below gets the selection row.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.databinding.SiqItemMessageTextMergeLayoutBinding
import com.zoho.livechat.android.databinding.SiqItemMsgWidgetImageBinding
import com.zoho.livechat.android.databinding.SiqItemMsgWidgetInputPhoneBinding
import com.zoho.livechat.android.databinding.SiqItemMsgWidgetLinksBinding
import com.zoho.livechat.android.databinding.SiqItemMsgWidgetSelectionBinding
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesWidgetImageViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesWidgetInputPhoneViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesWidgetLinksViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesWidgetSelectionViewHolder
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener

/**
 * The rows of the bot's and operators' widgets on the chat screen (MessagesAdapter): options to
 * pick one or more of, an image or video card, a card of links, and a phone number to type in.
 * Each row's view type is the widget's message type after the adapter's own types.
 */
private const val TYPE_WIDGET = 100

/**
 * Only these types get widget rows; any other message type is left to the adapter's own rows.
 */
private val widgetMessageTypes = setOf(
    Message.Type.WidgetSingleSelection,
    Message.Type.WidgetMultiSelect,
    Message.Type.WidgetImage,
    Message.Type.WidgetVideo,
    Message.Type.WidgetLinks,
    Message.Type.WidgetInputTelephone
)

/**
 * Spans one number for every Message.Type ordinal: with n types, 100 up to 100 + n - 1.
 */
internal val widgetViewTypes = TYPE_WIDGET until TYPE_WIDGET + Message.Type.entries.size

/** The row of a widget that the operator's side sent with its card, null for other messages. */
internal fun widgetViewType(message: Message): Int? =
    message.messageType?.takeIf { !message.isRightAligned && message.meta != null && it in widgetMessageTypes }?.let { TYPE_WIDGET + it.ordinal }

/**
 * The widget's row: the message bubble holding the widget's card, with the message's text and time
 * above the card's content.
 */
internal fun MessagesAdapter.createWidgetViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    viewType: Int,
    itemClickListener: MessagesItemClickListener?,
    widgetListener: MessagesWidgetListener?
): RecyclerView.ViewHolder {
    // The inverse of widgetViewType: view type 100 + ordinal maps back to the entry at that
    // ordinal.
    val type = Message.Type.entries[viewType - TYPE_WIDGET]
    val (base, inner) = messageBubble(inflater, parent) {
        when (type) {
            Message.Type.WidgetImage, Message.Type.WidgetVideo -> SiqItemMsgWidgetImageBinding.inflate(inflater, it, false).root
            Message.Type.WidgetLinks -> SiqItemMsgWidgetLinksBinding.inflate(inflater, it, false).root
            Message.Type.WidgetInputTelephone -> SiqItemMsgWidgetInputPhoneBinding.inflate(inflater, it, false).root
            else -> SiqItemMsgWidgetSelectionBinding.inflate(inflater, it, false).root
        }
    }
    // Appends the shared text and time views into the card's root.
    SiqItemMessageTextMergeLayoutBinding.inflate(inflater, inner)
    // Selection covers both WidgetSingleSelection and WidgetMultiSelect, and that holder receives
    // the type.
    return when (type) {
        Message.Type.WidgetImage, Message.Type.WidgetVideo -> MessagesWidgetImageViewHolder(base, inner, itemClickListener)
        Message.Type.WidgetLinks -> MessagesWidgetLinksViewHolder(base, inner, itemClickListener)
        // Only the phone holder is given the adapter itself.
        Message.Type.WidgetInputTelephone -> MessagesWidgetInputPhoneViewHolder(base, inner, widgetListener, this, itemClickListener)
        else -> MessagesWidgetSelectionViewHolder(base, inner, widgetListener, type, itemClickListener)
    }
}
