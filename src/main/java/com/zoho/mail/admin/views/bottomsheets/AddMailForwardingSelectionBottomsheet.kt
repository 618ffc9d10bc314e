/*
 * Offers two ways to add mail-forwarding recipients: organisation users or external members. The
 * host registers a listener with setBottomSheetFragmentListener. onViewCreated wires both rows to
 * onClick, and a tap reports the chosen AddMailForwardFilter value with a fixed tag and then
 * closes the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.AddmailforwardFilterBinding
import com.zoho.mail.admin.views.fragments.users.AddMailForwardFilter
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.isBasePlanFamily

class AddMailForwardingSelectionBottomsheet :
    BaseBottomSheetDialogFragment<AddmailforwardFilterBinding>(), View.OnClickListener {
    /**
     * function for view click
     */
    override fun onClick(v: View?) {
        // Both branches pass the same tag string, so the host can tell the choices apart only by
        // the AddMailForwardFilter value.
        when (v?.id) {
            R.id.add_orguser -> {
                bottomsheetLisetner?.onBottomSheetClick(
                    AddMailForwardFilter.ADDORGUSER,
                    "addmailforwardfilter"
                )
                // The sheet closes even when no listener was set; the safe call above is then
                // skipped and the choice is not passed on.
                dismiss()
            }
            R.id.add_externalmembers -> {
                bottomsheetLisetner?.onBottomSheetClick(
                    AddMailForwardFilter.ADDEXTERNALUSER,
                    "addmailforwardfilter"
                )
                dismiss()

            }
        }
    }

    /**
     * function for Instantiate view and things
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addOrguser.setOnClickListener(this)
        binding.addExternalmembers.setOnClickListener(this)
        // When isBasePlanFamily is true, the organisation-user row is relabelled as adding a
        // family member. Its id and the value it reports stay the same.
        binding.addOrguser.text = if (requireContext().isBasePlanFamily()) {
            getString(R.string.user_addFamilyMember)
        } else {
            getString(R.string.user_mailForwarding_addOrgUsers)
        }
    }

    private var bottomsheetLisetner: BottomSheetClickListener? = null
    /**
     * Sets the listener.
     *
     * @param listener the listener
     */
    fun setBottomSheetFragmentListener(
        listener:
        BottomSheetClickListener
    ) {
        this.bottomsheetLisetner = listener

    }
    /**
     * get theme bottom sheet
     */
    override fun getThemeId(): Int {
        return R.style.BottomSheetTheme

    }
    /**
     * getting layout id
     */
    override fun getLayoutId(): Int {
        return R.layout.addmailforward_filter
    }


}
