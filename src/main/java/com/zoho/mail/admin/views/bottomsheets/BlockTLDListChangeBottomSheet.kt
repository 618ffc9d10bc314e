/*
 * A bottom sheet for changing the action on one blocked TLD entry, or removing it. It reuses the
 * email change layout. onViewCreated reads the entry from the "block_tld" argument, wires the
 * option rows and highlights the row that matches the stored category. A tap sends an action key
 * ending in "TLD" to the listener set through setBottomSheetFragmentListener and then dismisses
 * the sheet. Cancelling reports onCloseOfBottomSheet.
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

class BlockTLDListChangeBottomSheet : BaseBottomSheetDialogFragment<ChangeBlockListMailBottomSheetBinding>(),
    View.OnClickListener {
    /**
     * Filled only from the "block_tld" argument; while it is null, callbacks receive an empty
     * string and a null entry.
     */
    private var blockTLD: BlockListMail? = null
    /**
     * Called with ?. throughout, so without a listener the options only close the sheet.
     */
    private var bottomSheetListener: SecurityComplianceBottomSheetListener? = null

    override fun getLayoutId() = R.layout.change_block_list_mail_bottom_sheet

    override fun getThemeId() = R.style.BottomSheetTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            blockTLD = getParcelable("block_tld")
        }
        // Inside with(binding), this refers to the binding, so the click listener has to be
        // qualified as this@BlockTLDListChangeBottomSheet.
        with(binding) {
            markSpamLayout.setOnClickListener(this@BlockTLDListChangeBottomSheet)
            moveQuarantineLayout.setOnClickListener(this@BlockTLDListChangeBottomSheet)
            rejectMailLayout.setOnClickListener(this@BlockTLDListChangeBottomSheet)
            removeBlocklistLayout.setOnClickListener(this@BlockTLDListChangeBottomSheet)
            // Runs after blockTLD is assigned; calling it earlier would always fall through to the
            // spam highlight.
            showChangeBlockMailSheetValue()
        }
    }

    fun setBottomSheetFragmentListener(listener: SecurityComplianceBottomSheetListener) {
        bottomSheetListener = listener
    }

    /**
     * The first argument is the entry's email field, even for a TLD entry. The change keys are
     * "rejectTLD", "quarantineTLD" and "spamTLD". Removal passes only that email value.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.reject_mail_layout -> {
                bottomSheetListener?.onChangeActionSuccess(
                    blockTLD?.email ?: "", "rejectTLD", blockTLD
                )
                dismiss()
            }
            R.id.move_quarantine_layout -> {
                bottomSheetListener?.onChangeActionSuccess(
                    blockTLD?.email ?: "", "quarantineTLD", blockTLD
                )
                dismiss()
            }
            R.id.mark_spam_layout -> {
                bottomSheetListener?.onChangeActionSuccess(
                    blockTLD?.email ?: "", "spamTLD", blockTLD
                )
                dismiss()
            }
            R.id.remove_blocklist_layout -> {
                bottomSheetListener?.onRemoveSuccess(blockTLD?.email ?: "")
                dismiss()
            }
        }
    }

    /**
     * Every row is reset to white and unticked before one is marked, so stale highlights can't
     * stay. For example, "quarantineTLD" turns only the quarantine row blue. "spamTLD" and any
     * unknown or null category give the same spam highlight.
     */
    private fun showChangeBlockMailSheetValue() {
        with(binding) {
            markSpamTxt.setTextColor(resources.getColor(R.color.colorWhite, null))
            tickMoveToSpam.visibility = View.GONE
            moveToQuarantineTxt.setTextColor(resources.getColor(R.color.colorWhite, null))
            tickMoveToQuarantine.visibility = View.GONE
            rejectEmailTxt.setTextColor(resources.getColor(R.color.colorWhite, null))
            tickRejectEmail.visibility = View.GONE
            when (blockTLD?.category) {
                "spamTLD" -> {
                    markSpamTxt.setTextColor(resources.getColor(R.color.colorBlue, null))
                    tickMoveToSpam.visibility = View.VISIBLE
                }
                "quarantineTLD" -> {
                    moveToQuarantineTxt.setTextColor(resources.getColor(R.color.colorBlue, null))
                    tickMoveToQuarantine.visibility = View.VISIBLE
                }
                "rejectTLD" -> {
                    rejectEmailTxt.setTextColor(resources.getColor(R.color.colorBlue, null))
                    tickRejectEmail.visibility = View.VISIBLE
                }
                else -> {
                    markSpamTxt.setTextColor(resources.getColor(R.color.colorBlue, null))
                    tickMoveToSpam.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Reached on a back press or an outside tap, not on the dismiss() that follows an action, so a
     * close and a change are never both reported.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheetListener?.onCloseOfBottomSheet()
    }

}
