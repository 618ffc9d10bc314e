package com.zoho.livechat.android.ui.adapters.viewholder

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.image.MobilistenImageUtil
import com.zoho.livechat.android.image.Target
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.getTextForEditRepliedMessageView
import com.zoho.livechat.android.parser.SmileyParser
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.applyRoundedCorner
import com.zoho.salesiqembed.ktx.changeColor
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.hide
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.orFalse
import com.zoho.salesiqembed.ktx.show
import com.zoho.salesiqembed.ktx.toLongOrZero
import java.io.File
import kotlinx.coroutines.launch

open class MessagesBaseViewHolder(
    itemView: View,
    open val itemClickListener: MessagesItemClickListener?
) : RecyclerView.ViewHolder(itemView) {

    private var _repliedMessageImagePreview: AppCompatImageView? = null

    private var message: Message? = null

    private val attachmentImageIconDrawable by lazy {
        AppCompatResources.getDrawable(itemView.context, R.drawable.salesiq_ic_attachment_iamge)
    }

    private val attachmentVideoIconDrawable by lazy {
        AppCompatResources.getDrawable(itemView.context, R.drawable.salesiq_ic_attachment_video)
    }

    private val audioMusicIconDrawable by lazy {
        AppCompatResources.getDrawable(itemView.context, R.drawable.salesiq_ic_attachment_audio_music)
    }

    private val voiceNoteIconDrawable by lazy {
        AppCompatResources.getDrawable(itemView.context, R.drawable.salesiq_ic_microphone)
    }

    private val fileIconDrawable by lazy {
        AppCompatResources.getDrawable(itemView.context, R.drawable.salesiq_ic_file)
    }

    private val articleIconDrawable by lazy {
        AppCompatResources.getDrawable(itemView.context, R.drawable.salesiq_ic_file)
    }

    /**
     * Focus gains report to the listener twice: once right away and once after the posted keyboard
     * call runs. Focus losses report once. A plain click always reports focused as true, even if
     * the field already has focus.
     */
    protected fun handleInputCardUX(editText: EditText) {
        editText.apply {

            onFocusChangeListener = View.OnFocusChangeListener { view, focused ->
                if (focused) {
                    // The keyboard is shown in a post so it runs after the focus change has been
                    // applied to the view.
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

    protected fun showKeyboardWithInputCard(editText: EditText) {
        editText.apply {
            // Focus is requested inside a post so it runs after the current layout pass. The
            // keyboard then opens on a view that already holds focus.
            post {
                requestFocus()
                LiveChatUtil.showKeyboard(this)
            }
        }
    }

    private fun handleRepliedMessageLayout(message: Message) {
        // A reply preview is shown only when the message quotes another one, is not deleted and is
        // not an info message. In every other case the reply views are removed, so a recycled
        // holder never keeps an old preview.
        if (message.replyTo != null && message.isDeleted != true && message.messageType != Message.Type.InfoMessage) {
            getRepliedMessageBinding().run {

                message.replyTo?.let { repliedMessage ->

                    textViewRepliedMessageSenderName.text = if (!LiveChatUtil.showVisitorName()) {
                        // When visitor names are hidden, a sender that is null or starts with "$"
                        // is shown as the localized "you" label. Any other sender keeps its
                        // display name.
                        if (repliedMessage.sender == null || repliedMessage.sender.startsWith("$"))
                            context.getString(R.string.livechat_messages_you)
                        else {
                            SmileyParser.getInstance().addSmileySpans(repliedMessage.displayName)
                        }
                    } else {
                        SmileyParser.getInstance().addSmileySpans(repliedMessage.displayName)
                    }
                    textViewRepliedMessage.text = repliedMessage.getTextForEditRepliedMessageView(textViewRepliedMessage.textSize)
                    imageRepliedAttachmentType.show()

                    // The icon tint depends on which side the bubble sits. Left-side bubbles use
                    // the operator colour attribute and others use the visitor one.
                    val attachmentIconColorAttr = if (isLeft())
                        R.attr.siq_replied_message_attachment_icon_color_operator_message
                    else
                        R.attr.siq_replied_message_attachment_icon_color_visitor_message


                    when (repliedMessage.messageType) {
                        Message.Type.Image -> {

                            if (repliedMessage.attachment.isNotNull()) {
                                loadImageOrBlurView(
                                    getRepliedMessageImagePreview(),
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
                            // A video preview is dropped only when both the recorded local size
                            // and the file on disk are zero or missing. If either one is positive,
                            // the thumbnail path is tried. A missing path becomes an empty-path
                            // File, and its length() is 0.
                            if (repliedMessage.extras?.localFileSize.toLongOrZero() <= 0L && File(repliedMessage.extras?.localFilePath
                                    ?: "").length() <= 0L
                            ) {
                                removeRepliedMessageImagePreview()
                            } else {
                                if (repliedMessage.attachment != null) {
                                    loadImageOrBlurView(
                                        getRepliedMessageImagePreview(),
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
                            imageRepliedAttachmentType.hide()

                            // The preview image is picked in this order: display card image, then
                            // link thumbnail, then card data image. The first non-null one wins.
                            val url = repliedMessage.meta?.displayCard?.image
                                ?: repliedMessage.meta?.displayCard?.linkInfo?.thumbnailUrl ?: repliedMessage.meta?.cardData?.value?.image

                            (if (url != null) {
                                MobilistenImageUtil.loadImage(
                                    getRepliedMessageImagePreview(),
                                    url
                                )
                            } else null) ?: removeRepliedMessageImagePreview()
                        }
                    }

                    // The text constraints are applied after the when block because they depend on
                    // whether the block above created an image preview.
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
                    // Sender name width is capped more tightly when an image preview shares the
                    // row. For example, with a short-message minimum width of 400 px, a very short
                    // message allows 240 px with a preview and 320 px without one.
                    if (_repliedMessageImagePreview != null) {
                        getRepliedMessageBinding().textViewRepliedMessageSenderName.maxWidth = when {
                            isVeryShortWidthMessage() -> {
                                (getShortMessageMinimumWidth() * 0.6).toInt()
                            }
                            isShortWidthMessage() -> {
                                (getShortMessageMinimumWidth() * 0.65).toInt()
                            }
                            else -> {
                                (getOverallWidth() * 0.5).toInt()
                            }
                        }
                    } else {
                        getRepliedMessageBinding().textViewRepliedMessageSenderName.maxWidth = when {
                            isVeryShortWidthMessage() -> {
                                (getShortMessageMinimumWidth() * 0.8).toInt()
                            }
                            isShortWidthMessage() -> {
                                (getShortMessageMinimumWidth() * 0.9).toInt()
                            }
                            else -> {
                                (getOverallWidth() * 0.7).toInt()
                            }
                        }
                    }
                }
            }
        } else {
            removeRepliedMessageViews()
        }
    }

    protected fun loadImageOrBlurView(imageView: ImageView, attachment: Message.Attachment, extras: Message.Extras?) {
        MobilistenCoroutine.applicationScope.launch {
            // Every message flagged isFSSVisitor, isXNote or isFSS loads its thumbUrl with
            // blurring, so the blur flag is always true in this branch.
            if (extras?.isFSSVisitor.orFalse() || extras?.isXNote.orFalse() || extras?.isFSS.orFalse()) {
                MobilistenImageUtil.loadImage(
                    imageView,
                    attachment.thumbUrl.orEmpty(),
                    blurFlag =  extras?.isFSSVisitor.orFalse() || extras?.isXNote.orFalse() || extras?.isFSS.orFalse()
                )
            } else {
                // This first tries imageThumbnailUrl and falls back to thumbUrl through onError
                // when that load fails. A null URL is passed as an empty string, not skipped.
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
     * This is false when no message is bound to the holder.
     */
    protected fun isRightAlignedView() = (message?.isRightAligned).orFalse()

    /**
     * Widget suggestions and feedback bubbles get a transparent background with the 12 dp corner
     * radius. Other bubbles are coloured by alignment: visitor colour on the right, operator
     * colour otherwise.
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

    companion object {

        // Ends the replied text either at the image preview or at the reply background (or parent for file messages).
        private fun applyRepliedMessageTextLayoutParams(
            view: TextView,
            message: Message,
            repliedMessage: Message,
            holder: MessagesBaseViewHolder
        ) {
            view.apply {
                // The cast assumes the text view sits directly in a ConstraintLayout. Any other
                // parent throws ClassCastException here.
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                when (message.messageType) {
                    // File messages end the text either at the preview or at the parent.
                    Message.Type.File -> {
                        if (holder._repliedMessageImagePreview != null) {
                            // Setting -1 clears the opposite end constraint. Leaving both endToEnd
                            // and endToStart set would give conflicting end anchors.
                            layoutParams.endToEnd = -1
                            layoutParams.endToStart = holder._repliedMessageImagePreview!!.id
                        } else {
                            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.endToStart = -1
                        }
                    }
                    else -> {
                        // When the quoted message is an image or video with no preview view, the
                        // constraints are left as they were. The view may then keep its state from
                        // an earlier bind.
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
                                // With no preview, the text ends at the reply background instead
                                // of the parent.
                                layoutParams.endToEnd = holder.getRepliedMessageBinding().repliedMessageBackground.id
                                layoutParams.endToStart = -1
                            }
                        }
                    }
                }

                // The params are assigned back so the view requests a new layout with the changed
                // constraints.
                this.layoutParams = layoutParams
            }
        }
    }
}
