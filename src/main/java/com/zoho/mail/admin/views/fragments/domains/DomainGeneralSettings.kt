/*
 * Shows one domain's general settings and lets the user turn on mail hosting for it. After the
 * view is created, the fragment registers itself as the toggle's listener and then observes the
 * domain detail LiveData held by the activity-scoped view model. Each successful response stores
 * the domain in `domaindetail` and fills the views. A user press that turns the toggle on runs
 * `enableMailhostingApi`, which reads the domain name from `domaindetail`, so a detail response
 * must already have arrived. It then observes that request's result to update the status text and
 * the toggle.
 */
package com.zoho.mail.admin.views.fragments.domains

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentDomainGeneralSettingsBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.timeStampToDate

/**
 * The fragment is its own listener, so toggle changes come back to `onCheckedChanged`.
 */
class DomainGeneralSettings : BaseFragment<FragmentDomainGeneralSettingsBinding>(),CompoundButton.OnCheckedChangeListener {

    /**
     * The view model is scoped to the host activity, so domain detail loaded by other screens in
     * that activity reaches this fragment too.
     */
    private val loginViewmodel: LoginViewmodel by activityViewModels()
    /**
     * Null until a detail response succeeds. Each success replaces it, and the enable request
     * takes its domain name from here.
     */
    private var domaindetail:DomainPojo? =null


    override fun getLayoutId(): Int {
        return R.layout.fragment_domain_general_settings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `loadgeneralsettings` also calls `setChecked`, which fires this listener, and the
        // `isPressed` check in `onCheckedChanged` is what keeps those calls from sending a
        // request.
        binding.domainGeneralSettings.togglePrimaryDomain.setOnCheckedChangeListener(this)
        getSingleDomainObserver()
    }

    /**
     * Reads the value `newInstance` stored under the same "domaindetail" key and logs an empty
     * name when there is none.
     */
    fun loadButndleArgs() {
        domaindetail = arguments?.getParcelable("domaindetail")
        LoggerUtil.instance.printLog(1,"generalsettings",domaindetail?.domainName ?: "")
    }


