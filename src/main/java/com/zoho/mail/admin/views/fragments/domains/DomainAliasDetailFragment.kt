/*
 * Shows the general settings of one domain alias, taken from the server rather than from the
 * arguments alone. In onCreate the fragment reads a DomainPojo from its arguments under
 * "domaindetail" and gets the activity-scoped LoginViewmodel. It then requests that domain again
 * by name. The observed response drives the loader and, on success, replaces domaindetail and
 * fills the general-settings include. The back button only navigates up.
 */
package com.zoho.mail.admin.views.fragments.domains

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentDomainAliasDetailBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.timeStampToDate

class DomainAliasDetailFragment : BaseFragment<FragmentDomainAliasDetailBinding>(),
    View.OnClickListener {
    /**
     * Starts as the argument copy, which only supplies the domain name for the fetch; it is
     * overwritten by the fetched result. When it is null, every field falls back to the
     * placeholder text or "no".
     */
    private var domaindetail: DomainPojo? = null


    /**
     * Assigned in onCreate before getSingleDomain runs, because the request goes through it. Being
     * scoped to the activity, it is shared with other fragments of that activity.
     */
    private var loginviewmodel: LoginViewmodel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            domaindetail = it.getParcelable("domaindetail")
        }
        loginviewmodel = ViewModelProvider(requireActivity()).get(LoginViewmodel::class.java)
        getSingleDomain()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.domainaliastBackButton.setOnClickListener(this)

    }

    /**
     * Called only after a successful fetch. It maps each DomainPojo field to a label, and a
     * missing timestamp is passed to timeStampToDate as "".
     */
    private fun loadgeneralsettings() {
        binding.domainGeneralSettings.mailHostingLayout.visibility = View.GONE
        binding.domainGeneralSettings.domainName.text = domaindetail?.domainName ?: ""
        // A blank formatted date is swapped for the label_emptyInfo placeholder, but a null result
        // from timeStampToDate is left as null.
        binding.domainGeneralSettings.createdDate.text =
            timeStampToDate(domaindetail?.createdTime ?: "")
                ?.ifBlank { getString(R.string.label_emptyInfo) }
        // Ownership is shown as verified whatever the fetched data says.
        binding.domainGeneralSettings.domainOwnership.text = getString(R.string.user_verified)
        binding.domainGeneralSettings.verifyDateValue.text =
            timeStampToDate(domaindetail?.verifiedDate ?: "")
                ?.ifBlank { getString(R.string.label_emptyInfo) }
        // If domaindetail or verifiedByAddress is null, the safe call yields null and the TextView
        // is cleared instead of showing the placeholder.
        binding.domainGeneralSettings.verifiedByValue.text =
            domaindetail?.verifiedByAddress?.ifBlank { getString(R.string.label_emptyInfo) }
        binding.domainGeneralSettings.uniqueCodeValue.text = domaindetail?.cNAMEVerificationCode
            ?.ifBlank { getString(R.string.label_emptyInfo) }

        // A null primary flag reads as "no", like every Boolean check below.
        if (domaindetail?.primary == true) {
            binding.domainGeneralSettings.primaryDomainStatus.text = getString(R.string.label_yes)
        } else {
            binding.domainGeneralSettings.primaryDomainStatus.text = getString(R.string.label_no)
        }
        // When hosting is enabled, the toggle is set checked but hidden. Otherwise it is unchecked
        // and shown.
        if (domaindetail?.mailhostingEnabled == true) {
            binding.domainGeneralSettings.mailhostingStatustext.text =
                getString(R.string.label_yes)
            binding.domainGeneralSettings.togglePrimaryDomain.isChecked =
                domaindetail?.mailhostingEnabled == true
            binding.domainGeneralSettings.togglePrimaryDomain.visibility = View.GONE
        } else {
            binding.domainGeneralSettings.mailhostingStatustext.text =
                getString(R.string.label_no)
            binding.domainGeneralSettings.togglePrimaryDomain.isChecked = false
            binding.domainGeneralSettings.togglePrimaryDomain.visibility = View.VISIBLE
        }
        if (domaindetail?.isRegisteredByZoho == true) {
            binding.domainGeneralSettings.registerdByZohostatus.text = getString(R.string.label_yes)
        } else {
            binding.domainGeneralSettings.registerdByZohostatus.text = getString(R.string.label_no)
        }
        if (domaindetail?.isDomainAlias == true) {
            binding.domainGeneralSettings.aliasDomainValue.text = getString(R.string.label_yes)
        } else {
            binding.domainGeneralSettings.aliasDomainValue.text = getString(R.string.label_no)
        }
    }

    /**
     * Does nothing when there is no domain name, and the third argument is sent as "". Because the
     * fragment is the lifecycle owner, updates reach this observer only while the fragment is at
     * least started, which is after onViewCreated has set up the binding.
     */
    fun getSingleDomain() {
        domaindetail?.domainName?.let { domainName ->
            loginviewmodel?.getSingleDomainApi(requireContext(), domainName, "")
                ?.observe(this) { apiResponse ->
                    when (apiResponse.status) {
                        ApiStatus.LOADING -> {
                            showLoader()
                        }

                        ApiStatus.SUCCESS -> {
                            dismissLoader()
                            // A success response without data sets domaindetail to null, so every
                            // label shows its fallback.
                            domaindetail = apiResponse.data?.domainpojo
                            loadgeneralsettings()
                        }

                        // On error only the loader is closed, and the views keep whatever the
                        // layout set.
                        ApiStatus.ERROR -> {
                            dismissLoader()
                        }
                        else -> {}
                    }
                }
        }

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.domainaliast_back_button -> {
                findNavController().navigateUp()
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment DomainAliasDetailFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DomainAliasDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("domaindetail", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Layout resource id that this override hands to BaseFragment.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_domain_alias_detail
    }
}
