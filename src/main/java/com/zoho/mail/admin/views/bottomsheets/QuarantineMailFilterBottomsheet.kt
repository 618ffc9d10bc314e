/*
 * Shows a bottom sheet that lists the quarantine mail filter categories, marks the one currently
 * in effect, and reports the category the user taps to a registered listener. The host passes the
 * current filter as a parcelable under the "quarantinefilter" argument and registers a
 * BottomSheetClickListener. onViewCreated reads that argument, makes this fragment the click
 * handler of every row, and then calls setFilterTexColor to mark the selection. A tap runs
 * onClick, which maps the row's view id to one QuarantineMailFilter constant, hands it to the
 * listener and closes the sheet. The chosen filter is not stored here, so the next time the sheet
 * opens it marks whatever filter the host passes in.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.QuarantineFilterBottomsheetBinding
import com.zoho.mail.admin.views.fragments.compliance.QuarantineMailFilter
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

/**
 * This fragment is the single View.OnClickListener for all rows, so onClick tells rows apart only
 * by view id. A new row needs a layout id, a branch in onClick, a setOnClickListener call in
 * onViewCreated and a highlight branch in setFilterTexColor.
 */
class QuarantineMailFilterBottomsheet : BaseBottomSheetDialogFragment<QuarantineFilterBottomsheetBinding>(), View.OnClickListener {

    /**
     * Holds the filter in effect when the sheet opened. It is assigned in onViewCreated from the
     * arguments, so reading it earlier throws UninitializedPropertyAccessException, and taps in
     * onClick never change it.
     */
    lateinit var filter : QuarantineMailFilter

    // notifies the host about the chosen filter; stays null until the host registers itself
    private var bottomsheetLisetner: BottomSheetClickListener? = null

    private var mBehavior: BottomSheetBehavior<*>? = null

    /**
     * Each branch reports exactly one QuarantineMailFilter and then dismisses, so one tap both
     * notifies and closes. If no listener has been registered, the ?. call skips the notification
     * but the sheet still closes. A null view or an id with no branch matches nothing, so the
     * sheet stays open.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.quarantineallfilter_txt        ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.ALL, "")
                // Dismiss comes after the listener call, so the host receives the choice before
                // the sheet starts closing.
                dismiss()
            }
            R.id.filter_spffail_txt             ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.SPFFAIL, "")
                dismiss()
            }
            R.id.filter_spfsoftfail_txt         ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.SPFSOFTFAIL, "")
                dismiss()
            }
            R.id.filter_dkimfail_txt            ->
            {
                // Example: tapping the row whose id is filter_dkimfail_txt lands here, the
                // listener receives DKIMFAIL, and the sheet closes on the next line.
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.DKIMFAIL, "")
                dismiss()
            }
            R.id.filter_dmarcfail_txt           ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.DMARCFAIL, "")
                dismiss()
            }
            R.id.filter_dsnblfail_txt           ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.DSNBLFAIL, "")
                dismiss()
            }
            R.id.blocked_domain_txt             ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.BLOCKEDDOMAIN, "")
                dismiss()
            }
            R.id.blocked_email_txt              ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.BLOCKEDEMAIL, "")
                dismiss()
            }
            R.id.blockedtld_txt                 ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.BLOCKEDTLD, "")
                dismiss()
            }
            R.id.blocked_ip_txt                 ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.BLOCKEDIP, "")
                dismiss()
            }
            R.id.cousin_domain_spam_txt         ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.COUSINDOMAINSPAM, "")
                dismiss()
            }
            R.id.blocked_sender_pattern_txt     ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.BLOCKEDSENDERPATTERN, "")
                dismiss()
            }
            R.id.blocked_subjectpattern_txt     ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.BLOCKEDSUBJECTPATTERN, "")
                dismiss()
            }
            R.id.blocked_contentpattern_txt     ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.BLOCKEDCONTENTPATTERN, "")
                dismiss()
            }
            R.id.display_name_spoof_txt         ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.DISPLAYNAMESPOOFING, "")
                dismiss()
            }
            R.id.quarantine_country_txt         ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.QUARANTINEDCOUNTRY, "")
                dismiss()
            }
            R.id.blocked_recipient_txt          ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.BLOCKEDRECIEPT, "")
                dismiss()
            }
            R.id.org_rule_txt                   ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.ORGRULE, "")
                dismiss()
            }
            R.id.backscatter_spam_txt           ->
            {
                bottomsheetLisetner?.onBottomSheetClick(QuarantineMailFilter.BACKSCATTERSPAM, "")
                // The backscatter row gets its click handler through a nullable binding field, so
                // this branch runs only when that view exists in the inflated layout.
                dismiss()
            }
        }
    }

    /**
     * Supplies the style resource for this sheet through the base class override.
     */
    override fun getThemeId(): Int {
        return R.style.BottomSheetTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Names the layout behind the generated QuarantineFilterBottomsheetBinding, so every binding
     * field used in this class must exist in that layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.quarantine_filter_bottomsheet
    }

