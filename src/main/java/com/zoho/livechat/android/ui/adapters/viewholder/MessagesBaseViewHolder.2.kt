package com.zoho.livechat.android.ui.adapters.viewholder

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.databinding.ItemRecyclerViewBinding
import com.zoho.livechat.android.databinding.SiqItemBotSkipBinding
import com.zoho.livechat.android.databinding.SiqItemRepliedMessageBinding
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView
import com.zoho.livechat.android.modules.conversations.data.local.entities.WaitingChatDetails
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.triggers.ui.TriggersHelper
import com.zoho.livechat.android.parser.SmileyParser
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.dpToPx
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.hide
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.show

open class MessagesBaseViewHolder(
    itemView: View,
    open val itemClickListener: MessagesItemClickListener?
) : RecyclerView.ViewHolder(itemView) {
    var message: Message? = null
    private var salesIQChat: SalesIQChat? = null

    private var marginBottom: Int = 0
    var innerViewGroup: ViewGroup? = null

    private var canSkip: Boolean = false

    private val shortWidthMessages: List<Message.Type> = listOf(
        Message.Type.EMAIL_REQUEST,
        Message.Type.EMAIL_REQUEST_RESPONDED,
        Message.Type.EXIT_HANDOVER_BOT,
        Message.Type.EXIT_HANDOVER_BOT_TIMEOUT,
        Message.Type.AGENT_UNSUBSCRIBED,
        Message.Type.VISITOR_UNSUBSCRIBED,
        Message.Type.FEEDBACK,
        Message.Type.FEEDBACK_RESPONDED,
        Message.Type.ENQUIRY_SUMMARY,
        Message.Type.SHOW_CHAT,
        Message.Type.INTERACTIVE_BUTTONS_RESPONDED_MESSAGE,
        Message.Type.INTERACTIVE_CARDS
    )

    private val veryShortWidthMessages: List<Message.Type> = listOf(
        Message.Type.OPERATOR_CHAT_ACCEPTED_BOT,
        Message.Type.OPERATOR_INVESTIGATING_MESSAGE,
        Message.Type.QUEUE_NOTIFICATION,
        Message.Type.THIRD_PARTY_HANDOVER,
        Message.Type.VISITOR_SNOOZE_CHAT,
        Message.Type.VISITOR_CLOSED_CHAT,
        Message.Type.VISITOR_CLOSED_CHAT_AUTOMATICALLY,
        Message.Type.FILE,
        Message.Type.OPERATOR_FORWARDED,
        Message.Type.OPERATOR_CHAT_ACCEPTED_BOT_NONENGAGEMENT
    )

    private fun isShortWidthMessage() =
        message?.messageType != null && message?.isDeleted != true && (shortWidthMessages.contains(message?.messageType) || hasToForceShortWidth)

    /**
     * Unlike the short-width check, this has no forcing flag and depends only on the type list.
     */
    private fun isVeryShortWidthMessage() = message?.messageType != null && message?.isDeleted != true && veryShortWidthMessages.contains(message?.messageType)

    // In landscape the side margin is derived from the display height instead of a fixed value
    protected val shortViewSideMargin
        get() = (if (isRightAlignedView) 94.dpToPx() else if (canShowOperatorImageInChat) 56.dpToPx() else 94.dpToPx())
                .run { if (MobilistenUtil.isInLandscape()) getOverallWidth() - (DeviceConfig.getFullDisplayHeight() - this) else this }

    val messageParentView by lazy { itemView.findViewById<ConstraintLayout>(com.zoho.livechat.android.R.id.messageParent) }
    protected val textMessageView by lazy { messageParentView?.findViewById<TextView>(com.zoho.livechat.android.R.id.text_message) }
    protected val timeTextView by lazy { messageParentView?.findViewById<TextView>(com.zoho.livechat.android.R.id.time) }
    val messageStatusIcon by lazy { messageParentView?.findViewById<ImageView>(com.zoho.livechat.android.R.id.message_status) }
    internal val avatarView by lazy { messageParentView?.findViewById<ImageView>(com.zoho.livechat.android.R.id.avatar) }
    private val senderNameView by lazy { messageParentView.findViewById<MobilistenTextView>(com.zoho.livechat.android.R.id.text_sender_name) }

    private val timeMiddleLayout by lazy { itemView.findViewById<Group>(com.zoho.livechat.android.R.id.time_middle_group) }
    private val timeMiddleTextView by lazy { itemView.findViewById<MobilistenTextView>(com.zoho.livechat.android.R.id.time_middle) }
    protected val editedTagTextView by lazy { messageParentView?.findViewById<TextView>(com.zoho.livechat.android.R.id.edited_tag) }

    private val layoutInflater by lazy { LayoutInflater.from(itemView.context) }

    private var _suggestionsList: RecyclerView? = null
    /**
     * Inflated once per render and cached in _suggestionsList; constraints read innerViewGroup at
     * creation time, so it must be set before the first access in a render.
     */
    private val suggestionsList: RecyclerView
        get() = _suggestionsList ?: ItemRecyclerViewBinding.inflate(layoutInflater, messageParentView).siqRecyclerView.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Space between adjacent suggestions
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.left = 8.dpToPx()
                    }
                }
            })
            val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = 10.dpToPx()
            innerViewGroup?.let {
                layoutParams.topToBottom = it.id
                // Start is aligned to the same view the list sits below, so suggestions line up
                // with the inner view group; with no inner view group neither top nor start
                // constraint is set.
                layoutParams.startToStart = layoutParams.topToBottom
            }
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            setLayoutParams(layoutParams)
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            clipToPadding = false
        }.also {
            _suggestionsList = it
        }

    private var _suggestionFlexboxLayout: FlexboxLayout? = null
    private val suggestionFlexboxLayout: FlexboxLayout
        get() = _suggestionFlexboxLayout ?: FlexboxLayout(context).apply {
            id = com.zoho.livechat.android.R.id.siq_suggestion_flowlayout
            flexDirection = FlexDirection.ROW
            alignContent = AlignContent.FLEX_START
            alignItems = AlignItems.FLEX_START
            flexWrap = FlexWrap.WRAP
            setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
            setShowDividerVertical(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
            setShowDividerHorizontal(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
            dividerDrawableHorizontal = AppCompatResources.getDrawable(context, com.zoho.livechat.android.R.drawable.flexbox_horizontal_divider)
            dividerDrawableVertical = AppCompatResources.getDrawable(context, com.zoho.livechat.android.R.drawable.flexbox_vertical_divider)
        }.also {
            _suggestionFlexboxLayout = it
        }

    private var _skipLayout: CardView? = null
    private val skipLayout: CardView
        get() = _skipLayout ?: SiqItemBotSkipBinding.inflate(LayoutInflater.from(context), messageParentView, true).root.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                innerViewGroup?.let {
                    topToBottom = it.id
                }
                topMargin = 16.dpToPx()
            }
        }.also {
            _skipLayout = it
        }

    /**
     * Resolved lazily from skipLayout, so the first access also inflates and attaches the skip
     * card.
     */
    private val skipParentView by lazy { skipLayout.let { itemView: CardView? -> itemView?.findViewById<LinearLayout>(com.zoho.livechat.android.R.id.item_layout) } }
    private val skipView by lazy { skipParentView?.findViewById<RelativeLayout>(com.zoho.livechat.android.R.id.skip_layout) }

    protected val statusFailedIcon by lazy { messageParentView.findViewById<ImageView>(com.zoho.livechat.android.R.id.message_failed_icon) }

    private var _repliedMessageBinding: SiqItemRepliedMessageBinding? = null
    private val repliedMessageBinding: SiqItemRepliedMessageBinding
        get() = _repliedMessageBinding ?: SiqItemRepliedMessageBinding.inflate(layoutInflater, innerViewGroup!!).apply {
            repliedMessageBackground.setOnLongClickListener(onMessageLongClickListener)
            repliedMessageBackground.setOnClickListener {
                message?.let { message ->
                    itemClickListener?.onRepliedBackgroundClick(message)
                }
            }
        }.also {
            _repliedMessageBinding = it
        }

    protected val onMessageLongClickListener by lazy {
        // Long clicks are ignored while multi-select mode is on, but the event is still consumed
        // by returning true.
        View.OnLongClickListener {
            if (!MobilistenUtil.isMultiSelectModeEnabled()) {
                message?.let {
                    itemClickListener?.onMessageLongClicked(itemView, it)
                }
            }
            true
        }
    }

    open fun render(chat: SalesIQChat?, message: Message) {
        // Chat and message are stored before any layout step, because the helpers and lazy
        // listeners below read these fields.
        this.salesIQChat = chat
        this.message = message
        innerViewGroup?.let {
            it.applyDefaultConstraints()
        }
        innerViewGroup?.let { it.applyDefaultAttributes() }
        applyRepliedMessageLayoutAttributes()

        handleMultipleProductViewHolder()

        setTextColor()

        // Reset to true on each render so a recycled holder does not keep the previous message's
        // skip state.
        canSkip = true

        // Suggestion views are removed and their cached fields cleared on every render, because a
        // recycled holder may still carry suggestions from the previous message; the getters then
        // inflate fresh views on next access.
        messageParentView.removeIfAvailable(_suggestionsList)
        messageParentView.removeIfAvailable(_suggestionFlexboxLayout)
        _suggestionFlexboxLayout = null
        _suggestionsList = null

        // Left-aligned messages show the operator image and colour the sender name red-alert style
        // when an operation user is set; right-aligned ones reset margins and show the failed icon
        // only for failed status.
        if (isLeft) {
            loadOperatorImage(message)

            senderNameView.text = SmileyParser.getInstance().addSmileySpans(message.displayName)
            if (message.meta?.operationUser != null) {
                senderNameView.setTextColor(context.getColorAttribute(com.zoho.livechat.android.R.attr.siq_chat_abusealert_iconcolor))
            } else {
                senderNameView.setTextColor(context.getColorAttribute(com.zoho.livechat.android.R.attr.siq_chat_message_sendername_textcolor))
            }
            handleMessageActionViews(message)
        } else {
            invalidateMargin()

            statusFailedIcon.hide()

            if (LiveChatUtil.showVisitorName()) {
                // Anonymous visitor names are replaced with the localized "you" string even when
                // visitor names are enabled.
                if (!LiveChatUtil.isAnnonVisitorbyName(message.displayName?.text)) {
                    senderNameView.text = SmileyParser.getInstance().addSmileySpans(message.displayName)
                } else {
                    senderNameView.text = context.resources.getString(com.zoho.livechat.android.R.string.livechat_messages_you)
                }
            } else {
                senderNameView.text = context.resources.getString(com.zoho.livechat.android.R.string.livechat_messages_you)
            }

            if (Message.Status.isFailed(message.status)) {
                statusFailedIcon.show()
            }
        }

        if (message.timeDifferenceContent.isNotNull() || message.isFirstMessage) {
            // For non-first messages, the sender name is hidden but keeps its space when a waiting
            // chat for this acknowledgement key already has an attender.
            if (!message.isFirstMessage) {
                val waitingChatDetails: WaitingChatDetails? = TriggersHelper.getWaitingChatDetails(message.acknowledgementKey)
                if (waitingChatDetails?.attenderId != null) {
                    senderNameView.visibility = View.INVISIBLE
                }
            }
            timeMiddleLayout.visibility = View.VISIBLE
            // The middle label prefers the precomputed timeDifferenceContent, then a date
            // difference only when previousMessageTime is positive, and falls back to the "today"
            // string when both give null, so a first message with no prior time still shows a
            // label.
            timeMiddleTextView.text = if (message.timeDifferenceContent != null) message.timeDifferenceContent else (if (message.previousMessageTime > 0) LiveChatUtil.getDateDifference(context, message.previousMessageTime) else null)
                ?: context.getString(com.zoho.livechat.android.R.string.livechat_day_today)
        } else {
            timeMiddleLayout.visibility = View.GONE
        }

        setTime(message)

        handleRepliedMessageLayout(message)
        setMessageDataAndTime(message)
    }

    private fun setTime(message: Message) {
        timeTextView?.text = message.formattedClientTime
    }

    /**
     * Only the bottom margin is kept; start and end margins are zeroed so a recycled holder drops
     * any side margin left by an earlier render.
     */
    private fun invalidateMargin() {
        if (messageParentView?.layoutParams is ViewGroup.MarginLayoutParams) {
            (messageParentView?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.setMargins(0, 0, 0, marginBottom)
                it.marginStart = 0
                it.marginEnd = 0
                messageParentView?.layoutParams = it
            }
        }
    }

}
