package com.zoho.livechat.android.modules.messages.ui

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.databinding.SiqItemBaseMessageBinding
import com.zoho.livechat.android.databinding.SiqItemMessageTextMergeLayoutBinding
import com.zoho.livechat.android.databinding.SiqItemMessageTextWithStatusBinding
import com.zoho.livechat.android.databinding.SiqItemMessageTextWithStatusMergeLayoutBinding
import com.zoho.livechat.android.databinding.SiqItemMsgAttBinding
import com.zoho.livechat.android.databinding.SiqItemMsgAudioBinding
import com.zoho.livechat.android.databinding.SiqItemMsgFeedbackBinding
import com.zoho.livechat.android.databinding.SiqItemMsgInfoBinding
import com.zoho.livechat.android.databinding.SiqItemMsgLocationBinding
import com.zoho.livechat.android.databinding.SiqItemMsgResourceSharingBinding
import com.zoho.livechat.android.databinding.SiqItemMsgWidgetCalendarBinding
import com.zoho.livechat.android.databinding.SiqItemMsgWidgetLocationBinding
import com.zoho.livechat.android.databinding.SiqItemMsgWidgetTimeslotBinding
import com.zoho.livechat.android.databinding.SiqItemMsgRequestlogBinding
import com.zoho.livechat.android.databinding.SiqItemTypingStyle0Binding
import com.zoho.livechat.android.databinding.SiqItemTypingStyle1Binding
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.parser.SmileyParser
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.ui.adapters.viewholder.MessageLoadMoreViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessageWidgetBotFileUploadViewHolder
import com.zoho.livechat.android.databinding.SiqItemMessageBotFileUploadBinding
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesAttachmentViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesAudioViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesFeedbackViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesResourceSharingViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesInfoViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesInlineFormViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesLocationViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesRequestLogViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesTextViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesTypingViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesWidgetCalendarViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesWidgetLocationViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesWidgetTimeslotViewHolder
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ResourceUtil
import com.zoho.salesiqembed.ktx.dpToPx
import com.zoho.salesiqembed.ktx.getColorAttribute
import java.util.Calendar
import java.util.Hashtable

/**
 * A message row's bubble (siq_item_base_message) holding its content: [content] inflates the content into the
 * bubble without attaching it, and the bubble adds it at its own size.
 */
