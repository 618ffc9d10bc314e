/*
 * Renders a "load more" row in the message list, with two side lines that fade toward the centre
 * label. Tapping the label swaps it for a spinner and passes the message last given to bind() to
 * the click listener. bind() also puts the row back into its label state, so a recycled holder
 * never keeps a spinner from an earlier tap.
 */
package com.zoho.livechat.android.ui.adapters.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ProgressBar
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.salesiqembed.ktx.applyRoundedCorner
import com.zoho.salesiqembed.ktx.dpToPx
import com.zoho.salesiqembed.ktx.getColorAttribute

class MessageLoadMoreViewHolder(private val view: View, messagesItemClickListener : MessagesItemClickListener?) : RecyclerView.ViewHolder(view) {

    private val leftLine : View = view.findViewById(R.id.left_line)
    private val rightLine : View = view.findViewById(R.id.right_line)
    private val loadMoreBackground : View = view.findViewById(R.id.load_more_background)
    private val textLoadMore : View = view.findViewById(R.id.text_load_more)
    private val loader : ProgressBar = view.findViewById(R.id.loader)
    /**
     * Stays null until bind() runs. A tap before then still shows the spinner but reports nothing.
     */
    var message : Message? = null

    init {
        val sideLinesColor = getColorAttribute(view.context, R.attr.siq_load_more_message_side_lines_color)
        // Gives the same colour with alpha 0, so 0xFF888888 becomes 0x00888888. The left gradient
        // runs transparent to solid and the right one solid to transparent, so each line fades out
        // at its outer end.
        val transparentSideLinesColor = ColorUtils.setAlphaComponent(sideLinesColor, 0)
        leftLine.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(transparentSideLinesColor,sideLinesColor)
        )

        rightLine.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(sideLinesColor,transparentSideLinesColor)
        )

        loadMoreBackground.applyRoundedCorner(
            8.dpToPx(),
            0,
            1.5f.dpToPx(),
            getColorAttribute(view.context, androidx.appcompat.R.attr.colorAccent),
            false
        )

        textLoadMore.setOnClickListener {
            // Ignores taps while the holder has no adapter position, such as after its item has
            // been removed.
            if (this@MessageLoadMoreViewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                showLoader()
                message?.let { message ->
                    messagesItemClickListener?.onLoadMoreClick(message)
                }
            }
        }
    }

    fun bind(message: Message) {
        this.message = message
        hideLoader()
    }

    /**
     * The progress bar never leaves the layout, and only its tint switches between the accent
     * colour and transparent. The label turns INVISIBLE rather than GONE, so the row keeps its
     * size while loading.
     */
    private fun showLoader() {
        loader.indeterminateTintList = ColorStateList.valueOf(getColorAttribute(view.context, androidx.appcompat.R.attr.colorAccent))
        textLoadMore.visibility = View.INVISIBLE
    }

    /**
     * Called from bind(), so every rebind clears the loading state.
     */
    private fun hideLoader() {
        loader.indeterminateTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        textLoadMore.visibility = View.VISIBLE
    }
}
