/*
 * Shows a bottom sheet of audit log event categories and reports which one the user taps. When the
 * view is created, it reads the current EventCategoryFilter from the fragment arguments and routes
 * clicks on all 17 category rows to this fragment's single onClick. It then highlights the row
 * that matches that filter. A tap sends the matching EventCategoryFilter, with an empty string, to
 * the listener given through setBottomSheetFragmentListener and then closes the sheet. Without a
 * listener, a tap only closes the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.AuditlogEventcategoryBinding
import com.zoho.mail.admin.views.fragments.EventCategoryFilter
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

/**
 * Implements View.OnClickListener itself, so one handler serves every row and tells them apart by
 * view id.
 */
class AuditLogEventCategoryBottomsheet : BaseBottomSheetDialogFragment<AuditlogEventcategoryBinding>(), View.OnClickListener{

    /**
     * Stays null until setBottomSheetFragmentListener is called; each click uses a safe call on
     * it, so a missing listener is skipped rather than crashing. It lives only in this field and
     * not in the arguments bundle, so it is not restored along with the arguments.
     */
    private var bottomsheetLisetner: BottomSheetClickListener ?= null

    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException. Its only use here is to choose the highlighted row.
     */
    lateinit var filter : EventCategoryFilter

    /**
     * Layout resource for this sheet; its row and text ids must match the names used through
     * binding below.
     */
    override fun getLayoutId(): Int {
        return R.layout.auditlog_eventcategory
    }

    override fun getThemeId(): Int {
        return R.style.BottomSheetTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both non-null assertions throw if the sheet was shown without arguments or without an
        // "eventfilter" entry. The cast throws ClassCastException if that entry holds another
        // Parcelable type. The caller must put the current EventCategoryFilter under exactly this
        // key before the sheet is shown.
        filter = arguments!!.getParcelable<Parcelable>("eventfilter")!! as EventCategoryFilter

        // Every row gets this fragment as its click handler. A row added to the layout also needs
        // a line here and a branch in onClick, or taps on it do nothing.
        binding.domainLayout.setOnClickListener(this)
        binding.usersLayout.setOnClickListener(this)
        binding.groupsLayout.setOnClickListener(this)
        binding.emailPolicyLayout.setOnClickListener(this)
        binding.emailRestrictionLayout.setOnClickListener(this)
        binding.accountRestrictionLayout.setOnClickListener(this)
        binding.accessRestrictionLayout.setOnClickListener(this)
        binding.forwardRestrictionLayout.setOnClickListener(this)
        binding.spamVerificationLayout.setOnClickListener(this)
        binding.migrationLayout.setOnClickListener(this)
        binding.trustedlistLayout.setOnClickListener(this)
        binding.allowedlistLayout.setOnClickListener(this)
        binding.blockedlistLayout.setOnClickListener(this)
        binding.blockedlistpatternLayout.setOnClickListener(this)
        binding.internationlizedspamLayout.setOnClickListener(this)
        binding.phisingmaalwareLayout.setOnClickListener(this)
        binding.quarantineLayout.setOnClickListener(this)

        // Runs after the click wiring, once binding holds the inflated views, so the highlight
        // reflects the filter passed in.
        setFilterTexColor(filter)
    }

    /**
     * Can be called at any point before a tap; a later call replaces the earlier listener.
     */
    fun setBottomSheetFragmentListener(listener : BottomSheetClickListener){
        this.bottomsheetLisetner = listener
    }

