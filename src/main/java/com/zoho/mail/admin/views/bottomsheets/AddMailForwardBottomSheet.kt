/*
 * A bottom sheet that takes one email address and adds it as a mail forward for a user, or passes
 * it on as an external forward. A button press checks that the field is filled, optionally checks
 * the address format, and skips addresses already in the user's forward list. It then compares the
 * address's domain with the organisation domains loaded through the activity-scoped
 * LoginViewmodel. Organisation addresses are looked up in the user list through UserViewmodel, and
 * the result observer either adds an internal forward or hands the address to the listener. The
 * caller supplies the user details and the listener through the two setters.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.AddmailforwardBottomsheetBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.fragments.users.AddExternalMailForward
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.isEmailValidation
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.longToastShow

class AddMailForwardBottomSheet : BaseBottomSheetDialogFragment<AddmailforwardBottomsheetBinding>(), View.OnClickListener,
    TextWatcher {
    override fun getLayoutId(): Int {
        return R.layout.addmailforward_bottomsheet
    }

    override fun getThemeId(): Int {
        return R.style.MyTransparentBottomSheetDialogTheme
    }

    private var bottomsheetLisetner: BottomSheetClickListener? = null

    private val viewmodel: UserViewmodel by activityViewModels()

    /**
     * Holds the last submitted address; the user-list observer reads it when the asynchronous
     * result arrives, so the result is matched against this value, not the current text.
     */
    private var emailId: String? = ""

    private var userdetailVal: UserDetailHelper? = UserDetailHelper()

    private val domainviewmodel: LoginViewmodel by activityViewModels()

    /**
     * Stays empty until the domain request succeeds; while empty, checkorgDomain sends every
     * address through the user lookup.
     */
    var domainList = listOf<String>()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.createmailforward_button -> {
                binding.addmailforwardEdt.hideKeyboard()
                emailId = binding.addmailforwardEdt.text.toString()
                if (emailId?.isEmpty() == true) {
                    binding.addmailidLayout.error = resources.getString(R.string.label_mandateField)
                } else {
                    if (requireContext().resources.getBoolean(R.bool.isEmailValidationNeeded)) {
                        // When the format check fails, no request is made; the invalid-email error
                        // set by afterTextChanged stays on the field.
                        if (emailId?.let { it.isEmailValidation() } == true) {
                            performMailForwardValidation()
                        }
                    } else {
                        performMailForwardValidation()
                    }
                }
            }
        }
    }

    private fun performMailForwardValidation() {
        emailId?.let { newmailforward ->
            val mailforwardinlist =
                userdetailVal?.mailForwardlist!!.map { it.mailForwardTo }.contains(newmailforward)
            if (mailforwardinlist) {
                longToastShow(R.string.mailforward_already_configured, requireContext())
            } else {
                checkorgDomain(newmailforward)
            }
        }
    }

    fun checkorgDomain(emailid : String) {
        if(domainList.isNotEmpty()) {
            val emailDomain = emailid.substring(emailid.indexOf("@") + 1)
            if (domainList.contains(emailDomain)) {
                // An organisation domain triggers a user search for this address;
                // getUserListObserver decides the outcome.
                viewmodel.getUserslistMailforwarding(requireContext(),0, emailid,"all","all")
            } else {
                // An address outside the organisation's domains goes to the listener as an
                // external forward, and the sheet closes without any request here.
                bottomsheetLisetner?.onBottomSheetClick(
                    AddExternalMailForward.ADDEXTERNALUSERMAILFORWARD, emailid
                )
                dismiss()
            }
        }else{
            // With no domain list yet, or after a failed domain request, the address is treated as
            // possibly internal and looked up.
            viewmodel.getUserslistMailforwarding(requireContext(),0, emailid,"all","all")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.createmailforwardButton.setOnClickListener(this)
        binding.addmailforwardEdt.addTextChangedListener(this)
        this.disablePasteMDM(binding.addmailforwardEdt)
        this.disableSelectionMDM(binding.addmailforwardEdt)
        // The domain request is sent before the observer is attached; the LiveData passes its
        // latest value to a new observer, so a fast reply is still seen.
        callDomainApi()
        loaddmainlist()

        getUserListObserver()
        addMailforwardListObserver()
    }

    fun callDomainApi(){
        domainviewmodel.getAllDomainApi(requireContext(),"")

    }
    fun loaddmainlist(){
        // Only a SUCCESS with a non-null response and domain list replaces domainList; ERROR and
        // LOADING keep the previous list.
        domainviewmodel.domainlist?.observe(viewLifecycleOwner, Observer { response ->
            if (isVisible) {
                if (response != null) {
                    when (response.status) {
                        ApiStatus.SUCCESS -> {
                            val apiresponse = response.data!!
                            if (apiresponse.response!=null && apiresponse.response.domainlist!=null){
                                // Reduced to plain domain names so checkorgDomain can compare them
                                // directly with the text after "@".
                                domainList = apiresponse.response.domainlist.map{
                                    it.domainName
                                }
                            }
                        }
                        ApiStatus.ERROR -> {
                        }
                        ApiStatus.LOADING -> {
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    /*
    * Function to set fragment listener
    * */
    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomsheetLisetner = listener
    }

 /*
 * Function to set user details
 * */
    fun setuserdetail(userdet: UserDetailHelper) {
        userdetailVal = userdet
    }

    /**
     * Runs on every edit, so the invalid-email error shows and clears while typing; with
     * validation turned off, any error is cleared, including the mandatory-field one.
     */
    override fun afterTextChanged(s: Editable?) {
        if (requireContext().resources.getBoolean(R.bool.isEmailValidationNeeded)) {
            if (s.toString().isEmailValidation()) {
                binding.addmailidLayout.isErrorEnabled = false
            }else{
                binding.addmailidLayout.error = resources.getString(R.string.label_invalid_email)
            }
        }else{
            binding.addmailidLayout.isErrorEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    fun getUserListObserver(){
        // Decides between an internal and an external forward once the user search for emailId
        // returns.
        viewmodel.userlistMailforwarding?.observe(viewLifecycleOwner, Observer { response ->
            if (isVisible) {
                if (response != null) {
                    when (response.status) {
                        ApiStatus.SUCCESS -> {
                            val apiresponse = response.data
                            if(apiresponse!=null){
                                // The status code is compared as the string "200"; any other code
                                // leaves the sheet open with no action.
                                if(apiresponse.successResponse?.code=="200"){
                                    val emailList = apiresponse.uselist!!.map {
                                        it.usermailid
                                    }
                                    if(emailId?.isNotEmpty() == true) {
                                        // An exact match in the returned users' mail ids means the
                                        // address belongs to an organisation user, so a one-item
                                        // list is sent with the "addmailforward-internal" tag.
                                        if (emailList.contains(emailId)) {
                                            val emaillist = mutableListOf<String>()
                                            emaillist.add(emailId!!)
                                            viewmodel.addMailForwardList(
                                                requireContext(),
                                                userdetailVal!!.userAccountId,
                                                emaillist,
                                                userdetailVal!!.userzuid,
                                                "addmailforward-internal"
                                            )
                                        } else {
                                            // The domain matched but no user has this exact
                                            // address, so it is handled as an external forward.
                                            bottomsheetLisetner?.onBottomSheetClick(
                                                AddExternalMailForward.ADDEXTERNALUSERMAILFORWARD,
                                                emailId!!
                                            )
                                            dismiss()
                                        }
                                    }
                                }
                            }
                        }
                        ApiStatus.ERROR -> {
                            logger("getuserlistapi", "error")
                        }
                        ApiStatus.LOADING -> {
                            logger("getuserlistapi", "Loading")
                        }

                        else -> {}
                    }
                } else {
                    logger("nullvalue", "getUserListApi")
                }
            }
        })
    }


    fun addMailforwardListObserver(){
        // Observed with the fragment itself as lifecycle owner, unlike the other observers, which
        // use viewLifecycleOwner.
        viewmodel.addmailForwardList?.observe(this, Observer { response ->
            if (isVisible) {
                if (response != null) {
                    when (response.status) {
                        ApiStatus.LOADING -> {
                            logger("getuserlistapi", "Loading")
                        }
                        ApiStatus.ERROR -> {
                            // Posting null resets the shared LiveData after an error, so the stale
                            // error is not replayed; the null then reaches the else branch, which
                            // only logs.
                            viewmodel.addmailForwardList!!.postValue(null)
                        }
                        ApiStatus.SUCCESS -> {

                            logger("getuserlistapitest", "success")
                            val apiresponse = response.data
                            if(apiresponse!=null){
                                if(apiresponse.successResponse?.code=="200"){
                                    // The sheet closes only on code "200"; other codes leave it
                                    // open for another try.
                                    dismiss()
                                }
                            }

                        }
                        else -> {

                        }
                    }
                } else {
                    logger("nullvalue", "getUserListApi")
                }
            }
        })
    }
}
