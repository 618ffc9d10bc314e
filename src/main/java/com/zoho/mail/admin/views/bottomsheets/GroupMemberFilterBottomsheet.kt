/*
 * Shows a bottom sheet of group-member filters, marks the one in force and hands the user's pick
 * to a BottomSheetClickListener. onViewCreated reads the current GroupMemberFilter from the
 * "groupmemberfilter" argument and makes this sheet the click handler of the four option texts. It
 * then highlights the matching option. A tap sends the chosen GroupMemberFilter with an empty
 * string to the listener and dismisses the sheet; no option is hidden by code, and the argument is
 * required.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.GroupMemberFilterBottomsheetBinding
import com.zoho.mail.admin.views.fragments.groups.GroupMemberFilter
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

class GroupMemberFilterBottomsheet :
    BaseBottomSheetDialogFragment<GroupMemberFilterBottomsheetBinding>(), View.OnClickListener {

    /**
     * Null until setBottomSheetFragmentListener runs, so a tap before then dismisses without
     * reporting.
     */
    private var bottomsheetLisetner: BottomSheetClickListener? = null

    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var filter: GroupMemberFilter

    /**
     * Only the four option ids are handled; a null view or any other id does nothing and leaves
     * the sheet open.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.groupmemberallfilter_txt -> {
                bottomsheetLisetner?.onBottomSheetClick(GroupMemberFilter.ALL, "")
                dismiss()
            }

            R.id.groupmemberfilter_txt -> {
                bottomsheetLisetner?.onBottomSheetClick(GroupMemberFilter.MEMBERS, "")
                dismiss()
            }

            R.id.groupmoderators_txt -> {
                bottomsheetLisetner?.onBottomSheetClick(GroupMemberFilter.MODERATORS, "")
                dismiss()
            }

            R.id.pendinginvitation_txt -> {
                bottomsheetLisetner?.onBottomSheetClick(GroupMemberFilter.PENDINGINVITATION, "")
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because of the !!, opening the sheet without a "groupmemberfilter" entry throws
        // NullPointerException here.
        filter = arguments?.getParcelable("groupmemberfilter")!!

        binding.apply {
            groupmemberallfilterTxt.setOnClickListener(this@GroupMemberFilterBottomsheet)
            groupmemberfilterTxt.setOnClickListener(this@GroupMemberFilterBottomsheet)
            groupmoderatorsTxt.setOnClickListener(this@GroupMemberFilterBottomsheet)
            pendinginvitationTxt.setOnClickListener(this@GroupMemberFilterBottomsheet)

        }
        // Here filter is never null, so the null branch of setFilterTexColor is reached only
        // through outside calls.
        setFilterTexColor(filter)

    }

    /**
     * Set this before the sheet can be tapped; a later call replaces the earlier listener.
     */
    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomsheetLisetner = listener
    }

    /**
     * Resets all four rows to white text with ticks hidden, then colours only the matching row
     * blue and shows its tick. For example, MODERATORS gives three plain rows and one blue, ticked
     * moderators row. It uses binding and requireContext, so it works only while the view exists
     * and the fragment is attached.
     */
    fun setFilterTexColor(filter: GroupMemberFilter?) {
        binding.apply {
            groupmemberallfilterTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            groupmemberfilterTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            groupmoderatorsTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            pendinginvitationTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            groupmemberallfilterTick.visibility = View.GONE
            groupmemberfilterTick.visibility = View.GONE
            groupmoderatorsTick.visibility = View.GONE
            pendinginvitationTick.visibility = View.GONE

            when (filter) {
                GroupMemberFilter.ALL -> {
                    groupmemberallfilterTxt.setTextColor(
                        requireContext().resources.getColor(
                            R.color.colorBlue,
                            null
                        )
                    )
                    groupmemberallfilterTick.visibility = View.VISIBLE
                }

                GroupMemberFilter.MEMBERS -> {
                    groupmemberfilterTick.visibility = View.VISIBLE
                    groupmemberfilterTxt.setTextColor(
                        requireContext().resources.getColor(
                            R.color.colorBlue,
                            null
                        )
                    )
                }

                GroupMemberFilter.MODERATORS -> {
                    groupmoderatorsTick.visibility = View.VISIBLE
                    groupmoderatorsTxt.setTextColor(
                        requireContext().resources.getColor(
                            R.color.colorBlue,
                            null
                        )
                    )
                }

                GroupMemberFilter.PENDINGINVITATION -> {
                    pendinginvitationTick.visibility = View.VISIBLE
                    pendinginvitationTxt.setTextColor(
                        requireContext().resources.getColor(
                            R.color.colorBlue,
                            null
                        )
                    )
                }

                // A null argument leaves every row in the reset state.
                null -> {}
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.group_member_filter_bottomsheet
    }

    override fun getThemeId(): Int {
        return R.style.BottomSheetTheme
    }
}
