package com.zoho.livechat.android.ui.adapters.viewholder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.modules.messages.ui.MessagesUtil
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.livechat.android.utils.ChatLinkMovementMethod
import com.zoho.livechat.android.utils.FileDownloader
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ResourceUtil
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.salesiqembed.ktx.changeColor
import com.zoho.salesiqembed.ktx.changeDrawableColor
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.hide
import com.zoho.salesiqembed.ktx.show
import com.zoho.salesiqembed.ktx.applyRoundedCorners
import com.zoho.salesiqembed.ktx.toIntOrZero
import com.zoho.salesiqembed.ktx.toLongOrZero
import java.io.File
import okhttp3.HttpUrl

open class MessagesBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var fadeInAnimator: ValueAnimator? = null
    private var fadeOutAnimator: ValueAnimator? = null
    private var finalStatusIconDrawable: Drawable? = null

    fun setTextLinkMovementMethod(textView: TextView) {
        textView.movementMethod = ChatLinkMovementMethod.getInstance()
    }

    fun applyRightEndCornerRadii(view: View, cornerRadius: Float, @AttrRes colorAttr: Int) {
        val background = GradientDrawable()
        background.cornerRadii = getRightEndCornerRadii(cornerRadius)
        background.setColor(context.getColorAttribute(colorAttr))
        ViewCompat.setBackground(view, background)
    }

    private var message: Message? = null

    private val sendingDrawable: Drawable by lazy {
        itemView.context.changeDrawableColor(
            R.drawable.salesiq_schedule,
            context.getColorAttribute(
                if (isLeft)
                    R.attr.siq_chat_tick_color_operator
                else
                    R.attr.siq_chat_tick_color_visitor, 0.5f
            )

        )
    }

    internal val sentDrawable: Drawable by lazy {
        itemView.context.changeDrawableColor(
            R.drawable.livechat_icon_ic_status_sent,
            context.getColorAttribute(
                if (isLeft)
                    R.attr.siq_chat_tick_color_operator
                else
                    R.attr.siq_chat_tick_color_visitor, 0.5f
            )
        )
    }

    private val readDrawable: Drawable by lazy {
        itemView.context.changeDrawableColor(
            R.drawable.livechat_icon_ic_status_seen,
            context.getColorAttribute(
                if (isLeft)
                    R.attr.siq_chat_tick_color_operator
                else
                    R.attr.siq_chat_tick_color_visitor, 0.6f
            )
        )
    }

    @JvmOverloads
    open fun handleStatus(
        message: Message,
        isUpdatePayload: Boolean = false,
        imageView: ImageView? = null
    ) {
        // A message counts as failed if either the incoming one or the one this holder last showed
        // is failed, so a retried message that leaves the failed state also has its text redrawn.
        val isFailed =
            Message.Status.isFailed(message.status) || (this.message != null && this.message?.status != null && Message.Status.isFailed(
                this.message?.status!!
            ))
        // The previous message must be read before this assignment; moving it earlier would make
        // the failed check see only the new message.
        this.message = message
        if (isRightAlignedView) {
            if (isFailed) {
                setText(message)
            }
            val messageStatusImageView = imageView ?: messageStatusIcon
            statusFailedIcon.hide()
            var drawable: Drawable? = null

            // Image and video messages without a comment draw the status icon over the media, so
            // their tick colours come from the image status attributes instead of the bubble tick
            // colours.
            if (message.hasComment.not() && (message.messageType == Message.Type.Image || message.messageType == Message.Type.Video)) {
                when (message.status) {
                    Message.Status.Sent -> drawable = when (message.isRead) {
                        // changeColor is applied to the shared lazy drawable, so these media tints
                        // may carry over to later uses of readDrawable or sentDrawable in this
                        // holder.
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
            if (message.status == Message.Status.Sent) {
                if (message.isDeleted == true) {
                    messageStatusImageView?.hide()
                    statusFailedIcon.hide()
                } else if (MessagesUtil.isActionEnabled(MessageAction.Read) && message.isRead == true) {
                    // This check skips the fade once readDrawable has been set as the final icon,
                    // so repeated read updates do not restart it. It is false for the media case,
                    // whose drawable comes from changeColor, and for a holder with no pending
                    // fade, since FadeInAnimatorListener clears the field when the fade ends.
                    if (finalStatusIconDrawable != readDrawable) {
                        // Only payload updates (a status change on a bound row) animate; a full
                        // bind sets the read icon directly so recycled rows do not flash.
                        if (isUpdatePayload) {
                            // drawable is never null here: status is Sent, so both when branches
                            // above assign the read or sent drawable. The icon fades from full
                            // alpha to 0.15 over 180 ms, then the read icon fades back to 1 over
                            // 250 ms.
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
                // Every status other than Sent or the three in-progress ones ends here, including
                // failed and any other values, and shows the failure icon.
                messageStatusImageView?.hide()
                statusFailedIcon.show()
            }
        }
    }

    fun getFadeOutAnimator(): ValueAnimator? {
        return fadeOutAnimator
    }

    fun setFadeOutAnimator(fadeOutAnimator: ValueAnimator?) {
        this.fadeOutAnimator = fadeOutAnimator
    }

    fun getFadeInAnimator(): ValueAnimator? {
        return fadeInAnimator
    }

    fun setFadeInAnimator(fadeInAnimator: ValueAnimator?) {
        this.fadeInAnimator = fadeInAnimator
    }

    fun getFinalStatusIconDrawable(): Drawable? {
        return finalStatusIconDrawable
    }

    fun setFinalStatusIconDrawable(finalStatusIconDrawable: Drawable?) {
        this.finalStatusIconDrawable = finalStatusIconDrawable
    }

    /**
     * Ends and cancellations are handled the same way: the final drawable is shown at once and
     * both animator references are cleared, so the next animateDrawableAlpha call can build a new
     * fade.
     */
    private class FadeInAnimatorListener(
        private val holder: MessagesBaseViewHolder,
        private val imageView: ImageView?
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            imageView?.setImageDrawable(holder.finalStatusIconDrawable)
            holder.finalStatusIconDrawable = null
            holder.fadeInAnimator?.removeAllListeners()
            holder.fadeInAnimator?.removeAllUpdateListeners()
            holder.fadeInAnimator = null
            holder.fadeOutAnimator = null
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            imageView?.setImageDrawable(holder.finalStatusIconDrawable)
            holder.finalStatusIconDrawable = null
            holder.fadeInAnimator?.removeAllListeners()
            holder.fadeInAnimator?.removeAllUpdateListeners()
            holder.fadeInAnimator = null
            holder.fadeOutAnimator = null
        }
    }

    private fun animateDrawableAlpha(
        imageView: ImageView?, finalDrawable: Drawable, startAlpha: Float, endAlpha: Float, inDuration: Int, outDuration: Int
    ) {
        // Stored before the null check, so a call made while a fade is running still changes which
        // icon the running fade-in will show.
        finalStatusIconDrawable = finalDrawable

        // A fade already in progress is not restarted; only the target drawable above is replaced.
        if (fadeOutAnimator == null) {
            fadeOutAnimator = ValueAnimator.ofFloat(endAlpha, startAlpha)
            fadeOutAnimator?.duration = outDuration.toLong()
            fadeOutAnimator?.addUpdateListener { animator ->
                val alpha = animator.animatedValue as Float
                val drawable = imageView?.drawable
                // Animator values are 0..1 floats; Drawable alpha is 0..255, so 0.15 becomes 38.
                drawable?.alpha = (alpha * 255).toInt()
                // The drawable is set again so the ImageView redraws with the changed alpha.
                imageView?.setImageDrawable(drawable)
            }
            fadeOutAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The fade-in is built only after the fade-out ends, so the icon swap happens
                    // while the icon is at its faintest.
                    fadeInAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha)
                    fadeInAnimator?.duration = inDuration.toLong()
                    fadeInAnimator?.addUpdateListener { animator ->
                        val alpha = animator.animatedValue as Float
                        finalStatusIconDrawable?.alpha = (alpha * 255).toInt()
                        imageView?.setImageDrawable(finalStatusIconDrawable)
                    }
                    fadeInAnimator?.addListener(
                        FadeInAnimatorListener(this@MessagesBaseViewHolder, imageView)
                    )
                    fadeInAnimator?.start()
                }
            })
            fadeOutAnimator?.start()
        }
    }

    fun handleActionIconClick(salesIQChat: SalesIQChat, message: Message, imageViewActionIcon: ImageView?, itemClickListener: MessagesItemClickListener?, callBack: (changed: Boolean, message: Message) -> Unit) {
        if (message.status == Message.Status.Sent) {
            if (message.attachment != null) {
                val file = if (message.extras?.localFilePath != null) {
                    File(message.extras?.localFilePath)
                } else {
                    null
                }
                val builder: HttpUrl.Builder? = getAttachmentUrlBuilder(salesIQChat, message.attachment)
                // A local copy is used only if it exists and is at least as large as the
                // attachment size; a missing size on either side reads as 0, so a missing
                // attachment size always passes once the file exists.
                if (file?.exists() == true && message.extras?.localFileSize.toIntOrZero() >= message.attachment?.size.toIntOrZero()) {
                    if (itemClickListener != null && message.messageType == Message.Type.Video && message.extras?.localFilePath != null) {
                        // Only videos open on tap here; for other types a finished download does
                        // nothing and the callback is skipped.
                        itemClickListener.onFileClick(File(message.extras!!.localFilePath))
                    }
                    return
                } else if (builder != null && FileDownloader.getInstance().isAlreadyDownloading(message.id)) {
                    FileDownloader.getInstance().remove(message.id)
                    imageViewActionIcon?.setImageDrawable(getDownloadDrawable(isLeft, message.hasComment))
                } else {
                    FileDownloader.getInstance().downloadFile(
                        message.chatId, message.id, builder, ImageUtils.getFileName(message.attachment?.fileName, LiveChatUtil.getLong(message.id)), message.attachment?.size.toLongOrZero()
                    )
                }
                callBack(true, message)
            }
        } else if (message.status == Message.Status.Uploading) {
            // Upload jobs are keyed "chatId_messageId", e.g. chat 12 and message 345 give
            // "12_345"; the removal below must use the same key.
            val job = SalesIQCache.uploadJobs.get("${message.chatId}" + "_" + message.id)
            if (job?.isActive == true) {
                job.cancel()
                SalesIQCache.uploadJobs.remove("${message.chatId}" + "_" + message.id)
            }
            itemClickListener?.onCancelIconClick(message.chatId, message.id)
            // The callback gets a copy marked Failure, so the row shows a retry option right away
            // without waiting for a stored update.
            callBack(true, message.copy(status = Message.Status.Failure))
        } else if (Message.Status.isFailed(message.status) && salesIQChat.status != 4) {
            itemClickListener?.onRetry(message)
            // The copy is marked Uploading so the row shows progress as soon as the retry is
            // requested.
            callBack(true, message.copy(status = Message.Status.Uploading))
        }
    }

    /**
     * togetherView picks the with-comment colour variant, matching the hasComment argument passed
     * in above.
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
        })))
    }

    fun setTime(message: Message, text: Boolean, dateTextView: TextView?) {
        val time = message.formattedClientTime
        // For text messages the time always goes in timeTextView; the date view is hidden whatever
        // isLastMessage says.
        if (text) {
            dateTextView?.visibility = View.GONE
            timeTextView?.visibility = View.VISIBLE
            timeTextView?.text = time
        } else {
            // Non-text messages show the time in dateTextView only for the last message and only
            // when that view exists; otherwise they fall back to timeTextView.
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

    fun applyRounderCorners(layout: ViewGroup, @AttrRes color: Int) {
        layout.applyRoundedCorners(null, get_12DpInPixels(), ResourceUtil.getColorAttribute(layout.context, color))
    }
}
