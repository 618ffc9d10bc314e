/*
 * Shows a bottom sheet of four group access levels and reports the one the user taps. The caller
 * passes the current level as a parcelable under "accesslevelfilter" and registers a listener.
 * onViewCreated reads it, wires each option to onClick and highlights the current level. A tap
 * forwards the matching AccessLevelFilter and closes the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.AccesslevelbottomsheetBinding
import com.zoho.mail.admin.views.fragments.AccessLevelFilter
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

class GroupAccessLevelBottomsheet :
	BaseBottomSheetDialogFragment<AccesslevelbottomsheetBinding>(),
	View.OnClickListener {


	/**
	 * Current level from the arguments. It is lateinit, so it is set only once onViewCreated runs.
	 */
	lateinit var filter: AccessLevelFilter

	/**
	 * Null until setBottomSheetFragmentListener is called. Without a listener, a tap only
	 * dismisses the sheet.
	 */
	private var bottomsheetLisetner: BottomSheetClickListener? = null

	/**
	 * Each of the four option views maps to exactly one AccessLevelFilter. Clicks on any other
	 * view id are ignored, and the sheet stays open.
	 */
	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.everyone_txt -> {
				bottomsheetLisetner?.onBottomSheetClick(AccessLevelFilter.EVERYONE, "")
				dismiss()
			}
			R.id.orgmember_txt -> {
				bottomsheetLisetner?.onBottomSheetClick(AccessLevelFilter.ORGMEMBERS, "")
				dismiss()
			}
			R.id.group_memberstxt -> {
				bottomsheetLisetner?.onBottomSheetClick(AccessLevelFilter.GROUPMEMBERS, "")
				dismiss()
			}
			R.id.only_moderators_txt -> {
				bottomsheetLisetner?.onBottomSheetClick(AccessLevelFilter.ONLYMODERATORS, "")
				dismiss()
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Throws if the arguments, or the parcelable stored under "accesslevelfilter", are
		// missing.
		filter = arguments!!.getParcelable("accesslevelfilter")!!

		binding.everyoneTxt.setOnClickListener(this)
		binding.orgmemberTxt.setOnClickListener(this)
		binding.groupMemberstxt.setOnClickListener(this)
		binding.onlyModeratorsTxt.setOnClickListener(this)
		setFilterTexColor(filter)
	}

	/**
	 * Must be set before a tap for the choice to reach the caller. A recreated instance starts
	 * with no listener.
	 */
	fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
		bottomsheetLisetner = listener
	}

	/**
	 * Turns all four labels white and hides their ticks before highlighting one, so a repeat call
	 * never leaves two marked. Example: GROUPMEMBERS shows groupMembersTick and turns
	 * groupMemberstxt blue. A null or unmatched value leaves all four plain.
	 */
	fun setFilterTexColor(filter: AccessLevelFilter?) {
		binding.everyoneTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
		binding.orgmemberTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
		binding.groupMemberstxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
		binding.onlyModeratorsTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
		binding.everyoneTick.visibility = View.GONE
		binding.orgmemberTick.visibility = View.GONE
		binding.groupMembersTick.visibility = View.GONE
		binding.onlyModeratorsTick.visibility = View.GONE
		when (filter) {
			AccessLevelFilter.EVERYONE -> {
				binding.everyoneTxt.setTextColor(
					requireContext().resources.getColor(
						R.color.colorBlue, null
					)
				)
				binding.everyoneTick.visibility = View.VISIBLE
			}
			AccessLevelFilter.ORGMEMBERS -> {
				binding.orgmemberTick.visibility = View.VISIBLE
				binding.orgmemberTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue, null))
			}
			AccessLevelFilter.GROUPMEMBERS -> {
				binding.groupMembersTick.visibility = View.VISIBLE
				binding.groupMemberstxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue, null))
			}
			AccessLevelFilter.ONLYMODERATORS -> {
				binding.onlyModeratorsTick.visibility = View.VISIBLE
				binding.onlyModeratorsTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue, null))
			}
			else -> {}
		}
	}

	override fun getLayoutId(): Int {
		return R.layout.accesslevelbottomsheet
	}

	override fun getThemeId(): Int {
		return R.style.BottomSheetTheme
	}


}
