/*
 * Shows and edits the action taken when incoming mail fails SPF, SPF soft-fail, DKIM, DMARC or
 * DNSBL checks. On creation it asks an activity-scoped SpamViewModel for the current options, and
 * two observers turn each LOADING, ERROR or SUCCESS state into a loader, an error toast or row
 * labels. Each row's label TextView stores the server's action key as its tag. Tapping a row
 * decodes that tag into an SPFVerificationAction and opens a selection bottom sheet. The sheet's
 * choice returns through onBottomSheetClick and is sent back to the view model as an update
 * request.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentSpamVerificationBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.SPamData
import com.zoho.mail.admin.models.helpers.SpamUpdateHelper
import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.views.bottomsheets.SpamVerifySelectionBottomsheet
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.models.helpers.RetrofitResponse

/**
 * Keys for the two string arguments that newInstance stores and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class  SpamVerificationFragment : BaseFragment<FragmentSpamVerificationBinding>(),
    View.OnClickListener, BottomSheetClickListener {
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // setupViewModel must run first: the three calls after it reach spamViewModel through ?.
        // and would silently do nothing while it is null. Both observers use the fragment itself
        // as lifecycle owner, so they stay registered until onDestroy rather than following the
        // view.
        setupViewModel()
        getSpamOptionApi()
        spamOptionChanges()
        spamoptionUpdatesObserver()
    }

    /**
     * The four descriptions share one format string, with the name of the check substituted into
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.spamverifyBackButton.setOnClickListener(this)
        binding.spfDescription.text =
            resources.getString(R.string.compliance_actionOnFail, getString(R.string.domain_spf))
        binding.dkimDescription.text =
            resources.getString(R.string.compliance_actionOnFail, getString(R.string.domain_dkim))
        binding.dmarcDescription.text =
            resources.getString(R.string.compliance_actionOnFail, getString(R.string.quarantine_dmarc))
        binding.dsnblDescription.text =
            resources.getString(R.string.compliance_actionOnFail, getString(R.string.quarantine_dnsbl))
    }

    private var spamViewModel:SpamViewModel? = null

    fun setupViewModel(){
        // Scoped to the activity, so the provider hands back the activity's existing SpamViewModel
        // if there is one, and its LiveData outlives this fragment.
        spamViewModel = ViewModelProvider(requireActivity())[SpamViewModel(requireActivity().application).javaClass]
    }

    /**
     * Handles the result of the initial fetch. The rows are filled only on SUCCESS with a non-null
     * success response whose code is the string "200". Any other success leaves the loader
     * dismissed and the labels unchanged.
     */
    private fun spamOptionChanges() {
        spamViewModel?.updateSpamDetails()?.observe(this){response->
            response?.let {
                when (it.status){
                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("spamoptions","Loading")
                    }
                    ApiStatus.ERROR -> {
                        dismissLoader()
                        printErrorToast(it.errorResponse,requireContext() ,
                            requireActivity(),viewLifecycleOwner.lifecycleScope )
                        logger("spamoptions","error")
                    }
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        if (it.data?.successResponse != null && (it.data.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                            loadSpamApiResponses(it.data.spamData)
                        }
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Handles the result of a single option update. A successful SpamUpdateHelper names the check
     * type and its new action, which pick the one row to relabel.
     */
    private fun spamoptionUpdatesObserver() {
        spamViewModel?.spamDataUpdates?.observe(this){response ->
            response?.let{
                when(it.status){
                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("spamoptions","Loading")
                    }
                    ApiStatus.ERROR -> {
                        dismissLoader()
                        printErrorToast(it.errorResponse,requireContext() ,
                            requireActivity(), viewLifecycleOwner.lifecycleScope )
                        logger("spamoptions","error")
                    }
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        if (it.data?.successResponse != null && (it.data.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                            loadSpamUpdateResponses(it.data)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only the DNSBL row goes through the DNSBL-specific labeller. A null action leaves the row
     * untouched, and a type outside the five cases falls to the empty else.
     */
    private fun loadSpamUpdateResponses(data: SpamUpdateHelper) {
        when(data.spamverifyType){
            SPFVerificationType.SPFFAIL -> {
                data.spamverifyAction?.let {
                    updateSpfTexview(it,binding.spfFailtext)
                }
            }
            SPFVerificationType.SPFSOFTFAIL -> {
                data.spamverifyAction?.let {
                    updateSpfTexview(it, binding.spfSoftfailtext)
                }
            }
            SPFVerificationType.DKIMFAIL -> {
                data.spamverifyAction?.let {
                    updateSpfTexview(it, binding.dkimFailtext)
                }
            }
            SPFVerificationType.DMARCFAIL -> {
                data.spamverifyAction?.let {
                    updateSpfTexview(it, binding.dmarcFailtext)
                }
            }
            SPFVerificationType.DSNBLFAIL -> {
                data.spamverifyAction?.let {
                    updatedsnblTexview(it,binding.dsnblFailtext)
                }
            }
            else -> {}
        }
    }

    // DNSBL has no "none" option, so allowMail is shown as move to spam
    private fun updatedsnblTexview(spfVerificationAction: SPFVerificationAction, textView: TextView) {
        // The tag stays "allowMail" even though the label reads move to spam. A later tap
        // therefore decodes it as NONE through getActionType.
        when(spfVerificationAction){
            SPFVerificationAction.NONE->{
                textView.text = resources.getString(R.string.compliance_moveToSpam)
                textView.tag = "allowMail"
            }
            SPFVerificationAction.TEMPORARYREJECT->{
                textView.text = resources.getString(R.string.compliance_temporaryReject)
                textView.tag = "temporaryReject"
            }
            SPFVerificationAction.PERMANENTREJECT->{
                textView.text = resources.getString(R.string.compliance_permanentReject)
                textView.tag = "permanentReject"
            }
            SPFVerificationAction.MOVETOSPAM->{
                textView.text = resources.getString(R.string.compliance_moveToSpam)
                textView.tag = "moveToSpam"
            }
            SPFVerificationAction.MOVETOQUARANTINE->{
                textView.text = resources.getString(R.string.compliance_moveToQuarantine)
                textView.tag = "moveToQuarantine"
            }
        }
    }

    /**
     * Each tag written here equals the server key that setSpamValue and getActionType use, so the
     * label survives a round trip. For example, MOVETOQUARANTINE writes tag "moveToQuarantine",
     * and a tap decodes it back to MOVETOQUARANTINE.
     */
    private fun updateSpfTexview(
        spfVerificationAction: SPFVerificationAction,
        textView: TextView
    ) {
        when(spfVerificationAction){
            SPFVerificationAction.NONE->{
                textView.text = resources.getString(R.string.compliance_none)
                textView.tag = "allowMail"
            }
            SPFVerificationAction.TEMPORARYREJECT->{
                textView.text = resources.getString(R.string.compliance_temporaryReject)
                textView.tag = "temporaryReject"
            }
            SPFVerificationAction.PERMANENTREJECT->{
                textView.text = resources.getString(R.string.compliance_permanentReject)
                textView.tag = "permanentReject"
            }
            SPFVerificationAction.MOVETOSPAM->{
                textView.text = resources.getString(R.string.compliance_moveToSpam)
                textView.tag = "moveToSpam"
            }
            SPFVerificationAction.MOVETOQUARANTINE->{
                textView.text = resources.getString(R.string.compliance_moveToQuarantine)
                textView.tag = "moveToQuarantine"
            }
        }
    }
    /**
     * Click listeners are attached only once a successful load has arrived, so the rows do nothing
     * when tapped before their tags are set.
     */
    private fun loadSpamApiResponses(it: SPamData) {
        binding.apply {
            spfLayout.setOnClickListener(this@SpamVerificationFragment)
            spfSoftLayout.setOnClickListener(this@SpamVerificationFragment)
            dkimLayout.setOnClickListener(this@SpamVerificationFragment)
            dmarcLayout.setOnClickListener(this@SpamVerificationFragment)
            dsnblLayout.setOnClickListener(this@SpamVerificationFragment)
        }
        binding.apply {
            // The response must carry all five fields. A null one throws a NullPointerException
            // here.
            setSpamValue(it.spfFail!!, spfFailtext)
            setSpamValue(it.spfSoftFail!!, spfSoftfailtext)
            setSpamValue(it.dkimFail!!, dkimFailtext)
            setSpamValueDsnbl(it.dnsblFail!!, dsnblFailtext)
            setSpamValue(it.dmarcFail!!, dmarcFailtext)
        }
    }
    /**
     * Turns a server key into a label and keeps the key as the tag. An unrecognised key leaves
     * both the text and the tag as they were.
     */
    private fun setSpamValue(typetext: String, spamTextView: TextView) {
        when(typetext){
            "allowMail"->{
                spamTextView.text = resources.getString(R.string.compliance_none)
                spamTextView.tag = typetext
            }
            "temporaryReject"->{
                spamTextView.text = resources.getString(R.string.compliance_temporaryReject)
                spamTextView.tag = typetext
            }
            "permanentReject"->{
                spamTextView.text = resources.getString(R.string.compliance_permanentReject)
                spamTextView.tag = typetext
            }
            "moveToSpam"->{
                spamTextView.text = resources.getString(R.string.compliance_moveToSpam)
                spamTextView.tag = typetext
            }
            "moveToQuarantine"->{
                spamTextView.text = resources.getString(R.string.compliance_moveToQuarantine)
                spamTextView.tag = typetext
            }
        }
    }

    /**
     * The same as setSpamValue, except that "allowMail" is labelled move to spam for the DNSBL
     * row.
     */
    private fun setSpamValueDsnbl(typetext: String, spamTextView: TextView) {
        when(typetext){
            "allowMail"->{
                spamTextView.text = resources.getString(R.string.compliance_moveToSpam)
                spamTextView.tag = typetext
            }
            "temporaryReject"->{
                spamTextView.text = resources.getString(R.string.compliance_temporaryReject)
                spamTextView.tag = typetext
            }
            "permanentReject"->{
                spamTextView.text = resources.getString(R.string.compliance_permanentReject)
                spamTextView.tag = typetext
            }
            "moveToSpam"->{
                spamTextView.text = resources.getString(R.string.compliance_moveToSpam)
                spamTextView.tag = typetext
            }
            "moveToQuarantine"->{
                spamTextView.text = resources.getString(R.string.compliance_moveToQuarantine)
                spamTextView.tag = typetext
            }
        }
    }

    override fun getLayoutId()= R.layout.fragment_spam_verification

    private fun getSpamOptionApi() {
        // No result is returned here; the fetched options reach the rows through the
        // spamOptionChanges observer.
        spamViewModel?.getSpamOptions(requireContext())
    }

    private fun openSpfVerificationBottomsheet(
        type: SPFVerificationType,
        actionType: SPFVerificationAction
    ) {
        // Both enums travel as Parcelables in the sheet's arguments: the row's current action
        // marks the preselected choice, and its type identifies the check.
        val bundle = Bundle().apply {
            putParcelable("verificationaction",actionType)
            putParcelable("verificationtype",type)
        }
        val bottomsheet = SpamVerifySelectionBottomsheet().apply {
            arguments = bundle
            // Setting this fragment as the listener is what routes the user's pick back into
            // onBottomSheetClick.
            setBottomSheetFragmentListener(this@SpamVerificationFragment)
        }
        bottomsheet.show(childFragmentManager,"")
    }
    /**
     * Each row passes its own check type and the action decoded from its label's tag. A tag that
     * is still null becomes the string "null", which getActionType maps to NONE.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.spf_layout->{
                openSpfVerificationBottomsheet(SPFVerificationType.SPFFAIL,getActionType(binding.spfFailtext.tag.toString()))
            }
            R.id.spf_soft_layout->{
                openSpfVerificationBottomsheet(SPFVerificationType.SPFSOFTFAIL,getActionType(binding.spfSoftfailtext.tag.toString()))
            }
            R.id.dkim_layout->{
                openSpfVerificationBottomsheet(SPFVerificationType.DKIMFAIL,getActionType(binding.dkimFailtext.tag.toString()))
            }
            R.id.dmarc_layout->{
                openSpfVerificationBottomsheet(SPFVerificationType.DMARCFAIL,getActionType(binding.dmarcFailtext.tag.toString()))
            }
            R.id.dsnbl_layout->{
                openSpfVerificationBottomsheet(SPFVerificationType.DSNBLFAIL,getActionType(binding.dsnblFailtext.tag.toString()))
            }
            R.id.spamverify_back_button->{
                // The back button leaves the screen by popping the navigation back stack.
                NavHostFragment.findNavController(this).popBackStack()
            }
        }
    }

    /**
     * Despite the parameter names, details carries the SPFVerificationType and type carries the
     * SPFVerificationAction; the casts throw if the sheet sends anything else. Example: DKIMFAIL
     * with PERMANENTREJECT sends the action key "permanentReject" and the operation
     * "updateDKIMFailOption", along with both enums.
     */
    override fun onBottomSheetClick(details: Any?, type: Any) {
        val action = details as SPFVerificationType
        val verificationaction = type as SPFVerificationAction
        spamViewModel?.updateSpamOption(requireContext(),getSpamAction(verificationaction,action),getSPamType(action),verificationaction,action)
    }

    /**
     * Decodes a tag written by the setters back to an action. Any unknown value, including "null",
     * falls back to NONE.
     */
    private fun getActionType(typetext: String): SPFVerificationAction {
        when(typetext){
            "allowMail"->{
                return SPFVerificationAction.NONE
            }
            "temporaryReject"->{
                return SPFVerificationAction.TEMPORARYREJECT
            }
            "permanentReject"->{
                return SPFVerificationAction.PERMANENTREJECT
            }
            "moveToSpam"->{
                return SPFVerificationAction.MOVETOSPAM
            }
            "moveToQuarantine"->{
                return SPFVerificationAction.MOVETOQUARANTINE
            }
        }
        return SPFVerificationAction.NONE
    }

    /**
     * Picks the server operation name for each check. The when covers every enum constant, so it
     * needs no else.
     */
    private fun getSPamType(type: SPFVerificationType): String {
        return when(type){
            SPFVerificationType.SPFFAIL->{
                "updateSPFFailOption"
            }
            SPFVerificationType.SPFSOFTFAIL->{
                "updateSPFSoftFailOption"
            }
            SPFVerificationType.DKIMFAIL->{
                "updateDKIMFailOption"
            }
            SPFVerificationType.DMARCFAIL->{
                "updateDMARCFailOption"
            }
            SPFVerificationType.DSNBLFAIL->{
                "updateDNSBLFailOption"
            }
        }
    }

    /**
     * Encodes the chosen action as a server key. For DNSBL, MOVETOSPAM is sent as "allowMail",
     * matching the way setSpamValueDsnbl displays "allowMail". NONE also gives "allowMail", so on
     * that row both choices store the same value.
     */
    private fun getSpamAction(action: SPFVerificationAction, type: SPFVerificationType): String {
        return when(action){
            SPFVerificationAction.NONE->{
                "allowMail"
            }
            SPFVerificationAction.TEMPORARYREJECT->{
                "temporaryReject"
            }
            SPFVerificationAction.PERMANENTREJECT->{
                "permanentReject"
            }
            SPFVerificationAction.MOVETOSPAM->{
                if(type == SPFVerificationType.DSNBLFAIL){
                    return "allowMail"
                }else{
                    return "moveToSpam"
                }
            }
            SPFVerificationAction.MOVETOQUARANTINE->{
                "moveToQuarantine"
            }
        }
    }
    /**
     * Posting null to both LiveData objects stops a later observer from receiving old results,
     * because each observer skips null through response?.let.
     */
    override fun onDestroy() {
        super.onDestroy()
        spamViewModel?.spamData?.postValue(null)
        spamViewModel?.spamDataUpdates?.postValue(null)
    }

    /**
     * newInstance stores param1 and param2 as string arguments under the two ARG keys.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SpamVerificationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