    /**
     * Order matters here: the filter argument is read before setFilterTexColor uses it, and the
     * highlight is applied only after every row has its click handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        val arg = arguments
        // The arguments must carry a QuarantineMailFilter under "quarantinefilter". If the bundle
        // is absent or lacks that key, !! throws NullPointerException while the view is being
        // created.
        filter = arg?.getParcelable<QuarantineMailFilter>("quarantinefilter") !!

        // Every row shares this fragment as its handler, and onClick separates them by view id.
        binding.quarantineallfilterTxt.setOnClickListener(this)
        binding.filterSpffailTxt.setOnClickListener(this)
        binding.filterSpfsoftfailTxt.setOnClickListener(this)
        binding.filterDkimfailTxt.setOnClickListener(this)
        binding.filterDmarcfailTxt.setOnClickListener(this)
        binding.filterDsnblfailTxt.setOnClickListener(this)
        binding.blockedDomainTxt.setOnClickListener(this)
        binding.blockedEmailTxt.setOnClickListener(this)
        binding.blockedtldTxt.setOnClickListener(this)
        binding.blockedIpTxt.setOnClickListener(this)
        binding.cousinDomainSpamTxt.setOnClickListener(this)
        binding.blockedSenderPatternTxt.setOnClickListener(this)
        binding.blockedSubjectpatternTxt.setOnClickListener(this)
        binding.blockedContentpatternTxt.setOnClickListener(this)
        binding.displayNameSpoofTxt.setOnClickListener(this)
        binding.quarantineCountryTxt.setOnClickListener(this)
        binding.blockedRecipientTxt.setOnClickListener(this)
        binding.orgRuleTxt.setOnClickListener(this)
        // In this block only the backscatter binding field is nullable, so this row is wired with
        // ?. and gets no handler when the view is absent from the inflated layout.
        binding.backscatterSpamTxt?.setOnClickListener(this)


        // The argument is the non-null property read above, so this call never reaches the null
        // case of setFilterTexColor.
        setFilterTexColor(filter)
    }

    /**
     * The host must call this before the user taps a row for the choice to be delivered. A later
     * call replaces the listener set by an earlier one.
     */
    fun  setBottomSheetFragmentListener(listener : BottomSheetClickListener){
        this.bottomsheetLisetner = listener
    }





