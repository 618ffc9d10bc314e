/*
 * Runs the step of the signup flow that creates a mailbox for the super admin and then reports the
 * new signup status. onCreate takes the LoginViewmodel from the activity and reads the user detail
 * from the arguments. If there is none, getSingleAccountApi fetches the account of the signed-in
 * user. The verify button sends the edited address to createSuperAdminApi. On a 201 result,
 * superAdminCreatedState posts status 109, stores it locally and hands the user to the hosting
 * parent fragment. The top-level loginViewmodel, parentfgmnt and userdetail carry state between
 * these callbacks.
 */
package com.zoho.mail.admin.views.fragments.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.google.android.material.textfield.TextInputEditText
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.db.getdomainname
import com.zoho.mail.admin.models.db.setLoggedInUserDetail
import com.zoho.mail.admin.models.db.setLoggedinEnabled
import com.zoho.mail.admin.models.db.setSignupStatus
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.setStatus

private const val ARG_PARAM2 = "param2"
private const val ARG_USERDET = "userdetail"

// Shared at file level, not per fragment instance
var loginViewmodel: LoginViewmodel?=null
/**
 * Set in onCreateView. superAdminCreatedState dereferences it with !!, so the fragment must have
 * passed through onCreateView first.
 */
var parentfgmnt:HostingParentFragmebnt?=null
/**
 * Filled from the arguments, by updatedetails or by getSingleAccountApi. setupSuperAdminScreen,
 * createSuperAdminApi and superAdminCreatedState all dereference it with !!, so one of these must
 * have set it before any of them runs.
 */
var userdetail:UserDetailHelper?=null

