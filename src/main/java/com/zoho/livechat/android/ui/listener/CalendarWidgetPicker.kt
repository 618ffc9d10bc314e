/*
 * A fun interface, so Kotlin callers can pass a lambda. Every parameter is nullable, and the
 * location picker fills value with its coordinates as JSON.
 */
package com.zoho.livechat.android.ui.listener

import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * Hears what the visitor picked in a bot widget's picker (calendar, time slots, location): the
 * answer as the visitor's message shows it, the widget's type, the picked value in a fixed form,
 * and the id of the choice where there is one. The message view holders hand it on to
 * MessagesWidgetListener.doSendMessage.
 */
fun interface CalendarWidgetPicker {
    fun onCalendarInfoPicked(message: String?, messageType: Message.Type?, value: String?, id: String?)
}
