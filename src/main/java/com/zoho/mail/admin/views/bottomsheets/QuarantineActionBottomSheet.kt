/*
 * Shows a two-action sheet, deliver or deny, for one quarantined item passed in the arguments. It
 * reuses the moderation action layout with quarantine labels. A tap forwards
 * QuarantineAction.APPROVE or REJECT together with that item to the listener and then closes the
 * sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.ModerationActionBottomSheetBinding
import com.zoho.mail.admin.models.helpers.QuarantineDataClass
import com.zoho.mail.admin.views.fragments.compliance.QuarantineAction
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

class QuarantineActionBottomSheet : BaseBottomSheetDialogFragment<ModerationActionBottomSheetBinding>(),
    View.OnClickListener {

    /**
     * Must be set through setBottomSheetFragmentListner before any tap; otherwise reading this
     * lateinit field throws.
     */
    private lateinit var bottomsheetLisetner: BottomSheetClickListener
    /**
     * Filled only from the "quarantineobject" argument; a missing argument or another Parcelable
     * type makes the cast throw.
     */
    private lateinit var quarantinedataclass: QuarantineDataClass


    override fun getLayoutId(): Int {
        return R.layout.moderation_action_bottom_sheet
    }

    override fun getThemeId(): Int {
        return R.style.BottomSheetTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        arguments?.let {
            val quarantineObj = it.getParcelable<Parcelable>("quarantineobject")
            quarantinedataclass = quarantineObj!! as QuarantineDataClass
        }
        binding.apply {
            moderationActionFilterTxt.text =
                getString(R.string.quarantine_quarantineActions)

            // The labels are swapped to deliver and deny, while the view ids stay approve_txt and
            // reject_txt, which onClick maps to APPROVE and REJECT.
            approveTxt.text = getString(R.string.label_deliver)
            rejectTxt.text = getString(R.string.label_deny)
            approveTxt.setOnClickListener(this@QuarantineActionBottomSheet)
            rejectTxt.setOnClickListener(this@QuarantineActionBottomSheet)

            setupUI()

        }

    }

    fun setBottomSheetFragmentListner(listener: BottomSheetClickListener) {
        this.bottomsheetLisetner = listener
    }

    fun setupUI() {

    }

    override fun onClick(view: View?) {
        // The sheet is dismissed only after the listener has handled the action.
        when (view!!.id) {
            R.id.approve_txt -> {
                bottomsheetLisetner.onBottomSheetClick(
                    QuarantineAction.APPROVE,
                    quarantinedataclass
                )
                dismiss()
            }
            R.id.reject_txt -> {
                bottomsheetLisetner.onBottomSheetClick(
                    QuarantineAction.REJECT,
                    quarantinedataclass
                )
                dismiss()
            }
        }
    }
}
