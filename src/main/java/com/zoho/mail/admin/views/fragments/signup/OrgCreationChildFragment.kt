/*
 * Drives one step of sign-up: it reads a domain name and organisation name from two text fields,
 * asks an activity-scoped LoginViewmodel to create a free organisation, and reacts to the LiveData
 * states it returns. A loader view is shown on LOADING and hidden on SUCCESS or ERROR. A success
 * code of "201" triggers a second request through orgcreatedState, which records the sign-up
 * status and tells the hosting parent fragment to move on. The entered names and the parent
 * reference live in file-level variables, so onCreateView must run before any click reaches the
 * API calls.
 */
package com.zoho.mail.admin.views.fragments.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.OrgCreationHelper
import com.zoho.mail.admin.models.db.setDomainName
import com.zoho.mail.admin.models.db.setSignupStatus
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.LoggerUtil

/**
 * Top-level and internal, so the last entered domain is visible across the module; reading it
 * before the first click throws UninitializedPropertyAccessException.
 */
internal lateinit var domainName: String
private lateinit var orgName: String
/**
 * Set in onCreateView and used by both observers to report completion to the host.
 */
var parentfragment: HostingParentFragmebnt? = null

private const val ARG_DOMAIN = "domaindetail"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [OrgCreationChildFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OrgCreationChildFragment : Fragment(), View.OnClickListener {
    private var domainpojo: DomainPojo? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment that asks the same activity shares this
        // LoginViewmodel instance and its data.
        viewModel = ViewModelProviders.of(requireActivity()).get(LoginViewmodel::class.java);
        arguments?.let {
            domainpojo = it.getParcelable(ARG_DOMAIN)
        }
    }

    fun updatedetails(domainPojos: DomainPojo) {
        this.domainpojo = domainPojos
        setupUi()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootview = inflater.inflate(R.layout.fragment_org_creation_child, container, false)
        // The cast throws if this fragment is not nested inside a HostingParentFragmebnt.
        parentfragment = parentFragment as HostingParentFragmebnt
        return rootview
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.proceed_button).setOnClickListener (
            this
            )
    }

    override fun onClick(v: View?) {
        // The view is force-unwrapped, so a null view passed to onClick throws here.
        when (v!!.id) {
            R.id.createorg_botton -> {
                // Both fields are read only at click time, so any text typed afterwards is not
                // picked up until the next click.
                domainName = requireView().findViewById<TextInputEditText>(R.id.domainname_edt).text.toString()
                orgName = requireView().findViewById<TextInputEditText>(R.id.orgname_edt).text.toString()
                createorgApicall()


            }
            R.id.proceed_button -> {
                domainName = requireView().findViewById<TextInputEditText>(R.id.domainname_edt).text.toString()
                orgName = requireView().findViewById<TextInputEditText>(R.id.orgname_edt).text.toString()
                createorgApicall()

            }
        }
    }
    fun setupUi() {
    }

    fun createorgApicall() {
        // The plan is fixed to "free". The emitted value's data is cast to OrgCreationHelper in
        // the SUCCESS branch.
        viewModel!!.createOrg(domainName,orgName, "free", requireContext()).observe(this, {
            // Emissions that arrive while the fragment is not visible are skipped entirely, so the
            // loader is left unchanged.
            if(isVisible) {
                if (it != null)
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            requireView().findViewById<View>(R.id.orgcreation_loader).visibility =
                                View.GONE
                            // A SUCCESS emission may carry either a success body or an error body.
                            // The error body is shown only when the success body is null.
                            if ((it.data as OrgCreationHelper).successResponse != null) {
                                // The code is compared as a string, so only an exact "201" counts
                                // as created. Any other code is just logged.
                                if ((it.data as OrgCreationHelper).getSuccessResponse().code == "201") {
                                    Toast.makeText(
                                        context,
                                        ((it.data as OrgCreationHelper).getSuccessResponse()).desCription,
                                        Toast.LENGTH_LONG
                                    ).show()
                                    // This only registers the status observer, so the domain name
                                    // below is saved before the status response comes back.
                                    orgcreatedState(101)
                                    setDomainName(requireContext(), domainName)

                                } else {
                                    LoggerUtil.instance
                                        .printLog(
                                            1,
                                            "createorg",
                                            (it.data as OrgCreationHelper).getSuccessResponse().code
                                        )
                                }
                            } else if (it.errorResponse != null) {
                                printErrorToast(
                                    it.errorResponse, requireContext(), requireActivity(),
                                    viewLifecycleOwner.lifecycleScope
                                )
                            }


                        }

                        ApiStatus.LOADING -> {
                            logger("loading", it.apitype!!)
                            requireView().findViewById<View>(R.id.orgcreation_loader).visibility =
                                View.VISIBLE
                        }
                        ApiStatus.ERROR -> {
                            it.errorResponse?.let { it1 ->
                                printErrorToast(
                                    it1, requireContext(), requireActivity(),
                                    viewLifecycleOwner.lifecycleScope
                                )
                            }
                            requireView().findViewById<View>(R.id.orgcreation_loader).visibility =
                                View.GONE
                            logger("ERROR", it.apitype!!)
                            val errorresp = it.errorResponse!!
                            // Matched as a substring of moreinfo. When the account already holds
                            // its free domain, the parent is told to continue as if the
                            // organisation had been created.
                            if (errorresp.moreinfo.contains("You have reached the free domain limit.")) {

                                    parentfragment!!.orgCreated()


                            }


                        }
                        else -> {}
                    }

            }
        })
    }
    /**
     * Sends statusval through the view model and, on any reply that has a success body, stores the
     * same value locally.
     */
    fun orgcreatedState(statusval: Int) {
        // Observed with the fragment as owner, so this observer is removed when the fragment
        // is destroyed.
        viewModel!!.setSignupStatus(requireContext(), statusval)!!.observe(this,
            {
                // Replies without a success body fall through silently, so the parent is never
                // notified and the user stays on this step.
                if (it.successResponse != null) {
                    LoggerUtil.instance
                        .printLog(1, "createorg", it.getSuccessResponse().code)
                    // Both branches save the status and advance the parent. A code other than
                    // "200" additionally shows the reply's message as a toast.
                    if ((it.getSuccessResponse()).code == "200") {
                        setSignupStatus(
                            requireContext(),
                            statusval
                        )
                        parentfragment!!.orgCreated()
                    } else {
                        setSignupStatus(
                            requireContext(),
                            statusval
                        )
                        parentfragment!!.orgCreated()
                        Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                    }


                }


            })
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Domain details.
         * @return A new instance of fragment OrgCreationChildFragment.
         */
        @JvmStatic
        fun newInstance( param1: DomainPojo?) =
            OrgCreationChildFragment().apply {
                // The domain details stored under ARG_DOMAIN here are read back in onCreate.
                arguments = Bundle().apply {
                    putParcelable(ARG_DOMAIN,param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
