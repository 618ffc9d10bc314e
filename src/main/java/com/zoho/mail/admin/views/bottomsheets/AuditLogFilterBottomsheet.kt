/*
 * Presents a bottom sheet of audit-log date filters, marks the filter currently applied, and
 * reports the row the user taps. onViewCreated reads the current AuditLogFilter from the
 * "auditfilter" argument, attaches the seven row layouts to onClick, then calls setFilterTexColor
 * to highlight that filter's row. onClick maps the tapped row to its AuditLogFilter constant,
 * passes it to the listener registered through setBottomSheetFragmentListener, and dismisses the
 * sheet. The listener should be registered before the sheet is shown, because a tap with no
 * listener still dismisses the sheet but reports nothing.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.AuditlogFilterBottomsheetBinding
import com.zoho.mail.admin.views.fragments.AuditLogFilter
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

class AuditLogFilterBottomsheet : BaseBottomSheetDialogFragment<AuditlogFilterBottomsheetBinding>(), View.OnClickListener{
    /**
     * Stays null until setBottomSheetFragmentListener is called, and the safe calls in onClick
     * then skip reporting.
     */
    private var bottomsheetLisetner: BottomSheetClickListener? = null
    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filter: AuditLogFilter

    override fun getLayoutId(): Int {
        return R.layout.auditlog_filter_bottomsheet
    }

    override fun getThemeId(): Int {
        return R.style.BottomSheetTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caller must put a parcelable AuditLogFilter under the "auditfilter" key, because a
        // missing arguments bundle or key throws NullPointerException through the !! operators.
        filter = arguments!!.getParcelable("auditfilter")!!

       binding.auditlogAllLayout.setOnClickListener(this)
        binding.auditlogTodayLayout.setOnClickListener(this)
        binding.auditlogYesterdayLayout.setOnClickListener(this)
        binding.auditlogLastweekLayout.setOnClickListener(this)
        binding.auditlogThismonthLayout.setOnClickListener(this)
        binding.auditlogLastmonthLayout.setOnClickListener(this)
        binding.auditlogCustomrangeLayout.setOnClickListener(this)



        // Runs after the listeners are attached and uses the filter passed in, so the sheet opens
        // with the caller's current choice already marked.
        setFilterTexColor(filter)
    }

    override fun onClick(v: View?) {
        // A null view or an id outside these seven rows matches no branch, so nothing is reported
        // and the sheet stays open.
        when(v?.id){
            R.id.auditlog_all_layout->{
                // Every branch passes an empty string as the second argument, so the listener can
                // tell the choices apart only by the enum constant.
                bottomsheetLisetner?.onBottomSheetClick(AuditLogFilter.ALL,"")
                dismiss()
            }
            R.id.auditlog_today_layout->{
                bottomsheetLisetner?.onBottomSheetClick(AuditLogFilter.TODAY,"")
                dismiss()
            }
            R.id.auditlog_yesterday_layout->{
                bottomsheetLisetner?.onBottomSheetClick(AuditLogFilter.YESTERDAY,"")
                dismiss()
            }
            R.id.auditlog_lastweek_layout->{
                bottomsheetLisetner?.onBottomSheetClick(AuditLogFilter.LASTWEEK,"")
                dismiss()
            }
            R.id.auditlog_thismonth_layout->{
                bottomsheetLisetner?.onBottomSheetClick(AuditLogFilter.THISMONTH,"")
                dismiss()
            }
            R.id.auditlog_lastmonth_layout->{
                bottomsheetLisetner?.onBottomSheetClick(AuditLogFilter.LASTMONTH,"")
                dismiss()
            }
            R.id.auditlog_customrange_layout->{
                // Custom range is reported and the sheet closed like the fixed ranges, so any date
                // picking happens in the listener.
                bottomsheetLisetner?.onBottomSheetClick(AuditLogFilter.CUSTOMRANGE,"")
                dismiss()
            }
        }
    }

    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomsheetLisetner = listener
    }

    fun setFilterTexColor(filter: AuditLogFilter?) {
        // Every row is reset to white text with no tick before the match below, so at most one row
        // is highlighted; for TODAY, all seven rows are cleared and then only todayTick is shown
        // and todayTxt turns blue.
        binding.allfilterTxt!!.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.todayTxt!!.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.yesterdayTxt!!.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.lastweekTxt!!.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.thismonthTxt!!.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.lastmonthTxt!!.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.customrangeTxt!!.setTextColor(requireContext().resources.getColor(R.color.colorWhite))

        binding.allfilterTick.visibility = View.GONE
        binding.todayTick.visibility = View.GONE
        binding.yesterdayTick.visibility = View.GONE
        binding.lastweekTick.visibility = View.GONE
        binding.thismonthTick.visibility = View.GONE
        binding.lastmonthTick.visibility = View.GONE
        binding.customrangeTick.visibility = View.GONE


        // A null filter falls into the empty else branch and leaves every row unmarked.
        when (filter) {
            AuditLogFilter.ALL -> {
                binding.allfilterTick.visibility = View.VISIBLE
                binding.allfilterTxt!!.setTextColor(requireContext().resources.getColor(R.color.colorBlue,null))
            }
            AuditLogFilter.TODAY -> {
                binding.todayTick.visibility = View.VISIBLE
                binding.todayTxt!!.setTextColor(requireContext().resources.getColor(R.color.colorBlue,null))
            }
            AuditLogFilter.YESTERDAY -> {
                binding.yesterdayTick.visibility = View.VISIBLE
                binding.yesterdayTxt!!.setTextColor(requireContext().resources.getColor(R.color.colorBlue,null))
            }
            AuditLogFilter.LASTWEEK -> {
                binding.lastweekTick.visibility = View.VISIBLE
                binding.lastweekTxt!!.setTextColor(requireContext().resources.getColor(R.color.colorBlue,null))
            }
            AuditLogFilter.THISMONTH -> {
                binding.thismonthTick.visibility = View.VISIBLE
                binding.thismonthTxt!!.setTextColor(requireContext().resources.getColor(R.color.colorBlue,null))
            }
            AuditLogFilter.LASTMONTH -> {
                binding.lastmonthTick.visibility = View.VISIBLE
                binding.lastmonthTxt!!.setTextColor(requireContext().resources.getColor(R.color.colorBlue,null))
            }
            AuditLogFilter.CUSTOMRANGE -> {
                binding.customrangeTick.visibility = View.VISIBLE
                binding.customrangeTxt!!.setTextColor(requireContext().resources.getColor(R.color.colorBlue,null))
            }
            else -> {

            }
        }
    }


}
