/*
 * Shows a confirmation sheet for reactivating a user. Cancel closes it; enable closes it and
 * reports the unblock-incoming-mail toggle to an ActiveBottomSheetListener. The description is
 * built from a string resource with the company name filled in. The listener must be set through
 * setBottomSheetFragmentListener for the choice to go anywhere.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.UserActiveBottomsheetBinding
import com.zoho.mail.admin.views.fragments.users.ActiveBottomSheetListener

class UserActiveBottomSheet : BaseBottomSheetDialogFragment<UserActiveBottomsheetBinding>(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private var bottomsheetLisetner: ActiveBottomSheetListener? = null

    override fun getLayoutId(): Int = R.layout.user_active_bottomsheet

    override fun getThemeId(): Int = R.style.BottomSheetTheme

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_enable_button -> {
                dismiss()
            }
            R.id.enable_button -> {
                enableUser()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelEnableButton.setOnClickListener(this)
        binding.enableButton.setOnClickListener(this)

        // String.format fills the placeholder in user_activeDesc with the company_name resource.
        binding.useractivateDesc.text = String.format(
            resources.getString(R.string.user_activeDesc),
            resources.getString(R.string.company_name)
        )
    }

    fun setBottomSheetFragmentListener(listener: ActiveBottomSheetListener) {
        bottomsheetLisetner = listener
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            buttonView!!.id
        }
    }

    /**
     * Dismisses first and then passes the toggle's checked state to the listener. With no listener
     * set, pressing enable only closes the sheet.
     */
    fun enableUser() {
        dismiss()
        bottomsheetLisetner?.onActiveBottomsheetClick(binding.unblockincomingmailToggle.isChecked)
    }

}
