/*
 * A bottom sheet for changing or removing the action applied to an already blocklisted domain.
 * onViewCreated reads the BlockListDomain from the "blockdomain" argument, wires the four option
 * rows and highlights the row matching its current category. Tapping the row for the current
 * category reports onCloseOfBottomSheet. Tapping another action row reports onChangeActionSuccess
 * with the domain's email and the new category, and the remove row reports onRemoveSuccess. Each
 * row tap dismisses the sheet, and cancelling reports onCloseOfBottomSheet too.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.ChangeBlockListMailBottomSheetBinding
import com.zoho.mail.admin.models.helpers.BlockListDomain
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener
import com.zoho.mail.admin.views.utils.logger

class BlocklistDomainChangeBottomSheet : BaseBottomSheetDialogFragment<ChangeBlockListMailBottomSheetBinding>(),
    View.OnClickListener {

    private var bottomSheetListener: SecurityComplianceBottomSheetListener? = null
    /**
     * Stays null if the argument is absent; callbacks then receive "" as the email, and no
     * category matches, so the spam row is highlighted.
     */
    private var blockDomain: BlockListDomain? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blockDomain = arguments?.getParcelable("blockdomain")
        binding.markSpamLayout.setOnClickListener(this)
        binding.moveQuarantineLayout.setOnClickListener(this)
        binding.rejectMailLayout.setOnClickListener(this)
        binding.removeBlocklistLayout.setOnClickListener(this)
        // Must come after blockDomain is assigned, because the highlight is chosen from its
        // category.
        showChangeBlockDomainSheetValue()
    }

    fun setBottomSheetFragmentListener(listener: SecurityComplianceBottomSheetListener) {
        bottomSheetListener = listener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.move_quarantine_layout -> {
                // Picking the category the domain already has counts as closing without a change.
                // For example, a "quarantineDomain" entry tapped on the quarantine row only sends
                // onCloseOfBottomSheet.
                if(blockDomain?.category == "quarantineDomain"){
                    bottomSheetListener?.onCloseOfBottomSheet()
                    dismiss()
                }else {
                    // The elvis operator sends an empty string when either blockDomain or its
                    // email is null.
                    bottomSheetListener?.let { it.onChangeActionSuccess(blockDomain?.email?:"","quarantineDomain",null) }
                    dismiss()
                }
            }
            R.id.reject_mail_layout -> {
                if(blockDomain?.category == "rejectDomain"){
                    bottomSheetListener?.onCloseOfBottomSheet()
                    dismiss()
                }else {
                    bottomSheetListener?.let { it.onChangeActionSuccess(blockDomain?.email?:"","rejectDomain",null) }
                    dismiss()
                }
            }

            R.id.mark_spam_layout -> {
                if(blockDomain?.category == "spamDomain"){
                    bottomSheetListener?.onCloseOfBottomSheet()
                    dismiss()
                }else {
                    bottomSheetListener?.let { it.onChangeActionSuccess(blockDomain?.email?:"","spamDomain",null) }
                    dismiss()
                }
            }

            R.id.remove_blocklist_layout -> {
                // Removal has no same-category check; it always reports onRemoveSuccess before
                // dismissing.
                bottomSheetListener?.let { it.onRemoveSuccess(blockDomain?.email?:"") }
                dismiss()
            }
        }
    }

    /**
     * Resets all three rows to white with their ticks hidden before marking one row blue with a
     * tick, so exactly one row appears selected.
     */
    private fun showChangeBlockDomainSheetValue() {
        binding.markSpamTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite, null))
        binding.tickMoveToSpam.visibility = View.GONE
        binding.moveToQuarantineTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite, null))
        binding.tickMoveToQuarantine.visibility = View.GONE
        binding.rejectEmailTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite, null))
        binding.tickRejectEmail.visibility = View.GONE
        logger("mailType",blockDomain?.category ?:"")
        when (blockDomain?.category) {
            "rejectDomain" -> {
                binding.rejectEmailTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue, null))
                binding.tickRejectEmail.visibility = View.VISIBLE
            }
            "spamDomain" -> {
                binding.markSpamTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue, null))
                binding.tickMoveToSpam.visibility = View.VISIBLE
            }
            "quarantineDomain" -> {
                binding.moveToQuarantineTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue, null))
                binding.tickMoveToQuarantine.visibility = View.VISIBLE
            }
            else -> {
                binding.markSpamTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue, null))
                binding.tickMoveToSpam.visibility = View.VISIBLE
            }
        }
    }

    /**
     * onCancel runs when the user cancels the dialog, for example with back or an outside tap, not
     * when dismiss() is called. The listener gets the same close callback as a same-category tap.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheetListener?.onCloseOfBottomSheet()
    }

    override fun getLayoutId(): Int = R.layout.change_block_list_mail_bottom_sheet

    override fun getThemeId(): Int = R.style.BottomSheetTheme

}
