/*
 * Drives a signup checklist screen with four steps (hosting, users, groups, DNS) and a dashboard
 * button. It reads the stored signup status when the view is created and either highlights the
 * matching step or asks the activity-scoped LoginViewmodel for the domain list. The primary
 * domain's verification and hosting flags, and the super admin account state, then decide which
 * status is stored and where the user is sent. The signup state lives in top-level variables
 * rather than in the fragment, so it outlives any one instance and is shared with every caller in
 * the process. onCreate must run before the API calls, because they dereference the view model
 * with !!.
 */
package com.zoho.mail.admin.views.fragments.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainDetail
import com.zoho.mail.admin.models.helpers.DomainHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.db.getSignupStatus
import com.zoho.mail.admin.models.db.isLoggedinEnabled
import com.zoho.mail.admin.models.db.setDomainName
import com.zoho.mail.admin.models.db.setLoggedinEnabled
import com.zoho.mail.admin.models.db.setSignupStatus
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.dialogs.ConfirmDialogListener
import com.zoho.mail.admin.views.dialogs.ConfirmDialogParams
import com.zoho.mail.admin.views.dialogs.ConfirmationDialog
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.setStatus

// Signup flow state, shared across fragment instances
@JvmField
var domainpojo: DomainPojo?=null
/**
 * Set from the "userdetail" argument in onCreate and replaced by the super admin lookup in
 * getSuperAdminApi; when it is null, loadDomainlist fetches the super admin instead of reading the
 * account flag.
 */
@JvmField
var userDetail:UserDetailHelper?=null
/**
 * Assigned in onCreate with the activity as scope; callDomainApi and getSuperAdminApi use !! on
 * it, so they throw if called before any onCreate.
 */
var signupflowViewmodel:LoginViewmodel?=null
/**
 * Loaded from the stored signup status in onViewCreated and read by checkStatus and
 * hostingEnableState; hostingflowFragment and dashboardfragment update only the stored value, not
 * this variable.
 */
var statusval=0

/**
 * Acts as the click listener for the four step rows and the dashboard button, and as the listener
 * for the dashboard confirmation dialog.
 */
