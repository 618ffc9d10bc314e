/*
 * Bottom sheet that builds a new from-address out of a typed local part, a domain picked from a
 * spinner and a display name, then passes the result to a registered listener and dismisses
 * itself. When the view is created it asks the activity-scoped view model for all domains and
 * observes its domain list. Each successful response is sorted primary-first, filtered to usable
 * domains, de-duplicated by name and loaded into the spinner. Text watchers on both fields set or
 * clear a mandatory-field error as the user types. The listener must be registered before the
 * create button is pressed; otherwise the result is dropped, though the sheet still dismisses.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.AddmailaliasBottomsheetBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainDetail
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.SendMailDetails
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.adapters.DomainSpinnerAdapter
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.isEmailValidation
import com.zoho.mail.admin.views.utils.isNotNullOrEmpty
import com.zoho.mail.admin.views.utils.shortToastShow
import java.util.Locale

/**
 * displayName is copied into the display-name field in onViewCreated, so the user sees it
 * prefilled and can edit it.
 */
class AddMailAliasBottomSheet(val displayName: String) : BaseBottomSheetDialogFragment<AddmailaliasBottomsheetBinding>()
{

    /**
     * Stays null until setBottomSheetFragmentListener is called; createMailAlias reaches it only
     * through a safe call.
     */
    private var bottomSheetClickListener: BottomSheetClickListener? = null

    /**
     * Scoped to the host activity, so the domain request and its results are shared with that
     * activity rather than owned by this sheet.
     */
    private val loginViewModel: LoginViewmodel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    /**
     * The call's return is not used here; the spinner is filled only through the domainlist
     * observer in observeDomainList.
     */
    fun callDomainApi() {
        val context = requireContext()
        loginViewModel.getAllDomainApi(context,"")
    }
    override fun getLayoutId(): Int {
        return R.layout.addmailalias_bottomsheet
    }


    override fun getThemeId(): Int {
        return R.style.MyTransparentBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val createAccButton: View = view.findViewById(R.id.createmailalias_button)
        createAccButton.setOnClickListener {
            createMailAlias()
        }
        addTextChangeListenerToEditText(
            binding.addmailaliasEdt,
            binding.addmailidLayout
        )
        addTextChangeListenerToEditText(
            binding.addDisplayNameEdt,
            binding.addDisplayNameLayout
        )

        callDomainApi()
        observeDomainList()
        //disable paste and selection in MDM managed apps
        this.disablePasteMDM(binding.addmailaliasEdt)
        this.disableSelectionMDM(binding.addmailaliasEdt)
        // Runs after the watchers are attached, so this setText passes through afterTextChanged;
        // an empty displayName therefore shows the mandatory-field error straight away.
        binding.addDisplayNameEdt.setText(displayName) // set display name
    }

