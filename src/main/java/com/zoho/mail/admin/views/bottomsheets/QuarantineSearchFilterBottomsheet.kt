/*
 * Shows six quarantine search filter rows and marks the one currently in use. onViewCreated reads
 * that filter from the fragment arguments, routes every row's click to this fragment, and calls
 * setFilterTexColor to mark the matching row. A click sends the row's filter to the listener and
 * then closes the sheet, so the host picks up the new filter through its callback rather than
 * through this object. The host must call setBottomSheetFragmentListener before the user can tap a
 * row.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.QuarantineSearchFilterBottomSheetBinding
import com.zoho.mail.admin.views.fragments.compliance.QuarantineSearchFilter
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

class QuarantineSearchFilterBottomsheet: BaseBottomSheetDialogFragment<QuarantineSearchFilterBottomSheetBinding>(), View.OnClickListener {

    /**
     * Set only in onViewCreated from the arguments, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filter: QuarantineSearchFilter
    /**
     * Lateinit with no default, so a row click before setBottomSheetFragmentListener has run
     * throws instead of being ignored.
     */
    private lateinit var bottomsheetLisetner: BottomSheetClickListener
    private var mBehavior: BottomSheetBehavior<*>? = null

    override fun getLayoutId() = R.layout.quarantine_search_filter_bottom_sheet
    override fun getThemeId() = R.style.BottomSheetTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null cast means the caller must put a QuarantineSearchFilter under the key
        // "quarantinefilter"; missing arguments or a missing key make the cast of null throw here.
        filter = arguments?.getParcelable<QuarantineSearchFilter>("quarantinefilter") as QuarantineSearchFilter

        // All six rows share one handler; onClick tells them apart by view id, so each id must
        // match a branch there.
        binding.allMessagesLayout.setOnClickListener(this)
        binding.subjectLayout.setOnClickListener(this)
        binding.fromLayout.setOnClickListener(this)
        binding.toCcLayout.setOnClickListener(this)
        binding.attachmentNameLayout.setOnClickListener(this)
        binding.attachmentContentLayout.setOnClickListener(this)
        // Runs after the listeners are attached and uses the value just read, so the sheet opens
        // with the current filter already marked.
        setFilterTexColor(filter)
    }

    /**
     * Each row reports its filter to the listener and dismisses the sheet.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.all_messages_layout -> {
                // The second argument is always an empty string in every branch; only the filter
                // constant differs per row.
                bottomsheetLisetner.onBottomSheetClick(QuarantineSearchFilter.ALLMESSAGE,"")
                // Dismissing right after the callback means the sheet never shows the newly chosen
                // row as marked; the host reopens it with new arguments to see that.
                this.dismiss()
            }
            R.id.subject_layout -> {
                bottomsheetLisetner.onBottomSheetClick(QuarantineSearchFilter.SUBJECT,"")
                this.dismiss()
            }
            R.id.from_layout -> {
                bottomsheetLisetner.onBottomSheetClick(QuarantineSearchFilter.FROM,"")
                this.dismiss()
            }
            R.id.to_cc_layout -> {
                bottomsheetLisetner.onBottomSheetClick(QuarantineSearchFilter.TOCC,"")
                this.dismiss()
            }
            R.id.attachment_name_layout -> {
                bottomsheetLisetner.onBottomSheetClick(QuarantineSearchFilter.ATTACHMENTNAME,"")
                this.dismiss()
            }
            R.id.attachment_content_layout -> {
                bottomsheetLisetner.onBottomSheetClick(QuarantineSearchFilter.ATTACHMENTCONTENT,"")
                this.dismiss()
            }
        }
    }

    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomsheetLisetner = listener
    }

    /**
     * Every row is reset to white text with a hidden tick before one row is marked, so repeated
     * calls never leave two rows marked. For example, calling with SUBJECT and then FROM leaves
     * only the From row blue with a visible tick.
     */
    fun setFilterTexColor(filter: QuarantineSearchFilter?){
        binding.apply {
            allMessageTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            subjectTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            fromTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            toCcTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            attachmentNameTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
            attachmentContentTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))

            allMessageTick.visibility = View.GONE
            subjectTick.visibility = View.GONE
            fromTick.visibility = View.GONE
            toCcTick.visibility = View.GONE
            attachmentNameTick.visibility = View.GONE
            attachmentContentTick.visibility = View.GONE
        }

        // A null filter falls to the empty else branch, leaving all six rows white with hidden
        // ticks.
        when(filter){
            QuarantineSearchFilter.ALLMESSAGE -> {
                binding.allMessageTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue))
                binding.allMessageTick.visibility = View.VISIBLE
            }
            QuarantineSearchFilter.SUBJECT -> {
                binding.subjectTick.visibility = View.VISIBLE
                binding.subjectTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue))
            }
            QuarantineSearchFilter.FROM -> {
                binding.fromTick.visibility = View.VISIBLE
                binding.fromTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue))
            }
            QuarantineSearchFilter.TOCC -> {
                binding.toCcTick.visibility = View.VISIBLE
                binding.toCcTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue))
            }
            QuarantineSearchFilter.ATTACHMENTNAME -> {
                binding.attachmentNameTick.visibility = View.VISIBLE
                binding.attachmentNameTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue))
            }
            QuarantineSearchFilter.ATTACHMENTCONTENT -> {
                binding.attachmentContentTick.visibility = View.VISIBLE
                binding.attachmentContentTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue))
            }
            else -> {}
        }
    }
}
