/*
 * Walks a signup user through verifying their primary domain and then turning on mail hosting for
 * it, inside a parent hosting fragment. The domain comes either from the "domaindetail" argument
 * or, when that is absent, from the all-domains API via callDomainApi and loadDomainlist. A
 * verified domain goes on to enableMailhostingApi, and once hosting is on, the domain is handed to
 * the parent through domainverified. An unverified domain gets a spinner for picking TXT, CNAME or
 * HTML, with copyable record values; the verify button calls domainVerificationapi for the
 * selected method. All of this works through three file-level variables that every method reads
 * and updates.
 */
package com.zoho.mail.admin.views.fragments.signup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.DomainVerificationHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.db.getdomainname
import com.zoho.mail.admin.models.db.setDomainName
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.setStatus
import com.zoho.mail.admin.views.adapters.SpinnerAdapters

/**
 * Top-level state, so it belongs to the file rather than to one fragment instance; it is set in
 * onCreateView to the hosting parent, which receives the finished domain.
 */
var parentfragments: HostingParentFragmebnt? = null
/**
 * The domain being worked on; filled from the arguments or from loadDomainlist, and its
 * verificationStatus and mailhostingEnabled flags are updated in place as the API calls succeed.
 */
var primarydomain: DomainPojo? = null
/**
 * Activity-scoped view model, assigned in onCreate; every API method dereferences it with !!, so
 * none of them may run before onCreate.
 */
var loginViewModel: LoginViewmodel? = null

