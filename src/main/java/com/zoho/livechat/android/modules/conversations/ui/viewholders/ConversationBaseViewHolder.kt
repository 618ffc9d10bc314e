/*
 * Base row for the conversation list: bind stores the chat, and subclasses then call
 * loadOperatorImage and setLastModifiedTime, which both read that stored chat. Glide loads the
 * operator picture, and Android's DateFormat formats the time as the device is set.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewholders

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zoho.livechat.android.models.SalesIQChat
import java.util.Date

/**
 * A row of the conversation list: the conversation it shows, the attending operator's picture and
 * the time of its last activity.
 */
open class ConversationBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Null until bind runs; before then the picture falls back to the placeholder and the time
     * text is left unchanged.
     */
    @JvmField
    protected var salesIQChat: SalesIQChat? = null

    val context: Context
        get() = itemView.context

    open fun bind(salesIQChat: SalesIQChat?) {
        this.salesIQChat = salesIQChat
    }

    /**
     * The operator's picture where the conversation has one (its URL), else a plain round
     * placeholder.
     */
    fun loadOperatorImage(imageView: ImageView) {
        val placeholder = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(PLACEHOLDER_COLOR)
        }
        val imageUrl = salesIQChat?.attenderImageKey?.takeIf { it.startsWith("http") }
        if (imageUrl == null) {
            // Clearing cancels any Glide load still pending for a recycled view, so an older
            // picture cannot arrive over the placeholder.
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(placeholder)
        } else {
            Glide.with(imageView).load(imageUrl).placeholder(placeholder).circleCrop().into(imageView)
        }
    }

    /**
     * The time of the conversation's last activity: the time of day for today, else the date.
     */
    fun setLastModifiedTime(textView: TextView) {
        val chat = salesIQChat ?: return
        // Example: time 1000 and lastmsgtime 0 show 1000; later activity moves the shown time
        // forward.
        val time = maxOf(chat.lastmsgtime, chat.time)
        textView.text = if (DateUtils.isToday(time)) {
            DateFormat.getTimeFormat(context).format(Date(time))
        } else {
            DateFormat.getDateFormat(context).format(Date(time))
        }
    }

    private companion object {
        /**
         * The ARGB literal exceeds Int range, so it is a Long converted with toInt.
         */
        const val PLACEHOLDER_COLOR = 0xFF90A4AE.toInt()
    }
}
