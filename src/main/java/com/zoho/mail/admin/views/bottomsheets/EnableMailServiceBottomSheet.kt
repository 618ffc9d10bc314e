/*
 * Shows a two-button bottom sheet. Cancel only closes it, while confirm closes it and then tells
 * the listener true with the key "mailservice". The listener is held in a plain field set through
 * setBottomSheetFragmentListener, so a sheet shown without one just closes.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.EnableMailserviceBinding
import com.zoho.mail.admin.views.fragments.users.MailServiceBottomSheetListener

/**
 * Asks to confirm turning the user's mail service on; the answer goes to the listener.
 */
class EnableMailServiceBottomSheet : BaseBottomSheetDialogFragment<EnableMailserviceBinding>(),
    View.OnClickListener {

    private var bottomsheetLisetner: MailServiceBottomSheetListener? = null

    override fun getLayoutId(): Int = R.layout.enable_mailservice

    override fun getThemeId(): Int = R.style.BottomSheetTheme

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_enable_button -> {
                dismiss()
            }
            R.id.enable_button -> {
                // Dismissed first, so the sheet is already closing when the listener reacts.
                dismiss()
                bottomsheetLisetner?.onMailServiceBottomsheetClick(true, "mailservice")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons go to onClick, which tells them apart by view id.
        binding.cancelEnableButton.setOnClickListener(this)
        binding.enableButton.setOnClickListener(this)
    }

    fun setBottomSheetFragmentListener(listener: MailServiceBottomSheetListener) {
        bottomsheetLisetner = listener
    }
}
