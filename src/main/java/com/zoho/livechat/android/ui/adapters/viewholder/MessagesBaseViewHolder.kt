/*
 * Lays out and binds the parts every chat message row shares, leaving the message body to
 * subclasses that supply innerViewGroup. render is the entry point: it stores the chat and message
 * first, because every later step reads them, then constrains and tints innerViewGroup, binds the
 * reply preview, the sender name and avatar, the date divider, the time and the edited tag.
 * Optional views (suggestion chips or list, skip card, reply block, reply thumbnail, rating badge)
 * are created on first access and cached in underscore fields. Each bind removes them and clears
 * the fields, so a recycled holder never keeps another message's extras. Subclasses call
 * handleStatus, handleActionIconClick and the image and keyboard helpers as their content needs.
 */
package com.zoho.livechat.android.ui.adapters.viewholder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.internal.LinkedTreeMap
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.databinding.ItemRecyclerViewBinding
import com.zoho.livechat.android.databinding.SiqItemBotSkipBinding
import com.zoho.livechat.android.databinding.SiqItemRepliedMessageBinding
import com.zoho.livechat.android.image.MobilistenImageUtil
import com.zoho.livechat.android.image.Target
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.data.local.entities.WaitingChatDetails
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.core.ui.helpers.SalesIQPreferences
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.modules.messages.domain.entities.getTextForEditRepliedMessageView
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import com.zoho.livechat.android.modules.messages.ui.MessagesUtil
import com.zoho.livechat.android.modules.uts.ui.helpers.UtsHelper
import com.zoho.livechat.android.parser.SmileyParser
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener
import com.zoho.livechat.android.utils.ChatLinkMovementMethod
import com.zoho.livechat.android.utils.DepartmentsUtil
import com.zoho.livechat.android.utils.FileDownloader
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.livechat.android.utils.ResourceUtil
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.salesiqembed.ktx.applyRoundedCorner
import com.zoho.salesiqembed.ktx.applyRoundedCorners
import com.zoho.salesiqembed.ktx.changeColor
import com.zoho.salesiqembed.ktx.changeDrawableColor
import com.zoho.salesiqembed.ktx.dpToPx
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.hide
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.zoho.salesiqembed.ktx.orFalse
import com.zoho.salesiqembed.ktx.orZero
import com.zoho.salesiqembed.ktx.setRippleDrawable
import com.zoho.salesiqembed.ktx.show
import com.zoho.salesiqembed.ktx.toIntOrZero
import com.zoho.salesiqembed.ktx.toLongOrZero
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

/**
 * Base of every chat message row. The row's itemView is the base message layout (a ConstraintLayout
 * holding the date divider, the sender's name and avatar and the failed icon); the message's own
 * views sit in innerViewGroup, which render places under the sender's name on the visitor's (right)
 * or the operator's (left) side. It also binds what a message carries beside its content: a reply,
 * the delivery status, the time, the edited tag, and the action views under the last message (skip,
 * department or campaign choices, bot suggestions).
 */
