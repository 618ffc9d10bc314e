/*
 * Decides where the app goes after launch and hosts the sign-in and sign-up entry points. On start
 * it asks IAMOAuth2SDK whether a user is already signed in, sets the two buttons' visibility to
 * match, and moves to onboarding. Taps start either the account chooser or the sign-up screen, and
 * the token callbacks switch a loader on and off before passing control to InitialApiValidation.
 * That helper reports back through the CheckUserValidation overrides, and each one picks the next
 * API call or navigation target. primaryDomain is the shared state: domainlist sets it, and
 * primaryDomainVerificed reads it, so domainlist must run first.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.db.getLoggedInUserrole
import com.zoho.mail.admin.models.db.getSignupStatus
import com.zoho.mail.admin.models.db.isLoggedinEnabled
import com.zoho.mail.admin.models.db.setDomainName
import com.zoho.mail.admin.models.db.setSignupStatus
import com.zoho.mail.admin.models.db.setUserRole
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.InitialApiValidation
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.logger

/**
 * Bundle keys that newInstance writes and onCreate reads back into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [SplashScreenFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SplashScreenFragment : Fragment(), View.OnClickListener, InitialApiValidation.CheckUserValidation {
/**
 * Set in onActivityCreated, so touching it earlier throws UninitializedPropertyAccessException
 * under Kotlin's lateinit rules.
 */
internal lateinit var  signupApihelper:InitialApiValidation
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Taken from the activity's ViewModel store in onCreate, so other fragments of the same
     * activity that request LoginViewmodel get this same instance.
     */
    private var viewModel:LoginViewmodel?=null
    /**
     * Assigned in onCreateView; onActivityCreated can change their visibility because the fragment
     * lifecycle runs onCreateView first.
     */
    internal lateinit var signupButton: Button
    internal lateinit var signinButton: Button
    /**
     * Primary domain picked by domainlist; primaryDomainVerificed dereferences it with !!, so it
     * throws NullPointerException if it runs before domainlist has set it.
     */
    private var primaryDomain: DomainPojo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
