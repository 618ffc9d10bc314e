/*
 * Builds the calendar widget's date or date-and-time picker and holds two helpers that the
 * location and time-slot pickers reuse. inputCardOf reads "input_card" from the JSON string under
 * "data", giving null when any step fails. initPickerToolbar sets the title and makes the
 * navigation button pop the picker. Set the listener before the send button can be tapped.
 */
package com.zoho.livechat.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.listener.CalendarWidgetPicker
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The calendar widget's picker, over the chat: the bot's input card (the message's meta, as JSON
 * under "data") asks for a date, or for a date and a time where its type is "datetime". The
 * visitor's choice goes to the CalendarWidgetPicker (the date as the visitor's message shows it,
 * and as yyyy-MM-dd[ HH:mm]), and the picker closes; the toolbar's close button closes it too.
 */
class WidgetCalenderDialogFragement : Fragment() {

    /**
     * Null until setCalendarWidgetPicker runs; a send without it only closes the picker.
     */
    private var calendarWidgetPicker: CalendarWidgetPicker? = null

    fun setCalendarWidgetPicker(calendarWidgetPicker: CalendarWidgetPicker?) {
        this.calendarWidgetPicker = calendarWidgetPicker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.siq_dialog_fragment_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inputCard = inputCardOf(arguments)
        // Only the JSON string "datetime" under "type" turns on the time picker. A missing card,
        // another type or a non-string type gives a date-only picker.
        val withTime = inputCard?.get("type")?.takeIf { it.isJsonPrimitive }?.asString == "datetime"
        view.findViewById<Toolbar>(R.id.siq_dialog_toolbar).initPickerToolbar(this, inputCard, R.string.livechat_widgets_calendar_schedule)
        val datePicker = view.findViewById<DatePicker>(R.id.siq_calendar_date_picker)
        val timePicker = view.findViewById<TimePicker>(R.id.siq_calendar_time_picker)
        timePicker.visibility = if (withTime) View.VISIBLE else View.GONE
        view.findViewById<Button>(R.id.siq_calendar_send).setOnClickListener {
            val picked = Calendar.getInstance().apply {
                // clear() drops the current moment's fields first. A date-only pick is therefore
                // midnight of that day, and a timed pick has zero seconds and milliseconds.
                clear()
                set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                if (withTime) {
                    set(Calendar.HOUR_OF_DAY, timePicker.hour)
                    set(Calendar.MINUTE, timePicker.minute)
                }
            }.time
            val shown = if (withTime) DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(picked)
            else DateFormat.getDateInstance(DateFormat.MEDIUM).format(picked)
            // Locale.US keeps the digits ASCII whatever the device locale. DatePicker.month is
            // zero-based like Calendar's, so a March pick (month 2) prints as "-03-", and a time
            // of 9:05 ends the value with " 09:05".
            val value = SimpleDateFormat(if (withTime) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd", Locale.US).format(picked)
            // A calendar pick never has a choice id, so the last argument is null.
            calendarWidgetPicker?.onCalendarInfoPicked(shown, Message.Type.WidgetCalendar, value, null)
            parentFragmentManager.popBackStack()
        }
    }
}

/** The input card of the bot's message, from its meta handed over as JSON under "data". */
internal fun inputCardOf(arguments: Bundle?): JsonObject? = arguments?.getString("data")
    ?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
    ?.get("input_card")?.takeIf { it.isJsonObject }?.asJsonObject

/** A picker's toolbar: the input card's label (else [defaultTitle]) and a button that closes the picker. */
internal fun Toolbar.initPickerToolbar(fragment: Fragment, inputCard: JsonObject?, defaultTitle: Int) {
    // takeIf guards asString, which throws for an object or array label.
    title = inputCard?.get("label")?.takeIf { it.isJsonPrimitive }?.asString ?: context.getString(defaultTitle)
    setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    setNavigationContentDescription(R.string.livechat_widgets_picker_close)
    // Pops the host's fragment manager, the same step the send buttons take after a pick.
    setNavigationOnClickListener { fragment.parentFragmentManager.popBackStack() }
}
