package com.zoho.livechat.android.ui.adapters.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.livechat.android.utils.FileDownloader
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.salesiqembed.ktx.changeDrawableColor
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.toIntOrZero
import com.zoho.salesiqembed.ktx.toLongOrZero
import java.io.File
import okhttp3.HttpUrl

// The rest of MessagesBaseViewHolder (the other members stand in MessagesBaseViewHolder.kt): the
// attachment action icon's download, cancel and retry, which wait on FileDownloader (left out of the
// build with FileDownload).
open class MessagesBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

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
                        itemClickListener.onFileClick(File(message.extras!!.localFilePath!!))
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
        })))!!
    }
}
