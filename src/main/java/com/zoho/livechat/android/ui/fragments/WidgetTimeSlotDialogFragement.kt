/*
 * Turns the input card's "values" into WidgetDateTimeSlots groups for DateTimeSlotsAdapter, and
 * sends the adapter's selection when the send button is tapped. Plain values gather into one
 * dateless group placed first, while each object value becomes its own dated group. The message
 * type is fixed before the dateless group is added, so it reflects only whether dated groups
 * exist.
 */
package com.zoho.livechat.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.zoho.livechat.android.R
import com.zoho.livechat.android.databinding.SiqDialogFragmentTimeslotBinding
import com.zoho.livechat.android.models.WidgetDateTimeSlots
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.adapters.DateTimeSlotsAdapter
import com.zoho.livechat.android.ui.listener.CalendarWidgetPicker
import com.zoho.livechat.android.utils.MobilistenUtil
import java.util.TimeZone

/**
 * The time-slot widget's picker, over the chat: the slots of the bot's input card (the message's
 * meta, as JSON under "data"), whose values are times ("10:30") or dates with their times
 * ({"date": ..., "times": [...]}), listed by date in the device's time zone. The slot the visitor
 * chose goes to the CalendarWidgetPicker and the picker closes; with none chosen, the visitor is
 * asked to choose one.
 */
class WidgetTimeSlotDialogFragement : Fragment() {

    /**
     * While null, a valid send only closes the picker.
     */
    private var calendarWidgetPicker: CalendarWidgetPicker? = null

    fun setCalendarWidgetPicker(calendarWidgetPicker: CalendarWidgetPicker?) {
        this.calendarWidgetPicker = calendarWidgetPicker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SiqDialogFragmentTimeslotBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that onCreateView inflated; the binding is kept only in this method.
        val binding = SiqDialogFragmentTimeslotBinding.bind(view)
        val inputCard = inputCardOf(arguments)
        binding.siqDialogToolbar.initPickerToolbar(this, inputCard, R.string.livechat_widgets_timeslot_button)
        binding.siqTzTitle.setText(R.string.livechat_widgets_timeslot_timezone)
        // false asks for the zone's standard-time name, which is shown even while daylight time is
        // in force.
        binding.siqTz.text = TimeZone.getDefault().getDisplayName(false, TimeZone.LONG)
        binding.siqDialogTzNav.visibility = View.GONE

        val times = JsonArray()
        val slots = ArrayList<WidgetDateTimeSlots>()
        inputCard?.get("values")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { value ->
            if (value.isJsonObject) {
                // An object without "date" is skipped, and one without a "times" array gets an
                // empty list.
                val date = value.asJsonObject.get("date")?.asString ?: return@forEach
                slots.add(WidgetDateTimeSlots(date, value.asJsonObject.get("times")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()))
            } else {
                times.add(value)
            }
        }
        // E.g. ["10:00", "10:30"] gives WidgetTimeslots with one group. [{"date": …, "times":
        // […]}, "11:00"] gives WidgetDateTimeslots, with the "11:00" group at index 0 ahead of the
        // dated one.
        val type = if (slots.isEmpty()) Message.Type.WidgetTimeslots else Message.Type.WidgetDateTimeslots
        if (times.size() > 0) slots.add(0, WidgetDateTimeSlots("", times))
        val adapter = DateTimeSlotsAdapter(slots)
        binding.siqTimeslotList.layoutManager = LinearLayoutManager(requireContext())
        binding.siqTimeslotList.adapter = adapter

        view.findViewById<Button>(R.id.siq_timeslot_send).setOnClickListener {
            // Trimming makes a blank selection count as none, which shows the toast instead of
            // sending.
            val selection = adapter.selection.trim()
            if (selection.isEmpty()) {
                MobilistenUtil.showToast(R.string.livechat_widgets_timeslot_choose)
                return@setOnClickListener
            }
            // The same text serves as the shown message and the value; no id is sent.
            calendarWidgetPicker?.onCalendarInfoPicked(selection, type, selection, null)
            parentFragmentManager.popBackStack()
        }
    }
}