open class MessagesBaseViewHolder @JvmOverloads constructor(
    itemView: View,
    open val itemClickListener: MessagesItemClickListener? = null
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Shared by every holder: each lazy value is computed once on first access and then reused.
     */
    companion object {
        @JvmStatic
        val _20DpInPixels by lazy { Dp20InPixels() }
        @JvmStatic
        val _16DpInPixels by lazy { Dp16InPixels() }
        @JvmStatic
        val _12DpInPixels by lazy { Dp12InPixels() }
        @JvmStatic
        val _10DpInPixels by lazy { Dp10InPixels() }
        @JvmStatic
        val _8DpInPixels by lazy { Dp8InPixels() }
        @JvmStatic
        val _20DpInPixelsFloat by lazy { Dp20InPixelsFloat() }
        @JvmStatic
        val _12DpInPixelsFloat by lazy { Dp12InPixelsFloat() }
        @JvmStatic
        val _10DpInPixelsFloat by lazy { Dp10InPixelsFloat() }

        // Allow rounding for top corners of primary imageView holding the image
        @JvmStatic
        val imageViewTopCornerRadii by lazy { ImageViewTopCornerRadii() }

        // Corner radii for the secondary imageView holding the image
        @JvmStatic
        val imageViewTopCornerRadiiSecondary by lazy { ImageViewTopCornerRadiiSecondary() }

        /**
         * GradientDrawable radii come as x/y pairs for top-left, top-right, bottom-right and
         * bottom-left. Left to right, only the two right corners get the radius; in RTL the two
         * left corners do, so the rounded side always follows the reading direction's end.
         */
        private fun getRightEndCornerRadii(radius: Float) = if (MobilistenUtil.isRtl()) floatArrayOf(radius, radius, 0.0F, 0.0F, 0.0F, 0.0F, radius, radius) else floatArrayOf(0.0F, 0.0F, radius, radius, radius, radius, 0.0F, 0.0F)

        /**
         * Message types that getCanReply never offers a reply for, whatever their status.
         */
        private val unResponsibleMessageTypes = listOf(
            Message.Type.InfoMessage,
            Message.Type.Feedback,
            Message.Type.InlineForm,
            Message.Type.LoadMore,
            Message.Type.RequestLog
        )

        // Ends the replied text either at the image preview or at the reply background (or parent for file messages).
        private fun applyRepliedMessageTextLayoutParams(
            view: TextView,
            message: Message,
            repliedMessage: Message,
            holder: MessagesBaseViewHolder
        ) {
            view.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                // A file row ends the reply text at the thumbnail when there is one, and at its
                // parent otherwise. Other rows end it at the thumbnail when one exists and at the
                // reply background when there is none.
                when (message.messageType) {
                    Message.Type.File -> {
                        if (holder._repliedMessageImagePreview != null) {
                            // -1 is ConstraintLayout's unset value. Each branch clears one end
                            // constraint before it sets the other, so the view never keeps two end
                            // anchors from an earlier bind.
                            layoutParams.endToEnd = -1
                            layoutParams.endToStart = holder._repliedMessageImagePreview!!.id
                        } else {
                            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.endToStart = -1
                        }
                    }
                    else -> {
                        // For an image or video reply without a thumbnail nothing changes here, so
                        // the params keep whatever the last bind or
                        // removeRepliedMessageImagePreview left on them.
                        if (repliedMessage.messageType == Message.Type.Image ||
                            repliedMessage.messageType == Message.Type.Video
                        ) {
                            if (holder._repliedMessageImagePreview != null) {
                                layoutParams.endToEnd = -1
                                layoutParams.endToStart = holder._repliedMessageImagePreview!!.id
                            }
                        } else {
                            if (holder._repliedMessageImagePreview != null) {
                                layoutParams.endToEnd = -1
                                layoutParams.endToStart = holder._repliedMessageImagePreview!!.id
                            } else {
                                layoutParams.endToEnd = holder.repliedMessageBinding.repliedMessageBackground.id
                                layoutParams.endToStart = -1
                            }
                        }
                    }
                }

                // Assigning the params back makes the view request a new layout. Mutating the
                // object alone would not.
                this.layoutParams = layoutParams
            }
        }
    }

    /**
     * Lazily created views. Each getter below fills its field on first use; render and the remove
     * helpers set it back to null, so the next use builds a new one.
     */
    private var _multipleProductViewHolderElementsList: RecyclerView? = null
    private var _ratedFeedbackIconBackgroundLayout: View? = null
    private var _ratedFeedbackIconImageView: AppCompatImageView? = null
    private var _repliedMessageBinding: SiqItemRepliedMessageBinding? = null
    private var _repliedMessageImagePreview: AppCompatImageView? = null
    private var _skipLayout: CardView? = null
    private var _suggestionFlexboxLayout: FlexboxLayout? = null
    private var _suggestionsList: RecyclerView? = null
    /**
     * Cloned from messageParentView on the first applyDefaultConstraints call and reused for later
     * binds. Each connect replaces the earlier anchor on the same side.
     */
    private var constraintSet: ConstraintSet? = null
    /**
     * The status icon cross-fade pair. animateDrawableAlpha only builds them while fadeOutAnimator
     * is null.
     */
    var fadeInAnimator: ValueAnimator? = null
    var fadeOutAnimator: ValueAnimator? = null
    /**
     * The drawable the running fade ends on. handleStatus compares it with readDrawable to avoid
     * restarting the fade.
     */
    var finalStatusIconDrawable: Drawable? = null
    /**
     * The container of the subclass's message content. It must be set before render, because the
     * reply binding inflates into it through a non-null assertion.
     */
    var innerViewGroup: ViewGroup? = null
    /**
     * True from the start of highlightBackground until its animator ends;
     * resetBackgroundAnimationColor only acts while it is set.
     */
    private var isBackgroundHighlightAnimating = false
    /**
     * Bottom margin that invalidateMargin writes back on every bind; set through setMarginBottom.
     */
    private var marginBottom = 0
    var message: Message? = null
    private var salesIQChat: SalesIQChat? = null
    var swipeListener: ((Boolean) -> Unit)? = null
    private var widgetListener: MessagesWidgetListener? = null

    /**
     * Media types that can carry a comment. handleCommentAndTime shows the comment and moves the
     * time and edited tag for these types (and, apart from the edited tag, for files).
     */
    private val commonAllowedShortWidthMessages = listOf(Message.Type.Image, Message.Type.Video, Message.Type.Audio)
    /**
     * Types that always take the short width: the three media types plus location and the widget
     * image, video, links and single product cards.
     */
    private val shortWidthMessages =
        commonAllowedShortWidthMessages.toMutableList().apply {
            addAll(
                listOf(
                    Message.Type.Location,
                    Message.Type.WidgetImage,
                    Message.Type.WidgetVideo,
                    Message.Type.WidgetLinks,
                    Message.Type.WidgetSingleProduct
                )
            )
        }
    /**
     * Types that get the narrowest reply sender-name caps (0.6 or 0.8 of the short width).
     */
    private val veryShortWidthMessages = listOf(Message.Type.File, Message.Type.Article)
    /**
     * Widget, form, feedback and log types that are laid out short only when hasToForceShortWidth
     * decides so, and otherwise wrap their content.
     */
    private val shortOrLongWidthMessages = listOf(
        Message.Type.WidgetLocation,
        Message.Type.WidgetCalendar,
        Message.Type.WidgetInputDropdown,
        Message.Type.WidgetDateTimeslots,
        Message.Type.WidgetTimeslots,
        Message.Type.WidgetInputEmail,
        Message.Type.WidgetInputName,
        Message.Type.WidgetInputUrl,
        Message.Type.WidgetInputPassword,
        Message.Type.WidgetInputTelephone,
        Message.Type.WidgetSingleSelection,
        Message.Type.WidgetMultiSelect,
        Message.Type.WidgetStarRating,
        Message.Type.WidgetHappinessRating,
        Message.Type.WidgetLikeRating,
        Message.Type.WidgetFileUpload,
        Message.Type.WidgetSlider,
        Message.Type.WidgetRangeSlider,
        Message.Type.WidgetArticles,
        Message.Type.InlineForm,
        Message.Type.Feedback,
        Message.Type.RequestLog
    )

    val context: Context get() = itemView.context

    /**
     * The row's ConstraintLayout comes from messageParentViewProvider. A long press on it goes
     * through the shared long-click listener, so the whole row opens the message menu.
     */
    val messageParentView: ConstraintLayout by lazy {
        messageParentViewProvider(itemView, this)().apply {
            setOnLongClickListener(onMessageLongClickListener)
        }
    }

    /**
     * The text view also gets the long-click listener, since a TextView with a link movement
     * method takes touches that would otherwise reach the parent.
     */
    val textMessageView: TextView? by lazy {
        itemView.findViewById<TextView>(R.id.siq_message_text)?.apply {
            setOnLongClickListener(onMessageLongClickListener)
        }
    }

    val timeTextView: TextView? by lazy { itemView.findViewById(R.id.siq_message_time_text_view) }

    /**
     * These views are resolved once per holder through provider functions and may be null when a
     * row layout lacks them.
     */
    val messageStatusIcon: ImageView? by lazy(messageStatusIconProvider(itemView))

    val avatarView: ImageView? by lazy(avatarViewProvider(itemView))

    val senderNameView: MobilistenTextView? by lazy(senderNameViewProvider(itemView))

    val timeMiddleLayout: View? by lazy { itemView.findViewById(R.id.time_group) }

    val timeMiddleTextView: TextView? by lazy { itemView.findViewById(R.id.siq_time_middle_layout_textview) }

    val editedTagTextView: TextView? by lazy(editedTagTextViewProvider(itemView))

    /**
     * Null in the base class. Subclasses whose layout has a second time or edited label (one shown
     * when the media has no comment) override these.
     */
    open val secondaryTimeTextView: MobilistenTextView?
        get() = null

    open val secondaryEditedMessageTag: MobilistenTextView?
        get() = null

    protected val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Horizontal suggestion list, inflated and cached on first access. It is placed under
     * innerViewGroup with a 10dp gap, starts where the content starts and runs to the parent's
     * end.
     */
    private val suggestionsList: RecyclerView
        get() = _suggestionsList ?: ItemRecyclerViewBinding.inflate(layoutInflater, messageParentView).siqRecyclerView.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Space between adjacent suggestions
                    if (parent.getChildAdapterPosition(view) > 0) {
                        // Only items after the first get the 8dp left gap, so the row starts flush
                        // with the message. For example, positions 1 and 2 are indented and
                        // position 0 is not.
                        outRect.left = 8.dpToPx()
                    }
                }
            })
            // MATCH_CONSTRAINT width means the start and end constraints set below decide the
            // width.
            val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = 10.dpToPx()
            innerViewGroup?.let {
                layoutParams.topToBottom = it.id
                // topToBottom already holds innerViewGroup's id here, so the start constraint
                // aligns to the same view.
                layoutParams.startToStart = layoutParams.topToBottom
            }
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            setLayoutParams(layoutParams)
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            clipToPadding = false
        }.also {
            _suggestionsList = it
        }

    /**
     * The chip variant used when the suggestion style is "VERTICAL": rows wrap, with divider
     * drawables between items in both directions.
     */
    private val suggestionFlexboxLayout: FlexboxLayout
        get() = _suggestionFlexboxLayout ?: FlexboxLayout(context).apply {
            id = R.id.siq_suggestion_flowlayout
            flexDirection = FlexDirection.ROW
            alignContent = AlignContent.FLEX_START
            alignItems = AlignItems.FLEX_START
            flexWrap = FlexWrap.WRAP
            setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
            setShowDividerVertical(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
            setShowDividerHorizontal(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
            dividerDrawableHorizontal = AppCompatResources.getDrawable(context, R.drawable.flexbox_horizontal_divider)
            dividerDrawableVertical = AppCompatResources.getDrawable(context, R.drawable.flexbox_vertical_divider)
        }.also {
            _suggestionFlexboxLayout = it
        }

    /**
     * Skip card, inflated straight into messageParentView, centered across the row and 16dp below
     * the message content.
     */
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
     * Reading skipLayout inside the lazy builds the skip card as a side effect when it does not
     * exist yet.
     */
    val skipParentView: LinearLayout? by lazy { skipParentViewProvider(skipLayout)() }

    val skipView: RelativeLayout? by lazy { skipViewProvider(skipLayout)() }

    /**
     * Resolved through its provider with this holder passed in; render hides it on visitor rows
     * and shows it again for failed messages.
     */
    val statusFailedIcon: ImageView by lazy(statusFailedIconProvider(itemView, this))

    /**
     * Inflated into innerViewGroup on first access. A tap on the background passes the bound
     * message to onRepliedBackgroundClick, and a long press opens the message menu like the rest
     * of the row.
     */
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

    /**
     * Square thumbnail on the end side of the reply block, created and added to innerViewGroup on
     * first access. Creating it also moves the reply texts to end at its start and caps the sender
     * name's width.
     */
    private val repliedMessageImagePreview: AppCompatImageView
        get() {
            return _repliedMessageImagePreview ?: AppCompatImageView(context).apply {
                id = R.id.replied_message_image_preview
                innerViewGroup.addIfNotExists(this)
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.CENTER_CROP
                val params2 = layoutParams as ConstraintLayout.LayoutParams
                val offset = 4.dpToPx()
                params2.width = 0
                params2.height = 0
                params2.topMargin = offset
                params2.bottomMargin = offset
                params2.marginEnd = offset
                // "W,1:1" derives the width from the height, so the thumbnail is as tall as the
                // reply background less the 4dp margins, and equally wide.
                params2.dimensionRatio = "W,1:1"
                params2.matchConstraintPercentHeight = 1.0f
                params2.endToEnd = repliedMessageBinding.repliedMessageBackground.id
                params2.topToTop = repliedMessageBinding.repliedMessageBackground.id
                params2.bottomToBottom = repliedMessageBinding.repliedMessageBackground.id
                layoutParams = params2
                // For a short row at a density of 3, 232dp is 696px and the cap is 382px. For a
                // wide row, 1080px of window gives 540px.
                repliedMessageBinding.textViewRepliedMessageSenderName.maxWidth = if(isVeryShortWidthMessage() || isShortWidthMessage()) (shortMessageMinimumWidth * 0.55).toInt() else (overallWidth * 0.5).toInt()
                (repliedMessageBinding.textViewRepliedMessageSenderName.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // `id` here is the thumbnail's own id, since this block runs inside the image
                    // view's apply.
                    endToStart = id
                    endToEnd = -1
                }.also {
                    repliedMessageBinding.textViewRepliedMessageSenderName.layoutParams = it
                }
                (repliedMessageBinding.textViewRepliedMessage.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToStart = id
                    endToEnd = -1
                }.also {
                    repliedMessageBinding.textViewRepliedMessage.layoutParams = it
                }
                applyRoundedCorner(_8DpInPixels)
                _repliedMessageImagePreview = this
            }
        }

    /**
     * Guards the form skip button against repeated taps: the first tap clears it before calling
     * the listener, and each render and form-skip bind sets it again.
     */
    private var canSkip = true

    protected val onMessageLongClickListener: View.OnLongClickListener by lazy {
        // Long clicks are ignored while multi-select mode is on, but the event is still consumed
        // by returning true, so no regular click fires after it.
        View.OnLongClickListener {
            if (!MobilistenUtil.isMultiSelectModeEnabled()) {
                message?.let {
                    itemClickListener?.onMessageLongClicked(itemView, it)
                }
            }
            true
        }
    }

    /**
     * Tick drawables are built once per holder, so their tint follows isLeft as it was at first
     * access. Read is drawn at 0.6 alpha; sent and sending at 0.5.
     */
    val readDrawable: Drawable by lazy {
        context.changeDrawableColor(
            R.drawable.livechat_icon_ic_status_seen,
            context.getColorAttribute(
                if (isLeft)
                    R.attr.siq_chat_tick_color_operator
                else
                    R.attr.siq_chat_tick_color_visitor, 0.6f
            )
        )!!
    }

    val sentDrawable: Drawable by lazy {
        context.changeDrawableColor(
            R.drawable.livechat_icon_ic_status_sent,
            context.getColorAttribute(
                if (isLeft)
                    R.attr.siq_chat_tick_color_operator
                else
                    R.attr.siq_chat_tick_color_visitor, 0.5f
            )
        )!!
    }

    val sendingDrawable: Drawable by lazy {
        context.changeDrawableColor(
            R.drawable.salesiq_schedule,
            context.getColorAttribute(
                if (isLeft)
                    R.attr.siq_chat_tick_color_operator
                else
                    R.attr.siq_chat_tick_color_visitor, 0.5f
            )
        )!!
    }

    /**
     * Icons for the reply block's attachment type; each is tinted per side through changeColor
     * when used.
     */
    protected val attachmentImageIconDrawable: Drawable? by lazy {
        ResourcesCompat.getDrawable(messageParentView.resources, R.drawable.salesiq_vector_image, context.theme)
    }

    protected val attachmentVideoIconDrawable: Drawable? by lazy {
        ResourcesCompat.getDrawable(context.resources, R.drawable.salesiq_ic_video, context.theme)
    }

    protected val audioMusicIconDrawable: Drawable? by lazy {
        ResourcesCompat.getDrawable(context.resources, R.drawable.salesiq_ic_audio, context.theme)
    }

    protected val voiceNoteIconDrawable: Drawable? by lazy {
        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_microphone, context.theme)
    }

    protected val fileIconDrawable: Drawable? by lazy {
        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_salesiq_file_filled, context.theme)
    }

    protected val articleIconDrawable: Drawable? by lazy {
        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_salesiq_article_filled, context.theme)
    }

    /**
     * With no bound message the row counts as not right aligned, so isLeft is then true.
     */
    fun isRightAlignedView() = (message?.isRightAligned).orFalse()

    /**
     * JvmName keeps the property getter from clashing with the same-named function for Java
     * callers.
     */
    @get:JvmName("getIsRightAlignedView")
    val isRightAlignedView: Boolean get() = isRightAlignedView()

    fun isLeft(): Boolean = !isRightAlignedView()

    @get:JvmName("getIsLeft")
    val isLeft: Boolean get() = isLeft()

    /**
     * 232dp in pixels, the reference width for short rows and for the reply name caps.
     */
    val shortMessageMinimumWidth: Int get() = 232f.dpToPx()

    /**
     * The adapter's window width when it is known (above 0). Otherwise the display width, minus
     * the status and navigation bar heights in landscape. For example, a 2400px landscape display
     * with an 80px status bar and a 130px navigation bar gives 2190.
     */
    protected val overallWidth: Int
        get() =
            MessagesAdapter.chatWindowWidth.takeIf { it > 0 } ?:
            if (MobilistenUtil.isInLandscape())
                (DeviceConfig.getFullDisplayWidth() - DeviceConfig.getStatusBarHeight() - DeviceConfig.getNavigationBarHeight())
            else
                DeviceConfig.getFullDisplayWidth()

    // Decides whether a card-like message has to be laid out with the short width
    private val hasToForceShortWidth: Boolean get() {
        // Only types in the two width lists can be forced. Feedback without an attachment, or with
        // a rating of 0 and no rating message, is always forced. Any other type needs a display
        // card image, or must be the last message while the chat status is 2, 5 or 6; it is then
        // forced unless it is still typing. For example, a last WidgetSlider with no image in a
        // status-2 chat is forced, while the same message in an earlier position is not.
        val isLongList = message?.messageType != null && message?.messageType in shortOrLongWidthMessages
        val isShortList = message?.messageType != null && message?.messageType in shortWidthMessages

        if (isLongList || isShortList) {
            // The early returns for unrated Feedback skip the typing check below.
            if(message?.messageType == Message.Type.Feedback){
                val attachment = message?.attachment ?: return true
                if(attachment.rating.toIntOrZero() == 0 && attachment.ratingMessage.isNullOrEmpty()){
                    return true
                }
            }
            // A display card image alone is enough to continue to the typing check.
            val dataObject = message?.meta?.displayCard?.image

            if (dataObject == null &&
                !(message?.isLastMessage == true && (salesIQChat?.status == 2 || salesIQChat?.status == 6 || salesIQChat?.status == 5))
            ) {
                return false
            }
            return message?.isTyping != true
        }
        return false
    }

    /**
     * Deleted messages never count as short, so a deleted image falls back to the default card
     * margins.
     */
    private fun isShortWidthMessage() =
        message?.messageType != null && message?.isDeleted != true && (shortWidthMessages.contains(message?.messageType) || hasToForceShortWidth)

    /**
     * Unlike isShortWidthMessage, this has no forced case: only File and Article qualify.
     */
    private fun isVeryShortWidthMessage() = message?.messageType != null && message?.isDeleted != true && veryShortWidthMessages.contains(message?.messageType)

    // In landscape the side margin is derived from the display height instead of a fixed value
    protected val shortViewSideMargin
        get() = (if (isRightAlignedView) 94.dpToPx() else if (canShowOperatorImageInChat) 56.dpToPx() else 94.dpToPx())
                .run { if (MobilistenUtil.isInLandscape()) overallWidth - (DeviceConfig.getFullDisplayHeight() - this) else this }

    /**
     * Operator images show only when the channel's chat config asks for them and LiveChatUtil
     * allows them too; a missing channel or chat config counts as false.
     */
    protected val canShowOperatorImageInChat get() = CommonUtil.getChannel().let { it?.chat != null && it.chat?.showOperatorImage == true } && LiveChatUtil.canShowOperatorImageInChat()

    /**
     * A reply is offered only for a non-deleted message with a non-empty unique ID and Sent status
     * whose type is not in unResponsibleMessageTypes, that is not from "form_sender" and that is
     * not a form message.
     */
    fun getCanReply(): Boolean {
        return message?.uniqueID.isNotNullAndEmpty() && (message?.isDeleted != true) &&
                !unResponsibleMessageTypes.contains(message?.messageType) &&
                message?.sender != "form_sender" && message?.status == Message.Status.Sent &&
                !(message?.meta?.isFormMessage == true)
    }

    /**
     * Subclasses call this first and then bind their own content into innerViewGroup.
     */
    open fun render(chat: SalesIQChat?, message: Message) {
        this.salesIQChat = chat
        this.message = message
        // Constraints and background depend on the stored message's side and type, so they are
        // applied only after the fields above are set.
        innerViewGroup?.let {
            applyDefaultConstraints(it)
        }
        innerViewGroup?.let { applyDefaultAttributes(it) }
        applyRepliedMessageLayoutAttributes()

        handleMultipleProductViewHolder()

        setTextColor()

        // A recycled holder starts each bind with a usable skip button.
        canSkip = true

        // Drops the suggestion views of the previous bind. Clearing the fields makes the next
        // access build fresh ones, so leftover chips never carry over to another row.
        messageParentView.removeIfAvailable(_suggestionsList)
        messageParentView.removeIfAvailable(_suggestionFlexboxLayout)
        _suggestionFlexboxLayout = null
        _suggestionsList = null

        // Operator side: avatar, sender name and the action views under the last message. Visitor
        // rows get no suggestions or skip card from render.
        if (isLeft) {
            // By now applyDefaultConstraints has already set the avatar's visibility, which
            // loadOperatorImage checks before it loads anything.
            loadOperatorImage(message)

            senderNameView?.text = SmileyParser.getInstance().addSmileySpans(message.displayName)
            // A message with an operation user gets the abuse-alert color for its sender name.
            if (message.meta?.operationUser != null) {
                senderNameView?.setTextColor(context.getColorAttribute(R.attr.siq_chat_abusealert_iconcolor))
            } else {
                senderNameView?.setTextColor(context.getColorAttribute(R.attr.siq_chat_message_sendername_textcolor))
            }
            handleMessageActionViews(message)
        } else {
            // Visitor side: the margins are reset here, since handleMessageActionViews (which also
            // resets them) runs only for operator rows.
            invalidateMargin()

            statusFailedIcon.hide()

            // The visitor's own name shows only when visitor names are enabled and the name is not
            // an anonymous one; otherwise the "You" string is used.
            if (LiveChatUtil.showVisitorName()) {
                if (!LiveChatUtil.isAnnonVisitorbyName(message.displayName?.text)) {
                    senderNameView?.text = SmileyParser.getInstance().addSmileySpans(message.displayName)
                } else {
                    senderNameView?.text = context.resources.getString(R.string.livechat_messages_you)
                }
            } else {
                senderNameView?.text = context.resources.getString(R.string.livechat_messages_you)
            }

            // The failed icon was hidden just above, so it shows only while the bound status is
            // failed.
            if (Message.Status.isFailed(message.status)) {
                statusFailedIcon.show()
            }
        }

        // The date divider shows above the first message and wherever the message carries a
        // time-difference text.
        if (message.timeDifferenceContent.isNotNull() || message.isFirstMessage) {
            if (!message.isFirstMessage) {
                // When waiting-chat details for the acknowledgement key have an attender, the
                // sender name turns INVISIBLE, which hides it but keeps its space so the content
                // does not shift up.
                val waitingChatDetails: WaitingChatDetails? = UtsHelper.getWaitingChatDetails(message.acknowledgementKey)
                if (waitingChatDetails?.attenderId != null) {
                    senderNameView?.visibility = View.INVISIBLE
                }
            }
            timeMiddleLayout?.visibility = View.VISIBLE
            // The existing time-difference text wins. Otherwise a positive previous-message time
            // gives a date difference, and if neither gives text the "today" string is shown.
            timeMiddleTextView?.text = if (message.timeDifferenceContent != null) message.timeDifferenceContent else (if (message.previousMessageTime.toLongOrZero() > 0) LiveChatUtil.getDateDifference(context, message.previousMessageTime.toLongOrZero()) else null)
                ?: context.getString(R.string.livechat_day_today)
        } else {
            timeMiddleLayout?.visibility = View.GONE
        }

        // The reply block is bound after the time, and setMessageDataAndTime runs last, so
        // subclasses that override it see a fully laid out row.
        setTime(message)

        handleRepliedMessageLayout(message)
        setMessageDataAndTime(message)
    }

    /**
     * Plain variant used by render; it leaves visibility as it is.
     */
    private fun setTime(message: Message) {
        timeTextView?.text = message.formattedClientTime
    }

    /**
     * With text true, the regular time view always shows. Otherwise the time moves to dateTextView
     * only for the last message and only when that view exists.
     */
    fun setTime(message: Message, text: Boolean, dateTextView: TextView?) {
        val time = message.formattedClientTime
        if (text) {
            dateTextView?.visibility = View.GONE
            timeTextView?.visibility = View.VISIBLE
            timeTextView?.text = time
        } else {
            if (!message.isLastMessage || dateTextView == null) {
                dateTextView?.visibility = View.GONE
                timeTextView?.visibility = View.VISIBLE
                timeTextView?.text = time
            } else {
                dateTextView.visibility = View.VISIBLE
                dateTextView.text = time
                timeTextView?.visibility = View.GONE
            }
        }
    }

    /**
     * Zeroes the start and end margins and writes back marginBottom, undoing margins a previous
     * bind of this recycled view may have set.
     */
    private fun invalidateMargin() {
        if (messageParentView.layoutParams is ViewGroup.MarginLayoutParams) {
            (messageParentView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.setMargins(0, 0, 0, marginBottom)
                it.marginStart = 0
                it.marginEnd = 0
                messageParentView.layoutParams = it
            }
        }
    }

    /**
     * Read only by invalidateMargin, so it takes effect on the next render or
     * handleMessageActionViews call.
     */
    fun setMarginBottom(bottomMargin: Int) {
        marginBottom = bottomMargin
    }

    fun setWidgetListener(widgetListener: MessagesWidgetListener?) {
        this.widgetListener = widgetListener
    }

    /**
     * Positions subView (innerViewGroup) in the row: below the sender name, pushed right for
     * visitor messages and left for operator ones, with side margins that depend on the width
     * class. It returns the same view for chaining.
     */
    private fun applyDefaultConstraints(subView: View): View {

        // Cloning copies every child's current constraints, so the row layout's own constraints
        // stay in place and only the anchors connected below change.
        if (constraintSet == null) {
            constraintSet = ConstraintSet()
            constraintSet?.clone(messageParentView)
        }

        // Content always hangs below the sender name, on both sides.
        constraintSet?.connect(subView.id, TOP, R.id.siq_sender_name, BOTTOM)
        val hBias: Float
        // Visitor side: the failed icon sits at the content's start and is centered on it
        // vertically, and the name is end-aligned with the content.
        if (isRightAlignedView()) {
            hBias = 1f
            constraintSet?.apply {
                // Status
                connect(R.id.siq_message_status_failed, END, subView.id, START)
                connect(R.id.siq_message_status_failed, TOP, subView.id, TOP)
                connect(R.id.siq_message_status_failed, BOTTOM, subView.id, BOTTOM)
                // Sender Name
                connect(R.id.siq_sender_name, END, subView.id, END)
                connect(R.id.siq_sender_name, START, PARENT_ID, START)
                // Content
                connect(subView.id, END, PARENT_ID, END, _16DpInPixels)
                // Worked case: a right-aligned image in portrait at a density of 3 gets a 282px
                // (94dp) start margin. In landscape, with overallWidth 2190 and a display height
                // of 1080, it gets 2190 - (1080 - 282) = 1392.
                val s1 = if (isShortWidthMessage()) shortViewSideMargin else MessagesAdapter.getMessageCardSideMargin()
                connect(subView.id, START, PARENT_ID, START, s1)
            }
        } else {
            hBias = 0f
            constraintSet?.apply {
                // Operator side: the content follows the avatar, 8dp after it when operator images
                // are on and 16dp otherwise.
                val s = if (canShowOperatorImageInChat) _8DpInPixels else _16DpInPixels
                connect(subView.id, START, R.id.siq_sender_avatar, END, s)
                connect(R.id.siq_sender_name, END, PARENT_ID, END)
                connect(R.id.siq_sender_name, START, subView.id, START)
                // Keeps the card images list directly under operator content.
                connect(R.id.siq_chat_card_images_list, TOP, subView.id, BOTTOM)
                // The end margin leaves the empty side for operator rows: the short margin for
                // short rows, and otherwise the adapter's card margin (its Dp variant when avatars
                // are shown).
                val s1 = if (isShortWidthMessage()) shortViewSideMargin else if (canShowOperatorImageInChat) MessagesAdapter.getMessageCardSideMarginWithDp() else MessagesAdapter.getMessageCardSideMargin()
                connect(subView.id, END, PARENT_ID, END, s1)
            }
        }
        // Writes the accumulated connections back to the real layout params of every child.
        constraintSet?.applyTo(messageParentView)

        // Forced short rows get width 0 (match constraints) to fill the space between the margins;
        // others wrap their content. constrainedWidth stops wrapped content from growing past the
        // constraints, and the bias pins it to the chosen side.
        subView.layoutParams = (subView.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = if (!hasToForceShortWidth) ConstraintLayout.LayoutParams.WRAP_CONTENT else 0
            horizontalBias = hBias
            constrainedWidth = true
        }

        // Runs after the constraint set is applied, since it edits layout params that applyTo
        // would otherwise overwrite.
        applySenderConstraints()

        return subView
    }

    /**
     * Shows the sender name with a 12dp margin on the side away from the content's edge, and sets
     * the avatar's visibility for the side and settings.
     */
    private fun applySenderConstraints() {

        if (message?.canShowSenderName == true) {
            senderNameView.show()
            senderNameView?.layoutParams = (senderNameView?.layoutParams as ConstraintLayout.LayoutParams).apply {
                val margin = _12DpInPixels
                if (isRightAlignedView()) {
                    marginEnd = 0
                    marginStart = margin
                    horizontalBias = 1f
                } else {
                    marginEnd = margin
                    marginStart = 0
                    horizontalBias = 0f
                }
            }
        } else {
            senderNameView.hide()
        }

        // Visitor rows never show an avatar; operator rows show one only when operator images are
        // on.
        if (isRightAlignedView()) {
            avatarView?.hide()
        } else {
            if (canShowOperatorImageInChat) {
                if (message?.canShowSenderAvatar == true) {
                    avatarView?.show()
                } else {
                    // INVISIBLE rather than GONE keeps the avatar's width, so content, which
                    // starts at the avatar's end, stays aligned with the messages that show one.
                    avatarView?.visibility = View.INVISIBLE
                }
            } else {
                avatarView?.hide()
            }
        }

    }

    /**
     * Suggestion and feedback rows get a transparent 12dp rounded background so only their own
     * cards show; others use the side's message color.
     */
    private fun applyDefaultAttributes(view: View) {
        view.applyRoundedCorner(
            _12DpInPixels,
            when (message?.messageType) {
                Message.Type.WidgetSuggestions,
                Message.Type.Feedback -> {
                    Color.TRANSPARENT
                }
                else -> {
                    view.context.getColorAttribute(
                        if (isRightAlignedView()) {
                            R.attr.siq_chat_message_backgroundcolor_visitor
                        } else {
                            R.attr.siq_chat_message_backgroundcolor_operator
                        }
                    )
                }
            }
        )
    }

    /**
     * Only the main text view is tinted here; subclasses color the views they add.
     */
    protected fun setTextColor() {
        textMessageView?.setTextColor(context.getColorAttribute(
            if (isRightAlignedView()) R.attr.siq_chat_message_textcolor_visitor else R.attr.siq_chat_message_textcolor_operator
        ))
    }

    fun setTextLinkMovementMethod(textView: TextView) {
        textView.movementMethod = ChatLinkMovementMethod.getInstance()
    }

    /**
     * Fills the view with a color whose end-side corners are rounded by cornerRadius and whose
     * start-side corners stay square.
     */
    fun applyRightEndCornerRadii(view: View, cornerRadius: Float, @AttrRes colorAttr: Int) {
        val background = GradientDrawable()
        background.cornerRadii = getRightEndCornerRadii(cornerRadius)
        background.setColor(context.getColorAttribute(colorAttr))
        ViewCompat.setBackground(view, background)
    }

    /**
     * The null first argument goes to applyRoundedCorners as it stands; the radius is 12dp and the
     * color comes from the attribute.
     */
    fun applyRounderCorners(layout: ViewGroup, @AttrRes color: Int) {
        layout.applyRoundedCorners(null, _12DpInPixels, ResourceUtil.getColorAttribute(layout.context, color))
    }

    /**
     * Also stores the message, because handleStatus calls this on a failed status before any other
     * bind step has run.
     */
    fun setText(message: Message) {
        this.message = message
        textMessageView?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
            } else {
                breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
            }
            // Form messages without a custom message use their string resource, falling back to the raw content
            MessagesAdapter.setFormattedTextToTextView(this, if (message.meta?.isFormMessage == true) if (message.meta?.hasCustomMessage == true) message.content else message.messageStringResourceId?.let { this@MessagesBaseViewHolder.runCatching { context.getString(it) }.getOrNull() } ?: message.content else message.content, message, isLeft())
        }
        // The edited tag shows only for edited messages that were not deleted; otherwise it hides,
        // so a recycled row drops a stale tag.
        if (message.isEdited == true && message.isDeleted != true) {
            editedTagTextView.show()
        }else{
            editedTagTextView.hide()
        }
    }

    /**
     * Base binding for the edited tag and time colors; the edited label text is set only on
     * edited, non-deleted messages, and the visibility work is left to handleCommentAndTime.
     */
    open fun setMessageDataAndTime(message: Message) {
        if (message.isEdited == true && message.isDeleted != true) {
            val attrForTextColor =
                if (isLeft()) R.attr.siq_edited_message_text_color_operator else R.attr.siq_edited_message_text_color_visitor
            editedTagTextView?.setTextColor(context.getColorAttribute(attrForTextColor))
            secondaryEditedMessageTag?.setTextColor(context.getColorAttribute(attrForTextColor))
            editedTagTextView?.text = context.getString(R.string.mobilisten_message_edited)
            secondaryEditedMessageTag?.text =
                context.getString(R.string.mobilisten_message_edited)
        }
        timeTextView?.setTextColor(context.getColorAttribute(if (isRightAlignedView()) R.attr.siq_chat_message_time_textcolor_visitor else R.attr.siq_chat_message_time_textcolor_operator))
        handleCommentAndTime(message)
    }

    /**
     * For image, video, audio and file messages that are not deleted, this shows the comment and
     * decides where the time and edited tag go. Other types pass through with nothing changed.
     */
    fun handleCommentAndTime(message: Message) {
        this.message = message
        // An empty comment hides the text view, so the media shows no empty line below it.
        if ((commonAllowedShortWidthMessages.contains(message.messageType) || message.messageType == Message.Type.File) && message.isDeleted != true) {
            if (message.comment.isNullOrEmpty()) textMessageView.hide()
            else {
                textMessageView?.apply {
                    show()
                    MessagesAdapter.setFormattedTextToTextView(this, message.comment, message, isLeft())
                }
            }
            timeTextView?.text = message.formattedClientTime
            secondaryTimeTextView?.text = message.formattedClientTime
            // Only image, video and audio take the edited tag here. Edited files fall to the
            // branch below, which hides both tags.
            if (message.isEdited == true && message.isDeleted != true && commonAllowedShortWidthMessages.contains(message.messageType)) {
                if (message.comment.isNotNullAndEmpty()) {
                    editedTagTextView?.show()
                    secondaryEditedMessageTag?.hide()
                    timeTextView?.show()
                    secondaryTimeTextView?.hide()
                } else {
                    editedTagTextView.hide()
                    secondaryEditedMessageTag.show()
                    timeTextView?.hide()
                    secondaryTimeTextView?.show()
                }
            } else {
                // With a comment the time sits in the main view beside the text; without one it
                // moves to the secondary view that subclasses provide.
                editedTagTextView.hide()
                secondaryEditedMessageTag.hide()
                if (message.comment.isNotNullAndEmpty()) {
                    timeTextView?.show()
                    secondaryTimeTextView?.hide()
                } else {
                    timeTextView?.hide()
                    secondaryTimeTextView?.show()
                }
            }
        }
    }

    /**
     * Draws the delivery state of visitor messages; operator rows are left untouched. Callers pass
     * isUpdatePayload for partial updates, so a message turning read can fade in, and may pass
     * their own imageView to draw into instead of messageStatusIcon.
     */
    @JvmOverloads
    open fun handleStatus(
        message: Message,
        isUpdatePayload: Boolean = false,
        imageView: ImageView? = null
    ) {
        // Read before this.message is replaced, so a row whose previously bound message was failed
        // also counts as failed for this update.
        val isFailed =
            Message.Status.isFailed(message.status) || (this.message != null && this.message?.status != null && Message.Status.isFailed(
                this.message?.status!!
            ))
        // Stored before isRightAlignedView is read below, so the side comes from the new message.
        this.message = message
        if (isRightAlignedView) {
            if (isFailed) {
                // On a failed message the text is rebound through setText, which also refreshes
                // the edited tag.
                setText(message)
            }
            val messageStatusImageView = imageView ?: messageStatusIcon
            statusFailedIcon.hide()
            var drawable: Drawable? = null

            // Images and videos without a comment get copies recolored with the media-specific
            // attributes; every other case uses the shared tick drawables as they are.
            if (message.hasComment.not() && (message.messageType == Message.Type.Image || message.messageType == Message.Type.Video)) {
                when (message.status) {
                    Message.Status.Sent -> drawable = when (message.isRead) {
                        true -> readDrawable.changeColor(
                            context.getColorAttribute(
                                R.attr.siq_image_message_status_read
                            )
                        )

                        else -> sentDrawable.changeColor(
                            context.getColorAttribute(
                                R.attr.siq_image_message_status_sent
                            )
                        )
                    }

                    Message.Status.WaitingForWms, Message.Status.Sending, Message.Status.Uploading -> drawable =
                        sendingDrawable.changeColor(
                            context.getColorAttribute(
                                R.attr.siq_image_message_status_sending
                            )
                        )

                    else -> {}
                }
            } else {
                when (message.status) {
                    Message.Status.Sent -> drawable = when (message.isRead) {
                        true -> readDrawable
                        else -> sentDrawable
                    }

                    Message.Status.WaitingForWms, Message.Status.Sending, Message.Status.Uploading -> drawable =
                        sendingDrawable

                    else -> {}
                }
            }
            // Sent and deleted hides both icons. Sent and read, with the read action enabled,
            // shows the read tick (faded in on payload updates). Any other sent state shows the
            // drawable picked above.
            if (message.status == Message.Status.Sent) {
                if (message.isDeleted == true) {
                    messageStatusImageView?.hide()
                    statusFailedIcon.hide()
                } else if (MessagesUtil.isActionEnabled(MessageAction.Read) && message.isRead == true) {
                    // This check skips the fade once readDrawable has been set as the final icon,
                    // so repeated read updates do not restart it. It is false for the media case,
                    // whose drawable comes from changeColor, and for a holder with no pending
                    // fade, since AnimateDrawableAlphaEndListener clears the field when the fade
                    // ends.
                    if (finalStatusIconDrawable != readDrawable) {
                        // A full rebind swaps the icon at once; only a payload update plays the
                        // fade.
                        if (isUpdatePayload) {
                            // drawable is non-null here, because both Sent branches above assign
                            // it.
                            animateDrawableAlpha(
                                messageStatusImageView,
                                drawable!!,
                                0.15f,
                                1f,
                                250,
                                180
                            )
                        } else {
                            messageStatusImageView?.show()
                            messageStatusImageView?.contentDescription = "Message read"
                            messageStatusImageView?.setImageDrawable(drawable)
                        }
                    }
                } else {
                    messageStatusImageView?.show()
                    messageStatusImageView?.contentDescription = "Message sent"
                    messageStatusImageView?.setImageDrawable(drawable)
                }
            } else if (message.status == Message.Status.WaitingForWms || message.status == Message.Status.Sending || message.status == Message.Status.Uploading) {
                messageStatusImageView?.show()
                messageStatusImageView?.contentDescription = "Message sending"
                messageStatusImageView?.setImageDrawable(drawable)
            } else {
                // Any status other than Sent, WaitingForWms, Sending or Uploading counts as failed
                // in this view: the tick hides and the failed icon shows.
                messageStatusImageView?.hide()
                statusFailedIcon.show()
            }
        }
    }

    /**
     * Cross-fades the status icon: the current drawable fades from endAlpha to startAlpha over
     * outDuration, then finalDrawable fades back in over inDuration. With handleStatus's values,
     * alpha goes 255 to 38 in 180ms, then 38 to 255 in 250ms.
     */
    private fun animateDrawableAlpha(
        imageView: ImageView?, finalDrawable: Drawable, startAlpha: Float, endAlpha: Float, inDuration: Int, outDuration: Int
    ) {
        // Set even when an animation is already running: the fade-in reads this field on every
        // frame, so a newer drawable takes over the fade that is already in progress.
        finalStatusIconDrawable = finalDrawable

        // While a fade-out animator exists, no second one is created, so repeated calls never
        // stack.
        if (fadeOutAnimator == null) {
            fadeOutAnimator = ValueAnimator.ofFloat(endAlpha, startAlpha)
            fadeOutAnimator?.duration = outDuration.toLong()
            fadeOutAnimator?.addUpdateListener { animator ->
                val alpha = animator.animatedValue as Float
                val drawable = imageView?.drawable
                // Scales the 0..1 animated value to the drawable's 0..255 alpha range; 0.15
                // becomes 38.
                drawable?.alpha = (alpha * 255).toInt()
                imageView?.setImageDrawable(drawable)
            }
            fadeOutAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The fade-in is created only when the fade-out ends, so the two never
                    // overlap.
                    fadeInAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha)
                    fadeInAnimator?.duration = inDuration.toLong()
                    fadeInAnimator?.addUpdateListener { animator ->
                        val alpha = animator.animatedValue as Float
                        finalStatusIconDrawable?.alpha = (alpha * 255).toInt()
                        imageView?.setImageDrawable(finalStatusIconDrawable)
                    }
                    fadeInAnimator?.addListener(
                        AnimateDrawableAlphaEndListener(this@MessagesBaseViewHolder, imageView)
                    )
                    fadeInAnimator?.start()
                }
            })
            fadeOutAnimator?.start()
        }
    }

    /**
     * Builds the attachment download URL for the visitor's conversation. The result is null when
     * the chat or the base builder is missing, or when building throws (the error is logged).
     */
    fun getAttachmentUrlBuilder(chat: SalesIQChat?, meta: Message.Attachment?): HttpUrl.Builder? {
        try {
            // The two placeholders are filled with the screen name and the chat's visitor ID.
            val builder = DataModule.createSalesIQHttpUrlBuilder("visitor/v2/%1\$s/conversations/%2\$s/download", LiveChatUtil.getScreenName(), chat?.visitorid)
            if (chat != null && builder != null) {
                meta?.let {
                    builder.addQueryParameter("url", it.url)
                    builder.addQueryParameter("file_size", it.size.toString())
                    // The file name is added as already encoded, so OkHttp does not encode it a
                    // second time.
                    builder.addEncodedQueryParameter("file_name", it.fileName)
                }
                return builder
            }
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
        return null
    }

    /**
     * One required selection uses the singular message; any other count goes into the plural
     * format string, for example "3".
     */
    protected open fun showMinimumSelectionsRequiredToast(selectionsRequired: Int) {
        if (selectionsRequired == 1) {
            MobilistenUtil.showToast(R.string.minimum_selection_is_required)
        } else {
            MobilistenUtil.showToast(context.getString(R.string.minimum_selections_are_required, selectionsRequired))
        }
    }

    /**
     * Holders are recycled across message types. A holder that is not the multiple product type
     * detaches any leftover list so that it does not show in other rows (the multiple product
     * holder, which would add its list back here, is not in this tree).
     */
    private fun handleMultipleProductViewHolder() {
        messageParentView.removeIfAvailable(_multipleProductViewHolderElementsList)
    }

    /**
     * Sets up an input card's text field. Focus changes are passed to the listener, and a click
     * reports focus as true even when the field was already focused.
     */
    protected fun handleInputCardUX(editText: EditText) {
        editText.apply {

            onFocusChangeListener = View.OnFocusChangeListener { view, focused ->
                if (focused) {
                    // On gaining focus the keyboard is opened in a posted runnable, after the
                    // focus change finishes, and the listener is told again from there. A focus
                    // gain is therefore reported twice and a loss once.
                    post {
                        LiveChatUtil.showKeyboard(view)
                        itemClickListener?.onMessageInputCardFocusChanged(focused)
                    }
                }
                itemClickListener?.onMessageInputCardFocusChanged(focused)
            }
            setOnClickListener {
                itemClickListener?.onMessageInputCardFocusChanged(true)
            }
        }
    }

    /**
     * Focus and keyboard are deferred through post, so they run once the view is attached and laid
     * out rather than during the current bind.
     */
    protected fun showKeyboardWithInputCard(editText: EditText) {
        editText.apply {
            post {
                requestFocus()
                LiveChatUtil.showKeyboard(this)
            }
        }
    }

    /**
     * Reading repliedMessageBinding here inflates the reply block into innerViewGroup when it does
     * not exist. Non-replies and deleted messages remove it instead.
     */
    private fun applyRepliedMessageLayoutAttributes() {
        if (message?.replyTo.isNotNull() && message?.isDeleted != true) {
            repliedMessageBinding.apply {
                // The ripple background uses the side's reply background color and a 10dp radius;
                // the reply text below is drawn at 0.86 alpha of its color.
                repliedMessageBackground.setRippleDrawable(ContextCompat.getColor(context, if (isRightAlignedView()) R.color.siq_replied_message_background_of_visitor_message else R.color.siq_replied_message_background_of_operator_message), radius = _10DpInPixels)
                if (isLeft()) {
                    textViewRepliedMessageSenderName.setTextColor(
                        context.getColorAttribute(
                            R.attr.siq_replied_message_sender_text_color_operator_message
                        )
                    )
                    textViewRepliedMessage.setTextColor(
                        context.getColorAttribute(
                            R.attr.siq_replied_message_text_color_operator_message,
                            0.86f
                        )
                    )
                    verticalBar.background = verticalBar.background.changeColor(context.getColorAttribute(R.attr.siq_replied_message_vertical_bar_color_operator_message))
                } else {
                    textViewRepliedMessageSenderName.setTextColor(
                        context.getColorAttribute(
                            R.attr.siq_replied_message_sender_text_color_visitor_message
                        )
                    )
                    textViewRepliedMessage.setTextColor(
                        context.getColorAttribute(
                            R.attr.siq_replied_message_text_color_visitor_message,
                            0.86f
                        )
                    )
                    verticalBar.background = verticalBar.background.changeColor(context.getColorAttribute(R.attr.siq_replied_message_vertical_bar_color_visitor_message))
                }
            }
        } else removeRepliedMessageViews()
    }

    /**
     * The binding's views are removed one by one from innerViewGroup, the thumbnail first.
     * Dropping the binding makes the next reply inflate a new one.
     */
    private fun removeRepliedMessageViews() {
        removeRepliedMessageImagePreview()
        innerViewGroup?.removeIfAvailable(_repliedMessageBinding?.repliedMessageBackground)
        innerViewGroup?.removeIfAvailable(_repliedMessageBinding?.textViewRepliedMessage)
        innerViewGroup?.removeIfAvailable(_repliedMessageBinding?.textViewRepliedMessageSenderName)
        innerViewGroup?.removeIfAvailable(_repliedMessageBinding?.imageRepliedAttachmentType)
        innerViewGroup?.removeIfAvailable(_repliedMessageBinding?.verticalBar)
        innerViewGroup?.removeIfAvailable(_repliedMessageBinding?.verticalBarBottomSpace)
        _repliedMessageBinding = null
    }

    private fun removeRepliedMessageImagePreview() {
        // Lifts the width cap set when the thumbnail was added, letting the sender name use the
        // full row again. Nothing to lift when no reply was shown.
        _repliedMessageBinding?.textViewRepliedMessageSenderName?.maxWidth = Int.MAX_VALUE
        (_repliedMessageBinding?.textViewRepliedMessageSenderName?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // 0 is ConstraintLayout's parent ID, so both texts end at the parent again, and -1
            // clears the link to the removed thumbnail.
            endToEnd = 0
            endToStart = -1
        }?.also {
            _repliedMessageBinding?.textViewRepliedMessageSenderName?.layoutParams = it
        }
        (_repliedMessageBinding?.textViewRepliedMessage?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            endToEnd = 0
            endToStart = -1
        }?.also {
            _repliedMessageBinding?.textViewRepliedMessage?.layoutParams = it
        }
        // Removed and forgotten, so the next reply with an image builds a new thumbnail with fresh
        // constraints.
        innerViewGroup.removeIfAvailable(_repliedMessageImagePreview)
        _repliedMessageImagePreview = null
    }

    /**
     * Fills the reply block from replyTo: sender name, quoted text, an attachment-type icon and an
     * optional thumbnail. It then sets where the texts end and how wide the name may grow. Info
     * messages, deleted messages and messages without a reply get no block.
     */
    private fun handleRepliedMessageLayout(message: Message) {
        if (message.replyTo != null && message.isDeleted != true && message.messageType != Message.Type.InfoMessage) {
            repliedMessageBinding.run {

                message.replyTo?.let { repliedMessage ->

                    textViewRepliedMessageSenderName.text = if (!LiveChatUtil.showVisitorName()) {
                        // With visitor names hidden, a reply whose sender is null or starts with
                        // "$" shows the "You" string; any other sender shows its display name.
                        if (repliedMessage.sender == null || repliedMessage.sender.startsWith("$"))
                            context.getString(R.string.livechat_messages_you)
                        else {
                            SmileyParser.getInstance().addSmileySpans(repliedMessage.displayName)
                        }
                    } else {
                        SmileyParser.getInstance().addSmileySpans(repliedMessage.displayName)
                    }
                    // The quoted text is built for the view's current text size.
                    textViewRepliedMessage.text = repliedMessage.getTextForEditRepliedMessageView(textViewRepliedMessage.textSize)
                    imageRepliedAttachmentType.show()

                    // Every attachment icon is tinted with the side's reply icon color.
                    val attachmentIconColorAttr = if (isLeft())
                        R.attr.siq_replied_message_attachment_icon_color_operator_message
                    else
                        R.attr.siq_replied_message_attachment_icon_color_visitor_message


                    // The thumbnail getter creates the thumbnail view as a side effect, so each
                    // branch either loads into it or removes it.
                    when (repliedMessage.messageType) {
                        Message.Type.Image -> {

                            // An image reply shows its thumbnail only when it has an attachment;
                            // without one the thumbnail is removed and only the icon remains.
                            if (repliedMessage.attachment.isNotNull()) {
                                loadImageOrBlurView(
                                    repliedMessageImagePreview,
                                    repliedMessage.attachment as Message.Attachment,
                                    repliedMessage.extras
                                )
                            } else {
                                removeRepliedMessageImagePreview()
                            }

                            imageRepliedAttachmentType.setImageDrawable(
                                attachmentImageIconDrawable?.changeColor(context.getColorAttribute(attachmentIconColorAttr))
                            )
                        }
                        Message.Type.Video -> {
                            // A video thumbnail needs a local copy: a positive recorded local
                            // size, or a file at the local path with a length above 0. A missing
                            // path becomes File(""), whose length is 0.
                            if (repliedMessage.extras?.localFileSize.toLongOrZero() <= 0L && File(repliedMessage.extras?.localFilePath
                                    ?: "").length() <= 0L
                            ) {
                                removeRepliedMessageImagePreview()
                            } else {
                                if (repliedMessage.attachment != null) {
                                    loadImageOrBlurView(
                                        repliedMessageImagePreview,
                                        repliedMessage.attachment as Message.Attachment,
                                        repliedMessage.extras
                                    )
                                } else {
                                    removeRepliedMessageImagePreview()
                                }
                            }

                            imageRepliedAttachmentType.setImageDrawable(
                                attachmentVideoIconDrawable?.changeColor(context.getColorAttribute(attachmentIconColorAttr))
                            )
                        }
                        Message.Type.Audio -> {
                            // Voice notes get the microphone icon; any other audio gets the music
                            // icon. Audio, file and article replies never show a thumbnail.
                            imageRepliedAttachmentType.setImageDrawable(
                                when (message.replyTo?.attachment?.attachmentType) {
                                    Message.Attachment.AttachmentType.VoiceNote -> {
                                        voiceNoteIconDrawable
                                    }
                                    else -> {
                                        audioMusicIconDrawable
                                    }
                                }?.changeColor(context.getColorAttribute(attachmentIconColorAttr))
                            )
                            removeRepliedMessageImagePreview()
                        }
                        Message.Type.File -> {
                            imageRepliedAttachmentType.setImageDrawable(
                                fileIconDrawable?.changeColor(context.getColorAttribute(attachmentIconColorAttr))
                            )
                            removeRepliedMessageImagePreview()
                        }
                        Message.Type.Article -> {
                            imageRepliedAttachmentType.setImageDrawable(
                                articleIconDrawable?.changeColor(context.getColorAttribute(attachmentIconColorAttr))
                            )
                            removeRepliedMessageImagePreview()
                        }
                        else -> {
                            // Non-media replies show no type icon. A thumbnail comes from the
                            // display card image, then its link thumbnail, then the card data
                            // image, in that order.
                            imageRepliedAttachmentType.hide()

                            val url = repliedMessage.meta?.displayCard?.image
                                ?: repliedMessage.meta?.displayCard?.linkInfo?.thumbnailUrl ?: repliedMessage.meta?.cardData?.value?.image

                            if (url != null) {
                                MobilistenImageUtil.loadImage(
                                    repliedMessageImagePreview,
                                    url
                                )
                            } else removeRepliedMessageImagePreview()
                        }
                    }

                    // Runs after the thumbnail has been decided for this bind, because the end
                    // anchor depends on whether _repliedMessageImagePreview is still set.
                    applyRepliedMessageTextLayoutParams(
                        textViewRepliedMessageSenderName,
                        message,
                        repliedMessage,
                        this@MessagesBaseViewHolder
                    )
                    applyRepliedMessageTextLayoutParams(
                        textViewRepliedMessage,
                        message,
                        repliedMessage,
                        this@MessagesBaseViewHolder
                    )
                    // With a thumbnail, the name may take 0.6 (very short), 0.65 (short) or 0.5 of
                    // the window; without one, 0.8, 0.9 or 0.7. For a short row at 696px that is
                    // 452px with a thumbnail and 626px without.
                    if (_repliedMessageImagePreview != null) {
                        repliedMessageBinding.textViewRepliedMessageSenderName.maxWidth = when {
                            isVeryShortWidthMessage() -> {
                                (shortMessageMinimumWidth * 0.6).toInt()
                            }
                            isShortWidthMessage() -> {
                                (shortMessageMinimumWidth * 0.65).toInt()
                            }
                            else -> {
                                (overallWidth * 0.5).toInt()
                            }
                        }
                    } else {
                        repliedMessageBinding.textViewRepliedMessageSenderName.maxWidth = when {
                            isVeryShortWidthMessage() -> {
                                (shortMessageMinimumWidth * 0.8).toInt()
                            }
                            isShortWidthMessage() -> {
                                (shortMessageMinimumWidth * 0.9).toInt()
                            }
                            else -> {
                                (overallWidth * 0.7).toInt()
                            }
                        }
                    }
                }
            }
        } else {
            removeRepliedMessageViews()
        }
    }

    /**
     * Loads a thumbnail from the application scope, so the load is not cancelled with the view.
     */
    protected fun loadImageOrBlurView(imageView: ImageView, attachment: Message.Attachment, extras: Message.Extras?) {
        MobilistenCoroutine.applicationScope.launch {
            // When any of the three extras flags is set, the thumbnail URL loads with blurFlag
            // true, so the image is blurred.
            if (extras?.isFSSVisitor.orFalse() || extras?.isXNote.orFalse() || extras?.isFSS.orFalse()) {
                MobilistenImageUtil.loadImage(
                    imageView,
                    attachment.thumbUrl.orEmpty(),
                    blurFlag =  extras?.isFSSVisitor.orFalse() || extras?.isXNote.orFalse() || extras?.isFSS.orFalse()
                )
            } else {
                // Otherwise the image thumbnail URL is tried first, and its error callback retries
                // with thumbUrl. A failing first URL therefore costs a second request.
                MobilistenImageUtil.loadImage(
                    imageView,
                    attachment.imageThumbnailUrl.orEmpty(),
                    Target(imageView).apply {
                        onError = {
                            MobilistenCoroutine.applicationScope.launch {
                                MobilistenImageUtil.loadImage(
                                    imageView,
                                    attachment.thumbUrl.orEmpty()
                                )
                            }

                        }
                    })
            }
        }
    }

    /**
     * Sets the operator's avatar: a default at once, then a system-generated image or the loaded
     * operator photo.
     */
    private fun loadOperatorImage(message: Message) {
        if (avatarView != null) {
            // Nothing loads for a hidden or invisible avatar; render has already set the
            // visibility through applySenderConstraints.
            if (avatarView?.visibility == View.VISIBLE) {
                // The avatar's background is tinted with the screen background color through
                // SRC_ATOP.
                avatarView?.background?.colorFilter =
                    PorterDuffColorFilter(context.getColorAttribute(R.attr.siq_backgroundcolor), PorterDuff.Mode.SRC_ATOP)
                // The default is set before any load starts, so a recycled row never shows the
                // previous operator's photo while the new one loads. Bots get the bot image;
                // others get the dark or light operator image for the theme.
                val defaultImage =
                    if (message.isBot) {
                        R.drawable.salesiq_vector_bot_default
                    } else if ("DARK".equals(ResourceUtil.getThemeName(context), ignoreCase = true)) {
                        R.drawable.salesiq_operator_default_dark
                    } else {
                        R.drawable.salesiq_operator_default_light
                    }
                avatarView?.setImageResource(defaultImage)
                // Messages with an operation user get the themed system-generated image and skip
                // the network load.
                if (message.meta?.operationUser != null) {
                    val systemGeneratedImage =
                        if (ResourceUtil.getThemeName(avatarView?.context).equals("DARK", ignoreCase = true)) {
                            R.drawable.siq_system_generated_dark
                        } else {
                            R.drawable.siq_system_generated
                        }
                    avatarView?.setImageResource(systemGeneratedImage)
                } else if (message.sender != null && message.sender != "form_sender" && avatarView != null) {
                    // "form_sender" messages and those without a sender keep the default image.
                    val url = UrlUtil.getOperatorImageUrl(message.sender, message.isBot)
                    MobilistenImageUtil.loadImage(
                        avatarView!!,
                        url,
                        null,
                        false,
                        true,
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: com.bumptech.glide.request.target.Target<Drawable>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Returning true tells Glide the failure is handled, so it leaves
                                // the target alone and the default image stays.
                                avatarView?.setImageResource(defaultImage)
                                return true
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: com.bumptech.glide.request.target.Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Ignores results that belong to an earlier image request
                                if (model == url) {
                                    avatarView?.setImageDrawable(resource)
                                }
                                return true
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Builds the controls under the last message of an operator row: a skip card, department or
     * campaign choices, or bot suggestions. Everything here is reset first, and the skip card is
     * removed on every path that does not keep it.
     */
    fun handleMessageActionViews(message: Message) {
        this.message = message
        // Resets the margins here as well, since this is also called on its own, outside render.
        invalidateMargin()
        messageParentView.removeIfAvailable(_suggestionsList)
        messageParentView.removeIfAvailable(_suggestionFlexboxLayout)
        _suggestionFlexboxLayout = null
        _suggestionsList = null
        val chat = salesIQChat
        if (chat != null) {
            // The controls appear only when a chat is bound, its status is not 4, the message is
            // the last one, it has meta and it is not still typing; otherwise the skip card is
            // removed at the end.
            if (chat.status != 4 && message.isLastMessage) {
                val meta = message.meta
                if (meta != null && !message.isTyping) {
                    // Form messages use their own rules and always return inside this block.
                    if (meta.isFormMessage == true) {
                        // A skippable form step shows the skip card unless it also has campaign
                        // suggestions, which take priority.
                        if (meta.isSkippable == true && meta.campaignSuggestions == null) {
                            // Creates the skip layout if it does not exist yet
                            skipLayout
                            skipParentView?.background =
                                ResourceUtil.getBackgroundShape(
                                    0,
                                    context.getColorAttribute(R.attr.siq_chat_card_skiplayout_backgroundcolor),
                                    _20DpInPixelsFloat,
                                    1.5F.dpToPx(),
                                    context.getColorAttribute(R.attr.siq_chat_card_skiplayout_strokecolor),
                                )
                            // Re-armed on each bind; the first tap clears it before calling
                            // onFormMessageSkip, so a double tap sends a single skip.
                            canSkip = true
                            skipView?.setOnClickListener {
                                if (canSkip) {
                                    widgetListener?.let {
                                        canSkip = false
                                        it.onFormMessageSkip()
                                    }
                                }
                            }
                            // Returning here leaves the skip card in place; suggestions were
                            // already cleared at the top.
                            return
                        }
                        // Form suggestions become a department chooser. The list comes from
                        // DepartmentsUtil, so the suggestion entries themselves are not shown, and
                        // an empty department list shows nothing.
                        if (meta.suggestions != null) {
                            messageParentView.removeIfAvailable(_skipLayout)
                            // Status 5 or 6 is passed to DepartmentsUtil as the forced-offline
                            // flag.
                            val isForcedOfflineChat: Boolean =
                                salesIQChat?.status == 5 || salesIQChat?.status == 6
                            val departmentList =
                                DepartmentsUtil.getValidChatDepartments(isForcedOfflineChat, null, salesIQChat?.convID)
                            if (departmentList.isNotEmpty()) {
                                // The "VERTICAL" style lays departments out as wrapping chips; any
                                // other style uses the horizontal list.
                                if ("VERTICAL".equals(ResourceUtil.getSuggestionViewStyle(context), ignoreCase = true)) {
                                    addSuggestionLayout()
                                    this.suggestionFlexboxLayout.removeAllViews()
                                    for (department in departmentList) {
                                        // Inflated without a parent; the explicit wrap-content
                                        // FrameLayout params set below give each chip its size
                                        // inside the flexbox.
                                        val inflatedView = layoutInflater.inflate(R.layout.siq_item_dept_selection, null)
                                        val layoutParams =
                                            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                                        inflatedView.findViewById<LinearLayout>(R.id.siq_dept_suggestion_parent).apply {
                                            this.layoutParams = layoutParams
                                            // The border color uses a precedence: engaged first,
                                            // then online, then offline. A department that is both
                                            // engaged and online gets the engaged color.
                                            background =
                                                ResourceUtil.getBackgroundShape(
                                                    0,
                                                    this@MessagesBaseViewHolder.context.getColorAttribute(R.attr.siq_backgroundcolor),
                                                    _20DpInPixelsFloat,
                                                    1.5F.dpToPx(),
                                                    this@MessagesBaseViewHolder.context.getColorAttribute(
                                                        if (department?.isEngaged == true) {
                                                            R.attr.siq_chat_card_engaged_department_suggestion_border_color
                                                        } else if (department?.isOnline == true) {
                                                            R.attr.siq_chat_card_online_department_suggestion_border_color
                                                        } else {
                                                            R.attr.siq_chat_card_offline_department_suggestion_border_color
                                                        },
                                                    ),
                                                )
                                        }

                                        val departmentSuggestionView = inflatedView.findViewById<LinearLayout>(R.id.siq_dept_suggestion_view)
                                        // The status dot follows the same engaged, online, offline
                                        // order as the border.
                                        inflatedView.findViewById<View>(R.id.siq_dept_suggestion_status).background =
                                            GradientDrawable().apply {
                                                shape = GradientDrawable.OVAL
                                                setColor(
                                                    context.getColorAttribute(
                                                        if (department?.isEngaged == true) {
                                                            R.attr.siq_chat_department_suggestion_engaged_status_dot_color
                                                        } else if (department?.isOnline == true) {
                                                            R.attr.siq_chat_department_suggestion_available_statusviewcolor
                                                        } else {
                                                            R.attr.siq_chat_department_suggestion_unavailable_statusviewcolor
                                                        },
                                                    ),
                                                )
                                            }
                                        inflatedView.findViewById<TextView>(R.id.siq_dept_suggestion_text).text =
                                            LiveChatUtil.unescapeHtml(department?.name)
                                        this.suggestionFlexboxLayout.addView(inflatedView)
                                        departmentSuggestionView.setOnClickListener {
                                            widgetListener?.onDepartmentSelection(department)
                                        }
                                    }
                                } else {
                                    // The list variant colors the dot by online state only and
                                    // gives every item the same border color.
                                    addSuggestionListView()
                                    this.suggestionsList.adapter = DepartmentSuggestionsAdapter(departmentList)
                                }
                            }

                            return
                        }
                        // Campaign choices always use the horizontal list, whatever the suggestion
                        // style.
                        if (meta.campaignSuggestions != null) {
                            messageParentView.removeIfAvailable(_skipLayout)
                            addSuggestionListView()
                            this.suggestionsList.adapter = CampaignsSuggestionsAdapter(message.meta!!.campaignSuggestions)

                            return
                        }
                        // A form message with none of the above gets no controls.
                        messageParentView.removeIfAvailable(_skipLayout)
                        return
                    }
                    // Non-form suggestions: an empty or missing list shows nothing, and the skip
                    // card is still decided below.
                    if (!meta.suggestions.isNullOrEmpty()) {
                        val list = meta.suggestions!!
                        if ("VERTICAL".equals(ResourceUtil.getSuggestionViewStyle(context), ignoreCase = true)) {
                            addSuggestionLayout()
                            this.suggestionFlexboxLayout.removeAllViews()
                            val size: Int = list.size
                            for (i in 0 until size) {
                                var suggestion: String
                                var id: String
                                // Entries parsed by Gson as JSON objects arrive as LinkedTreeMap
                                // and supply "text" and "id". Any other entry is shown through
                                // toString with an empty id.
                                if (list[i] is LinkedTreeMap<*, *>) {
                                    val suggestionTreeMap = list[i] as LinkedTreeMap<*, *>
                                    suggestion = suggestionTreeMap["text"].toString()
                                    id = suggestionTreeMap["id"].toString()
                                } else {
                                    suggestion = list[i].toString()
                                    id = ""
                                }
                                val inflatedView = layoutInflater.inflate(R.layout.siq_item_bot_suggestions, null)
                                val layoutParams =
                                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                                inflatedView.findViewById<LinearLayout>(R.id.siq_suggestion_parent).apply {
                                    this.layoutParams = layoutParams
                                    background =
                                        ResourceUtil.getBackgroundShape(
                                            0,
                                            this@MessagesBaseViewHolder.context.getColorAttribute(R.attr.siq_chat_card_suggestionview_backgroundcolor),
                                            _20DpInPixelsFloat,
                                            1.5F.dpToPx(),
                                            this@MessagesBaseViewHolder.context.getColorAttribute(R.attr.siq_chat_card_suggestionview_strokecolor),
                                        )
                                }

                                val suggestionView = inflatedView.findViewById<RelativeLayout>(R.id.siq_suggestion_view)
                                val suggestionText = inflatedView.findViewById<TextView>(R.id.siq_suggestion_text)
                                suggestionText.text = suggestion
                                this.suggestionFlexboxLayout.addView(inflatedView)
                                suggestionView.setOnClickListener {
                                    // The chip row is removed only when the listener returns true;
                                    // false or no listener keeps it on screen.
                                    var status = widgetListener?.onSuggestionClick(
                                        _suggestionFlexboxLayout,
                                        suggestion,
                                        Message.Type.WidgetSuggestions,
                                        suggestion,
                                        id,
                                    )
                                    if (status != true) {
                                        status = null
                                    }

                                    status?.let {
                                        if (it) {
                                            messageParentView.removeIfAvailable(_suggestionFlexboxLayout)
                                        }
                                    }
                                }
                            }
                        } else {
                            addSuggestionListView()
                            this.suggestionsList.adapter = SuggestionsAdapter(list)
                        }
                    }
                    // A skip card needs both an input card and an explicit skippable flag; missing
                    // either removes it.
                    if (meta.inputCard == null || meta.isSkippable == null) {
                        messageParentView.removeIfAvailable(_skipLayout)
                    } else {
                        if (meta.isSkippable == true) {
                            // Creates the skip layout if it does not exist yet
                            skipLayout
                            skipParentView?.background =
                                ResourceUtil.getBackgroundShape(
                                    0,
                                    context.getColorAttribute(R.attr.siq_chat_card_skiplayout_backgroundcolor),
                                    _20DpInPixelsFloat,
                                    1.5F.dpToPx(),
                                    context.getColorAttribute(R.attr.siq_chat_card_skiplayout_strokecolor),
                                )
                            // This skip sends "-" as a Skip message on each tap; the canSkip guard
                            // applies only to the form path.
                            skipView?.setOnClickListener {
                                widgetListener?.doSendMessage("-", Message.Type.Skip, "-", null)
                            }
                        } else {
                            messageParentView.removeIfAvailable(_skipLayout)
                        }
                    }

                    return
                }
            }
        }
        // Reached when no controls apply, so a recycled row drops any skip card.
        messageParentView.removeIfAvailable(_skipLayout)
    }

    /**
     * Adds the chip flexbox 12dp below the content, starting where the content starts and running
     * to the row's end.
     */
    private fun addSuggestionLayout() {
        messageParentView.addIfNotExists(
            suggestionFlexboxLayout,
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                this.topMargin = _12DpInPixels
                endToEnd = messageParentView.id
                innerViewGroup?.let {
                    startToStart = it.id
                    topToBottom = it.id
                }
            },
        )
        // 20dp of padding on the end side (left in RTL, right otherwise) keeps the chips off the
        // screen edge.
        if (MobilistenUtil.isRtl()) {
            this.suggestionFlexboxLayout.setPadding(_20DpInPixels, 0, 0, 0)
        } else {
            this.suggestionFlexboxLayout.setPadding(0, 0, _20DpInPixels, 0)
        }
    }

    /**
     * addIfNotExists only adds the list when it is not already a child, so repeated calls keep one
     * copy.
     */
    private fun addSuggestionListView() {
        messageParentView.addIfNotExists(
            suggestionsList,
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT),
        )
    }

    /**
     * Removes the highlight view at once, without waiting for the animation to end.
     */
    fun resetBackgroundAnimationColor() {
        if (isBackgroundHighlightAnimating) {
            messageParentView.removeIfAvailable(messageParentView.findViewById(R.id.background_animation_view))
        }
    }

    /**
     * The highlight fades from the reply-highlight color to the screen background, so it vanishes
     * into the row.
     */
    private fun getFromColorAnimation() = context.getColorAttribute(R.attr.siq_replied_message_highlight_color)
    private fun getToColorAnimation() = context.getColorAttribute(R.attr.siq_backgroundcolor)

    /**
     * ArgbEvaluator interpolates each color channel, so the in-between values are real blends
     * rather than mixed integers.
     */
    private fun getBackgroundHighlightAnimationValueAnimator() = ValueAnimator.ofObject(ArgbEvaluator(), getFromColorAnimation(), getToColorAnimation())

    /**
     * Stretches the highlight view across the full row and matches it to innerViewGroup's top and
     * bottom with -1.5dp margins. A fresh ConstraintSet is cloned here, which leaves the cached
     * one untouched.
     */
    private fun applyBackgroundHighlightViewConstraints() {

        val constraintSet = ConstraintSet()
        constraintSet.clone(messageParentView)

        innerViewGroup?.let {
            constraintSet.connect(R.id.background_animation_view, TOP, it.id, TOP, -1.5f.dpToPx())
        }

        constraintSet.connect(R.id.background_animation_view, START, PARENT_ID, START)
        constraintSet.connect(R.id.background_animation_view, END, PARENT_ID, END)

        innerViewGroup?.let {
            constraintSet.connect(R.id.background_animation_view, BOTTOM, it.id, BOTTOM, -1.5f.dpToPx())
        }

        constraintSet.applyTo(messageParentView)
    }

    /**
     * Plays the highlight only when this holder is still bound to position, since holders are
     * recycled while the list scrolls.
     */
    fun highlightBackground(position: Int) {
        if (bindingAdapterPosition == position) {
            val animator = getBackgroundHighlightAnimationValueAnimator()
            val backgroundHighlightAnimationView = View(context)
            backgroundHighlightAnimationView.id = R.id.background_animation_view
            // 0 by 0 params, so the constraints applied next set its size.
            backgroundHighlightAnimationView.layoutParams = ConstraintLayout.LayoutParams(0, 0)
            // Negative elevation draws it below the row's other children, behind the message
            // content.
            backgroundHighlightAnimationView.elevation = (-1).dpToPx().toFloat()
            messageParentView.addIfNotExists(backgroundHighlightAnimationView)
            applyBackgroundHighlightViewConstraints()
            isBackgroundHighlightAnimating = true
            animator.duration = 3000
            animator.interpolator = DecelerateInterpolator()
            // Once the holder is rebound to another position mid-animation, the view is held at
            // the end color instead of playing on another row.
            animator.addUpdateListener {
                if (bindingAdapterPosition == position) {
                    val value = it.animatedValue as Int
                    backgroundHighlightAnimationView.setBackgroundColor(value)
                } else {
                    backgroundHighlightAnimationView.setBackgroundColor(getToColorAnimation())
                }
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                // The view is removed and the flag cleared when the 3000ms fade ends, so the row
                // keeps no extra child.
                override fun onAnimationEnd(p0: Animator) {
                    messageParentView.removeIfAvailable(backgroundHighlightAnimationView)
                    isBackgroundHighlightAnimating = false
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
            animator.start()
        }
    }

    /**
     * Builds a 36 by 28dp badge anchored to innerViewGroup's bottom end, plus a 20dp spacer under
     * the content, and routes a tap to onRatingIconClick. Each call builds a new badge and stores
     * it in the field.
     */
    protected fun getRatedFeedbackIconBackgroundLayout(): View {
        _ratedFeedbackIconBackgroundLayout = View(context).apply {
            id = R.id.siq_message_rating_layout
            messageParentView.addIfNotExists(this)
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                width = 36.dpToPx()
                height = 28.dpToPx()
            }
            elevation = 2.dpToPx().toFloat()
            // Start and end both go to innerViewGroup's end, so the badge centers on that edge;
            // top-to-bottom and bottom-to-bottom center it vertically on the bottom edge.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                innerViewGroup?.let {
                    bottomToBottom = it.id
                    startToEnd = it.id
                    endToEnd = it.id
                    topToBottom = it.id
                }
            }

            // Spacer below the message content
            val spacerView = View(context)
            // The spacer is added without params, so addView gives it default ConstraintLayout
            // params, which the block below edits in place.
            messageParentView.addIfNotExists(spacerView)
            (spacerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                innerViewGroup?.let {
                    topToBottom = it.id
                }
                height = 20.dpToPx()
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            setOnClickListener {
                message?.let {
                    itemClickListener?.onRatingIconClick(it)
                }
            }
        }
        return _ratedFeedbackIconBackgroundLayout!!
    }

    /**
     * Created once per holder and centered on the badge. Building it calls
     * getRatedFeedbackIconBackgroundLayout, so the badge exists first.
     */
    protected fun getRatedFeedbackIconImageView(): AppCompatImageView {
        if (_ratedFeedbackIconImageView == null) {
            _ratedFeedbackIconImageView = AppCompatImageView(context).apply {
                id = R.id.siq_message_rating_icon
                messageParentView.addIfNotExists(this)
                // 3dp elevation keeps the icon above its 2dp badge.
                elevation = 3.dpToPx().toFloat()
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = 18.dpToPx()
                    width = 18.dpToPx()
                    val parentId = getRatedFeedbackIconBackgroundLayout().id
                    bottomToBottom = parentId
                    endToEnd = parentId
                    startToStart = parentId
                    topToTop = parentId
                }
            }
        }
        return _ratedFeedbackIconImageView!!
    }

    /**
     * Removes the view only when it is a direct child. Null receivers and views that are not
     * direct children are ignored, so callers can pass cached fields that may be null.
     */
    protected fun ViewGroup?.removeIfAvailable(view: View?): ViewGroup? {
        if (view != null && this != null && this.indexOfChild(view) != -1) {
            this.removeView(view)
        }
        return this
    }

    /**
     * Adds the view only when it is not already a direct child, so repeated binds never add it
     * twice. The receiver is returned for chaining.
     */
    protected fun ViewGroup?.addIfNotExists(view: View, layoutParams: ViewGroup.LayoutParams? = null): ViewGroup? {
        if (this != null && this.indexOfChild(view) == -1) {
            if (layoutParams != null) {
                this.addView(view, layoutParams)
            } else {
                this.addView(view)
            }
        }
        return this
    }

    /**
     * Handles the action icon of a media row by status. Sent attachments open, cancel or start a
     * download. Uploads are cancelled and reported as failed. Failed messages are retried when the
     * chat status is not 4. callBack receives true and the message as it should now be shown.
     */
    fun handleActionIconClick(salesIQChat: SalesIQChat, message: Message, imageViewActionIcon: ImageView?, itemClickListener: MessagesItemClickListener?, callBack: (changed: Boolean, message: Message) -> Unit) {
        if (message.status == Message.Status.Sent) {
            if (message.attachment != null) {
                val file = if (message.extras?.localFilePath != null) {
                    File(message.extras?.localFilePath)
                } else {
                    null
                }
                val builder: HttpUrl.Builder? = getAttachmentUrlBuilder(salesIQChat, message.attachment)
                // A download counts as complete when the local file exists and its recorded size
                // is at least the attachment size. A 500 byte local copy of a 1000 byte attachment
                // downloads again.
                if (file?.exists() == true && message.extras?.localFileSize.toIntOrZero() >= message.attachment?.size.toIntOrZero()) {
                    if (itemClickListener != null && message.messageType == Message.Type.Video && message.extras?.localFilePath != null) {
                        itemClickListener.onFileClick(File(message.extras!!.localFilePath!!))
                    }
                    return
                } else if (builder != null && FileDownloader.getInstance().isAlreadyDownloading(message.id)) {
                    // A tap during a download cancels it and puts the download arrow back.
                    FileDownloader.getInstance().remove(message.id)
                    imageViewActionIcon?.setImageDrawable(getDownloadDrawable(isLeft, message.hasComment))
                } else {
                    // The file name comes from ImageUtils, built from the attachment name and the
                    // message ID read as a long.
                    FileDownloader.getInstance().downloadFile(
                        message.chatId, message.id, builder, ImageUtils.getFileName(message.attachment?.fileName, LiveChatUtil.getLong(message.id)), message.attachment?.size.toLongOrZero()
                    )
                }
                // Not reached for a completed download, which returns early without a callback.
                callBack(true, message)
            }
        } else if (message.status == Message.Status.Uploading) {
            // Upload jobs are keyed "chatId_messageId"; only an active job is cancelled and
            // removed.
            val job = SalesIQCache.uploadJobs.get("${message.chatId}" + "_" + message.id)
            if (job?.isActive == true) {
                job.cancel()
                SalesIQCache.uploadJobs.remove("${message.chatId}" + "_" + message.id)
            }
            itemClickListener?.onCancelIconClick(message.chatId, message.id)
            // The copy marked Failure lets the caller redraw the row before the stored message
            // changes.
            callBack(true, message.copy(status = Message.Status.Failure))
        } else if (Message.Status.isFailed(message.status) && salesIQChat.status != 4) {
            // The copy marked Uploading shows progress at once while the retry runs.
            itemClickListener?.onRetry(message)
            callBack(true, message.copy(status = Message.Status.Uploading))
        }
    }

    /**
     * The download arrow tinted per side, with a separate color when the media has a comment
     * (togetherView).
     */
    fun getDownloadDrawable(isLeft: Boolean, togetherView: Boolean): Drawable {
        return context.changeDrawableColor(R.drawable.salesiq_download_arrow, context.getColorAttribute((if (isLeft) {
            if (togetherView) {
                R.attr.siq_chat_audio_action_icon_color_operator_with_comment
            } else {
                R.attr.siq_chat_audio_actioniconcolor_operator
            }
        } else {
            if (togetherView) {
                R.attr.siq_chat_audio_action_icon_color_visitor_with_comment
            } else {
                R.attr.siq_chat_audio_actioniconcolor_visitor
            }
        })))!!
    }

    /**
     * Adapter for the horizontal bot suggestion list; an item tap is passed to the widget
     * listener.
     */
    inner class SuggestionsAdapter(var suggestions: List<Any?>?) :
        RecyclerView.Adapter<SuggestionsAdapter.SuggestionViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
            return SuggestionViewHolder(layoutInflater.inflate(R.layout.siq_item_bot_suggestions, parent,false))
        }

        override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
            val suggestion = suggestions?.get(position)
            var suggestionText = ""
            var suggestionTextDirect = ""

            // A JSON-object entry supplies "id" (kept in suggestionText) and "text" (shown). For
            // plain entries the id stays empty.
            if (suggestion is LinkedTreeMap<*, *>) {
                suggestionText = suggestion["id"].toString()
                suggestionTextDirect = suggestion["text"].toString()
            } else {
                suggestionTextDirect = suggestion.toString()
            }

            holder.suggestionTextView.text = suggestionTextDirect

            holder.suggestionsView.setOnClickListener {
                // The display text is passed twice and the id once, the same argument order the
                // chip variant uses.
                widgetListener?.onSuggestionClick(_suggestionsList, suggestionTextDirect, Message.Type.WidgetSuggestions, suggestionTextDirect, suggestionText)
            }
        }

        override fun getItemCount() = suggestions?.size.orZero()

        inner class SuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var parentView: LinearLayout
            var suggestionsView: RelativeLayout
            var suggestionTextView:TextView

            init {
                parentView = itemView.findViewById(R.id.siq_suggestion_parent)
                parentView.background = ResourceUtil.getBackgroundShape(0, context.getColorAttribute(R.attr.siq_chat_card_suggestionview_backgroundcolor), _20DpInPixelsFloat, 1.5f.dpToPx(), context.getColorAttribute(R.attr.siq_chat_card_suggestionview_strokecolor))
                suggestionsView = itemView.findViewById(R.id.siq_suggestion_view)
                suggestionTextView = itemView.findViewById(R.id.siq_suggestion_text)
            }
        }
    }

    /**
     * Horizontal list of departments; a tap passes the department to onDepartmentSelection.
     */
    inner class DepartmentSuggestionsAdapter(var suggestions: List<Channel.Department?>) :
        RecyclerView.Adapter<DepartmentSuggestionsAdapter.DepartmentSuggestionViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentSuggestionViewHolder {
            return DepartmentSuggestionViewHolder(layoutInflater.inflate(R.layout.siq_item_dept_selection, parent,false))
        }

        override fun onBindViewHolder(holder: DepartmentSuggestionViewHolder, position: Int) {
            val department = suggestions.get(position)

            // Falls back to the raw name when unescaping gives null.
            LiveChatUtil.unescapeHtml(department?.name)?.let {
                holder.deptSuggestionTextView.text = it
            } ?: run  {
                holder.deptSuggestionTextView.text = department?.name
            }

            ViewCompat.setBackground(holder.deptStatusView, GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // Online departments get the available dot color; the rest get the unavailable
                // color.
                if(department?.isOnline == true) setColor(context.getColorAttribute(R.attr.siq_chat_department_suggestion_available_statusviewcolor)) else setColor(context.getColorAttribute(R.attr.siq_chat_department_suggestion_unavailable_statusviewcolor))
            })
            holder.deptSuggestionsView.setOnClickListener {
                widgetListener?.onDepartmentSelection(department)
            }
        }

        override fun getItemCount() = suggestions.size

        inner class DepartmentSuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var parentView:LinearLayout
            var deptSuggestionsView:LinearLayout
            var deptSuggestionTextView:TextView
            var deptStatusView:View

            init {
                parentView = itemView.findViewById(R.id.siq_dept_suggestion_parent)
                // Every item gets the online border color once, when its holder is created.
                parentView.background = ResourceUtil.getBackgroundShape(0, context.getColorAttribute(R.attr.siq_backgroundcolor), _20DpInPixelsFloat, 1.5f.dpToPx(), context.getColorAttribute(R.attr.siq_chat_card_online_department_suggestion_border_color))
                deptSuggestionsView = itemView.findViewById(R.id.siq_dept_suggestion_view)
                deptSuggestionTextView = itemView.findViewById(R.id.siq_dept_suggestion_text)
                deptStatusView = itemView.findViewById(R.id.siq_dept_suggestion_status)
            }
        }
    }

    /**
     * Horizontal list of campaign choices; a tap reports the shown text to
     * onCampaignSuggestionSelection.
     */
    inner class CampaignsSuggestionsAdapter(private val suggestions: List<Message.Meta.CampaignSuggestion>?) : RecyclerView.Adapter<CampaignsSuggestionsAdapter.CampaignsSuggestionsViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)= CampaignsSuggestionsViewHolder(layoutInflater.inflate(R.layout.siq_item_bot_suggestions, parent, false))
        override fun onBindViewHolder(holder: CampaignsSuggestionsViewHolder, position: Int) {
            val suggestion = suggestions?.get(position)
            // A positive string resource ID wins over the raw text; a null or 0 ID uses the text.
            val text = if (suggestion?.stringResourceId != null && suggestion.stringResourceId > 0) context.getString(suggestion.stringResourceId) else suggestion?.text
            holder.suggestionTextView.text = text
            holder.suggestionsView.setOnClickListener {
                // Stores true in IsCampaignSuggestionsSubscribed only when the first suggestion is
                // tapped, and false for any other position.
                SalesIQPreferences.putBoolean(PreferenceKey.IsCampaignSuggestionsSubscribed, position == 0)
                widgetListener?.onCampaignSuggestionSelection(text)
            }
        }
        override fun getItemCount()= suggestions?.size ?: 0
        inner class CampaignsSuggestionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var parentView: LinearLayout = itemView.findViewById(R.id.siq_suggestion_parent)
            var suggestionsView: RelativeLayout = itemView.findViewById(R.id.siq_suggestion_view)
            var suggestionTextView: TextView = itemView.findViewById(R.id.siq_suggestion_text)
            init {
                parentView.background = ResourceUtil.getBackgroundShape(Color.TRANSPARENT, context.getColorAttribute(R.attr.siq_chat_card_suggestionview_backgroundcolor), _20DpInPixelsFloat, 1.5F.dpToPx(), context.getColorAttribute(R.attr.siq_chat_card_suggestionview_strokecolor))
            }
        }
    }
}