class DomainHostingFragment : Fragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from requireActivity(), so the same view model instance is shared with other
        // fragments of the activity.
        loginViewModel =
            ViewModelProviders.of(requireActivity()).get(LoginViewmodel::class.java)
        // The domain lookup starts only when an arguments bundle exists; newInstance always
        // supplies one, even when the domain inside it is null.
        arguments?.let {
            primarydomain=it.getParcelable("domaindetail")
            if(primarydomain==null)
            {
                // This runs before any view exists; the LiveData observer only fires once this
                // fragment is started, which is after onViewCreated, so requireView in the
                // callback has a view to find.
                callDomainApi()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val view = inflater.inflate(R.layout.fragment_domain_hosting, container, false)
        // The cast throws unless this fragment is a child of the hosting parent fragment;
        // domainverified is later called on the stored reference.
        parentfragments = parentFragment as HostingParentFragmebnt

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the domain came from the arguments, the screen can be filled right away; otherwise
        // loadDomainlist fills it once the API answers.
        if(primarydomain!=null)
        {
            requireView().findViewById<TextView>(R.id.domainvalue).text=primarydomain!!.domainName!!
            loadUi()
        }

        // Listeners are registered whether or not a domain is known yet; the copy targets are
        // simply empty until loadUi runs.
        requireView().findViewById<ConstraintLayout>(R.id.domain_type).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.domain_nametype)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.verifybutton).setOnClickListener(this)

    }

    /**
     * Re-renders with the current domain if one is held, or fetches it again, following the same
     * rule as onCreate and onViewCreated.
     */
    fun updatedetails()

    {
        if(primarydomain!=null)
        {
            requireView().findViewById<TextView>(R.id.domainvalue).text=primarydomain!!.domainName!!
            loadUi()
        }else
        {
            callDomainApi()
        }

    }

    fun callDomainApi() {
        // Empty second argument is passed as-is to the view model; the result is observed with the
        // fragment as lifecycle owner, so each call adds a new observer.
        val apiResponse = loginViewModel!!.getAllDomainApi(requireContext(), "")
        apiResponse!!.observe(this@DomainHostingFragment, Observer {
            if (it != null) {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        requireView().findViewById<View>(R.id.domain_host_loader).visibility =
                            View.GONE
                        // A SUCCESS without data only hides the loader and changes nothing else.
                        it.data?.let { domainHelper -> loadDomainlist(domainHelper) }
                    }
                    ApiStatus.ERROR -> requireView().findViewById<View>(R.id.domain_host_loader).visibility =
                        View.GONE
                    ApiStatus.LOADING -> requireView().findViewById<View>(R.id.domain_host_loader).visibility =
                        View.VISIBLE
                    else -> {}
                }
            }
        })

    }

    /**
     * verifytype is one of the three method names chosen in onClick; primarydomain must be
     * non-null here.
     */
    fun domainVerificationapi(verifytype: String) {
        val verifiyapi =
            loginViewModel!!.verifyDomain(verifytype, primarydomain!!.domainName, requireContext())
        verifiyapi!!.observe(this@DomainHostingFragment, Observer {
            // Updates are dropped while the fragment is not visible, so the requireView calls
            // below run only while the view is shown.
            if (isVisible) {
                if (it != null) {
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            requireView().findViewById<View>(R.id.domain_host_loader).visibility =
                                View.GONE
                            // Success counts only when the response code string equals "200";
                            // otherwise the server message is shown and the domain stays
                            // unverified.
                            if ((it.data!! as DomainVerificationHelper).getSuccessResponse().code.equals(
                                    "200"
                                )
                            ) {
                                setStatus(106, this, loginViewModel!!, requireContext())
                                primarydomain!!.verificationStatus = true
                                // Verification alone does not finish the flow: hosting is enabled
                                // next, and that call notifies the parent.
                                if (!primarydomain!!.mailhostingEnabled) {
                                    enableMailhostingApi()

                                }
                            } else {
                                Toast.makeText(context, (it.data!! as DomainVerificationHelper).message, Toast.LENGTH_LONG)
                                    .show()

                            }
                        }
                        ApiStatus.ERROR -> {
                            it.errorResponse?.let { errorResponse ->
                                printErrorToast(
                                    errorResponse,
                                    requireContext(),
                                    requireActivity(),
                                    viewLifecycleOwner.lifecycleScope
                                )
                            }
                            requireView().findViewById<View>(R.id.domain_host_loader).visibility =
                                View.GONE
                            // An already-verified domain is treated as a success, matched on the
                            // exact server text. An ERROR without errorResponse is not treated
                            // as verified.
                            if (it.errorResponse?.moreinfo == "Domain already verified") {
                                setStatus(106, this, loginViewModel!!, requireContext())
                                enableMailhostingApi()
                            }


                        }
                        ApiStatus.LOADING -> requireView().findViewById<View>(R.id.domain_host_loader).visibility =
                            View.VISIBLE
                        else -> {}
                    }
                }
            }
        })
    }

    /**
     * @param domainHelper holds the list of available domains. Picks the primary domain and either
     * enables mail hosting for it or shows the verification details.
     */

    fun loadDomainlist(domainHelper: DomainHelper) {
        if (domainHelper.successResponse != null && domainHelper.successResponse!!.code.equals("200")) {
            primarydomain = domainHelper.response!!.domainlist!!.filter {

                it.primary == true

            }.get(0)
            setDomainName(requireContext(),primarydomain!!.domainName)
            requireView().findViewById<TextView>(R.id.domainvalue).text =
                primarydomain!!.domainName!!
            // Three outcomes: verified with hosting on goes straight to the parent, verified with
            // hosting off enables hosting first, and unverified shows the verification UI.
            if (primarydomain!!.verificationStatus) {

                    if (primarydomain!!.mailhostingEnabled) {

                        parentfragments!!.domainverified(primarydomain!!)
                    } else {
                        enableMailhostingApi()
                    }
            } else {
                setStatus(105, this, loginViewModel!!, requireContext())

                // The verification UI is built only when both the HTML and CNAME codes are
                // present; otherwise only the status call happens.
                if (!primarydomain!!.htmlverificationcode.isNullOrEmpty() && !primarydomain!!.cNAMEVerificationCode.isNullOrEmpty()) {

                    loadUi()
                }
            }


        } else {
            // This one server code gets a generic "try later" text; any other failure shows the
            // server's moreinfo as it is.
            if(domainHelper.moreinfo.equals("APPACCOUNT_NOT_FOUND"))
            {
                Toast.makeText(
                    context,
                    R.string.try_after_sometime,
                    Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(context,domainHelper.moreinfo, Toast.LENGTH_SHORT).show()
            }
        }


    }

   /**
    * Last step of the flow: on success or an "already enabled" error, primarydomain is handed to
    * the parent. Other outcomes leave the user on this screen.
    */
   fun enableMailhostingApi() {
        val enablemail =
            loginViewModel!!.enablemailHosting(primarydomain!!.domainName, requireContext())
       enablemail!!.observe(this@DomainHostingFragment, Observer {
            if (isVisible) {
                if (it != null) {
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            requireView().findViewById<View>(R.id.domain_host_loader).visibility =
                                View.GONE
                            if ((it.data!! as RetrofitResponse).getSuccessResponse().code.equals("200")) {
                                primarydomain!!.mailhostingEnabled = true
                                parentfragments!!.domainverified(primarydomain!!)
                            } else {
                                Toast.makeText(context, (it.data!! as RetrofitResponse).message, Toast.LENGTH_LONG)
                                    .show()

                            }
                        }
                        ApiStatus.ERROR -> {
                            it.errorResponse?.let { errorResponse ->
                                printErrorToast(
                                    errorResponse,
                                    requireContext(),
                                    requireActivity(),
                                    viewLifecycleOwner.lifecycleScope
                                )
                            }

                            // Matched on the exact server text, so an already-enabled domain also
                            // ends the flow; the error toast from printErrorToast is still shown
                            // first.
                            if (it.errorResponse?.moreinfo == "MailHosting is already enabled for the domain") {

                                parentfragments!!.domainverified(primarydomain!!)
                            }



                            requireView().findViewById<View>(R.id.domain_host_loader).visibility =
                                View.GONE

                        }
                        ApiStatus.LOADING -> {

                            requireView().findViewById<View>(R.id.domain_host_loader).visibility =
                                View.VISIBLE}
                        else -> {}
                    }
                }
            }
        })
    }

    /**
     * Spinner positions 0, 1 and 2 mean TXT, CNAME and HTML here, in onItemSelected and in
     * onClick; this order must match the entries of the string array loaded in loadSpinners.
     */
    fun loadUi() {
        loadSpinners()
        when (requireView().findViewById<AppCompatSpinner>(R.id.verifytypeSpinner)?.selectedItemPosition) {
            0 -> txtmethod()
            1 -> cnametext()
            2 -> htmlverify()


        }


    }





    /**
     * A new adapter is created on every call, and this fragment is set as the selection listener,
     * so changing the selection rewrites the instruction texts.
     */
    fun loadSpinners()

    {
        var domaintype =
            requireActivity().resources.getStringArray(R.array.domain_array_domainhostSpinner)
        val adapters = SpinnerAdapters(
            domaintype,
            requireContext()
        )
        requireView().findViewById<AppCompatSpinner>(R.id.verifytypeSpinner).adapter =
            adapters
        requireView().findViewById<AppCompatSpinner>(R.id.verifytypeSpinner).onItemSelectedListener =
            this
    }

    override fun onClick(view: View?) {
        // Both copy targets put the displayed record text on the clipboard and show it in a toast;
        // the clip labels are not shown to the user.
        when (view!!.id) {

            R.id.domain_nametype -> {
                Toast.makeText(
                    context,
                    "Copied: ${requireView().findViewById<TextView>(R.id.domaintypename_txtvalue).text}",
                    Toast.LENGTH_SHORT
                ).show()
                val clipboard: ClipboardManager =
                    requireActivity()
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "txtorCnameVAlue",
                    requireView().findViewById<TextView>(
                        R.id.domaintypename_txtvalue
                    ).text.toString()
                )
                clipboard.setPrimaryClip(clip)
            }
            R.id.domain_type -> {
                Toast.makeText(
                    context,
                    "Copied: ${requireView().findViewById<TextView>(R.id.domaintypevalue_txtValue).text}",
                    Toast.LENGTH_SHORT
                ).show()
                val clipboard: ClipboardManager =
                    requireActivity()
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "txtorCname",
                    requireView().findViewById<TextView>(
                        R.id.domaintypevalue_txtValue
                    ).text.toString()
                )
                clipboard.setPrimaryClip(clip)

            }

            R.id.verifybutton -> {
                // The chosen verify method comes from the spinner selection at the moment of the
                // click, not from the last method shown.
                when (requireView().findViewById<AppCompatSpinner>(
                    R.id.verifytypeSpinner
                )?.selectedItemPosition) {
                    0 -> domainVerificationapi("verifyDomainByTXT")
                    1 -> domainVerificationapi("verifyDomainByCNAME")
                    2 -> domainVerificationapi("verifyDomainByHTML")

                }
            }

        }

    }


    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Only the labels and values are swapped for the chosen method; no API call is made until
        // the verify button is pressed.
        when (position) {
            0 -> txtmethod()
            1 -> cnametext()
            2 -> htmlverify()
        }

    }

    fun htmlverify() {

    }

    /**
     * Requires primarydomain to be non-null, which is true whenever loadUi has run.
     */
    fun cnametext() {

        requireView().findViewById<TextView>(R.id.domaintypename_txtvalue).text =
            primarydomain!!.cNAMEVerificationCode
        requireView().findViewById<TextView>(R.id.domaintypevalue_txt).text =
            resources.getString(R.string.domain_CnameValue)
        requireView().findViewById<TextView>(R.id.domaintypename_txt).text =
            resources.getString(R.string.domain_CnameName)
        requireView().findViewById<TextView>(R.id.domaintypevalue_txtValue).text =
            resources.getString(R.string.cname_value)
        requireView().findViewById<TextView>(R.id.howtoverifyvalue).text =
            resources.getString(R.string.domain_copyPasteCName)
    }

    fun txtmethod() {
        // Builds the TXT host hint around the domain name saved by loadDomainlist, with the
        // separator text greyed by getSpannableString.
        requireView().findViewById<TextView>(R.id.domaintypename_txtvalue).text =
            getSpannableString("@ (or) ${context?.let { getdomainname(it) }} (or) Leave it blank ")
        requireView().findViewById<TextView>(R.id.domaintypevalue_txt).text =
            resources.getString(R.string.domain_TxtValue)
        requireView().findViewById<TextView>(R.id.domaintypename_txt).text =
            resources.getString(R.string.domain_TxtName)
        requireView().findViewById<TextView>(R.id.howtoverifyvalue).text =
            resources.getString(R.string.domain_copyPasteTxtValue)
        // Unlike the labels above, the value line is filled only when a domain is known.
        if(primarydomain!=null)
        {
            requireView().findViewById<TextView>(R.id.domaintypevalue_txtValue).text =
                String.format(
                    resources.getString(R.string.txt_value),
                    primarydomain!!.cNAMEVerificationCode
                )

        }

    }


    /**
     * Greys the first and last occurrences of the domain_or string. If it occurs at index i with
     * length n, the span covers i up to i+n. With one occurrence, both spans fall on the same
     * range. When it is missing, indexOf gives -1, setSpan throws, and the exception is recorded
     * as a non-fatal instead of crashing.
     */
    fun getSpannableString(text: String): SpannableString {

        val spannable = SpannableString(text)
        val strOne = getString(R.string.domain_or)
        var indx = text.indexOf(strOne)

        try {
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.greytext)),
                indx,
                indx + strOne.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            AppticsNonFatals.recordException(e)
        }
        indx = text.lastIndexOf(strOne)

        try {
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.greytext)),
                indx,
                indx + strOne.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            AppticsNonFatals.recordException(e)
        }
        return spannable
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 the domain to show.
         * @return A new instance of fragment DomainHostingFragment.
         */
        @JvmStatic
        fun newInstance(param1: DomainPojo?) =
            DomainHostingFragment().apply {
                // The key must match the one onCreate reads; passing a null domain makes the
                // fragment fetch it from the API.
                arguments = Bundle().apply {
                    putParcelable("domaindetail", param1)
                }
            }
    }
}

private const val ARG_DOMAIN = "domaindetail"
