/*
 * Shows a bot card that asks the user to upload a file, made of formatted text, an optional card
 * image and an upload button. The constructor connects the button and the image to the click
 * listener. Those handlers forward whichever message render() stored last. render() then fills in
 * the text and image and decides whether the upload button group is visible. The button appears
 * only while the chat status is 2 and this card is the last message, so older cards in the history
 * lose it.
 */
package com.zoho.livechat.android.ui.adapters.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.zoho.livechat.android.R
import com.zoho.livechat.android.image.MobilistenImageUtil
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.hide
import com.zoho.salesiqembed.ktx.setRippleDrawable
import com.zoho.salesiqembed.ktx.show

class MessageWidgetBotFileUploadViewHolder(
    itemView: View, currentMessageLayout: ViewGroup,
    itemClickListener: MessagesItemClickListener?
) :
    MessagesBaseViewHolder(itemView, itemClickListener) {

    // Card
    private var parentLayout: ConstraintLayout?
    private var imageView: ImageView?
    private var uploadFileButton: View
    /**
     * Nullable lookup, so show() and hide() are skipped through safe calls if the layout lacks
     * this group.
     */
    private var uploadFileButtonGroup: Group? = null
    private var uploadText: TextView?

    init {
        innerViewGroup = currentMessageLayout

        uploadFileButton = itemView.findViewById<View>(R.id.siq_bot_file_upload_button_view).apply {
            setRippleDrawable(
                backgroundColor = getColorAttribute(context, R.attr.siq_backgroundcolor),
                radii = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, _10DpInPixelsFloat, _10DpInPixelsFloat, _10DpInPixelsFloat, _10DpInPixelsFloat)
            )
            // Reads the message when the click happens, so a recycled holder reports the message
            // it currently shows, and nothing is sent before render().
            setOnClickListener { message?.let { itemClickListener?.onBotFileUploadCardClick(it) } }
        }

        // Card
        parentLayout = itemView.findViewById(R.id.siq_bot_file_upload_layout_parent)
        // May be null when the layout has no image view, and render() handles that with safe
        // calls.
        imageView = itemView.findViewById<ImageView>(R.id.siq_bot_file_upload_background_image)?.apply {
                    setOnClickListener {
                        message?.let { itemClickListener?.onBotCardImageClick(it) }
                    }
        }

        uploadText = itemView.findViewById<TextView>(R.id.siq_bot_file_upload_button_text)
        uploadFileButtonGroup = itemView.findViewById<Group?>(R.id.siq_bot_file_upload_button_group)
    }

    override fun render(chat: SalesIQChat?, message: Message) {
        // Stored first so the click handlers set up in init act on this message.
        this.message = message
        super.render(chat, message)
        // The !! throws NullPointerException if the inherited textMessageView is null.
        MessagesAdapter.setFormattedTextToTextView(textMessageView!!, message.content, message, isLeft())
        // A card image loads with a corner value of 10f, and without one the view is hidden, so a
        // recycled holder never keeps an earlier image.
        message.meta?.displayCard?.image?.let {
            imageView.show()
            MobilistenImageUtil.loadImage(imageView!!, it, 10f)
        } ?: imageView?.hide()
        // A chat with status 1, or a card that is not the last message, hides the upload button
        // group.
        if (chat?.status == 2 && message.isLastMessage)
            uploadFileButtonGroup?.show()
        else
            uploadFileButtonGroup?.hide()
    }
}