    override fun onClick(v: View?) {
        // A null view or an id that no branch lists falls through the when with no effect, so the
        // sheet stays open.
        when(v?.id){
            R.id.domain_layout ->{
                // Each branch sends its category with an empty string as the second argument, and
                // calls dismiss only after the listener returns. For example, tapping users_layout
                // delivers EventCategoryFilter.USERS and then closes the sheet.
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.DOMAIN , "")
                dismiss()
            }
            R.id.users_layout ->{
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.USERS , "")
                dismiss()
            }
            R.id.groups_layout ->{
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.GROUPS , "")
                dismiss()
            }
            R.id.email_policy_layout ->{
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.EMAILPOLICY , "")
                dismiss()
            }
            R.id.email_restriction_layout ->{
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.EMAILRESTRICTION , "")
                dismiss()
            }
            R.id.account_restriction_layout ->{
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.ACCOUNTRESTRICTION , "")
                dismiss()
            }
            R.id.access_restriction_layout ->{
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.ACCESSRESTRICTION , "")
                dismiss()
            }
            R.id.forward_restriction_layout ->{
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.FORWARDRESTRICTION , "")
                dismiss()
            }
            R.id.spam_verification_layout ->{
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.SPAMVERIFICATION , "")
                dismiss()
            }
            R.id.migration_layout ->{
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.MIGRATION , "")
                dismiss()
            }
            R.id.trustedlist_layout ->{
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.TRUSTEDLIST , "")
                dismiss()
            }
            R.id.allowedlist_layout ->{
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.ALLOWEDLIST , "")
                dismiss()
            }
            R.id.blockedlist_layout ->{
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.BLOCKEDLIST , "")
                dismiss()
            }
            // Some enum names differ from their layout ids: blockedlistpattern maps to
            // BLOCKLISTPATTERN, internationlizedspam to INTERNATIONSPAM, and phisingmaalware to
            // PHISHINGMALWARE. Keep these pairings when renaming.
            R.id.blockedlistpattern_layout -> {
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.BLOCKLISTPATTERN, "")
                dismiss()
            }
            R.id.internationlizedspam_layout -> {
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.INTERNATIONSPAM, "")
                dismiss()
            }
            R.id.phisingmaalware_layout -> {
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.PHISHINGMALWARE, "")
                dismiss()
            }
            R.id.quarantine_layout -> {
                this.bottomsheetLisetner?.onBottomSheetClick(EventCategoryFilter.QUARANTINE, "")
                dismiss()
            }
        }
    }

    /**
     * Resets every row to the unselected look, then marks at most one row as selected. It is built
     * so it can be called again with another filter without leaving an old highlight behind. A
     * null filter, or a value with no branch below, leaves every row white with its tick hidden.
     */
    fun setFilterTexColor(filter : EventCategoryFilter?){

        // Sets all 17 labels to white before any is colored blue. Without this reset, a row
        // highlighted by an earlier call would stay blue next to the new one.
        binding.domainFilterTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.usersTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.groupsTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.emailPolicyTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.emailRestrictionTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.accountRestrictionTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.accessRestrictionTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.forwardRestrictionTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.spamVerificationTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.migrationTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.trustedlistTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.allowedlistTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.blockedlistTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.blockedlistpatternTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.internationlizedspamTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.phisingmaalwareTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
        binding.quarantineTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))

        // Uses GONE rather than INVISIBLE, so hidden ticks take no space in the row.
        binding.domainFilterTick.visibility = View.GONE
        binding.usersTick.visibility = View.GONE
        binding.groupsTick.visibility = View.GONE
        binding.emailPolicyTick.visibility = View.GONE
        binding.emailRestrictionTick.visibility = View.GONE
        binding.accountRestrictionTick.visibility = View.GONE
        binding.accessRestrictionTick.visibility = View.GONE
        binding.forwardRestrictionTick.visibility = View.GONE
        binding.spamVerificationTick.visibility = View.GONE
        binding.migrationTick.visibility = View.GONE
        binding.trustedlistTick.visibility = View.GONE
        binding.allowedlistTick.visibility = View.GONE
        binding.blockedlistTick.visibility = View.GONE
        binding.blockedlistpatternTick.visibility = View.GONE
        binding.internationlizedspamTick.visibility = View.GONE
        binding.phisingmaalwareTick.visibility = View.GONE
        binding.quarantineTick.visibility = View.GONE

        // At most one branch runs, so at most one row ends up blue with its tick visible. For
        // example, DOMAIN turns domainFilterTxt blue and shows domainFilterTick, and the other 16
        // rows keep their reset state. The blue lookups pass a null theme to getColor.
        when(filter){
            EventCategoryFilter.DOMAIN ->{
                binding.domainFilterTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
                binding.domainFilterTick.visibility = View.VISIBLE
            }
            EventCategoryFilter.USERS ->{
                binding.usersTick.visibility = View.VISIBLE
                binding.usersTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
            }
            EventCategoryFilter.GROUPS ->{
                binding.groupsTick.visibility = View.VISIBLE
                binding.groupsTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
            }
            EventCategoryFilter.EMAILPOLICY ->{
                binding.emailPolicyTick.visibility = View.VISIBLE
                binding.emailPolicyTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
            }
            EventCategoryFilter.EMAILRESTRICTION ->{
                binding.emailRestrictionTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
                binding.emailRestrictionTick.visibility = View.VISIBLE
            }
            EventCategoryFilter.ACCOUNTRESTRICTION ->{
                binding.accountRestrictionTick.visibility = View.VISIBLE
                binding.accountRestrictionTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
            }
            EventCategoryFilter.ACCESSRESTRICTION ->{
                binding.accessRestrictionTick.visibility = View.VISIBLE
                binding.accessRestrictionTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
            }
            EventCategoryFilter.FORWARDRESTRICTION ->{
                binding.forwardRestrictionTick.visibility = View.VISIBLE
                binding.forwardRestrictionTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
            }
            EventCategoryFilter.SPAMVERIFICATION ->{
                binding.spamVerificationTick.visibility = View.VISIBLE
                binding.spamVerificationTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
            }
            EventCategoryFilter.MIGRATION ->{
                binding.migrationTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
                binding.migrationTick.visibility = View.VISIBLE
            }
            EventCategoryFilter.TRUSTEDLIST ->{
                binding.trustedlistTick.visibility = View.VISIBLE
                binding.trustedlistTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
            }
            EventCategoryFilter.ALLOWEDLIST ->{
                binding.allowedlistTick.visibility = View.VISIBLE
                binding.allowedlistTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
            }
            EventCategoryFilter.BLOCKEDLIST ->{
                binding.blockedlistTick.visibility = View.VISIBLE
                binding.blockedlistTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
            }
            EventCategoryFilter.BLOCKLISTPATTERN ->{
                binding.blockedlistpatternTick.visibility = View.VISIBLE
                binding.blockedlistpatternTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
            }
            EventCategoryFilter.INTERNATIONSPAM ->{
                binding.internationlizedspamTick.visibility = View.VISIBLE
                binding.internationlizedspamTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
            }
            EventCategoryFilter.PHISHINGMALWARE ->{
                binding.phisingmaalwareTick.visibility = View.VISIBLE
                binding.phisingmaalwareTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
            }
            // This is the last listed category; a new enum value needs its own branch here, or it
            // falls to the empty else and nothing is highlighted.
            EventCategoryFilter.QUARANTINE ->{
                binding.quarantineTick.visibility = View.VISIBLE
                binding.quarantineTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue , null))
            }
            else -> {}
        }
    }
}
