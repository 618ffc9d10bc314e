/*
 * One interface gathers every tap and long-press the message list reports, so each view holder
 * keeps a single reference back to the chat screen. Most calls pass the whole Message.
 * onCancelIconClick passes bare ids instead, and onMessageFailedIconClick accepts a null message
 * with its list position.
 */
package com.zoho.livechat.android.ui.listener

import android.view.View
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import java.io.File

/**
 * What the chat screen does when the visitor taps or long-presses a message (the message view
 * holders call it; the chat screen implements it).
 */
interface MessagesItemClickListener {
    fun onBotCardImageClick(message: Message)
    fun onCarouselBotCardImageClick(message: Message, position: Int)
    fun onBotFileUploadCardClick(message: Message)
    fun onFileClick(file: File)
    fun onRetry(message: Message)
    fun onMessageFailedIconClick(message: Message?, position: Int)
    fun onCancelIconClick(chatId: String?, messageId: String?)
    fun onMessageLongClick(message: Message)
    fun onMessageLongClicked(view: View, message: Message)
    fun onRepliedBackgroundClick(message: Message)
    fun onRatingIconClick(message: Message)
    fun onLoadMoreClick(message: Message)
    fun onMessageInputCardFocusChanged(focused: Boolean)
    fun onRequestLog()
    fun onInlineForm()
}