    private fun addTextChangeListenerToEditText(
        editText: TextInputEditText,
        textInputLayout: TextInputLayout
    ) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            // Any non-empty text, including spaces only, turns the error off. Empty text sets the
            // mandatory-field message, which also turns the error display on.
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    if (s.isNotEmpty()) {
                        textInputLayout.apply {
                            isErrorEnabled = false
                        }
                    } else {
                        textInputLayout.apply {
                            error = getString(R.string.label_mandateField)
                        }
                    }

                }
            }
        })
    }

    /**
     * Checks that a domain is selected and that both fields are filled, builds the address and
     * mode, and then hands them to the listener and closes the sheet or shows a toast.
     */
    private fun createMailAlias() {
        binding.addmailaliasEdt.hideKeyboard()
        try {
            // With no selected item, because domains have not arrived or none passed the filter,
            // the press does nothing and shows no message.
            if (binding.addmailaliasDomainSpinner.selectedItem != null) {
                if (binding.addmailaliasEdt.isNotNullOrEmpty() && binding.addDisplayNameEdt.isNotNullOrEmpty()) {
                    val mailAliasAddress =
                        binding.addmailaliasEdt.text.toString().lowercase(Locale.ROOT)+"@${binding.addmailaliasDomainSpinner.selectedItem}"
                    var emailAddress=if(binding.togglePrimaryMailBoxEnabled.isChecked){
                        "mailbox"
                    } else{
                        "alias"
                    }
                    val sendMailDetails = SendMailDetails(
                        displayName = binding.addDisplayNameEdt.text.toString(),
                        mode = emailAddress,
                        fromAddress = mailAliasAddress
                    )
                    // A resource flag decides whether to validate. When validation is off, the
                    // listener receives the bare address String instead of SendMailDetails, under
                    // the same "addmailAlias" tag.
                    if(requireContext().resources.getBoolean(R.bool.isEmailValidationNeeded)){
                        if(mailAliasAddress.isEmailValidation()){
                            bottomSheetClickListener?.onBottomSheetClick(
                                sendMailDetails,
                                "addmailAlias"
                            )
                            dismiss()
                        }else{
                            // On a failed validation the sheet stays open, and the toast is posted
                            // to the main looper 200 ms later.
                            Handler(Looper.getMainLooper()).postDelayed({
                                shortToastShow(R.string.label_invalid_email, requireContext())
                            }, 200)

                        }

                    }else{
                        bottomSheetClickListener?.onBottomSheetClick(
                            mailAliasAddress,
                            "addmailAlias"
                        )
                        dismiss()
                    }

                } else {
                    // The two checks are independent, so both fields can show an error at once.
                    if (!binding.addmailaliasEdt.isNotNullOrEmpty()) {
                        binding.addmailidLayout.error = getString(R.string.label_mandateField)
                    }
                    if (!binding.addDisplayNameEdt.isNotNullOrEmpty()) {
                        binding.addDisplayNameLayout.error = getString(R.string.label_mandateField)
                    }

                }
            }
        } catch (e: Exception) {
        }
    }
//to bind domain to spinner

    private fun observeDomainList() {
        // Updates that arrive while the sheet is not visible are ignored, and so is every status
        // except SUCCESS.
        loginViewModel.domainlist?.observe(viewLifecycleOwner) {
            if (isVisible && it != null) {
                when (it.status) {
                    // SUCCESS when the API call is successful.
                    ApiStatus.SUCCESS -> {
                        val response: DomainDetail? = it.data!!.response
                        response?.let {
                            val domainlist = response.domainlist
                            if (domainlist != null) {
                                // primary domains first
                                if (domainlist.size > 1) (domainlist as MutableList<DomainPojo>).sortBy { !it.primary }
                                val primaryList = getPrimaryDomains(domainlist)
                                // groupBy keeps keys in the order each name first appears, so the
                                // spinner follows the primary-first order and shows each name
                                // once.
                                val hashMap=primaryList.removeDuplicates()
                                val myStringList = hashMap.keys
                                val adapter = DomainSpinnerAdapter(requireContext(),myStringList.toTypedArray())
                                binding.addmailaliasDomainSpinner.adapter = adapter
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    private fun List<DomainPojo>.removeDuplicates(): Map<String, List<DomainPojo>> {
        return groupBy { it.domainName }
    }

    // to filter domains for displaying
    private fun getPrimaryDomains(domainList: List<DomainPojo>): List<DomainPojo> {
        val primaryDomains = mutableListOf<DomainPojo>()

        for (domain in domainList) {
            if (domain.verificationStatus == true && !domain.isDomainAlias) {
                // Domains flagged isRegisteredByZoho skip the MX check. All others pass unless
                // mxstatus equals exactly "expired".
                if (domain.isRegisteredByZoho || domain.mxstatus != "expired") {
                    if (domain.mailhostingEnabled) {
                        primaryDomains.add(domain)
                    }
                }
            }
        }

        return primaryDomains
    }

    /**
     * Must be called before the create button is pressed, or the result never reaches the caller.
     */
    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomSheetClickListener = listener
    }

}
