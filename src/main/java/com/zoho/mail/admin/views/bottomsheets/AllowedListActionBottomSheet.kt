/*
 * Shows one allowed-list entry with a remove action. The entry value and header title come from
 * the fragment arguments. Tapping remove hands the value to onRemoveSuccess and dismisses, while
 * cancelling the sheet calls onCloseOfBottomSheet instead.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.AllowedListActionBottomSheetBinding
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener

class AllowedListActionBottomSheet :
    BaseBottomSheetDialogFragment<AllowedListActionBottomSheetBinding>(),
    View.OnClickListener {

    private var bottomSheetListener: SecurityComplianceBottomSheetListener? = null

    private var actionObject = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.remove_layout -> {
                bottomSheetListener?.onRemoveSuccess(actionObject)
                dismiss()
            }
        }
    }

    /**
     * function for Instantiate view and things
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caller must put an "allowedlistdata" string in the arguments, or the non-null
        // assertion throws when the view is created. A missing "title" only leaves the header
        // empty.
        actionObject = arguments?.getString("allowedlistdata")!!
        binding.allowedListHeaderTxt.text = arguments?.getString("title")
        binding.removeLayout.setOnClickListener(this)
    }

    fun setBottomSheetFragmentListener(listener: SecurityComplianceBottomSheetListener) {
        this.bottomSheetListener = listener
    }

    override fun getThemeId(): Int {
        return R.style.BottomSheetTheme
    }

    override fun getLayoutId(): Int {
        return R.layout.allowed_list_action_bottom_sheet
    }

    /**
     * Runs when the user backs out or taps outside, not after the dismiss() in onClick, so a
     * removal does not also report a close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheetListener?.onCloseOfBottomSheet()
    }

}
