package com.zoho.livechat.android.ui.adapters.viewholder

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.databinding.SiqItemRepliedMessageBinding
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import com.zoho.salesiqembed.ktx.changeColor
import com.zoho.salesiqembed.ktx.dpToPx
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.hide
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.zoho.salesiqembed.ktx.applyRoundedCorner
import com.zoho.salesiqembed.ktx.setRippleDrawable
import com.zoho.salesiqembed.ktx.show

open class MessagesBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var message: Message? = null
    private lateinit var commonAllowedShortWidthMessages : List<Message.Type>
    private var innerViewGroup: ViewGroup? = null
    private var _repliedMessageBinding: SiqItemRepliedMessageBinding? = null
    private var _repliedMessageImagePreview: AppCompatImageView? = null
    private val repliedMessageImagePreview : AppCompatImageView
        get() {
            return _repliedMessageImagePreview ?: AppCompatImageView(context).apply {
                id = R.id.replied_message_image_preview
                innerViewGroup.addIfNotExists(this)
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.CENTER_CROP
                // Reading layoutParams as ConstraintLayout.LayoutParams relies on addIfNotExists
                // having attached this view to a ConstraintLayout parent; a different parent type
                // would throw here.
                val params2 = layoutParams as ConstraintLayout.LayoutParams
                val offset = 4.dpToPx()
                // Zero width and height mean match-constraint, so the size comes from the
                // background's top/bottom edges and the width from the W,1:1 ratio, giving a
                // square thumbnail as tall as the reply block minus the 4dp margins.
                params2.width = 0
                params2.height = 0
                params2.topMargin = offset
                params2.bottomMargin = offset
                params2.marginEnd = offset
                params2.dimensionRatio = "W,1:1"
                params2.matchConstraintPercentHeight = 1.0f
                params2.endToEnd = repliedMessageBinding.repliedMessageBackground.id
                params2.topToTop = repliedMessageBinding.repliedMessageBackground.id
                params2.bottomToBottom = repliedMessageBinding.repliedMessageBackground.id
                layoutParams = params2
                // Caps the sender name so it leaves room for the thumbnail: 55% of
                // shortMessageMinimumWidth for short-width bubbles, otherwise half of
                // overallWidth.
                repliedMessageBinding.textViewRepliedMessageSenderName.maxWidth = if(isVeryShortWidthMessage() || isShortWidthMessage()) (shortMessageMinimumWidth * 0.55).toInt() else (overallWidth * 0.5).toInt()
                (repliedMessageBinding.textViewRepliedMessageSenderName.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Re-anchors the sender name to end at the thumbnail's start; endToEnd is
                    // cleared with -1 so the two end constraints don't conflict.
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
                // Cached only after full setup, so later reads return the same view instead of
                // building and adding another one.
                _repliedMessageImagePreview = this
            }
        }

    private fun applyRepliedMessageLayoutAttributes() {
        // Reply views are styled only for a non-deleted message that has a replyTo; anything else
        // tears them down so a recycled holder shows no stale quote.
        if (message?.replyTo.isNotNull() && message?.isDeleted != true) {
            repliedMessageBinding.apply {
                // Background colour follows bubble alignment (isRightAlignedView), while text and
                // bar colours below follow isLeft.
                repliedMessageBackground.setRippleDrawable(ContextCompat.getColor(context, if (isRightAlignedView()) R.color.siq_replied_message_background_of_visitor_message else R.color.siq_replied_message_background_of_operator_message), cornerRadius = _10DpInPixels)
                if (isLeft()) {
                    textViewRepliedMessageSenderName.setTextColor(
                        context.getColorAttribute(
                            R.attr.siq_replied_message_sender_text_color_operator_message
                        )
                    )
                    textViewRepliedMessage.setTextColor(
                        context.getColorAttribute(
                            R.attr.siq_replied_message_text_color_operator_message,
                            86f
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
                            86f
                        )
                    )
                    verticalBar.background = verticalBar.background.changeColor(context.getColorAttribute(R.attr.siq_replied_message_vertical_bar_color_visitor_message))
                }
            }
        } else removeRepliedMessageViews()
    }

    /**
     * Thumbnail constraints are reset first, while the binding is still set, then each reply view
     * is detached; clearing the binding last makes the next access rebuild it.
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

    /**
     * Stores the message because later layout checks (short-width and alignment helpers) read this
     * field.
     */
    fun setText(message: Message) {
        this.message = message
        textMessageView?.apply {
            // Both branches set the same simple break strategy, so it applies on every API level.
            if (Build.VERSION.SDK_INT >= 29) {
                breakStrategy = 0
            } else {
                breakStrategy = 0
            }
            // Form messages without a custom message use their string resource, falling back to the raw content
            MessagesAdapter.setFormattedTextToTextView(this, if (message.meta?.isFormMessage == true) if (message.meta?.hasCustomMessage == true) message.content else message.messageStringResourceId?.let { this@MessagesBaseViewHolder.runCatching { context.getString(it) }.getOrNull() } ?: message.content else message.content, message, isLeft())
        }
        // A deleted message never shows the edited tag, even if it was edited before deletion.
        if (message.isEdited == true && message.isDeleted != true) {
            editedTagTextView.show()
        }else{
            editedTagTextView.hide()
        }
    }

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
     * Only short-width types, plus File, get comment and time handling here; deleted messages and
     * other types leave these views untouched.
     */
    fun handleCommentAndTime(message: Message) {
        this.message = message
        if ((commonAllowedShortWidthMessages.contains(message.messageType) || message.messageType == Message.Type.File) && message.isDeleted != true) {
            // A null or empty comment hides the text view, so no blank line takes space under the
            // attachment.
            if (message.comment.isNullOrEmpty()) textMessageView.hide()
            else {
                textMessageView?.apply {
                    show()
                    MessagesAdapter.setFormattedTextToTextView(this, message.comment, message, isLeft())
                }
            }
            timeTextView?.text = message.formattedClientTime
            secondaryTimeTextView?.text = message.formattedClientTime
            // With a comment, the primary time and edited tag sit beside the comment text; without
            // one, the secondary views are used so the time still shows under the attachment.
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
                // File messages are excluded from the edited tag because the condition above
                // requires commonAllowedShortWidthMessages membership; both tags are hidden here.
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

    private fun removeRepliedMessageImagePreview() {
        // Lifts the width cap set when the thumbnail was added, letting the sender name use the
        // full row again.
        repliedMessageBinding.textViewRepliedMessageSenderName.maxWidth = Int.MAX_VALUE
        (_repliedMessageBinding?.textViewRepliedMessageSenderName?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Reverses the thumbnail anchoring: ends are pinned to the parent (0) and endToStart
            // is cleared with -1.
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
        innerViewGroup.removeIfAvailable(_repliedMessageImagePreview)
        // Cleared so the next repliedMessageImagePreview access creates and re-anchors a fresh
        // thumbnail.
        _repliedMessageImagePreview = null
    }

}