viewModel=ViewModelProviders.of(requireActivity()).get(LoginViewmodel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
         val view=inflater.inflate(R.layout.fragment_splash_screen, container, false)

        signupButton =view.findViewById(R.id.signup)
        signinButton=view.findViewById(R.id.signin)
        // Both buttons share this fragment as their listener; onClick tells them apart by view id.
        signinButton.setOnClickListener(this)
        signupButton.setOnClickListener(this)

        return view
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
          // Must exist before any button tap or callback, since signup, oAuthLogin and the
          // validation callbacks all go through it.
          signupApihelper= InitialApiValidation(this,this)
// Both branches navigate to onboarding; they differ only in whether the sign-in and sign-up
// buttons stay visible.
if( IAMOAuth2SDK.getInstance(activity).isUserSignedIn)
{
    signinButton.visibility=View.GONE
    signupButton.visibility=View.GONE
    // Logs an empty string when the SDK has no current user.
    logger("zuid",IAMOAuth2SDK.getInstance(activity)?.getCurrentUser()?.zuid?:"")
    logger("stateval","${this.getSignupStatus(requireContext())}")
    onboardingScreen()
}
else {
    onboardingScreen()
    signinButton.visibility=View.VISIBLE
    signupButton.visibility=View.VISIBLE
}
    }
    /**
     * A user who is already signed in skips the sign-up screen and is routed by
     * validateUserDetail; anyone else gets the SDK sign-up screen, whose result arrives in
     * signUpCallBack.
     */
    private fun signup(){
        if(IAMOAuth2SDK.getInstance(activity).isUserSignedIn)
        {
       Log.v("usersignin","${IAMOAuth2SDK.getInstance(activity).isUserSignedIn}")
            validateUserDetail()
        }
        else
        IAMOAuth2SDK.getInstance(context).presentSignUpScreen(signUpCallBack)
    }
    /**
     * Token callbacks for sign-up: the start shows the loader and hides both buttons, success
     * records status 100 through setSignUpComplete, and failure hides the loader and shows the
     * buttons again.
     */
    internal var signUpCallBack: IAMTokenCallback = object : IAMTokenCallback() {
        override fun onTokenFetchComplete(iamToken: IAMToken) {
            requireView().findViewById<View>(R.id.splashscreen_loader).visibility=View.GONE
          setSignUpComplete(100)
        }
        override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes) {
            when (iamErrorCodes) {

                // The user_feedback code turns on shake-for-feedback before the buttons come back;
                // every other code only restores the buttons.
                IAMErrorCodes.user_feedback -> {
                    AppticsFeedback.enableShakeForFeedback()
                }
                else -> {}
            }
            requireView().findViewById<View>(R.id.splashscreen_loader).visibility=View.GONE
            requireView().findViewById<AppCompatButton>(R.id.signup).visibility=View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.signin).visibility=View.VISIBLE

        }
        override fun onTokenFetchInitiated() {
            requireView().findViewById<View>(R.id.splashscreen_loader).visibility=View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.signup).visibility=View.GONE
            requireView().findViewById<AppCompatButton>(R.id.signin).visibility=View.GONE
        }
    }
    /**
     * Routes by the locally stored signup status and role. Status 101, 105–107, 110, 120, 122, 124
     * or 126 goes to the signup flow. Status 108, 140 or 141 with role "admin" or "super_admin"
     * goes to the dashboard when the stored logged-in flag is true, and otherwise asks the helper
     * for the account. Any other status, null included, uses the same role test, but an admin
     * whose flag is false is sent to the signup flow instead. The role match is case-sensitive
     * because ignoreCase is false, so "Admin" counts as a non-admin.
     */
    fun validateUserDetail(){
        val  state = this.getSignupStatus(requireContext())
        val  userrole = this.getLoggedInUserrole(requireContext())

        // Route by the saved signup status and the user's role
        if (state != null && (state == 105 || state == 106 || state == 107 || state == 101)) {

            signupFlowFragment()

        } else if (state != null && (state == 140 || state == 141 || state == 108)) {

            if (userrole.equals("admin", false)
                || userrole.equals("super_admin", false)
            ) {
                val apiendabled= this.isLoggedinEnabled(requireContext())
                // The stored flag must not be null here, or !! throws.
                if (apiendabled!!) {
                    dashboardScreen()
                } else {

                    // With no current user the let block is skipped and the screen stays where it
                    // is.
                    IAMOAuth2SDK.getInstance(activity)?.getCurrentUser()?.let {
                        signupApihelper.getLoggedInUserAccount(it.email)
                    }
                }
            } else {
                IAMOAuth2SDK.getInstance(activity)?.getCurrentUser()?.let {
                    signupApihelper.getLoggedInUserAccount(it.email)
                }
            }

        } else if (state != null && state == 110) {
            signupFlowFragment()
        } else if (state != null && state == 120) {
            signupFlowFragment()
        } else if (state != null && state == 122) {

            signupFlowFragment()
        } else if (state != null && state == 124) {

            signupFlowFragment()
        } else if (state != null && state == 126) {

            signupFlowFragment()
        }  else {

            if (userrole.equals("admin", false)
                || userrole.equals("super_admin", false)
            ) {
              val apiendabled= this.isLoggedinEnabled(requireContext())

                if (apiendabled!!) {
                    dashboardScreen()
                } else {
val bundle= Bundle()
                    signupFlowFragment()
                }

            } else {
                IAMOAuth2SDK.getInstance(activity)?.getCurrentUser()?.let {
                    signupApihelper.getLoggedInUserAccount(it.email)
                }
            }
        }
    }
    private fun saveUserToLocalDB(user :UserData){
        viewModel?.saveUserToLocalDB(user)
    }
    /**
     * Shows the SDK account chooser. Exceptions thrown while starting it are caught and dropped,
     * which leaves the buttons as they were.
     */
    fun oAuthLogin(){

        try {
            IAMOAuth2SDK.getInstance(context).presentAccountChooser(
                requireActivity(),
                object : IAMTokenCallback() {
                    override fun onTokenFetchInitiated() {
                        requireView().findViewById<View>(R.id.splashscreen_loader).visibility=View.VISIBLE
                        requireView().findViewById<AppCompatButton>(R.id.signup).visibility=View.GONE
                        requireView().findViewById<AppCompatButton>(R.id.signin).visibility=View.GONE
                    }

                    // After a token arrives, the current user's email drives the helper's account
                    // lookup, then the user is saved locally through the ViewModel. Exceptions
                    // from either step are dropped.
                    override fun onTokenFetchComplete(iamToken: IAMToken) {
                        requireView().findViewById<View>(R.id.splashscreen_loader).visibility=View.GONE
                        if (iamToken?.getToken() != null) {
                            try {
                                var user = IAMOAuth2SDK.getInstance(requireContext().applicationContext)
                                    .getCurrentUser()
                                if (user != null) {
                                  signupApihelper.getLoggedInUserAccount(user.email)
                                    saveUserToLocalDB(user)
                                }

                            } catch (e: Exception) {
                            }

                        }
                    }

                    // Restores the buttons and shows a toast only when the description is "Limit
                    // for refresh token reached" (case-insensitive). Every failure, a user cancel
                    // included, then finishes the activity.
                    override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes) {
                        requireView().findViewById<View>(R.id.splashscreen_loader).visibility=View.GONE
                        requireView().findViewById<AppCompatButton>(R.id.signup).visibility=View.VISIBLE
                        requireView().findViewById<AppCompatButton>(R.id.signin).visibility=View.VISIBLE
                        if (!iamErrorCodes.getDescription().equals("User cancelled", true)) {

                            if (iamErrorCodes.getDescription()
                                    .equals("Limit for refresh token reached", true)
                            ) {
                                Toast.makeText(
                                    activity, R.string.login_tokenLimitReached,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        // Throws if the fragment is no longer attached to an activity when the
                        // failure arrives.
                        activity!!.finish()
                    }
                }
            )
        } catch (e: Exception) {

        }

    }
/**
 * Requests the role for the current user's email, using "" when there is none, and observes the
 * LiveData with the fragment as lifecycle owner. On SUCCESS with non-blank data it stores the role
 * locally and logs the stored value.
 */
fun getUserRoleApi(){
viewModel?.let {

    val observer=it.getUserRole(requireContext(), emailid = IAMOAuth2SDK.getInstance(requireContext())?.getCurrentUser()?.email?:"")
    observer?.let { observerApiresponse->
        observerApiresponse.observe(this, Observer { response->
            response?.let {

              when(response.status){
                  ApiStatus.LOADING->{

                      val apitype = it.apitype
                      // A LOADING response must carry a non-null apitype, or !! throws.
                      if(apitype!!.contains("loadmore", false)) {
                      }
                      logger("getUserRoleApi","Loading")
                  }
                  ApiStatus.ERROR -> {
                      logger("getUserRoleApi","error")
                  }
                  ApiStatus.SUCCESS -> {
                      logger("getUserRoleApi",response.data!!)
                      if(!response.data.isNullOrBlank()){
                          setUserRole(requireContext(),response.data!!)
                          val userrole= this.getLoggedInUserrole(requireContext())
                          logger("userrole",userrole!!)
                          when(response.data){
                              "super_admin"->{

                              }
                              "admin"->{

                              }
                              "user"->{

                              }
                              "member"->{

                              }
                          }
                      }

                  }
                  else -> {}
              }
            }
        })
    }
}

}

    /**
     * Android always passes the clicked view, so v is not null when the buttons fire this.
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.signin->{
                oAuthLogin()
            }
            R.id.signup->{
                signup()

            }
        }
    }

    /**
     * Each navigation helper finds the NavController hosted in my_nav_host_fragment and navigates
     * by id; NavController throws IllegalArgumentException when that id is not reachable from the
     * current destination.
     */
    fun planChooserFragment() {
        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.planchoose_dest)
    }

    fun domainVerificationFragment(bundle: Bundle) {
        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.domainverification_dest,bundle)
    }

    /**
     * When the primary domain is verified, the cached copy is marked verified. If hosting is
     * already on, the single-account lookup runs; otherwise hosting is enabled, and that result
     * returns through enableMailHosting. An unverified domain opens domain verification with no
     * arguments.
     */
    override fun primaryDomainVerificed(isverified: Boolean) {
    if(isverified)
    {
        primaryDomain!!.verificationStatus=true
        if(primaryDomain!!.mailhostingEnabled)
        {
         IAMOAuth2SDK.getInstance(context)?.getCurrentUser()?.let {
             signupApihelper.getSingleAccountApi(it.email)

         }
        }

        else
        {
            signupApihelper.enableMailHosting(primaryDomain!!.domainName)
        }
    }
        else
    {

        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.domainverification_dest)
    }
}

    /**
     * Only true continues to the account lookup; false leaves the screen unchanged.
     */
    override fun enableMailHosting(isverified: Boolean) {
        if(isverified)
        {
         IAMOAuth2SDK.getInstance(context)?.getCurrentUser()?.let {
             signupApihelper.getSingleAccountApi(it.email)

         }
        }
    }

    /**
     * An existing mailbox opens the user list. Otherwise domain verification opens with the
     * helper's user detail under "userdetail".
     */
    override fun isSAMailboxExist(isenabled: Boolean) {
            if(isenabled){
                userlistscreen()
            }
            else
            {
                val bundle= Bundle()
                bundle.putParcelable("userdetail"
                    ,signupApihelper.getUserDetail()
                )
                domainVerificationFragment(bundle)

            }
    }

    /**
     * A created org leads to the domain list request, whose answer arrives in domainlist;
     * otherwise the org creation screen opens.
     */
    override fun orgCreated(isOrgCreated: Boolean) {
    if(isOrgCreated)
    {

        signupApihelper.domainListApi()
    }
        else{
    orgCreationScreen()
    }

    }

    /**
     * Only true navigates; false leaves the screen unchanged.
     */
    override fun SAMailboxCreated(iscreated: Boolean) {
        if(iscreated){
            userlistscreen()
        }
    }

    /**
     * Handles the domain list reply. Code "200" with a list picks the first primary domain, stores
     * its name, then chooses the account lookup, enabling hosting, or domain verification. Any
     * other code, or a missing successResponse, opens org creation and shows a toast. Example:
     * [a(primary=false), b(primary=true, verified, hosting off)] makes b the primaryDomain and
     * calls enableMailHosting(b.domainName).
     */
    override fun domainlist(domainHelper: DomainHelper) {
        if (domainHelper.successResponse != null) {
            if (domainHelper.successResponse!!.code.equals("200")) {

                if(domainHelper.response!!.domainlist!=null)
                {
                    val list = (domainHelper.response!!.domainlist)!!
                        .filter { it.primary }
                    // Needs at least one primary domain in the list; an empty filter result makes
                    // get(0) throw IndexOutOfBoundsException.
                    primaryDomain = list.get(0)
                    setDomainName(requireContext(),list.get(0).domainName)
                    if (list.get(0).verificationStatus) {
                        if (primaryDomain!!.mailhostingEnabled) {
                          IAMOAuth2SDK.getInstance(context)?.getCurrentUser()?.let {
                              signupApihelper.getSingleAccountApi(it.email)
                          }
                        } else
                            signupApihelper.enableMailHosting(primaryDomain!!.domainName)
                    } else {

                        val bundle = Bundle()
                        // Passes the unverified domain to the verification screen under
                        // "domaindetail".
                        bundle.putParcelable("domaindetail", primaryDomain)
                        domainVerificationFragment(bundle)
                    }
                }
               else
                {
                    orgCreationScreen()
                }


            }
            else
            {
                orgCreationScreen()
                // The toast joins the response description and moreinfo with two spaces between
                // them.
                Toast.makeText(context,domainHelper.getSuccessResponse()!!.desCription+"  "+domainHelper.moreinfo,
                    Toast.LENGTH_LONG).show()
            }
        } else{

            Toast.makeText(context, domainHelper.moreinfo,
                Toast.LENGTH_LONG).show()
orgCreationScreen()
        }

    }
    fun orgCreationScreen(){
        val bundle= Bundle()
        // Org creation always starts with "free" as the plan name.
        bundle.putString("planname","free")

        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.org_create_dests,bundle)

    }
    fun adduserScreen(){
        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.adduserfragment_dest)
    }
    fun userlistscreen(){
        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.userlistfragment_dest)
    }
    fun grouplistScreen(){
        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.grouplistfragment_dest)
    }
    fun mxbottomsheetScreen(){
        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.mxbottomsheet_dest)
    }
    fun spfbottomsheetScreen(){
        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.mxbottomsheet_dest)
    }
    fun dkimbottomsheetScreen(){
        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.mxbottomsheet_dest)
    }
    fun addGroupScreen(){
        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.addgroupfragment_dest)
    }
    fun dashboardScreen(){
        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.dashboard_dest)
    }
  fun domainlistfrgment(){
        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.domainlistfragment_dest)
    }
    fun signupFlowFragment(){
        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.splash_tosignupflow)
    }

    fun onboardingScreen(){
        var navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        navController.navigate(R.id.onboarding_dest)
    }
    /**
     * Sends statusval to the server through the ViewModel and observes the reply with the activity
     * as lifecycle owner. For any reply that has successResponse, the status is saved locally and
     * the signup flow opens; a code other than "200" also shows its message. A reply without
     * successResponse does nothing.
     */
    fun setSignUpComplete(statusval :Int
    ){
        // The ViewModel must return a non-null LiveData, or !! throws before the observer is
        // attached.
        viewModel!!.setSignupStatus(requireContext(),
            statusval)!!
            .observe(requireActivity(), Observer {
                if (it.successResponse != null) {
                    LoggerUtil.instance.printLog(
                        1,
                        "createorg",
                        it.getSuccessResponse().code
                    )

                    if (it.getSuccessResponse().code == "200") {
                        setSignupStatus(requireContext(), statusval)
                        signupFlowFragment()

                    } else {
                        setSignupStatus(requireContext(), statusval)

                        signupFlowFragment()
                        Toast.makeText(
                            context,
                            it.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SplashScreenFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SplashScreenFragment().apply {
                // Stores both strings under the ARG keys so onCreate reads them back, including
                // after the system recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

