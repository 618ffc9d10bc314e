/*
 * A bottom sheet for changing the action on one blocked email entry, or removing it from the
 * blocklist. onViewCreated reads the entry from the "blockmail" argument, wires the four option
 * rows to onClick and highlights the row that matches the entry's current category. A tap reports
 * the choice to the listener given through setBottomSheetFragmentListener and then dismisses the
 * sheet. Cancelling the sheet reports onCloseOfBottomSheet instead.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.ChangeBlockListMailBottomSheetBinding
import com.zoho.mail.admin.models.helpers.BlockListMail
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener
import com.zoho.mail.admin.views.utils.logger

class BlockMailListChangeBottomSheet : BaseBottomSheetDialogFragment<ChangeBlockListMailBottomSheetBinding>(),
    View.OnClickListener {
    /**
     * Set only from the arguments bundle; if it stays null, every callback gets an empty email and
     * a null entry.
     */
    private var blockMail: BlockListMail? = null
    /**
     * Every call on the listener uses ?., so if no listener was set, a tap just dismisses the
     * sheet and reports nothing.
     */
    private var bottomSheetListener: SecurityComplianceBottomSheetListener? = null

    override fun getLayoutId() = R.layout.change_block_list_mail_bottom_sheet

    override fun getThemeId() = R.style.BottomSheetTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            blockMail = getParcelable("blockmail")
        }
        binding.markSpamLayout.setOnClickListener(this)
        binding.moveQuarantineLayout.setOnClickListener(this)
        binding.rejectMailLayout.setOnClickListener(this)
        binding.removeBlocklistLayout.setOnClickListener(this)
        // This must run after blockMail is read above; otherwise the category is null and the spam
        // row is always the one highlighted.
        showChangeBlockMailSheetValue()
    }

    fun setBottomSheetFragmentListener(listener: SecurityComplianceBottomSheetListener) {
        bottomSheetListener = listener
    }


    /**
     * Each change option sends the entry's email, an action key ending in "Email" and the entry
     * itself. Removal sends only the email, through onRemoveSuccess. Taps on any other view id are
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.reject_mail_layout -> {
                bottomSheetListener?.onChangeActionSuccess(
                    blockMail?.email ?: "", "rejectEmail", blockMail
                )
               dismiss()
            }
            R.id.move_quarantine_layout -> {
                bottomSheetListener?.onChangeActionSuccess(
                    blockMail?.email ?: "", "quarantineEmail", blockMail
                )
                dismiss()
            }
            R.id.mark_spam_layout -> {
                bottomSheetListener?.onChangeActionSuccess(
                    blockMail?.email ?: "",
                    "spamEmail",
                    blockMail
                )
                dismiss()
            }
            R.id.remove_blocklist_layout -> {
                bottomSheetListener?.onRemoveSuccess(blockMail?.email ?: "")
                dismiss()
            }
        }
    }

    /**
     * All three rows are first reset to white with their ticks hidden, so exactly one row ends up
     * blue and ticked. For example, the category "rejectEmail" marks only the reject row. Any
     * category not matched here, including null, falls to the spam row.
     */
    private fun showChangeBlockMailSheetValue() {
        binding.markSpamTxt.setTextColor(resources.getColor(R.color.colorWhite, null))
        binding.tickMoveToSpam.visibility = View.GONE
        binding.moveToQuarantineTxt.setTextColor(resources.getColor(R.color.colorWhite, null))
        binding.tickMoveToQuarantine.visibility = View.GONE
        binding.rejectEmailTxt.setTextColor(resources.getColor(R.color.colorWhite, null))
        binding.tickRejectEmail.visibility = View.GONE
        logger("mailType", "${blockMail?.category ?: ""}")
        when (blockMail?.category) {
            "quarantineEmail" -> {
                binding.moveToQuarantineTxt.setTextColor(resources.getColor(R.color.colorBlue, null))
                binding.tickMoveToQuarantine.visibility = View.VISIBLE
            }
            "rejectEmail" -> {
                binding.rejectEmailTxt.setTextColor(resources.getColor(R.color.colorBlue, null))
                binding.tickRejectEmail.visibility = View.VISIBLE
            }
            else -> {
                binding.markSpamTxt.setTextColor(resources.getColor(R.color.colorBlue, null))
                binding.tickMoveToSpam.visibility = View.VISIBLE
            }
        }
    }

    /**
     * onCancel covers only a back press or an outside tap. The dismiss() calls in onClick don't
     * pass through here, so a completed choice never also reports a close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheetListener?.onCloseOfBottomSheet()
    }
}
