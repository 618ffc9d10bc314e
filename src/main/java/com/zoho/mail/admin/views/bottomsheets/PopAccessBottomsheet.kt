/*
 * Lets the user choose POP access for either all email or email from a chosen date and hour, and
 * reports that choice to an AddBottomSheetClickListener. The "popfetchtime" argument is turned
 * into a day/month/year string in currentdate and an "HH:00" string in currentTime. The date
 * picker and the hour picker both rewrite these two fields. The update button reads them back
 * through analyzeSelectedDate and dateToTimestamp to build the millisecond value sent to the
 * listener. The ischangedOnce flag blocks an update on the custom option until the user has
 * changed a radio button, the date or the hour.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TimePicker

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.PopAccessBottomsheetBinding
import com.zoho.mail.admin.models.utils.sendException
import com.zoho.mail.admin.views.dialogs.NumberPickerDialog
import com.zoho.mail.admin.views.dialogs.NumberPickerDialogParams
import com.zoho.mail.admin.views.dialogs.NumberPickerListener
import com.zoho.mail.admin.views.fragments.compliance.AddBottomSheetClickListener
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.timeStampToDate
import com.zoho.mail.admin.views.utils.timestamptoTimeformat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PopAccessBottomsheet : BaseBottomSheetDialogFragment<PopAccessBottomsheetBinding>(),
    View.OnClickListener, DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener, CompoundButton.OnCheckedChangeListener,
    NumberPickerListener {

    /**
     * Receiver of the result, given through setBottomSheetFragmentListener; while it is null,
     * update taps send nothing but still dismiss the sheet.
     */
    private var bottomsheetLisetner: AddBottomSheetClickListener? = null
    /**
     * Raw timestamp string from the fragment arguments, decoded by setupUI.
     */
    var popfetchtime: String = ""
    /**
     * Day/month/year split on "/" by createDAtePickerDialog and dateToTimestamp; empty or
     * "01/01/1970" means no date is set.
     */
    var currentdate: String = ""
    /**
     * Hour text such as "09:00"; dateToTimestamp parses only the leading hour.
     */
    var currentTime: String = ""
    var datepicker: DatePicker? = null
    var timepicker: TimePicker? = null
    /**
     * Becomes true on any radio change or any picked value that differs from the shown text; the
     * custom update requires it.
     */
    var ischangedOnce = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val date = it.getString("popfetchtime")
            // The argument must be present once arguments exist, or the !! throws; setupUI runs
            // only in this branch.
            this.popfetchtime = date!!
            setupUI()
        }
        binding.apply {
            updatePopaccessBtn.setOnClickListener(this@PopAccessBottomsheet)
            timeLayout.setOnClickListener(this@PopAccessBottomsheet)
            dateLayout.setOnClickListener(this@PopAccessBottomsheet)
            popaccessAllemailRadioBtn.setOnCheckedChangeListener(this@PopAccessBottomsheet)
            popaccessSelectEmailRadioBtn.setOnCheckedChangeListener(this@PopAccessBottomsheet)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_access_bottomsheet
    }

    override fun getThemeId(): Int {
        return R.style.BottomSheetTheme
    }

    fun setupUI() {

        currentdate = timeStampToDate(popfetchtime, true).toString()
        logger("popdateval", currentdate)

        // A decoded epoch day or an empty string counts as no date, so the sheet falls back to the
        // all-email option with the pickers hidden.
        if (currentdate != "01/01/1970" && currentdate.isNotEmpty()) {
            // Appends ":00" so the text matches the "HH:00" form the hour picker writes.
            currentTime = "${timestamptoTimeformat(popfetchtime)}:00"
            binding.apply {
                dateLayout.visibility = View.VISIBLE
                selectDateTxt.text = currentdate
                timeTxt.text = currentTime
                timeLayout.visibility = View.VISIBLE
                popaccessSelectEmailRadioBtn.isChecked = true
            }
        } else {
            binding.apply {
                dateLayout.visibility = View.GONE
                timeLayout.visibility = View.GONE
                popaccessAllemailRadioBtn.isChecked = true
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.update_popaccess_btn -> {
                // All-email sends an empty value and needs no date; the custom option goes through
                // analyzeSelectedDate only after something changed.
                if (binding.popaccessAllemailRadioBtn.isChecked) {
                    bottomsheetLisetner?.onAddBottomsheetClick(
                        "",
                        "non-custompopaccess"
                    )
                    dismiss()
                } else {
                    if (ischangedOnce) {
                        analyzeSelectedDate()
                    } else {
                        shortToastShow(R.string.select_date_time, requireContext())
                    }
                }
            }

            R.id.time_layout -> {
                createTimepickerDialog()
            }
            R.id.date_layout -> {
                createDAtePickerDialog()
            }
        }
    }

    fun setBottomSheetFragmentListener(listener: AddBottomSheetClickListener) {
        this.bottomsheetLisetner = listener
    }

    /**
     * Opens on today, then jumps to the stored day if one exists; maxDate is today, so no future
     * day can be picked.
     */
    fun createDAtePickerDialog() {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        val dialog: DatePickerDialog =
            DatePickerDialog(requireActivity(), R.style.datepicker, this, year, month, day)
        dialog.show()
        if (currentdate != "01/01/1970" && currentdate.isNotEmpty()) {

            val year = currentdate.split("/")[2]
            val month = currentdate.split("/")[1]
            val day = currentdate.split("/")[0]
            logger("year", year)
            logger("month", month)
            logger("day", day)

            // DatePicker months start at zero, so a stored "03" becomes 2.
            dialog.updateDate(year.toInt(), month.toInt() - 1, day.toInt())
        } else {
            dialog.datePicker.maxDate = cal.time.time
        }
        dialog.datePicker.maxDate = cal.time.time
    }

    fun createTimepickerDialog() {
        val cal = Calendar.getInstance()
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val min = cal.get(Calendar.MINUTE)
        showNumberPickerDialog()
    }

    /**
     * The "numberpickerdialog" tag passed here is the type that onNumberPickDialogClick checks;
     * currentTime preselects the current hour.
     */
    private fun showNumberPickerDialog() {
        var numberPickerDialog =
            NumberPickerDialog(requireContext(), "numberpickerdialog", "", this)
        val customparmas = NumberPickerDialogParams()
        val headertext = resources.getString(R.string.user_settings_selectTime)
        val cancelbuttontext = resources.getString(R.string.label_cancel)
        val okbuttonText = resources.getString(R.string.label_ok)
        val arraystrings = resources.getStringArray(R.array.number_picker)
        customparmas.headertext = headertext
        customparmas.cancelbuttontext = cancelbuttontext
        customparmas.okbuttonString = okbuttonText
        customparmas.arraystringval = arraystrings
        numberPickerDialog.setcustomParams(customparmas)
        numberPickerDialog.setcurrentTimevalue(currentTime)
        numberPickerDialog.show()
    }

    /**
     * Builds a plain Dialog from the number picker layout, with an index range of 0 to 10 and hour
     * labels.
     */
    private fun showPickerDialog() {
        val dialog = Dialog(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.number_picker_dialog, null)
        dialog.setContentView(dialogView)

        val picker = dialogView.findViewById<NumberPicker>(R.id.number_picker)
        picker.minValue = 0
        picker.maxValue = 10
        picker.displayedValues = arrayOf(
            "00:00", "01:00", "02:00", "03:00", "04:00",
            "05:00", "06:00", "07:00", "08:00", "09:00",
            "10:00", "11:00", "12:00"
        )

        dialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        try {
            // Month comes zero-based and is shifted and padded, so 2 becomes "03"; the day is
            // padded only for display.
            val monthval = String.format("%02d", month + 1)
            val dateval = String.format("%02d", day)
            logger("p1", year.toString())
            logger("p2", monthval)
            logger("p3", dateval)
            this.datepicker = view!!
            // Stored unpadded day, e.g. day 7 gives "7/03/…", while the label shows "07/03/…"; the
            // comparison below is against the previous label.
            currentdate = "$day/$monthval/$year"
            if (currentdate != binding.selectDateTxt.text) {
                ischangedOnce = true
            }
            binding.selectDateTxt.text = "$dateval/$monthval/$year"
            val dayValue = view.dayOfMonth
            val monthValue = view.month
            val yearValue = view.year

        } catch (e: Exception) {
        }
    }

    override fun onTimeSet(view: TimePicker?, hours: Int, minutes: Int) {
        val hourval = String.format("%02d", hours)
        logger("p1", hourval.toString())
        logger("p2", minutes.toString())
        this.timepicker = view!!
        // Minutes are not padded here, unlike the hour.
        binding.timeTxt.text = "$hourval:$minutes"
        if (currentTime != binding.timeTxt.text) {
            ischangedOnce = true
        }
        currentTime = "$hourval:$minutes"
    }

    override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        // Any radio toggle counts as a change, which lets the custom update proceed.
        ischangedOnce = true
        when (view!!.id) {
            R.id.popaccess_allemail_radio_btn -> {
                binding.apply {
                    dateLayout.visibility = View.VISIBLE
                    timeLayout.visibility = View.VISIBLE
                }
            }
            R.id.popaccess_select_email_radio_btn -> {
                binding.apply {
                    dateLayout.visibility = View.GONE
                    timeLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Re-reads the radio buttons. The custom option needs a real stored date, otherwise it shows a
     * toast and the sheet stays open.
     */
    fun analyzeSelectedDate() {
        if (binding.popaccessAllemailRadioBtn.isChecked) {
            bottomsheetLisetner?.onAddBottomsheetClick(
                "",
                "non-custompopaccess"
            )
            dismiss()
        } else if (binding.popaccessSelectEmailRadioBtn.isChecked) {
            if (currentdate != "01/01/1970" && currentdate.isNotEmpty()) {
                val timestamp = dateToTimestamp()
                bottomsheetLisetner?.onAddBottomsheetClick(
                    timestamp,
                    "custompopaccess"
                )
                this.dismiss()
            } else {
                shortToastShow(R.string.user_settings_selectDate, requireContext())
            }

        }
    }

    /**
     * Rebuilds "day-month-year hour" and parses it with "dd-MM-yyyy HH" in the default time zone;
     * a trailing ":00" is left unparsed and ignored. For example, "09:00" gives hour 9 of the
     * stored day, returned as epoch milliseconds in a string.
     */
    fun dateToTimestamp(): String {
        val year = currentdate.split("/")[2]
        val month = currentdate.split("/")[1]
        val day = currentdate.split("/")[0]
        if (currentTime.isEmpty()) {
            // With no hour chosen, midnight is used.
            currentTime = "00"
        }
        val dateString = "$day-$month-$year ${currentTime}"
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH", Locale.getDefault())

        return try {
            val date = dateFormat.parse(dateString)
            logger("date:", timeStampToDate(date.time.toString(), true).toString())
            "${date.time}"
        } catch (e: Exception) {
            // A parse failure is reported and returns an empty string, which the caller still
            // forwards.
            sendException(e)
            ""
        }
    }

    override fun onNumberPickDialogClick(dialogtype: String, data: Any?) {

        if (dialogtype == "numberpickerdialog") {
            // The picker returns the chosen hour as an Int; 9 becomes "09:00". The change flag is
            // raised only when this differs from the shown time.
            var timeval = data as Int
            var hourval = String.format("%02d", timeval)
            binding.timeTxt.text = "$hourval:00"
            if (currentTime != binding.timeTxt.text) {
                ischangedOnce = true
            }
            currentTime = "$hourval:00"
        }
    }
}