    /**
     * Works in two passes: it resets the listed rows first, then highlights the row matching
     * filter in blue and shows its tick. Example: for DKIMFAIL, the listed rows turn white with
     * their ticks hidden, then filterDkimfailTick becomes visible and filterDkimfailTxt turns
     * blue. A null filter reaches only the else branch, so every reset row stays white and
     * unticked. It reads binding, so call it only while the view exists.
     */
    fun setFilterTexColor(filter: QuarantineMailFilter?){

        // Reset pass: every row listed here goes back to colorWhite before the when below recolors
        // the selected one.
        binding.quarantineallfilterTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.filterSpffailTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.filterSpfsoftfailTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.filterDkimfailTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.filterDmarcfailTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.filterDsnblfailTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.blockedDomainTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.blockedEmailTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.blockedtldTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.blockedIpTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.cousinDomainSpamTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.blockedSenderPatternTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.blockedSubjectpatternTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.blockedContentpatternTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.displayNameSpoofTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.quarantineCountryTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.blockedRecipientTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))
        binding.orgRuleTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorWhite))

        // Hides every listed tick so that only the matching branch below can make one visible.
        binding.quarantineallfilterTick.visibility= View.GONE
        binding.filterSpffailTick.visibility      = View.GONE
        binding.filterSpfsoftfailTick.visibility  = View.GONE
        binding.filterDkimfailTick.visibility     = View.GONE
        binding.filterDmarcfailTick.visibility    = View.GONE
        binding.filterDsnblfailTick.visibility    = View.GONE
        binding.blockedDomainTick.visibility      = View.GONE
        binding.blockedEmailTick.visibility       = View.GONE
        binding.blockedtldTick.visibility         = View.GONE
        binding.blockedIpTick.visibility          = View.GONE
        binding.cousinDomainspamTick.visibility   = View.GONE
        binding.blockedSenderPatternTick.visibility   = View.GONE
        binding.blockedSubjectpatternTick.visibility  = View.GONE
        binding.blockedContentptnTick.visibility      = View.GONE
        binding.displayNameSpoofTick.visibility       = View.GONE
        binding.quarantineCountryTick.visibility      = View.GONE
        binding.blockedRecipientTick.visibility       = View.GONE
        binding.orgRuleTick.visibility                = View.GONE

        // Rows are matched by enum constant, not by position, so the order of these branches does
        // not change the result.
        when(filter){

            QuarantineMailFilter.ALL -> {
                // The highlight uses the two-argument getColor with a null theme, unlike the
                // one-argument calls in the reset pass above.
                binding.quarantineallfilterTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
                binding.quarantineallfilterTick.visibility = View.VISIBLE
            }
            QuarantineMailFilter.SPFFAIL  ->  {
                binding.filterSpffailTick.visibility = View.VISIBLE
                binding.filterSpffailTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.SPFSOFTFAIL ->  {
                binding.filterSpfsoftfailTick.visibility = View.VISIBLE
                binding.filterSpfsoftfailTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.DKIMFAIL  -> {
                binding.filterDkimfailTick.visibility = View.VISIBLE
                binding.filterDkimfailTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.DMARCFAIL  ->  {
                binding.filterDmarcfailTick.visibility = View.VISIBLE
                binding.filterDmarcfailTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.DSNBLFAIL  ->  {
                binding.filterDsnblfailTick.visibility = View.VISIBLE
                binding.filterDsnblfailTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.BLOCKEDEMAIL  ->  {
                binding.blockedEmailTick.visibility = View.VISIBLE
                binding.blockedEmailTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.BLOCKEDDOMAIN  ->  {
                binding.blockedDomainTick.visibility = View.VISIBLE
                binding.blockedDomainTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.BLOCKEDTLD  ->  {
                binding.blockedtldTick.visibility = View.VISIBLE
                binding.blockedtldTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.BLOCKEDIP   ->  {
                binding.blockedIpTick.visibility = View.VISIBLE
                binding.blockedIpTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.COUSINDOMAINSPAM ->  {
                binding.cousinDomainspamTick.visibility = View.VISIBLE
                binding.cousinDomainSpamTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.BLOCKEDSENDERPATTERN  ->  {
                binding.blockedSenderPatternTick.visibility = View.VISIBLE
                binding.blockedSenderPatternTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.BLOCKEDSUBJECTPATTERN ->  {
                binding.blockedSubjectpatternTick.visibility = View.VISIBLE
                binding.blockedSubjectpatternTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.BLOCKEDCONTENTPATTERN ->  {
                binding.blockedContentptnTick.visibility = View.VISIBLE
                binding.blockedContentpatternTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.DISPLAYNAMESPOOFING  ->  {
                binding.displayNameSpoofTick.visibility = View.VISIBLE
                binding.displayNameSpoofTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.QUARANTINEDCOUNTRY  ->   {
                binding.quarantineCountryTick.visibility = View.VISIBLE
                binding.quarantineCountryTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.BLOCKEDRECIEPT  ->  {
                binding.blockedRecipientTick.visibility = View.VISIBLE
                binding.blockedRecipientTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.ORGRULE  ->  {
                binding.orgRuleTick.visibility = View.VISIBLE
                binding.orgRuleTxt.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            QuarantineMailFilter.BACKSCATTERSPAM  ->  {
                binding.backscatterSpamTick.visibility = View.VISIBLE
                // The backscatter text is reached through a nullable binding field, so its color
                // change is skipped when that view is absent, while the tick on the line above is
                // set directly.
                binding.backscatterSpamTxt?.setTextColor(this@QuarantineMailFilterBottomsheet.resources.getColor(R.color.colorBlue, null))
            }
            else -> {}
        }
    }

}