    private fun getSingleDomainObserver() {
        // If the view model's LiveData is null, nothing is observed and the screen stays blank.
        // Observing with `viewLifecycleOwner` ends updates when the view is destroyed.
        loginViewmodel.domaindetail?.observe(
            viewLifecycleOwner
        ) { domaindetailsResponse ->
            if (domaindetailsResponse != null) {
                when (domaindetailsResponse.status) {
                    ApiStatus.LOADING -> {
                        showLoader()
                    }
                    // An error only hides the loader, so the views keep whatever they showed
                    // before.
                    ApiStatus.ERROR -> {
                        dismissLoader()
                    }
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        // A null `domainpojo` makes `loadgeneralsettings` do nothing, so the old
                        // values stay on screen.
                        domaindetail = domaindetailsResponse.data?.domainpojo
                        loadgeneralsettings()
                    }
                    else -> {}
                }
            }
        }
    }





    private fun loadgeneralsettings() {
        // Any exception while binding is caught and dropped, which can leave the fields partly
        // filled.
        domaindetail?.let {
            try {
                binding.domainGeneralSettings.domainName.setText(domaindetail?.domainName)
                binding.domainGeneralSettings.createdDate.setText(timeStampToDate(domaindetail?.createdTime ?: ""))
                // Ownership always shows as verified, whatever the data says.
                binding.domainGeneralSettings.domainOwnership.setText(getString(R.string.user_verified))
                binding.domainGeneralSettings.uniqueCodeValue.setText("${domaindetail?.cNAMEVerificationCode ?: ""}")
                // The verifier address controls both rows. For example, an empty address with a
                // date present hides both the verified-by row and the date row.
                if(it.verifiedByAddress.isEmpty()){
                    binding.domainGeneralSettings.verifiedByLayout.visibility = View.GONE
                    binding.domainGeneralSettings.verifiedDateLayout.visibility = View.GONE
                } else{
                    binding.domainGeneralSettings.verifiedByLayout.visibility = View.VISIBLE
                    binding.domainGeneralSettings.verifiedByValue.setText(it.verifiedByAddress ?: "")
                    if(it.verifiedDate.isEmpty()){
                        binding.domainGeneralSettings.verifiedDateLayout.visibility = View.GONE
                    }else{
                        binding.domainGeneralSettings.verifiedDateLayout.visibility = View.VISIBLE
                        binding.domainGeneralSettings.verifyDateValue.setText(timeStampToDate(it.verifiedDate ?: ""))
                    }
                }
                if (domaindetail?.primary == true) {
                    binding.domainGeneralSettings.primaryDomainStatus.setText(getString(R.string.label_yes))
                } else {
                    binding.domainGeneralSettings.primaryDomainStatus.setText(getString(R.string.label_no))
                }
                // When hosting is enabled, the toggle is checked and hidden, so it cannot be
                // switched off here. When it is disabled, the toggle is unchecked and shown.
                if (domaindetail?.mailhostingEnabled == true) {
                    binding.domainGeneralSettings.mailhostingStatustext.setText(getString(R.string.label_enabled))
                    binding.domainGeneralSettings.togglePrimaryDomain.setChecked(true)
                    binding.domainGeneralSettings.togglePrimaryDomain.visibility= View.GONE
                } else {
                    binding.domainGeneralSettings.mailhostingStatustext.setText(getString(R.string.label_disabled))
                    binding.domainGeneralSettings.togglePrimaryDomain.setChecked(false)
                    binding.domainGeneralSettings.togglePrimaryDomain.visibility= View.VISIBLE
                }

                if (domaindetail?.isRegisteredByZoho == true) {
                    binding.domainGeneralSettings.registerdByZohostatus.setText(getString(R.string.label_yes))
                } else {
                    binding.domainGeneralSettings.registerdByZohostatus.setText(getString(R.string.label_no))
                }

                if (domaindetail?.isDomainAlias == true) {
                    binding.domainGeneralSettings.aliasDomainValue.setText(getString(R.string.label_yes))
                } else {
                    binding.domainGeneralSettings.aliasDomainValue.setText(getString(R.string.label_no))
                }

            } catch (e: Exception) {

            }

        }
    }


    companion object {
        @JvmStatic
        fun newInstance(
            domaindet:DomainPojo
        ) =
            DomainGeneralSettings().apply {
                // The key must match the one `loadButndleArgs` reads.
                arguments = Bundle().apply {
                    putParcelable("domaindetail",domaindet)
                }
            }
    }



    private fun enableMailhostingApi(){
        // A null `domaindetail` sends an empty domain name. Each call makes a new request and adds
        // a new observer.
        loginViewmodel.enablemailHosting(domaindetail?.domainName ?:"",requireContext())?.observe(this){enableMailhostingResponse ->
            if(enableMailhostingResponse!=null && isVisible)  {
                when(enableMailhostingResponse.status){
                    ApiStatus.LOADING -> {
                        showLoader()
                    }

                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        // A SUCCESS status is not enough: the body code must equal the string
                        // "200". Any other code shows an error toast.
                        if(enableMailhostingResponse.data?.successResponse?.code.equals("200")){
                            binding.domainGeneralSettings.togglePrimaryDomain.visibility= View.GONE
                            binding.domainGeneralSettings.mailhostingStatustext.setText(getString(R.string.label_enabled))
                        }else{
                            printErrorToast(enableMailhostingResponse.errorResponse,requireContext(),requireActivity(),viewLifecycleOwner.lifecycleScope)

                        }


                    }

                    // On failure the toggle goes back to unchecked so the user can press it again.
                    // A toast appears only when an error response is present.
                    ApiStatus.ERROR -> {
                        enableMailhostingResponse.errorResponse?.let { errorResponse ->
                            printErrorToast(errorResponse,requireContext(),requireActivity(),viewLifecycleOwner.lifecycleScope)
                        }
                        dismissLoader()
                        binding.domainGeneralSettings.mailhostingStatustext.setText(getString(R.string.label_disabled))
                        binding.domainGeneralSettings.togglePrimaryDomain.setChecked(false)
                    }

                   else -> {}
                }
            }
        }
    }

    // Only a user turning the toggle on enables mail hosting; programmatic changes are ignored
    override fun onCheckedChanged(compoundButton: CompoundButton?, ischecked: Boolean) {
        compoundButton?.let {
            // `isPressed` tells a touch apart from the `setChecked` calls the code makes. Only the
            // switch to on starts a request, and switching off does nothing.
            if(it.isPressed && compoundButton.id== R.id.toggle_primary_domain){
                if(binding.domainGeneralSettings.togglePrimaryDomain.isChecked){
                    enableMailhostingApi()
                }
            }
        }

    }

}
