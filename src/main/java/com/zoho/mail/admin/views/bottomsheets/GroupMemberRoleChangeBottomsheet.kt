/*
 * Shows a bottom sheet of actions for one group member: promote, demote or remove. The member
 * arrives as a Parcelable under the "groupmember" argument. onViewCreated reads it, wires the
 * three rows to onClick and hides whichever role change does not apply. The host passes a
 * BottomSheetClickListener through setBottomSheetFragmentListener, and each tap reports a
 * GroupRoleChange with the member, then closes the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.FragmentGroupMemberRoleChangeBottomsheetBinding
import com.zoho.mail.admin.models.helpers.GroupMemberHelper
import com.zoho.mail.admin.views.fragments.groups.GroupRoleChange
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

class GroupMemberRoleChangeBottomsheet : BaseBottomSheetDialogFragment<FragmentGroupMemberRoleChangeBottomsheetBinding>() , View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_group_member_role_change_bottomsheet
    override fun getThemeId(): Int = R.style.BottomSheetTheme

    /**
     * Set from arguments in onViewCreated; it stays null only when the fragment has no arguments
     * at all.
     */
    private var groumember: GroupMemberHelper? = null
    private var bottomsheetLisetner: BottomSheetClickListener?=null

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.promote_txt -> {
                groumember?.let { member->
                    bottomsheetLisetner?.onBottomSheetClick(GroupRoleChange.PROMOTE,member)
                }
                // The sheet is dismissed even when no member or listener is set, so in that case
                // the tap does nothing else.
                dismiss()
            }
            R.id.demote_txt -> {
                groumember?.let { member->
                    bottomsheetLisetner?.onBottomSheetClick(GroupRoleChange.DEMOTE,member)
                }
                dismiss()
            }
            R.id.groupmember_remove_txt -> {
                groumember?.let { member->
                    bottomsheetLisetner?.onBottomSheetClick(GroupRoleChange.REMOVE,member)
                }
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // If arguments exist but have no "groupmember" entry, the !! throws here.
            groumember = getParcelable("groupmember")!!
        }
        binding.promoteTxt.setOnClickListener(this)
        binding.demoteTxt.setOnClickListener(this)
        binding.groupmemberRemoveTxt.setOnClickListener(this)
        setupUI()
    }

    fun setupUI(){
        // The nullable equals gives false for a null role, so an absent or unknown role leaves
        // both promote and demote visible. "member" hides demote and "moderator" hides promote,
        // each along with its divider line.
        if (groumember?.role.equals("member")) {
            binding.demoteTxt.visibility = View.GONE
            binding.horizontallineDemote.visibility = View.GONE
        }
        else if (groumember?.role.equals("moderator")) {
            binding.promoteTxt.visibility = View.GONE
            binding.horizontallinePromote.visibility = View.GONE
        }
    }

    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomsheetLisetner = listener
    }

}
