/*
 * Shows a bottom sheet of group-list filters, marks the filter currently applied and reports the
 * user's pick through a BottomSheetClickListener. On view creation it reads the current
 * GroupFilter from the "groupfilter" argument and hides options that shared groups lack. It then
 * makes this sheet the click handler of the five option texts and highlights the matching option.
 * A tap sends the chosen GroupFilter with an empty string to the listener and dismisses the sheet,
 * so the listener must be set before any tap.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.GroupFilterBottomsheetBinding
import com.zoho.mail.admin.views.fragments.groups.GroupFilter
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

/**
 * isSharedGroup is fixed at construction and defaults to false, in which case no option is hidden
 * by handleFilterOptions.
 */
class GroupFilterBottomsheet(val isSharedGroup: Boolean = false) :
    BaseBottomSheetDialogFragment<GroupFilterBottomsheetBinding>(), View.OnClickListener {

    /**
     * Stays null until setBottomSheetFragmentListener is called; while null, a tap only closes the
     * sheet without reporting a choice.
     */
    private var bottomsheetLisetner: BottomSheetClickListener? = null

    /**
     * Null when the arguments hold no "groupfilter" entry, which leaves every option
     * unhighlighted.
     */
    private var filter: GroupFilter? = null

    /**
     * Each handled id maps to one GroupFilter constant; a null view or any other id matches no
     * branch, so nothing is reported and the sheet stays open.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.groupallfilter_txt -> {
                bottomsheetLisetner?.onBottomSheetClick(GroupFilter.ALL, "")
                dismiss()
            }

            R.id.waitingmoderation_txt -> {
                bottomsheetLisetner?.onBottomSheetClick(GroupFilter.AWAITINGMODERATION, "")
                dismiss()
            }

            R.id.nonmailgroups_txt -> {
                bottomsheetLisetner?.onBottomSheetClick(GroupFilter.NONMAIL, "")
                dismiss()
            }

            R.id.blockedgroups_txt -> {
                bottomsheetLisetner?.onBottomSheetClick(GroupFilter.BLOCKEDGROUP, "")
                dismiss()
            }

            R.id.inactivegroups_txt -> {
                bottomsheetLisetner?.onBottomSheetClick(GroupFilter.INACTIVEGROUP, "")
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filter = arguments?.getParcelable("groupfilter")

        // Runs before click listeners are attached; hidden rows still get a listener, but a GONE
        // view cannot be tapped.
        handleFilterOptions()

        binding.apply {
            groupallfilterTxt.setOnClickListener(this@GroupFilterBottomsheet)
            waitingmoderationTxt.setOnClickListener(this@GroupFilterBottomsheet)
            nonmailgroupsTxt.setOnClickListener(this@GroupFilterBottomsheet)
            blockedgroupsTxt.setOnClickListener(this@GroupFilterBottomsheet)
            inactivegroupsTxt.setOnClickListener(this@GroupFilterBottomsheet)

        }
        // Needs the binding and an attached context, which is why it runs only once the view
        // exists.
        setFilterTexColor(filter)

    }

    // Shared groups offer no inactive or non-mail filter options.
    private fun handleFilterOptions() {
        // The guard limits binding access to the time the fragment is attached.
        if (isAdded) {
            binding.apply {
                if (isSharedGroup) {
                    inactivegroupsTxt.visibility = View.GONE
                    inactivegroupsTick.visibility = View.GONE
                    horizontallineInactivegrps.visibility = View.GONE
                    nonmailgroupsTxt.visibility = View.GONE
                    nonmailgroupsTick.visibility = View.GONE
                    horizontallineNonmailgrps.visibility = View.GONE
                }

            }
        }
    }


    /**
     * A later call replaces the earlier listener.
     */
    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomsheetLisetner = listener
    }

    /**
     * Public, so the highlight can be redrawn for another filter while the view exists. It first
     * resets every row to white text with its tick hidden, then turns only the matching row blue
     * and shows its tick. For example, BLOCKEDGROUP leaves four plain rows and one blue, ticked
     * blocked row.
     */
    fun setFilterTexColor(filter: GroupFilter?) {
        binding.apply {
            groupallfilterTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            waitingmoderationTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            nonmailgroupsTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            blockedgroupsTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            inactivegroupsTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            groupallfilterTick.visibility = View.GONE
            waitingmoderationTick.visibility = View.GONE
            nonmailgroupsTick.visibility = View.GONE
            blockedgroupsTick.visibility = View.GONE
            inactivegroupsTick.visibility = View.GONE

            when (filter) {
                GroupFilter.ALL -> {
                    groupallfilterTxt.setTextColor(
                        requireContext().resources.getColor(
                            R.color.colorBlue,
                            null
                        )
                    )
                    groupallfilterTick.visibility = View.VISIBLE
                }

                GroupFilter.AWAITINGMODERATION -> {
                    waitingmoderationTick.visibility = View.VISIBLE
                    waitingmoderationTxt.setTextColor(
                        requireContext().resources.getColor(
                            R.color.colorBlue,
                            null
                        )
                    )
                }

                GroupFilter.NONMAIL -> {
                    nonmailgroupsTick.visibility = View.VISIBLE
                    nonmailgroupsTxt.setTextColor(
                        requireContext().resources.getColor(
                            R.color.colorBlue,
                            null
                        )
                    )
                }

                GroupFilter.BLOCKEDGROUP -> {
                    blockedgroupsTick.visibility = View.VISIBLE
                    blockedgroupsTxt.setTextColor(
                        requireContext().resources.getColor(
                            R.color.colorBlue,
                            null
                        )
                    )
                }

                GroupFilter.INACTIVEGROUP -> {
                    inactivegroupsTick.visibility = View.VISIBLE
                    inactivegroupsTxt.setTextColor(
                        requireContext().resources.getColor(
                            R.color.colorBlue,
                            null
                        )
                    )
                }

                // With a null filter, every row stays in the reset state.
                null -> {}
            }
        }
    }

    /**
     * The layout and theme ids are supplied to BaseBottomSheetDialogFragment through these two
     * overrides.
     */
    override fun getLayoutId(): Int {
        return R.layout.group_filter_bottomsheet
    }

    override fun getThemeId(): Int {
        return R.style.BottomSheetTheme
    }
}
