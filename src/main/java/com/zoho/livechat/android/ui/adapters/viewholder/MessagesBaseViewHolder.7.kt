package com.zoho.livechat.android.ui.adapters.viewholder

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.salesiqembed.ktx.dpToPx
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.hide
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.zoho.salesiqembed.ktx.show

/**
 * Base holder for chat message rows: itemView must be a ConstraintLayout, since every constraint
 * and layout-param cast here assumes that parent type.
 */
open class MessagesBaseViewHolder(
    itemView: ConstraintLayout,
    private val itemClickListener: MessagesItemClickListener?
) : RecyclerView.ViewHolder(itemView) {

    private var innerViewGroup: ViewGroup? = null
    private var constraintSet: ConstraintSet? = null
    private var message: Message? = null
    private var _ratedFeedbackIconBackgroundLayout: View? = null
    private var _ratedFeedbackIconImageView: AppCompatImageView? = null
    private var isBackgroundHighlightAnimating: Boolean = false

    /**
     * Links subView into the row and sets its side: visitor (right-aligned) rows hug the end with
     * a wider start margin, other rows sit after the avatar and leave the wider margin at the end.
     */
    private fun applyDefaultConstraints(subView: View): View {

        // The ConstraintSet is cloned from the parent only once per holder and then reused, so
        // connections made on an earlier bind stay in it unless overwritten here.
        if (constraintSet == null) {
            constraintSet = ConstraintSet()
            constraintSet?.clone(messageParentView)
        }

        constraintSet?.connect(subView.id, TOP, R.id.siq_sender_name, BOTTOM)
        val hBias: Float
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
                connect(subView.id, END, PARENT_ID, END, get_16DpInPixels())
                val s1 = if (isShortWidthMessage()) shortViewSideMargin else MessagesAdapter.getMessageCardSideMargin()
                connect(subView.id, START, PARENT_ID, START, s1)
            }
        } else {
            hBias = 0f
            constraintSet?.apply {
                val s = if (getCanShowOperatorImageInChat()) get_8DpInPixels() else get_16DpInPixels()
                connect(subView.id, START, R.id.siq_sender_avatar, END, s)
                connect(R.id.siq_sender_name, END, PARENT_ID, END)
                connect(R.id.siq_sender_name, START, subView.id, START)
                connect(R.id.siq_chat_card_images_list, TOP, subView.id, BOTTOM)
                val s1 = if (isShortWidthMessage()) shortViewSideMargin else if (getCanShowOperatorImageInChat()) MessagesAdapter.getMessageCardSideMarginWithDp() else MessagesAdapter.getMessageCardSideMargin()
                connect(subView.id, END, PARENT_ID, END, s1)
            }
        }
        // Must run before the layout params edit below, because applyTo rewrites the children's
        // constraint params and would drop the width and bias set afterwards.
        constraintSet?.applyTo(messageParentView)

        subView.layoutParams = (subView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // A width of 0 is match-constraint, so a forced short row fills the space between its
            // margins; otherwise it wraps content but, with constrainedWidth, never crosses them.
            width = if (!hasToForceShortWidth) ConstraintLayout.LayoutParams.WRAP_CONTENT else 0
            // Bias 1 pushes wrapped content to the end edge for right-aligned rows, bias 0 keeps
            // it at the start.
            horizontalBias = hBias
            constrainedWidth = true
        }

        applySenderConstraints()

        return subView
    }

    private fun applySenderConstraints() {

        if (message?.canShowSenderName == true) {
            senderNameView.show()
            senderNameView.layoutParams = (senderNameView.layoutParams as ConstraintLayout.LayoutParams).apply {
                val margin = get_12DpInPixels()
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

        if (isRightAlignedView()) {
            avatarView?.hide()
        } else {
            if (getCanShowOperatorImageInChat()) {
                if (message?.canShowSenderAvatar == true) {
                    avatarView?.show()
                } else {
                    // INVISIBLE rather than hidden keeps the avatar's space, so content stays
                    // indented where other rows show an avatar.
                    avatarView?.visibility = View.INVISIBLE
                }
            } else {
                avatarView?.hide()
            }
        }

    }

    fun resetBackgroundAnimationColor() {
        // Removes the overlay only while a highlight is still running; the end listener removes it
        // in the normal case.
        if (isBackgroundHighlightAnimating) {
            messageParentView.removeIfAvailable(messageParentView.findViewById(R.id.background_animation_view))
        }
    }

    private fun getFromColorAnimation() = getContext().getColorAttribute(R.attr.siq_replied_message_highlight_color)
    private fun getToColorAnimation() = getContext().getColorAttribute(R.attr.siq_backgroundcolor)

    private fun getBackgroundHighlightAnimationValueAnimator() = ValueAnimator.ofObject(ArgbEvaluator(), getFromColorAnimation(), getToColorAnimation())

    private fun applyBackgroundHighlightViewConstraints() {

        val constraintSet = ConstraintSet()
        constraintSet.clone(messageParentView)

        innerViewGroup?.let {
            // The negative 1.5dp margins let the overlay reach slightly past the top and bottom of
            // the inner content.
            constraintSet.connect(R.id.background_animation_view, TOP, it.id, TOP, -dpToPx(1.5f))
        }

        constraintSet.connect(R.id.background_animation_view, START, PARENT_ID, START)
        constraintSet.connect(R.id.background_animation_view, END, PARENT_ID, END)

        innerViewGroup?.let {
            constraintSet.connect(R.id.background_animation_view, BOTTOM, it.id, BOTTOM, -dpToPx(1.5f))
        }

        constraintSet.applyTo(messageParentView)
    }

    fun highlightBackground(position: Int) {
        // Only the holder currently bound to the requested position starts the highlight; a
        // recycled holder ignores it.
        if (getBindingAdapterPosition() == position) {
            val animator = getBackgroundHighlightAnimationValueAnimator()
            val backgroundHighlightAnimationView = View(getContext())
            backgroundHighlightAnimationView.id = R.id.background_animation_view
            backgroundHighlightAnimationView.layoutParams = ConstraintLayout.LayoutParams(0, 0)
            // Negative elevation draws the overlay below sibling views so the message stays
            // readable over the fading color.
            backgroundHighlightAnimationView.elevation = dpToPx(-1).toFloat()
            messageParentView.addIfNotExists(backgroundHighlightAnimationView)
            // Constraints are applied after the view is added, since a ConstraintSet only affects
            // children already in the parent.
            applyBackgroundHighlightViewConstraints()
            isBackgroundHighlightAnimating = true
            animator.duration = 3000
            animator.interpolator = DecelerateInterpolator()
            animator.addUpdateListener {
                // If the holder was rebound to another row mid-animation, the overlay is held at
                // the plain background color instead of the fading highlight.
                if (getBindingAdapterPosition() == position) {
                    val value = it.animatedValue as Int
                    backgroundHighlightAnimationView.setBackgroundColor(value)
                } else {
                    backgroundHighlightAnimationView.setBackgroundColor(getToColorAnimation())
                }
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                // Cancel does nothing here, but a cancelled ValueAnimator still reports end, so
                // the overlay is removed in that case too.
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

    protected fun getRatedFeedbackIconBackgroundLayout(): View {
        // A new background view is created on every call, so callers such as the icon getter get a
        // fresh view whose id is shared with any earlier one.
        _ratedFeedbackIconBackgroundLayout = View(getContext()).apply {
            id = R.id.siq_message_rating_layout
            messageParentView.addIfNotExists(this)
            // The cast assumes addIfNotExists has already given the view ConstraintLayout params;
            // the add must stay before this line.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                width = dpToPx(36)
                height = dpToPx(28)
            }
            elevation = dpToPx(2).toFloat()
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                innerViewGroup?.let {
                    bottomToBottom = it.id
                    // Start tied to the content's end and end to its end centers the badge on the
                    // content's end edge, hanging below its bottom.
                    startToEnd = it.id
                    endToEnd = it.id
                    topToBottom = it.id
                }
            }

            // Spacer below the message content
            val spacerView = View(getContext())
            messageParentView.addIfNotExists(spacerView)
            (spacerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                innerViewGroup?.let {
                    topToBottom = it.id
                }
                height = dpToPx(20)
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            setOnClickListener {
                message?.let {
                    getItemClickListener()?.onRatingIconClick(it)
                }
            }
        }
        return _ratedFeedbackIconBackgroundLayout!!
    }

    protected fun getRatedFeedbackIconImageView(): AppCompatImageView {
        // The icon is created once per holder; the background it is anchored to comes from a fresh
        // call to getRatedFeedbackIconBackgroundLayout.
        if (_ratedFeedbackIconImageView == null) {
            _ratedFeedbackIconImageView = AppCompatImageView(getContext()).apply {
                id = R.id.siq_message_rating_icon
                messageParentView.addIfNotExists(this)
                elevation = dpToPx(3).toFloat()
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = dpToPx(18)
                    width = dpToPx(18)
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

    protected fun setTextColor() {
        getTextMessageView()?.setTextColor(getContext().getColorAttribute(
            if (isRightAlignedView()) R.attr.siq_chat_message_textcolor_visitor else R.attr.siq_chat_message_textcolor_operator
        ))
    }

    protected fun getContext(): Context {
        return itemView.context
    }

    fun getCanReply(): Boolean {
        // Reply is allowed only for sent, undeleted messages with an id that are not info,
        // feedback, form, load-more or log items and not sent by the form sender.
        return message?.uniqueID.isNotNullAndEmpty() && (message?.isDeleted != true) &&
                !unResponsibleMessageTypes.contains(message?.messageType) &&
                message?.sender != "form_sender" && message?.status == Message.Status.Sent &&
                !(message?.meta?.isFormMessage == true)
    }

    protected fun ViewGroup?.removeIfAvailable(view: View?): ViewGroup? {
        // Guards against null parents, null views and views not attached here, so calling it twice
        // is harmless.
        if (view != null && this != null && this.indexOfChild(view) != -1) {
            this.removeView(view)
        }
        return this
    }

    protected fun ViewGroup?.addIfNotExists(view: View, layoutParams: ViewGroup.LayoutParams? = null): ViewGroup? {
        // Adding the same view twice would throw because it already has a parent; this check makes
        // repeated binds safe.
        if (this != null && this.indexOfChild(view) == -1) {
            if (layoutParams != null) {
                this.addView(view, layoutParams)
            } else {
                this.addView(view)
            }
        }
        return this
    }

    companion object {
        private val unResponsibleMessageTypes = listOf(Message.Type.InfoMessage, Message.Type.Feedback, Message.Type.InlineForm, Message.Type.LoadMore, Message.Type.RequestLog)
    }

}
