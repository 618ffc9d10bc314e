/*
 * Runs the hosting step of a signup flow: it inflates its own layout into the base fragment's
 * ViewStub and fills in the header, footer and step indicator through the SignupFlowBaseFragment
 * hooks. When proceed or verify is clicked, it copies the domain and org name fields into the
 * top-level domainName and orgName properties, then observes the result of
 * loginViewModel.createOrg. The loader is shown during LOADING and hidden on SUCCESS or ERROR. A
 * success carrying code "201" shows a toast, records status and domain name, then moves to
 * domainVerificationFragment. The close button swaps the app bar for the signup-complete view and
 * collapses the bottom sheet.
 */
package com.zoho.mail.admin.views.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.OrgCreationHelper
import com.zoho.mail.admin.models.db.setDomainName
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.setStatus

class OrgCreationFraments : SignupFlowBaseFragment(), View.OnClickListener{
    /**
     * Filled in onCreate from the "param1" and "param2" argument keys, which newInstance writes.
     */
    private var param1: String? = null
    private var param2: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun setOncreateViews(view: View) {

        // layoutResource has to be set before inflate(), because inflate() swaps the stub for that
        // layout and cannot be called a second time.
        val viewStub = view.findViewById<View>(R.id.viewstup_signup) as ViewStub
        viewStub.layoutResource = (R.layout.fragment_org_creation_framents)
        viewStub.inflate()
        // Looked up after inflate() so that views from the inflated layout are already in the
        // hierarchy.
        val bottomsheet = view.findViewById<ConstraintLayout>(R.id.orgcreation_bottom_sheet)
        // Stored in the package-level bottomsheet property, not in a field of this fragment, so
        // other code in this package reads the same instance.
        com.zoho.mail.admin.views.fragments.bottomsheet = bottomsheet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four views share this fragment as their click listener, and onClick picks the action
        // from the view id.
        val proceed = requireView().findViewById<Button>(R.id.proceed_button)
        proceed.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.toolbar_close_btn).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.verifytext).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.backtext).setOnClickListener(this)
    }

       companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OrgCreationFraments().apply {
                // The bundle keys match the ones onCreate reads back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }


    override fun setSignupFooter() {
        requireView().findViewById<ImageView>(R.id.backarrow).setBackgroundResource(R.drawable.ic_keyboard_arrow_left_black_24dp)
        requireView().findViewById<ImageView>(R.id.nextarrow).setBackgroundResource(R.drawable.ic_keyboard_arrow_right_blue)
        requireView().findViewById<AppCompatButton>(R.id.backtext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<AppCompatButton>(R.id.verifytext).setTextColor(Color.parseColor("#1198D2"))

        // view1 gets a different drawable from view2 and view3, which sets the first footer
        // indicator apart from the other two.
        requireView().findViewById<View>(R.id.view1).setBackgroundResource(R.drawable.round_rec1)
        requireView().findViewById<View>(R.id.view2).setBackgroundResource(R.drawable.round_rect)
        requireView().findViewById<View>(R.id.view3).setBackgroundResource(R.drawable.round_rect)
    }

    override fun setSignupState() {
        // The hosting step label and number get a different colour and circle drawable from the
        // users, groups and DNS mapping steps.
        requireView().findViewById<TextView>(R.id.skiptext).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.hostingtext).setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<TextView>(R.id.hostingnumber).setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<TextView>(R.id.hostingnumber).setBackgroundResource(R.drawable.round_circle_blue)

        requireView().findViewById<TextView>(R.id.userstext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.usernumber).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.usernumber).setBackgroundResource(R.drawable.round_circle_grey)

        requireView().findViewById<TextView>(R.id.groupstext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.groupnumbner).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.groupnumbner).setBackgroundResource(R.drawable.round_circle_grey)

        requireView().findViewById<TextView>(R.id.dnsmappingtext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.dnsmappingnumber).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.dnsmappingnumber).setBackgroundResource(R.drawable.round_circle_grey)

    }

    override fun setSignupHeader() {
        requireView().findViewById<TextView>(R.id.txt_toolbar_title).setText(" Hosting ")

    }

    override fun onClick(v: View?) {
       // A null view throws here because of v!!.
       when(v!!.id){
           R.id.proceed_button -> {
               // The fields are read at click time, so each request uses the current input, and
               // empty fields are sent as empty strings.
               domainName = requireView().findViewById<TextInputEditText>(R.id.domainname_edt).text.toString()
               orgName = requireView().findViewById<TextInputEditText>(R.id.orgname_edt).text.toString()
               createorgApicall()

           }
           // Same steps as proceed_button, so both buttons trigger the same request.
           R.id.verifytext -> {
               domainName = requireView().findViewById<TextInputEditText>(R.id.domainname_edt).text.toString()
               orgName = requireView().findViewById<TextInputEditText>(R.id.orgname_edt).text.toString()
               createorgApicall()
           }
           R.id.toolbar_close_btn -> {
               requireView().findViewById<View>(R.id.signup_appbarid).visibility = View.GONE
               requireView().findViewById<View>(R.id.signupcomplete_flow).visibility = View.VISIBLE
               // bottomSheetBehavior is not declared here, so it comes from the base class or the
               // package.
               bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

           }
       }
    }


    /**
     * Precondition: domainName and orgName must already be assigned, which onClick does; reading
     * an unset lateinit throws UninitializedPropertyAccessException. Each call sends a new create
     * request with the plan argument "free".
     */
    fun createorgApicall(){
        // Updates that arrive while the fragment is not visible are dropped, so no view lookups
        // happen then.
        loginViewModel!!.createOrg(domainName, orgName, "free",requireContext()).observe(this) { reponse ->
            if (isVisible) {
                if (reponse != null) {
                    when (reponse.status) {
                        ApiStatus.LOADING -> {
                            logger("loading", reponse.apitype!!)
                            requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.VISIBLE
                        }
                        ApiStatus.SUCCESS -> {
                            requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                            // data is cast to OrgCreationHelper. If successResponse is null, only
                            // errorResponse is checked; when both are null, nothing happens beyond
                            // hiding the loader.
                            if ((reponse.data!! as OrgCreationHelper).successResponse != null) {
                                // Any code other than "201" is only logged, and the user stays on
                                // this screen.
                                if ((reponse.data!! as OrgCreationHelper).getSuccessResponse().code == "201") {
                                    Toast.makeText(context, (reponse.data!! as OrgCreationHelper).getSuccessResponse().desCription, Toast.LENGTH_LONG).show()
                                    // Order: status 101 is recorded, then the domain name is saved
                                    // through the context, and only then does navigation happen.
                                    setStatus(101, this, loginViewModel!!, requireContext())
                                    setDomainName(context!!, domainName)

                                    domainVerificationFragment()

                                } else {
                                    LoggerUtil.instance.printLog(1, "createorg", (reponse.data!! as OrgCreationHelper).getSuccessResponse().code)

                                }
                            } else if (reponse.errorResponse != null) {
                                printErrorToast(reponse.errorResponse!!, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                            }

                        }
                        ApiStatus.ERROR -> {
                            // With no errorResponse, no toast is shown, but the loader is still
                            // hidden.
                            if (reponse.errorResponse != null) {
                                printErrorToast(reponse.errorResponse!!, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                            }
                            requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                            // apitype!! throws if the response carries no apitype.
                            logger("ERROR", reponse.apitype!!)
                            // Reaching the free domain limit still moves on to verification,
                            // because an org already exists for this account. A missing
                            // errorResponse is treated as not having reached the limit.
                            if (reponse.errorResponse?.moreinfo?.contains("You have reached the free domain limit.") == true) {
                                domainVerificationFragment()
                            }

                        }
                        else -> {}
                    }
                }
            }
        }
    }
}

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
 lateinit var orgName:String
 lateinit var domainName:String
