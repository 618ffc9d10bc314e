package com.zoho.livechat.android.ui.adapters.viewholder

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.databinding.SiqItemRepliedMessageBinding
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.changeDrawableColor
import com.zoho.salesiqembed.ktx.dpToPx
import com.zoho.salesiqembed.ktx.getColorAttribute

open class MessagesBaseViewHolder(
    itemView: View,
    open val itemClickListener: MessagesItemClickListener? = null
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * Pixel values are computed lazily on first use and then shared by every holder, so they
         * reflect the display density at that moment.
         */
        private val _20DpInPixels by lazy { 20f.dpToPx() }
        private val _16DpInPixels by lazy { 16f.dpToPx() }
        private val _12DpInPixels by lazy { 12f.dpToPx() }
        private val _10DpInPixels by lazy { 10f.dpToPx() }
        private val _8DpInPixels by lazy { 8f.dpToPx() }

        private val _20DpInPixelsFloat by lazy { 20f.dpToPx().toFloat() }
        private val _12DpInPixelsFloat by lazy { 12f.dpToPx().toFloat() }
        private val _10DpInPixelsFloat by lazy { 10f.dpToPx().toFloat() }

        // Allow rounding for top corners of primary imageView holding the image
        private val imageViewTopCornerRadii by lazy {
            // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the two top corners are rounded by 12dp.
            floatArrayOf(
                _12DpInPixelsFloat, _12DpInPixelsFloat,
                _12DpInPixelsFloat, _12DpInPixelsFloat,
                0.0f, 0.0f,
                0.0f, 0.0f,
            )
        }

        // Corner radii for the secondary imageView holding the image
        private val imageViewTopCornerRadiiSecondary by lazy {
            // Same pair layout as the primary radii, with only the two bottom corners rounded by
            // 12dp.
            floatArrayOf(
                0.0f, 0.0f,
                0.0f, 0.0f,
                _12DpInPixelsFloat, _12DpInPixelsFloat,
                _12DpInPixelsFloat, _12DpInPixelsFloat,
            )
        }

        private val unResponsibleMessageTypes = listOf(
            Message.Type.InfoMessage,
            Message.Type.Feedback,
            Message.Type.InlineForm,
            Message.Type.LoadMore,
            Message.Type.RequestLog
        )
    }

    private var _multipleProductViewHolderElementsList: RecyclerView? = null
    private var _ratedFeedbackIconBackgroundLayout: View? = null
    private var _ratedFeedbackIconImageView: AppCompatImageView? = null
    private var _repliedMessageBinding: SiqItemRepliedMessageBinding? = null
    private var _repliedMessageImagePreview: AppCompatImageView? = null
    private var _skipLayout: CardView? = null
    private var _suggestionFlexboxLayout: FlexboxLayout? = null
    private var _suggestionsList: RecyclerView? = null
    private var constraintSet: ConstraintSet? = null
    private var fadeInAnimator: ValueAnimator? = null
    private var fadeOutAnimator: ValueAnimator? = null
    private var finalStatusIconDrawable: Drawable? = null
    private var innerViewGroup: ViewGroup? = null
    private var isBackgroundHighlightAnimating = false
    private var marginBottom = 0
    var message: Message? = null
    private var salesIQChat: SalesIQChat? = null
    var swipeListener: ((Boolean) -> Unit)? = null
    private var widgetListener: MessagesWidgetListener? = null

    private val commonAllowedShortWidthMessages = listOf(Message.Type.Image, Message.Type.Video, Message.Type.Audio)
    /**
     * Short width covers the image, video and audio types plus the listed widget and location
     * types.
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
    private val veryShortWidthMessages = listOf(Message.Type.File, Message.Type.Article)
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

    /**
     * The long click listener is attached when the view is first looked up, so each holder
     * registers it once.
     */
    val messageParentView: ConstraintLayout by lazy {
        itemView.findViewById<ConstraintLayout>(R.id.message_parent_view).apply {
            setOnLongClickListener(onMessageLongClickListener)
        }
    }

    val textMessageView: TextView by lazy {
        itemView.findViewById<TextView>(R.id.text_message_view).apply {
            setOnLongClickListener(onMessageLongClickListener)
        }
    }

    val timeTextView: TextView by lazy { itemView.findViewById(R.id.time_text_view) }

    val messageStatusIcon: ImageView by lazy { itemView.findViewById(R.id.message_status_icon) }

    val avatarView: ImageView by lazy { itemView.findViewById(R.id.avatar_view) }

    val senderNameView: TextView by lazy { itemView.findViewById(R.id.sender_name_view) }

    val timeMiddleLayout: View by lazy { itemView.findViewById(R.id.time_middle_layout) }

    val timeMiddleTextView: TextView by lazy { itemView.findViewById(R.id.time_middle_text_view) }

    val editedTagTextView: TextView by lazy { itemView.findViewById(R.id.edited_tag_text_view) }

    protected val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    val skipParentView: View by lazy { itemView.findViewById(R.id.skip_parent_view) }

    val skipView: View by lazy { itemView.findViewById(R.id.skip_view) }

    val statusFailedIcon: ImageView by lazy { itemView.findViewById(R.id.status_failed_icon) }

    private var canSkip = true

    protected val onMessageLongClickListener: View.OnLongClickListener by lazy {
        // Returning true consumes the long click, so no regular click fires after it, even when
        // itemClickListener is null.
        View.OnLongClickListener {
            itemClickListener?.onMessageLongClick(message)
            true
        }
    }

    protected val readDrawable: Drawable by lazy {
        // The non-null assertion throws if changeDrawableColor returns null for the tick drawable.
        context.changeDrawableColor(
            R.drawable.ic_salesiq_mobilisten_double_tick,
            context.getColorAttribute(R.attr.siq_message_status_read)
        )!!
    }

    protected val sentDrawable: Drawable by lazy {
        context.changeDrawableColor(
            R.drawable.ic_salesiq_mobilisten_tick,
            context.getColorAttribute(R.attr.siq_message_status_sent)
        )!!
    }

    protected val sendingDrawable: Drawable by lazy {
        context.changeDrawableColor(
            R.drawable.ic_salesiq_mobilisten_timer,
            context.getColorAttribute(R.attr.siq_message_status_sending)
        )!!
    }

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
     * Alignment is the inverse of isRightAlignedView, so both always agree.
     */
    val isLeft: Boolean get() = !isRightAlignedView()

    /**
     * Computed on every read rather than cached; 232dp is converted to pixels each time.
     */
    val shortMessageMinimumWidth: Int get() = 232f.dpToPx()

    protected val overallWidth: Int
        get() =
            MessagesAdapter.chatWindowWidth.takeIf { it > 0 } ?:
            if (MobilistenUtil.isInLandscape())
                (DeviceConfig.getFullDisplayWidth() - DeviceConfig.getStatusBarHeight() - DeviceConfig.getNavigationBarHeight())
            else
                DeviceConfig.getFullDisplayWidth()

    // Decides whether a card-like message has to be laid out with the short width
    private val hasToForceShortWidth: Boolean get() {
        // A null message or null messageType counts as in neither list, so the property falls
        // through to false.
        val isLongList = message?.messageType != null && message?.messageType in shortOrLongWidthMessages
        val isShortList = message?.messageType != null && message?.messageType in shortWidthMessages

        // Only types in one of the two width lists are considered; every other type keeps its
        // normal width.
        if (isLongList || isShortList) {
            if(message?.messageType == Message.Type.Feedback){
                // A Feedback message with no attachment, or with a zero rating and an empty rating
                // message, is treated as unrated and always forced short, before the display card
                // check.
                val attachment = message?.attachment ?: return true
                if(attachment.rating == 0 && attachment.ratingMessage.isNullOrEmpty()){
                    return true
                }
            }
            val dataObject = message?.meta?.displayCard?.image

            // Without a display card image, the short width is kept only for the last message of a
            // chat whose status is 2, 5 or 6; otherwise the card uses the long width.
            if (dataObject == null &&
                !(message?.isLastMessage == true && (salesIQChat?.status == 2 || salesIQChat?.status == 6 || salesIQChat?.status == 5))
            ) {
                return false
            }
            // A message that is still typing never forces the short width, even when it carries a
            // card image.
            return message?.isTyping != true
        }
        return false
    }
}
