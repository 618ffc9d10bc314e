/*
 * Keeps the picker's texts and values in NumberPickerDialogParams and shows them in a NumberPicker
 * dialog. Callers set the params, and optionally the current time, before the first show, since
 * onCreate reads both. OK reports the picker's index, not the shown text, so the listener gets a
 * position in arraystringval.
 */
package com.zoho.mail.admin.views.dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseDialog
import com.zoho.mail.admin.databinding.NumberPickerDialogBinding

/**
 * Texts and choices of the number picker dialog.
 */
class NumberPickerDialogParams {
    /**
     * Every field is lateinit and must be set before the dialog's onCreate runs.
     */
    lateinit var headertext: String
    lateinit var cancelbuttontext: String
    lateinit var okbuttonString: String
    lateinit var arraystringval: Array<String>
}

/**
 * Lets the user pick one of the given values (the hours of the day); OK reports the chosen index
 * to the listener under the dialog type, cancel just closes.
 */
class NumberPickerDialog(
    context: Context,
    private val dialogType: String,
    private val data: Any,
    private val dialogListener: NumberPickerListener
) : BaseDialog<NumberPickerDialogBinding>(context), View.OnClickListener {

    private lateinit var dialogParams: NumberPickerDialogParams
    /**
     * The index the picker opens on; it stays 0 unless setcurrentTimevalue runs before the first
     * show.
     */
    private var currentValue = 0

    override fun getLayoutId(): Int = R.layout.number_picker_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.numberDialogHeader.text = dialogParams.headertext
        binding.cancelOkButton.text = dialogParams.cancelbuttontext
        binding.okButton.text = dialogParams.okbuttonString
        binding.numberPicker.minValue = 0
        // displayedValues needs exactly maxValue - minValue + 1 entries, so the range is 0 to size
        // - 1. An empty array makes the coerceIn below throw.
        binding.numberPicker.maxValue = dialogParams.arraystringval.size - 1
        binding.numberPicker.displayedValues = dialogParams.arraystringval
        // Out-of-range hours are clamped: with 24 values, "25:00" opens on index 23.
        binding.numberPicker.value = currentValue.coerceIn(0, dialogParams.arraystringval.size - 1)
        binding.okButton.setOnClickListener(this)
        binding.cancelOkButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ok_button -> {
                dialogListener.onNumberPickDialogClick(dialogType, binding.numberPicker.value)
                dismiss()
            }
            R.id.cancel_ok_button -> dismiss()
        }
    }

    fun setcustomParams(params: NumberPickerDialogParams) {
        this.dialogParams = params
    }

    /**
     * The time shown now, as "HH:00"; the picker opens on that hour.
     */
    fun setcurrentTimevalue(time: String) {
        // Takes the text before the first colon, so "09:00" gives 9 and "noon" gives 0.
        currentValue = time.substringBefore(":").toIntOrNull() ?: 0
    }
}
