/*
 * Binds a plain text message bubble, and for moderated incoming messages overlays a warning icon
 * on the text. bind() renders through the base class and sets the status icon for right-aligned
 * bubbles. It then writes the text and adds or removes the icon according to the message's meta
 * type. The icon view is created on first access and dropped again by removeAbuseAlertImageView(),
 * so a recycled holder carries it only while it is bound to a moderated message. The icon moves to
 * the opposite edge when the message's text direction differs from the layout direction.
 */
package com.zoho.livechat.android.ui.adapters.viewholder

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.hide
import com.zoho.salesiqembed.ktx.show
import java.text.Bidi

class MessagesTextViewHolder(
    view: View,
    currentLayoutParent: ConstraintLayout,
    itemClickListener: MessagesItemClickListener?
) : MessagesBaseViewHolder(view, itemClickListener) {
    /**
     * If is from User, It will show a status view, else it shows an abuse alert icon if the message is restricted
     *
     */
    private var _abuseAlertWarningIconImageView: AppCompatImageView? = null
    /**
     * The first read creates the icon, adds it to innerViewGroup and tints it. Reading the
     * property therefore inserts the view, and bind() relies on this.
     */
    private val abuseAlertWarningIconImageView: AppCompatImageView
        get() {
            if (_abuseAlertWarningIconImageView == null) {
                _abuseAlertWarningIconImageView = AppCompatImageView(context).also {
                    it.id = R.id.abuse_alert_warning_icon_image_view
                    innerViewGroup.addIfNotExists(it)
                    it.setImageResource(R.drawable.salesiq_failed_icon)
                    it.colorFilter = PorterDuffColorFilter(
                        getColorAttribute(it.context, R.attr.siq_chat_abusealert_iconcolor),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }

            return _abuseAlertWarningIconImageView!!
        }

    private fun setAbuseAlertIconLayoutParams() {
        // Throws ClassCastException unless the icon, once added to innerViewGroup, carries
        // ConstraintLayout.LayoutParams.
        val layoutParams = abuseAlertWarningIconImageView.layoutParams as ConstraintLayout.LayoutParams
        textMessageView?.apply {
            val textMessageViewId = this.id
            // The icon is a square sized from the text size in pixels, so text of 42px gives a
            // 42x42 icon.
            layoutParams.width = this.textSize.toInt()
            layoutParams.height = this.textSize.toInt()
            layoutParams.topToTop = textMessageViewId
            // True only when the whole content runs right-to-left, so mixed text counts as
            // left-to-right.
            val isMessageRtl = Bidi(message?.content, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).isRightToLeft
            val isRtl = MobilistenUtil.isRtl()

            // When app and message directions differ, the icon pins to the text view's end edge,
            // otherwise to its start, inset by that side's padding. Arabic text in a left-to-right
            // app lands on the end side.
            if (isRtl != isMessageRtl) {
                layoutParams.endToEnd = textMessageViewId
                layoutParams.marginEnd = this.paddingEnd
            } else {
                layoutParams.startToStart = textMessageViewId
                layoutParams.marginStart = this.paddingStart
            }
            // A top padding of 8px with lineSpacingExtra of 6 gives a margin of 8 + 3 = 11px.
            layoutParams.topMargin = this.paddingTop + (this.lineSpacingExtra / 2).toInt()
        }
        abuseAlertWarningIconImageView.layoutParams = layoutParams
    }

    fun bind(chat: SalesIQChat?, message: Message) {
        render(chat, message)
        textMessageView?.visibility = View.VISIBLE
        // Only right-aligned bubbles show the status icon, and even they hide it once the message
        // is deleted.
        if (isRightAlignedView) {
            messageStatusIcon?.run {
                if (message.isDeleted == true) hide() else show()
            }
            handleStatus(message)
        } else {
            messageStatusIcon?.visibility = View.GONE
        }

        // Non-deleted messages with null content stop here after dropping any icon, and setText()
        // is never reached. Deleted messages carry on even without content.
        if(message.isDeleted != true && message.content == null) {
            removeAbuseAlertImageView()
            return
        }

        setText(message)

        if (isLeft()) {
            when (message.meta?.metaType) {
                Message.Meta.MetaType.ContentModerationWaring, Message.Meta.MetaType.ContentModerationClose, Message.Meta.MetaType.ContentModerationBlock -> {
                    // Reading the property creates and attaches the icon first, so the
                    // layout-param cast below finds it inside the constraint layout.
                    abuseAlertWarningIconImageView
                    setAbuseAlertIconLayoutParams()
                    textMessageView?.setTextColor(getColorAttribute(context, android.R.attr.textColorSecondary))
                }
                else -> removeAbuseAlertImageView()
            }
        } else {
            removeAbuseAlertImageView()
        }
    }

    private fun removeAbuseAlertImageView() {
        // Clearing the field makes the getter build a fresh icon the next time a moderated message
        // is bound.
        innerViewGroup.removeIfAvailable(_abuseAlertWarningIconImageView)
        _abuseAlertWarningIconImageView = null
    }

    init {
        // Must be assigned before any icon access, because the icon getter adds its view to
        // innerViewGroup.
        innerViewGroup = currentLayoutParent
        textMessageView?.setOnLongClickListener(onMessageLongClickListener)
    }
}
