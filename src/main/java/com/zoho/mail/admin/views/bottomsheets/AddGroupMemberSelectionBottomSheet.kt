/*
 * Bottom sheet with two ways to add group members: choose users from the organisation, or enter
 * external email addresses. onViewCreated wires both rows to this click handler and sets their
 * labels, and the first label changes on base family plans. A tap reports the matching
 * AddGroupMemberFilter value to the listener and dismisses the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.AddgroupmemberFilterBinding
import com.zoho.mail.admin.views.fragments.groups.AddGroupMemberFilter
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.isBasePlanFamily

class AddGroupMemberSelectionBottomSheet : BaseBottomSheetDialogFragment<AddgroupmemberFilterBinding>(), View.OnClickListener {
    lateinit var filter : AddGroupMemberFilter

    override fun getLayoutId(): Int {
        return R.layout.addgroupmember_filter
    }
    override fun getThemeId(): Int {
        return R.style.BottomSheetTheme
    }
    private var bottomsheetLisetner: BottomSheetClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addOrguser.setOnClickListener(this)
        binding.addExternalmembers.setOnClickListener(this)

        // On base family plans the same option is labelled as adding a family member. The value
        // reported on click is the same either way.
        binding.addOrguser.text = if (requireContext().isBasePlanFamily()) {
            getString(R.string.user_addFamilyMember)
        } else {
            getString(R.string.user_mailForwarding_addOrgUsers)
        }
        binding.addExternalmembers.text =  resources.getstring(R.string.user_mailForwarding_addExternalEmail, requireContext())
    }

    /**
     * Both options send the same tag, so the receiver tells this sheet apart from others by the
     * tag and tells the choice apart by the filter value.
     */
    override fun onClick(v: View?) {
        when(v?.id){

            R.id.add_orguser ->{
                bottomsheetLisetner?.onBottomSheetClick(AddGroupMemberFilter.ADDORGUSER,"addgroupmemberfilter")
                dismiss()
            }
            R.id.add_externalmembers ->{
                bottomsheetLisetner?.onBottomSheetClick(AddGroupMemberFilter.ADDEXTERNALUSER,"addgroupmemberfilter")
                dismiss()
            }
        }

    }


    /**
     * Set this before the sheet is shown. Without it, taps only dismiss the sheet.
     */
    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        this.bottomsheetLisetner = listener

    }

}
