/*
 * Offers an adult and a child family member type filter and marks the current one. The optional
 * current filter comes from the arguments under "familmemberfilter". Tapping a row reports that
 * type to the listener, if one is set, and closes the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.FamilmembertypeFilterBottomsheetBinding
import com.zoho.mail.admin.views.fragments.FamilyMemberTypeFilter
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

class SelectFamilMemberTypeBottomsheet: BaseBottomSheetDialogFragment<FamilmembertypeFilterBottomsheetBinding>(), View.OnClickListener {

    /**
     * Stays null when the arguments hold no filter, and then neither row is marked.
     */
    var filter: FamilyMemberTypeFilter? = null
    /**
     * Nullable, so a tap before a listener is set still closes the sheet but reports nothing.
     */
    private var bottomsheetLisetner: BottomSheetClickListener? = null

    override fun getLayoutId()= R.layout.familmembertype_filter_bottomsheet

    override fun getThemeId() = R.style.BottomSheetTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filter = arguments?.getParcelable("familmemberfilter")
        binding.adultLayout.setOnClickListener(this)
        binding.childLayout.setOnClickListener(this)
        // Both branches end with both rows white and unticked unless a filter is present. The null
        // branch does the same reset that setFilterTexColor(null) would do.
        filter?.run {
            setFilterTexColor(this)
        } ?: kotlin.run {
            binding.adultfilterTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            binding.childfilterTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            binding.adultfilterTick.visibility = View.GONE
            binding.childfilterTick.visibility = View.GONE
        }
    }

    override fun onClick(v: View?){
        // A null view has a null id, which matches neither branch, so nothing happens.
        when (v?.id) {
            R.id.child_layout -> {
                bottomsheetLisetner?.onBottomSheetClick(FamilyMemberTypeFilter.CHILD,"")
                this.dismiss()
            }
            R.id.adult_layout -> {
                bottomsheetLisetner?.onBottomSheetClick(FamilyMemberTypeFilter.ADULT,"")
                this.dismiss()
            }
        }
    }

    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomsheetLisetner = listener
    }


    /**
     * Resets both rows before marking one, so a later call with the other type moves the mark
     * instead of adding a second. Passing null leaves both rows unmarked.
     */
    fun setFilterTexColor(filter: FamilyMemberTypeFilter?){
        binding.adultfilterTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.childfilterTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.adultfilterTick.visibility = View.GONE
        binding.childfilterTick.visibility = View.GONE
        when(filter){
            FamilyMemberTypeFilter.ADULT -> {
                binding.adultfilterTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue, null))
                binding.adultfilterTick.visibility = View.VISIBLE
            }
            FamilyMemberTypeFilter.CHILD -> {
                binding.childfilterTick.visibility = View.VISIBLE
                binding.childfilterTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue, null))
            }
            else -> {}
        }
    }

}
