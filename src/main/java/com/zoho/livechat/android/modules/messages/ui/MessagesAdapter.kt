package com.zoho.livechat.android.modules.messages.ui

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener

/**
 * The messages of the conversation on the chat screen, newest first (the list is laid out from
 * the bottom): the visitor's on the right, the operators' on the left under the sender's name.
 */
internal class MessagesAdapter(
    private val itemClickListener: MessagesItemClickListener? = null
) : RecyclerView.Adapter<MessagesAdapter.MessageViewHolder>() {

    private var messages: List<Message> = emptyList()

    fun getMessage(position: Int): Message? = messages.getOrNull(position)

    /** The position of the message with this unique id, -1 where it isn't shown. */
    fun getPosition(uniqueId: String): Int = messages.indexOfFirst { it.uniqueID == uniqueId }

    fun setMessages(messages: List<Message>) {
        this.messages = messages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = DeviceConfig.dpToPx(8f)
        container.setPadding(padding * 2, padding / 2, padding * 2, padding / 2)
        val textView = TextView(parent.context)
        textView.setPadding(padding * 3 / 2, padding, padding * 3 / 2, padding)
        textView.textSize = 15f
        container.addView(textView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val holder = MessageViewHolder(container, textView)
        // a long press offers the message's actions
        textView.setOnLongClickListener {
            getMessage(holder.bindingAdapterPosition)?.let { itemClickListener?.onMessageLongClick(it) }
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(messages[position])
    }

    class MessageViewHolder(itemView: FrameLayout, private val textView: TextView) : RecyclerView.ViewHolder(itemView) {
        fun bind(message: Message) {
            val isLeft = !message.isRightAligned
            (textView.layoutParams as FrameLayout.LayoutParams).gravity = if (isLeft) Gravity.START else Gravity.END
            textView.background = GradientDrawable().apply {
                cornerRadius = DeviceConfig.dpToPx(12f).toFloat()
                setColor(if (isLeft) LEFT_BUBBLE_COLOR else RIGHT_BUBBLE_COLOR)
            }
            textView.setTextColor(if (isLeft) LEFT_TEXT_COLOR else RIGHT_TEXT_COLOR)
            val senderName = message.displayName?.text?.takeIf { isLeft && it.isNotBlank() }
            setFormattedTextToTextView(textView, if (senderName != null) "$senderName\n${message.content.orEmpty()}" else message.content, message, isLeft)
            if (Message.Status.isFailed(message.status)) textView.alpha = 0.5f else textView.alpha = 1f
        }
    }

    companion object {
        private const val LEFT_BUBBLE_COLOR = 0xFFECEFF1.toInt()
        private const val RIGHT_BUBBLE_COLOR = 0xFF1565C0.toInt()
        private const val LEFT_TEXT_COLOR = 0xFF212121.toInt()
        private const val RIGHT_TEXT_COLOR = 0xFFFFFFFF.toInt()

        /**
         * Puts the message's text in the view (the message's own content where no text is given).
         */
        @JvmStatic
        fun setFormattedTextToTextView(textView: TextView, text: String?, message: Message, isLeft: Boolean) {
            textView.text = text ?: message.content
        }
    }
}