class SignupFlowFragment : Fragment(),View.OnClickListener,ConfirmDialogListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the provider is keyed on the activity, every fragment in the same activity that
        // asks for LoginViewmodel gets this same instance.
        signupflowViewmodel = ViewModelProviders.of(requireActivity()).get(LoginViewmodel::class.java)

        // With no arguments, the earlier top-level values are kept. With arguments lacking a key,
        // getParcelable yields null and clears that value.
        arguments?.let {
            domainpojo = it.getParcelable<DomainPojo>("domaindetail")
            userDetail =it.getParcelable<UserDetailHelper>("userdetail")

        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_signup_flow, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ConstraintLayout>(R.id.dns_layout).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.hosting_layout).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.user_layout).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.group_layout).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.dashboard_button).setOnClickListener(this)
        // The stored status may be nullable; !! throws here if nothing usable is returned.
        statusval = getSignupStatus(requireContext())!!
        // With no domain and status 100, the screen goes straight to the hosting flow with 100 and
        // skips the domain API. With a domain and status 100, checkStatus calls the domain API
        // instead.
        if(domainpojo==null)
        {
            if(statusval==100)
            {
                hostingEnableState()
                hostingflowFragment(statusval)
            }else
            checkStatus()
        }
        else{
            checkStatus()
        }
    }

    override fun onClick(v: View?) {
        // The !! throws if the click reaches this method without a view.
        when (v!!.id) {
            R.id.dns_layout->
            {
                // Both branches open DNS mapping, so the logged-in flag changes nothing for this
                // row or the users and groups rows; only the dashboard button depends on it.
                if(isLoggedinEnabled(requireContext())!!)
                {
                    dnsmappingFragment()
                }
                else
                    dnsmappingFragment()
            }
            R.id.user_layout->
            {  if(isLoggedinEnabled(requireContext())!!)
               {
                   userlistfragment()
               }
                else
                 userlistfragment()
            }
            R.id.hosting_layout->
            {
                // Passes the current status through, so hostingflowFragment stores the same value
                // again before navigating.
                hostingflowFragment(statusval)
            }
            R.id.group_layout->
            {
                if(isLoggedinEnabled(requireContext())!!)
                {
                    grouplistFragment()
                }
                else
                    grouplistFragment()
            }
            R.id.dashboard_button->
            {
                // A logged-in user goes straight to the dashboard; otherwise the confirmation
                // dialog is shown, and its confirm callback reaches dashboardfragment through
                // onComfirmDialogClick.
                if(isLoggedinEnabled(requireContext())!!)
                {
                    dashboardfragment()
                }
                else
                {
                    dashboardConfirmPopup()
                }

            }

        }
    }


        /**
         * Status val
         * 105  -  domain verification
         * 106  -  MailHosting
         * 107  -  create super admin
         * 108  -  Super admin created
         * 140  -  logged in
         * */

    fun checkStatus()
    {
        // 100 and any unlisted value (including 108, 0 and -1) trigger the domain API. 101, 105,
        // 106 and 107 highlight hosting, 109 and 110 users, 120 groups, and 122, 124, 126 and 140
        // DNS. For example, a stored 108 matches no branch, so the domain list is fetched.
        when(statusval)
        {
            100->
            {
                callDomainApi()
            }
            101->
            {
                hostingEnableState()
            }
            105->
            {
                hostingEnableState()
            }
            106->
            {
                hostingEnableState()
            }
            107->
            {
                hostingEnableState()
            }
            109,110->
            {
                userEnableState()
            }
            120->
            {
                groupEnableState()
            }
            122,124,126,140->
            {
                dnsEnableState()
            }
            else->
            {
                callDomainApi()
            }
        }
    }

    fun callDomainApi()
    {
         // The observer is tied to the activity lifecycle, not the fragment view, so it can fire
         // after this fragment has left the screen; the isVisible check drops those updates. Only
         // SUCCESS with non-null data is acted on; loading and error states are ignored here.
         signupflowViewmodel!!.getAllDomainApi(requireContext(),"")!!.observe(requireActivity()){response->
                 if(isVisible && response!=null)
                 {
                     when(response.status){
                         ApiStatus.SUCCESS ->{

                             val data = response.data as DomainHelper?
                             if(data!=null)
                             {
                                 loadDomainlist(data)
                             }

                         }
                         else->{}

                     }
                 }
         }
    }

    fun loadDomainlist(domainHelper: DomainHelper)
    {
        // Returns the first domain flagged primary, or null when none is. It throws if the
        // response or the list is missing.
        fun getPrimaryDomain(detail:DomainDetail?) : DomainPojo?
        {
            return detail!!.domainlist!!.firstOrNull { domain-> domain.primary }
        }

        // The response counts as successful only when successResponse is present and its code is
        // the string "200"; anything else falls through to the toast branch.
        if(domainHelper.successResponse!=null && domainHelper.successResponse!!.code=="200")
        {
            // If no domain is primary, the elvis return exits before the assignment, so domainpojo
            // keeps its earlier value and nothing is stored or navigated.
            domainpojo= getPrimaryDomain(domainHelper.response) ?: return
            // The primary domain name is persisted before any branch below decides where to go.
            setDomainName(requireContext(),domainpojo!!.domainName)
            // Decision ladder: unverified goes to hosting with 105; verified without hosting goes
            // with 106; with hosting, a known user with a disabled account goes with 107, and an
            // enabled one calls enableAllSignupOptions without navigating; an unknown user
            // triggers a super admin lookup.
            if(domainpojo!!.verificationStatus)
            {
                if(domainpojo!!.mailhostingEnabled)
                {
                    if(userDetail!=null)
                    {
                        if(userDetail!!.isAccountEnabled)
                        {
                            enableAllSignupOptions()

                        }
                        else
                        {
                            //Mail hosting enabled
                            //But super admin account not enabled
                            hostingflowFragment(107)
                        }
                    }
                    else{
                        //Get super admin from api and set status accordingly
                        val email=IAMOAuth2SDK.getInstance(requireContext()).currentUser
                        // With no signed-in account there is no lookup, and the screen stays as it
                        // is.
                        if(email!=null)
                       {
                           getSuperAdminApi(email.email)
                       }
                    }
                }
                else{
                   //  Mailhosting not enabled

                    hostingflowFragment(106)

                }
            }
            else hostingflowFragment(105)


        }else
        {
            // This specific moreinfo value is replaced by a generic localized message; any other
            // moreinfo text is shown as-is.
            if(domainHelper.moreinfo=="APPACCOUNT_NOT_FOUND")
                Toast.makeText(context,R.string.try_after_sometime,Toast.LENGTH_SHORT).show()
            else
            Toast.makeText(context,domainHelper.moreinfo,Toast.LENGTH_SHORT).show()

        }
    }


    /**
     * Stores the status before navigating, so that onViewCreated reads it when this screen is
     * shown again. The hosting flow receives the domain, the user detail and the status under the
     * same keys this fragment reads.
     */
    fun hostingflowFragment(stateval:Int)
    {

        setSignupStatus(requireContext(),stateval)

        val bundle=Bundle()
        bundle.putParcelable("domaindetail",domainpojo)
        bundle.putParcelable("userdetail",userDetail)
        bundle.putInt("stateval",stateval)
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.hosting_flow_dest,bundle)
    }

    fun userlistfragment()
    {

        // Navigates without arguments, so the user list screen gets no domain or user detail from
        // here.
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.userlist_flow_dest)
    }

    fun dashboardfragment()
    {
        // Stores 140, which checkStatus maps to the DNS state the next time this screen is built.
        setSignupStatus(requireContext(),140)
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.dashboard_popinclusive)
    }
    fun grouplistFragment()
    {
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.grouplist_flow_dest)
    }

    fun getSuperAdminApi(mailid:String) {

        // Like callDomainApi, this observes with the activity as owner and ignores updates while
        // the fragment is not visible. LOADING shows the loader, while SUCCESS and ERROR hide it.
        signupflowViewmodel!!.getSingleAccountDetail(requireContext(),mailid)!!.observe(requireActivity())
        {  response->

            if(isVisible && response!=null)
            {
                when(response.status)
                {
                    ApiStatus.LOADING ->  requireView().findViewById<View>(R.id.signup_flow_loader).visibility=View.VISIBLE
                    ApiStatus.SUCCESS->
                    {
                        requireView().findViewById<View>(R.id.signup_flow_loader).visibility=View.GONE
                        // response.data!! throws if a SUCCESS arrives without data. The
                        // userdetail!! below throws when the success response has no user detail.
                        if((response.data!! as UserHelper).successResponse!=null)
                        {
                                userDetail = (response.data as UserHelper).userdetail!!
                                // An enabled account stores 108 through setStatus and marks the
                                // user as logged in, without navigating. A disabled one stores 107
                                // and opens the hosting flow with 107.
                                if((response.data!! as UserHelper).userdetail!!.isAccountEnabled)
                                {
                                    setStatus(108,this,signupflowViewmodel!!,requireContext())
                                    setLoggedinEnabled(requireContext())
                                }else{
                                    setStatus(107,this,signupflowViewmodel!!,requireContext())
                                    hostingflowFragment(107)
                                }

                            // Logs the success code of the response under the "createorg" tag.
                            LoggerUtil.instance.printLog(1,"createorg",(response.data!! as UserHelper).getSuccessResponse().code)
                        }

                    }
                    ApiStatus.ERROR->
                    {
                        requireView().findViewById<View>(R.id.signup_flow_loader).visibility=View.GONE
                    }
                    else->{}
                }
            }
        }
    }


    fun dnsmappingFragment()
    {

        // The DNS flow gets only the domain, not the user detail.
        val bundle=Bundle()
        bundle.putParcelable("domaindetail",domainpojo)
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.dns_signupflow_dest,bundle)
    }



    /**
     * Hosting is highlighted: its circle is blue, its texts white and its arrow visible. The other
     * three steps are grey with secondary text and hidden arrows.
     */
    fun hostingEnableState()
    {
        requireView().findViewById<ImageView>(R.id.hosting_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<ImageView>(R.id.users_status_image).background=resources.getDrawable(R.drawable.round_circle_grey)
        requireView().findViewById<ImageView>(R.id.groups_status_image).background=resources.getDrawable(R.drawable.round_circle_grey)
        requireView().findViewById<ImageView>(R.id.dns_status_image).background=resources.getDrawable(R.drawable.round_circle_grey)
        requireView().findViewById<TextView>(R.id.hotsting_signupflow).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.hosting_desc).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.user_signupflow).setTextColor(resources.getColor(R.color.secondary_text))
        requireView().findViewById<TextView>(R.id.user_desc).setTextColor(resources.getColor(R.color.secondary_text))

        requireView().findViewById<TextView>(R.id.group_signupflow).setTextColor(resources.getColor(R.color.secondary_text))
        requireView().findViewById<TextView>(R.id.group_desc).setTextColor(resources.getColor(R.color.secondary_text))
        requireView().findViewById<TextView>(R.id.dns_signupflow).setTextColor(resources.getColor(R.color.secondary_text))
        requireView().findViewById<TextView>(R.id.dns_desc).setTextColor(resources.getColor(R.color.secondary_text))
            requireView().findViewById<ImageView>(R.id.hosting_button).visibility=View.VISIBLE
        requireView().findViewById<ImageView>(R.id.user_button).visibility=View.GONE
        requireView().findViewById<ImageView>(R.id.group_button).visibility=View.GONE
        requireView().findViewById<ImageView>(R.id.dns_button).visibility=View.GONE

        // The dashboard button stays hidden while no signup progress is stored. For example,
        // status 100 with no domain reaches this method from onViewCreated and hides the button,
        // while 106 shows it.
        if(statusval==100 || statusval==-1 || statusval==0)
            requireView().findViewById<AppCompatButton>(R.id.dashboard_button).visibility=View.GONE
        else
            requireView().findViewById<AppCompatButton>(R.id.dashboard_button).visibility=View.VISIBLE
    }
    /**
     * Hosting and users are blue with white text; groups and DNS stay grey. Only the users arrow
     * shows, and the dashboard button is always visible.
     */
    fun userEnableState()
    {
        requireView().findViewById<ImageView>(R.id.hosting_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<ImageView>(R.id.users_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<ImageView>(R.id.groups_status_image).background=resources.getDrawable(R.drawable.round_circle_grey)
        requireView().findViewById<ImageView>(R.id.dns_status_image).background=resources.getDrawable(R.drawable.round_circle_grey)
        requireView().findViewById<TextView>(R.id.hotsting_signupflow).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.hosting_desc).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.user_signupflow).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.user_desc).setTextColor(resources.getColor(R.color.colorWhite))

        requireView().findViewById<TextView>(R.id.group_signupflow).setTextColor(resources.getColor(R.color.secondary_text))
        requireView().findViewById<TextView>(R.id.group_desc).setTextColor(resources.getColor(R.color.secondary_text))
        requireView().findViewById<TextView>(R.id.dns_signupflow).setTextColor(resources.getColor(R.color.secondary_text))
        requireView().findViewById<TextView>(R.id.dns_desc).setTextColor(resources.getColor(R.color.secondary_text))
        requireView().findViewById<ImageView>(R.id.hosting_button).visibility=View.GONE
        requireView().findViewById<ImageView>(R.id.user_button).visibility=View.VISIBLE
        requireView().findViewById<ImageView>(R.id.group_button).visibility=View.GONE
        requireView().findViewById<ImageView>(R.id.dns_button).visibility=View.GONE
        requireView().findViewById<AppCompatButton>(R.id.dashboard_button).visibility=View.VISIBLE
    }
    /**
     * Hosting, users and groups are blue with white text; DNS stays grey. Only the groups arrow
     * shows, and the dashboard button is always visible.
     */
    fun groupEnableState()
    {
        requireView().findViewById<ImageView>(R.id.hosting_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<ImageView>(R.id.users_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<ImageView>(R.id.groups_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<ImageView>(R.id.dns_status_image).background=resources.getDrawable(R.drawable.round_circle_grey)
        requireView().findViewById<TextView>(R.id.hotsting_signupflow).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.hosting_desc).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.user_signupflow).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.user_desc).setTextColor(resources.getColor(R.color.colorWhite))

        requireView().findViewById<TextView>(R.id.group_signupflow).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.group_desc).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.dns_signupflow).setTextColor(resources.getColor(R.color.secondary_text))
        requireView().findViewById<TextView>(R.id.dns_desc).setTextColor(resources.getColor(R.color.secondary_text))

        requireView().findViewById<ImageView>(R.id.hosting_button).visibility=View.GONE
        requireView().findViewById<ImageView>(R.id.user_button).visibility=View.GONE
        requireView().findViewById<ImageView>(R.id.group_button).visibility=View.VISIBLE
        requireView().findViewById<ImageView>(R.id.dns_button).visibility=View.GONE
        requireView().findViewById<AppCompatButton>(R.id.dashboard_button).visibility=View.VISIBLE
    }
    /**
     * All four steps are blue with white text. Only the DNS arrow shows, and the dashboard button
     * is visible.
     */
    fun dnsEnableState()
    {
        requireView().findViewById<ImageView>(R.id.hosting_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<ImageView>(R.id.users_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<ImageView>(R.id.groups_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<ImageView>(R.id.dns_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<TextView>(R.id.hotsting_signupflow).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.hosting_desc).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.user_signupflow).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.user_desc).setTextColor(resources.getColor(R.color.colorWhite))

        requireView().findViewById<TextView>(R.id.group_signupflow).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.group_desc).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.dns_signupflow).setTextColor(resources.getColor(R.color.colorWhite))
        requireView().findViewById<TextView>(R.id.dns_desc).setTextColor(resources.getColor(R.color.colorWhite))

        requireView().findViewById<ImageView>(R.id.hosting_button).visibility=View.GONE
        requireView().findViewById<ImageView>(R.id.user_button).visibility=View.GONE
        requireView().findViewById<ImageView>(R.id.group_button).visibility=View.GONE
        requireView().findViewById<ImageView>(R.id.dns_button).visibility=View.VISIBLE
        requireView().findViewById<AppCompatButton>(R.id.dashboard_button).visibility=View.VISIBLE

    }


    fun dashboardConfirmPopup()
    {
        // The "gotodashboard" type must match the string checked in onComfirmDialogClick, or
        // confirming does nothing.
        var dialog= ConfirmationDialog(requireContext(),"gotodashboard","",this@SignupFlowFragment)
        val params= ConfirmDialogParams()
        params.cancelbuttontext=resources.getString(R.string.label_cancel)
        params.confirmbuttontext=resources.getString(R.string.label_confirm)
        params.headertext=resources.getString(R.string.go_to_dashboard)
        params.descriptiontext=resources.getString(R.string.goto_dashboard_confirm)
        dialog.setcustomParams(params)
        dialog.show()
    }

    /**
     * Only the "gotodashboard" type is handled; other types and the data argument are ignored.
     */
    override fun onComfirmDialogClick(dialogtype: String, data: Any) {

        when(dialogtype)
        {
            "gotodashboard"->
            {
                dashboardfragment()
            }
        }


    }

    fun disableOtherSignupOptions()
    {
    }

    fun enableAllSignupOptions()
    {
    }

    companion object {


    }
}


/**
 * Holds the same key string that onCreate, hostingflowFragment and dnsmappingFragment write as
 * literals.
 */
private val ARG_DOMAIN = "domaindetail"

/**
 * Holds the same key string that onCreate and hostingflowFragment write as literals.
 */
private val ARG_USERDET = "userdetail"