class SuperAdminCreateFragment : Fragment(),View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewmodel is scoped to the activity, so fragments of that activity get the same
        // instance.
        loginViewmodel = ViewModelProviders.of(requireActivity())[LoginViewmodel::class.java]
        arguments?.let {
            // This overwrites the shared detail. When newInstance was given null, the stored value
            // becomes null and any earlier value is lost.
            userdetail = it.getParcelable<UserDetailHelper>(ARG_USERDET)
            param2 = it.getString(ARG_PARAM2)
        }
        // With no detail, the account is looked up by the email of the current IAM user. If nobody
        // is signed in, nothing is fetched.
        if(userdetail ==null){
            IAMOAuth2SDK.getInstance(requireContext()).currentUser?.let {
                val mail = it.email
                getSingleAccountApi(mail)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view= inflater.inflate(R.layout.fragment_super_admin_create, container, false)
        // A plain cast: if the parent is missing or of another type, view creation throws.
        parentfgmnt = parentFragment as HostingParentFragmebnt

        return view
    }

    fun updatedetails(domainPojos:UserDetailHelper?){
        // A null argument throws here because of !!.
        userdetail=domainPojos!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatButton>(R.id.verifybutton).setOnClickListener(this)

        // When the detail only arrives later, the success branch of getSingleAccountApi calls
        // setupSuperAdminScreen instead.
        if(userdetail!=null){
            setupSuperAdminScreen()
        }
    }

    fun setupSuperAdminScreen(){

        val domain=getdomainname(requireContext())

        requireView().findViewById<TextInputEditText>(R.id.emailid_edt).setText(userdetail!!.firstname +"@"+domain,
            TextView.BufferType.EDITABLE)

        requireView().findViewById<TextInputEditText>(R.id.emailid_edt).setSelection(0)

    }

    fun createSuperAdminApi(mailid:String){

        // Each click starts a new request and a new observation, owned by the fragment.
        var loadingStatus = loginViewmodel!!.createmailbox(requireContext(),mailid, userdetail!!.userzuid)

        loadingStatus!!.observe(this) {
            // Updates are handled only while the fragment is visible, so a result arriving while
            // it is hidden is dropped, SUCCESS included.
            if (isVisible && it != null)
                when (it.status) {
                    ApiStatus.ERROR -> {
                        it.errorResponse?.let {
                            printErrorToast(it, requireContext(),requireActivity(),
                                viewLifecycleOwner.lifecycleScope)

                        }

                        requireView().findViewById<View>(R.id.superadmin_create_loader).visibility= View.GONE

                    }
                    ApiStatus.LOADING -> {

                        requireView().findViewById<View>(R.id.superadmin_create_loader).visibility= View.VISIBLE

                    }
                    ApiStatus.SUCCESS -> {

                        requireView().findViewById<View>(R.id.superadmin_create_loader).visibility= View.GONE


                        // Only response code "201" counts as created. Any other success code just
                        // hides the loader.
                        if ((it.data as UserHelper).getSuccessResponse().code.equals("201")) {

                            userdetail!!.isAccountEnabled=true

                            this.setLoggedInUserDetail(requireContext(), it.data)

                            // Status 109 is posted to the server and then saved locally by
                            // superAdminCreatedState.
                            superAdminCreatedState(109)


                        }


                    }
                    else -> {}
                }
        }



    }


    fun getSingleAccountApi(mailid: String) {

        var loadingStatus = loginViewmodel!!.getSingleAccountDetail(requireContext(), mailid)

        loadingStatus!!.observe(this) {
            if (isVisible && it != null)
                when (it.status) {
                    ApiStatus.ERROR -> {

                        requireView().findViewById<View>(R.id.superadmin_create_loader).visibility = View.GONE

                    }
                    ApiStatus.LOADING -> {

                        requireView().findViewById<View>(R.id.superadmin_create_loader).visibility = View.VISIBLE

                    }
                    ApiStatus.SUCCESS -> {

                        requireView().findViewById<View>(R.id.superadmin_create_loader).visibility = View.GONE


                        // A missing success response leaves the loader hidden and the screen
                        // unchanged.
                        if ((it.data as UserHelper).successResponse != null) {

                            userdetail= (it.data as UserHelper).userdetail!!


                            // An enabled account records status 108 and marks login enabled.
                            // Otherwise the app records status 107 and prefills the address field.
                            if ((it.data).userdetail!!.isAccountEnabled) {
                                userdetail= (it.data as UserHelper).userdetail!!
                                setStatus(108,this,loginViewmodel!!,requireContext())
                                this.setLoggedinEnabled(requireContext())

                            } else {

                                setStatus(107,this,loginViewmodel!!,requireContext())
                                setupSuperAdminScreen()



                            }

                            // Logs the response code under the "createorg" tag.
                            LoggerUtil.instance.printLog(1,"createorg",it.data.getSuccessResponse().code)
                        }
                    }
                    else -> {}
                }
        }


    }



    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.verifybutton ->{
                // The field text is sent as typed, with no check on its format.
                val mailid = requireView().findViewById<TextInputEditText>(R.id.emailid_edt).text
                createSuperAdminApi(
                    mailid.toString()
                )
            }


        }
    }

    /**
     * Whether the server answers "200" or another code, the status is saved locally and the parent
     * is notified. Only the non-200 path also shows the server message.
     */
    fun superAdminCreatedState(statusval:Int){

        // Observed with the fragment as owner, so the callback stops once this fragment is
        // destroyed.
        loginViewmodel!!.setSignupStatus(requireContext(),statusval)!!.observe(this){
            if(it.successResponse!=null){
                LoggerUtil.instance.printLog(1,"createorg",it.successResponse!!.code)
                if (it.successResponse!!.code.equals("200")){
                    this.setSignupStatus(requireContext(), statusval)
                    parentfgmnt!!.superAdminCreated(userdetail!!)

                }
                else{
                    this.setSignupStatus(requireContext(), statusval)
                    parentfgmnt!!.superAdminCreated(userdetail!!)
                    Toast.makeText(context,it.message, Toast.LENGTH_LONG).show()
                }

            }

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: UserDetailHelper?):SuperAdminCreateFragment {
            // Only the user detail is put into the arguments, under ARG_USERDET.
            return SuperAdminCreateFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_USERDET, param1)
                }
            }
        }
    }
}
