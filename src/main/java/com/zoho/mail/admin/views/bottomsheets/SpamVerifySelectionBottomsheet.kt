/*
 * Shows a bottom sheet that lets the user choose what happens to mail when one kind of
 * verification check fails, and reports that choice back. In onViewCreated it reads the check type
 * and the current action from the fragment arguments and wires the five option rows. It then shows
 * only the rows that apply to that type and marks the current action with a tick and blue text. A
 * tap on a row sends the stored type, paired with that row's action, to the listener given through
 * setBottomSheetFragmentListener, and then closes the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.SpfVerificationbottomsheetBinding
import com.zoho.mail.admin.views.fragments.compliance.SPFVerificationAction
import com.zoho.mail.admin.views.fragments.compliance.SPFVerificationType
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

class SpamVerifySelectionBottomsheet :
    BaseBottomSheetDialogFragment<SpfVerificationbottomsheetBinding>(), View.OnClickListener {

    /**
     * Stays null until setBottomSheetFragmentListener is called; while it is null, a tap still
     * closes the sheet but reports nothing.
     */
    private var bottomsheetLisetner: BottomSheetClickListener? = null
    /**
     * Read only to choose which row starts highlighted; a tap reports a fixed action per row,
     * never this value.
     */
    lateinit var verificationAction: SPFVerificationAction
    /**
     * Set in onViewCreated and read again in onClick, so every reported choice carries the type
     * the sheet was opened with; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verificationType: SPFVerificationType

    override fun getLayoutId() = R.layout.spf_verificationbottomsheet

    override fun getThemeId() = R.style.BottomSheetTheme

    /**
     * Every row maps to exactly one action. A null view or an unlisted id matches no branch, so
     * nothing is reported and the sheet stays open.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // For example, tapping this row on a sheet opened for DKIMFAIL reports (DKIMFAIL,
            // NONE) and then dismisses.
            R.id.spam_none_txt -> {

                bottomsheetLisetner?.onBottomSheetClick(
                    verificationType,
                    SPFVerificationAction.NONE
                )
                // Dismissal comes after the callback, so the listener runs while the sheet is
                // still attached.
                dismiss()
            }

            R.id.temporaryreject_txt -> {
                bottomsheetLisetner?.onBottomSheetClick(
                    verificationType,
                    SPFVerificationAction.TEMPORARYREJECT
                )
                dismiss()
            }

            R.id.permanent_reject_txt -> {
                bottomsheetLisetner?.onBottomSheetClick(
                    verificationType,
                    SPFVerificationAction.PERMANENTREJECT
                )
                dismiss()
            }

            R.id.moveto_quarantine_txt -> {
                bottomsheetLisetner?.onBottomSheetClick(
                    verificationType,
                    SPFVerificationAction.MOVETOQUARANTINE
                )
                dismiss()
            }

            R.id.moveto_spam_txt -> {
                bottomsheetLisetner?.onBottomSheetClick(
                    verificationType,
                    SPFVerificationAction.MOVETOSPAM
                )
                dismiss()
            }


        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be created with an arguments Bundle, or the !! throws
        // NullPointerException. A missing key, or a value of another type, makes the cast below
        // throw.
        val args = arguments!!
        verificationAction =
            args.getParcelable<Parcelable>("verificationaction") as SPFVerificationAction

        verificationType = args.getParcelable<Parcelable>("verificationtype") as SPFVerificationType
        // All five rows share this fragment's onClick, so a new row needs both a listener here and
        // a branch there.
        binding.spamNoneTxt.setOnClickListener(this)
        binding.temporaryrejectTxt.setOnClickListener(this)
        binding.permanentRejectTxt.setOnClickListener(this)
        binding.movetoQuarantineTxt.setOnClickListener(this)
        binding.movetoSpamTxt.setOnClickListener(this)
        // This runs after super.onViewCreated, because it reads the inflated binding and
        // requireContext.
        setFilterTexColor(verificationType, verificationAction)
        loadSpamverifyTypes(verificationType)



    }

    /**
     * The listener is read at tap time, so it can be set before or after the sheet is shown, as
     * long as it is set before the user taps.
     */
    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomsheetLisetner = listener
    }

    /**
     * First resets every row to white text with no tick, so a repeat call leaves at most one row
     * highlighted. Then it sets which rows are visible for the type, and finally highlights the
     * row for the action. A null type matches no branch and keeps the visibility the layout
     * already had.
     */
    fun setFilterTexColor(spftype: SPFVerificationType?,action: SPFVerificationAction) {
        binding.spamNoneTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.temporaryrejectTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.permanentRejectTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.movetoQuarantineTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.movetoSpamTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.spamNoneTick.visibility = View.GONE
        binding.temporaryrejectTick.visibility = View.GONE
        binding.permanentRejectTick.visibility = View.GONE
        binding.movetoQuarantineTick.visibility = View.GONE
        binding.movetoSpamTick.visibility = View.GONE
        // Each option row and its divider are shown or hidden together. SPF fail, SPF soft fail
        // and DKIM fail offer none, temporary reject, permanent reject and quarantine. DMARC fail
        // offers none, spam and quarantine. DNSBL fail offers everything except none.
        when(spftype)
        {
            SPFVerificationType.SPFFAIL ->
            {
                // The header string is filled in with the check's name; the soft-fail header at
                // the next branch is a fixed string with no argument.
                binding.spfSheetHeader.text=resources.getString(R.string.compliance_actionOnFail,getString(R.string.domain_spf))
                binding.spamNoneTxt.visibility = View.VISIBLE
                binding.horizontallineSpamnone.visibility = View.VISIBLE
                binding.temporaryrejectTxt.visibility = View.VISIBLE
                binding.horizontallineTemporaryreject.visibility = View.VISIBLE
                binding.permanentRejectTxt.visibility = View.VISIBLE
                binding.horizontallinePermanentreject.visibility = View.VISIBLE
                binding.movetoSpamTxt.visibility = View.GONE
                binding.horizontallineMovtospam.visibility = View.GONE
                binding.movetoQuarantineTxt.visibility = View.VISIBLE
                binding.horizontallineMovetoQuarantine.visibility = View.VISIBLE

            }
            SPFVerificationType.SPFSOFTFAIL ->
            {
                binding.spfSheetHeader.text=resources.getString(R.string.compliance_actionSpfSoftFail)
                binding.spamNoneTxt.visibility = View.VISIBLE
                binding.horizontallineSpamnone.visibility = View.VISIBLE
                binding.temporaryrejectTxt.visibility = View.VISIBLE
                binding.horizontallineTemporaryreject.visibility = View.VISIBLE
                binding.permanentRejectTxt.visibility = View.VISIBLE
                binding.horizontallinePermanentreject.visibility = View.VISIBLE
                binding.movetoSpamTxt.visibility = View.GONE
                binding.horizontallineMovtospam.visibility = View.GONE
                binding.movetoQuarantineTxt.visibility = View.VISIBLE
                binding.horizontallineMovetoQuarantine.visibility = View.VISIBLE

            }
            SPFVerificationType.DKIMFAIL ->
            {
                binding.spfSheetHeader.text=resources.getString(R.string.compliance_actionOnFail,getString(R.string.domain_dkim))
                binding.spamNoneTxt.visibility = View.VISIBLE
                binding.horizontallineSpamnone.visibility = View.VISIBLE
                binding.temporaryrejectTxt.visibility = View.VISIBLE
                binding.horizontallineTemporaryreject.visibility = View.VISIBLE
                binding.permanentRejectTxt.visibility = View.VISIBLE
                binding.horizontallinePermanentreject.visibility = View.VISIBLE
                binding.movetoSpamTxt.visibility = View.GONE
                binding.horizontallineMovtospam.visibility = View.GONE
                binding.movetoQuarantineTxt.visibility = View.VISIBLE
                binding.horizontallineMovetoQuarantine.visibility = View.VISIBLE

            }
            SPFVerificationType.DMARCFAIL ->
            {
                binding.spfSheetHeader.text=resources.getString(R.string.compliance_actionOnFail,getString(R.string.quarantine_dmarc))
                binding.spamNoneTxt.visibility = View.VISIBLE
                binding.horizontallineSpamnone.visibility = View.VISIBLE
                binding.temporaryrejectTxt.visibility = View.GONE
                binding.horizontallineTemporaryreject.visibility = View.GONE
                binding.permanentRejectTxt.visibility = View.GONE
                binding.horizontallinePermanentreject.visibility = View.GONE
                binding.movetoSpamTxt.visibility = View.VISIBLE
                binding.horizontallineMovtospam.visibility = View.VISIBLE
                binding.movetoQuarantineTxt.visibility = View.VISIBLE
                binding.horizontallineMovetoQuarantine.visibility = View.VISIBLE

            }
            SPFVerificationType.DSNBLFAIL ->
            {
                binding.spfSheetHeader.text=resources.getString(R.string.compliance_actionOnFail,getString(R.string.quarantine_dnsbl))
                binding.spamNoneTxt.visibility = View.GONE
                binding.horizontallineSpamnone.visibility = View.GONE
                binding.temporaryrejectTxt.visibility = View.VISIBLE
                binding.horizontallineTemporaryreject.visibility = View.VISIBLE
                binding.permanentRejectTxt.visibility = View.VISIBLE
                binding.horizontallinePermanentreject.visibility = View.VISIBLE
                binding.movetoSpamTxt.visibility = View.VISIBLE
                binding.horizontallineMovtospam.visibility = View.VISIBLE
                binding.movetoQuarantineTxt.visibility = View.VISIBLE
                binding.horizontallineMovetoQuarantine.visibility = View.VISIBLE

            }
            else -> {
            }
        }
        // The highlight ignores visibility, so an action whose row is hidden for this type marks a
        // row the user cannot see. For example, DMARCFAIL with TEMPORARYREJECT leaves no visible
        // row highlighted.
        when (action) {
            SPFVerificationAction.NONE ->{
                // DNSBL has no "none" option, so moving to spam is shown as selected instead
                if (spftype==SPFVerificationType.DSNBLFAIL)
                {
                    // For example, a sheet opened with type DSNBLFAIL and action NONE shows the
                    // tick and blue text on the spam row.
                    binding.movetoSpamTick.visibility = View.VISIBLE
                    binding.movetoSpamTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue,null))
                }
                else
                {
                binding.spamNoneTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue,null))
                binding.spamNoneTick.visibility = View.VISIBLE}
            }

            // The remaining branches work the same way: one tick and one blue label on the row
            // that matches the action. Any other action leaves every row white.
            SPFVerificationAction.TEMPORARYREJECT ->{
                binding.temporaryrejectTick.visibility = View.VISIBLE
                binding.temporaryrejectTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue,null))}
            SPFVerificationAction.PERMANENTREJECT ->{binding.permanentRejectTick.visibility = View.VISIBLE
                binding.permanentRejectTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue,null))}
            SPFVerificationAction.MOVETOQUARANTINE ->{binding.movetoQuarantineTick.visibility = View.VISIBLE
                binding.movetoQuarantineTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue,null))}
            SPFVerificationAction.MOVETOSPAM ->{binding. movetoSpamTick.visibility = View.VISIBLE
                binding.movetoSpamTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue,null))}
            else -> {
            }


        }

    }

    fun loadSpamverifyTypes(verificationType: SPFVerificationType) {
    }


}