internal fun <T : View> messageBubble(inflater: LayoutInflater, parent: ViewGroup, content: (ViewGroup) -> T): Pair<ConstraintLayout, T> {
    val base = SiqItemBaseMessageBinding.inflate(inflater, parent, false).root
    val inner = content(base)
    base.addView(inner, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    return base to inner
}

/**
 * The messages of the conversation on the chat screen, newest first (the list is laid out from
 * the bottom), each in the row of its kind: the visitor's and the operators' messages in message
 * bubbles (the visitor's on the right with their delivery status, the operators' on the left under
 * the sender's name), the conversation's events as info lines, an operator's request for the app's
 * logs and for the form, a shared location on its map, a file with its name, size and download button, the bot's calendar, time-slot and location
 * questions with the button that opens their picker, an operator typing, and the row that loads older
 * messages; the bot's selection, image, links and phone widgets in rows of their own (MessagesAdapterWidgets).
 */
internal class MessagesAdapter(
    private val itemClickListener: MessagesItemClickListener? = null,
    private val widgetListener: MessagesWidgetListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var messages: List<Message> = emptyList()
    private var chat: SalesIQChat? = null

    fun getMessage(position: Int): Message? = messages.getOrNull(position)

    /** The position of the message with this unique id, -1 where it isn't shown. */
    fun getPosition(uniqueId: String): Int = messages.indexOfFirst { it.uniqueID == uniqueId }

    /**
     * What the visitor has typed into the input card of the last message, kept while its row is
     * rebound.
     */
    var inputWidgetData: Hashtable<String, String>? = null

    /**
     * Takes the conversation's messages, newest first, and marks what each row shows beside its
     * content: the last (newest) and first (oldest) message, the day divider where a new day
     * begins, and the sender's name and picture where an operator's run of messages begins.
     */
    fun setMessages(messages: List<Message>) {
        val context = MobilistenInitProvider.application()
        this.messages = messages.mapIndexed { index, message ->
            val older = messages.getOrNull(index + 1)
            val time = message.serverTime ?: message.clientTime ?: 0
            val olderTime = older?.let { it.serverTime ?: it.clientTime } ?: 0
            val newDay = older == null || !isSameDay(time, olderTime)
            val startsRun = newDay || older?.sender != message.sender || older?.messageType == Message.Type.InfoMessage
            val showSender = !message.isRightAligned && message.messageType != Message.Type.InfoMessage && startsRun
            message.copy(
                isLastMessage = index == 0,
                isFirstMessage = older == null,
                previousMessageTime = if (olderTime > 0) olderTime else message.previousMessageTime,
                timeDifferenceContent = if (newDay && time > 0 && context != null) LiveChatUtil.getDateDifference(context, time) else null,
                canShowSenderName = showSender,
                canShowSenderAvatar = showSender
            )
        }
        chat = messages.firstOrNull()?.chatId?.let { LiveChatUtil.getChat(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        return when {
            message.messageType == Message.Type.LoadMore -> TYPE_LOAD_MORE
            message.messageType == Message.Type.InfoMessage -> TYPE_INFO
            message.messageType == Message.Type.RequestLog -> TYPE_REQUEST_LOG
            message.messageType == Message.Type.InlineForm -> TYPE_INLINE_FORM
            message.messageType == Message.Type.Location -> TYPE_LOCATION
            // pictures and videos show in the file's row too (the tree has no picture or video row)
            message.messageType in ATTACHMENT_TYPES && message.attachment != null -> TYPE_ATTACHMENT
            message.messageType == Message.Type.Article && message.meta != null -> TYPE_RESOURCE_SHARING
            message.messageType == Message.Type.Audio && message.attachment != null -> TYPE_AUDIO
            message.messageType == Message.Type.Feedback -> TYPE_FEEDBACK
            // the bot's question; the visitor's answer of the same type is a text row
            message.messageType == Message.Type.WidgetCalendar && !message.isRightAligned -> TYPE_WIDGET_CALENDAR
            (message.messageType == Message.Type.WidgetTimeslots || message.messageType == Message.Type.WidgetDateTimeslots) && !message.isRightAligned -> TYPE_WIDGET_TIMESLOT
            message.messageType == Message.Type.WidgetLocation && !message.isRightAligned -> TYPE_WIDGET_LOCATION
            message.messageType == Message.Type.WidgetFileUpload && !message.isRightAligned -> TYPE_WIDGET_FILE_UPLOAD
            message.isTyping -> TYPE_TYPING
            else -> widgetViewType(message) ?: TYPE_TEXT
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> chatWindowWidth = view.width }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_LOAD_MORE -> MessageLoadMoreViewHolder(inflater.inflate(R.layout.siq_message_load_more_view_holder, parent, false), itemClickListener)
            TYPE_INFO -> MessagesInfoViewHolder(SiqItemMsgInfoBinding.inflate(inflater, parent, false).root)
            TYPE_TYPING -> {
                val (base, inner) = messageBubble(inflater, parent) {
                    if (ResourceUtil.getTypingIndicatorStyle(parent.context) == 1)
                        SiqItemTypingStyle1Binding.inflate(inflater, it, false).root
                    else
                        SiqItemTypingStyle0Binding.inflate(inflater, it, false).root
                }
                MessagesTypingViewHolder(base, inner)
            }
            TYPE_REQUEST_LOG, TYPE_INLINE_FORM -> {
                val (base, inner) = messageBubble(inflater, parent) { SiqItemMsgRequestlogBinding.inflate(inflater, it, false).root }
                SiqItemMessageTextMergeLayoutBinding.inflate(inflater, inner)
                if (viewType == TYPE_REQUEST_LOG) MessagesRequestLogViewHolder(base, inner, itemClickListener)
                else MessagesInlineFormViewHolder(base, inner, itemClickListener)
            }
            TYPE_LOCATION -> {
                val (base, inner) = messageBubble(inflater, parent) { SiqItemMsgLocationBinding.inflate(inflater, it, false).root }
                SiqItemMessageTextMergeLayoutBinding.inflate(inflater, inner)
                MessagesLocationViewHolder(base, inner)
            }
            TYPE_ATTACHMENT -> {
                val (base, inner) = messageBubble(inflater, parent) { SiqItemMsgAttBinding.inflate(inflater, it, false).root }
                SiqItemMessageTextWithStatusMergeLayoutBinding.inflate(inflater, inner)
                MessagesAttachmentViewHolder(base, inner, itemClickListener)
            }
            TYPE_RESOURCE_SHARING -> {
                val (base, inner) = messageBubble(inflater, parent) { SiqItemMsgResourceSharingBinding.inflate(inflater, it, false).root }
                MessagesResourceSharingViewHolder(base, inner, widgetListener, itemClickListener)
            }
            TYPE_AUDIO, TYPE_FEEDBACK -> {
                val (base, inner) = messageBubble(inflater, parent) { if (viewType == TYPE_AUDIO) SiqItemMsgAudioBinding.inflate(inflater, it, false).root else SiqItemMsgFeedbackBinding.inflate(inflater, it, false).root }
                SiqItemMessageTextWithStatusMergeLayoutBinding.inflate(inflater, inner)
                // the list has no swipe of its own for the seek bar to hold back
                if (viewType == TYPE_AUDIO) MessagesAudioViewHolder(base, inner, itemClickListener) { } else MessagesFeedbackViewHolder(base, inner)
            }
            TYPE_WIDGET_CALENDAR, TYPE_WIDGET_TIMESLOT, TYPE_WIDGET_LOCATION -> {
                val (base, inner) = messageBubble(inflater, parent) {
                    when (viewType) {
                        TYPE_WIDGET_CALENDAR -> SiqItemMsgWidgetCalendarBinding.inflate(inflater, it, false).root
                        TYPE_WIDGET_TIMESLOT -> SiqItemMsgWidgetTimeslotBinding.inflate(inflater, it, false).root
                        else -> SiqItemMsgWidgetLocationBinding.inflate(inflater, it, false).root
                    }
                }
                SiqItemMessageTextMergeLayoutBinding.inflate(inflater, inner)
                when (viewType) {
                    TYPE_WIDGET_CALENDAR -> MessagesWidgetCalendarViewHolder(base, inner, widgetListener, itemClickListener)
                    TYPE_WIDGET_TIMESLOT -> MessagesWidgetTimeslotViewHolder(base, inner, widgetListener, itemClickListener)
                    else -> MessagesWidgetLocationViewHolder(base, inner, widgetListener, itemClickListener)
                }
            }
            TYPE_WIDGET_FILE_UPLOAD -> {
                val (base, inner) = messageBubble(inflater, parent) { SiqItemMessageBotFileUploadBinding.inflate(inflater, it, false).root }
                SiqItemMessageTextMergeLayoutBinding.inflate(inflater, inner)
                MessageWidgetBotFileUploadViewHolder(base, inner, itemClickListener)
            }
            in widgetViewTypes -> createWidgetViewHolder(inflater, parent, viewType, itemClickListener, widgetListener)
            else -> {
                val (base, inner) = messageBubble(inflater, parent) { SiqItemMessageTextWithStatusBinding.inflate(inflater, it, false).root }
                SiqItemMessageTextWithStatusMergeLayoutBinding.inflate(inflater, inner)
                MessagesTextViewHolder(base, inner, itemClickListener)
            }
        }.also {
            if (it is com.zoho.livechat.android.ui.adapters.viewholder.MessagesBaseViewHolder) it.setWidgetListener(widgetListener)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? MessagesAudioViewHolder)?.releaseSeekBarListener()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        when (holder) {
            is MessageLoadMoreViewHolder -> holder.bind(message)
            is MessagesInfoViewHolder -> holder.bind(chat, message)
            is MessagesTypingViewHolder -> holder.render(chat, message)
            is MessagesRequestLogViewHolder -> holder.render(chat, message)
            is MessagesInlineFormViewHolder -> holder.render(chat, message)
            is MessagesLocationViewHolder -> holder.render(chat, message)
            is MessagesAttachmentViewHolder -> holder.render(chat, message)
            is MessagesResourceSharingViewHolder -> holder.render(chat, message)
            is MessagesAudioViewHolder -> holder.render(chat, message)
            is MessagesFeedbackViewHolder -> holder.render(chat, message)
            is MessagesWidgetCalendarViewHolder -> holder.render(chat, message)
            is MessagesWidgetTimeslotViewHolder -> holder.render(chat, message)
            is MessagesWidgetLocationViewHolder -> holder.render(chat, message)
            is MessagesTextViewHolder -> holder.bind(chat, message)
            is com.zoho.livechat.android.ui.adapters.viewholder.MessagesBaseViewHolder -> holder.render(chat, message)
        }
    }

    companion object {
        private const val TYPE_TEXT = 0
        private const val TYPE_INFO = 1
        private const val TYPE_TYPING = 2
        private const val TYPE_LOAD_MORE = 3
        private const val TYPE_REQUEST_LOG = 4
        private const val TYPE_INLINE_FORM = 5
        private const val TYPE_LOCATION = 6
        private const val TYPE_ATTACHMENT = 7
        private const val TYPE_RESOURCE_SHARING = 8
        private const val TYPE_AUDIO = 9
        private const val TYPE_FEEDBACK = 10
        private val ATTACHMENT_TYPES = setOf(Message.Type.File, Message.Type.Image, Message.Type.Video)
        private const val TYPE_WIDGET_CALENDAR = 11
        private const val TYPE_WIDGET_TIMESLOT = 12
        private const val TYPE_WIDGET_LOCATION = 13
        private const val TYPE_WIDGET_FILE_UPLOAD = 14

        /**
         * The width of the chat's message list, once it is laid out (0 before).
         */
        @JvmStatic
        var chatWindowWidth: Int = 0

        /**
         * The room a message bubble leaves on the side away from its sender.
         */
        @JvmStatic
        fun getMessageCardSideMargin(): Int = 64.dpToPx()

        /**
         * The same room where the operator's picture already takes a part of the row.
         */
        @JvmStatic
        fun getMessageCardSideMarginWithDp(): Int = 48.dpToPx()

        /**
         * Puts the message's text in the view (the message's own content where no text is given):
         * HTML entities turned back into characters, smileys as emoji, and web addresses and email
         * addresses as links in the side's link colour.
         */
        @JvmStatic
        @JvmOverloads
        fun setFormattedTextToTextView(textView: TextView, text: String?, message: Message, isLeft: Boolean, withoutLinks: Boolean = false) {
            textView.text = SmileyParser.getInstance().addSmileySpans(LiveChatUtil.unescapeHtml(text ?: message.content))
            textView.setLinkTextColor(textView.context.getColorAttribute(R.attr.siq_chat_message_linkcolor))
            // a widget's question that is no longer the last message is not acted on
            if (!withoutLinks) Linkify.addLinks(textView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        }

        private fun isSameDay(first: Long, second: Long): Boolean {
            val a = Calendar.getInstance().apply { timeInMillis = first }
            val b = Calendar.getInstance().apply { timeInMillis = second }
            return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
        }
    }
}
