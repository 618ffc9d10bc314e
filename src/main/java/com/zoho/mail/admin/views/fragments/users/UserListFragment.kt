/*
 * Drives the users step of a signup flow: it loads the user list into a RecyclerView, puts newly
 * added users at the top, and sends buttons to the add-user or group-list screens. onCreate sets
 * up the view models, builds the adapter, then registers two observers whose owner is the fragment
 * itself. The observers write into the adapter and the bottom-sheet views, and they act only while
 * the fragment is visible. onDestroy posts null to the users-list LiveData, and the observers skip
 * null values.
 */
package com.zoho.mail.admin.views.fragments.users

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.fragments.SignupFlowBaseFragment
import com.zoho.mail.admin.views.fragments.bottomSheetBehavior
import com.zoho.mail.admin.views.fragments.bottomsheet
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.setStatus
import com.zoho.mail.admin.views.fragments.loginViewModel
import com.zoho.mail.admin.views.fragments.userviewmodel
import com.zoho.mail.admin.views.adapters.UserlistAdapter
import com.zoho.mail.admin.models.helpers.RetrofitResponse

class UserListFragment : SignupFlowBaseFragment(),View.OnClickListener,
    AdapterClickListener {

    /**
     * Assigned only in loadButndleArgs, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var userdetail : UserHelper
    /**
     * Local copy of the users shown. New users from getAddUserDetail are put at index 0 here and
     * in the adapter, so the two lists keep the same order.
     */
    var userlist : MutableList<UserDetailHelper> = mutableListOf()
    // Each fragment holds its own adapter; the adapter keeps this fragment as its click listener.
    private lateinit var userlistAdapter : UserlistAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        // These run before the calls below because those calls dereference userviewmodel and
        // loginViewModel with !!, which throws on null.
        setupViewmodel()
        setupUserViewModel()
        // The adapter must exist before getUserListApi and getAddUserDetail, because their
        // observers write into it; onViewCreated attaches it to the RecyclerView later.
        userlistAdapter= UserlistAdapter(requireContext(),this,this,null)
        getUserListApi()
        setStatus(110,this@UserListFragment,loginViewModel!!,requireContext())
        getAddUserDetail()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.userrecycleview).layoutManager= LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.userrecycleview).adapter=
            userlistAdapter
        requireView().findViewById<ImageView>(R.id.toolbar_close_btn)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.verifytext)
            .setOnClickListener (this)
        requireView().findViewById<AppCompatButton>(R.id.backtext)
            .setOnClickListener (this)

    }

    override fun setOncreateViews(view: View) {

        // The stub is replaced in its parent once inflated, so a second call would find no stub
        // and the cast would fail.
        val stub = view.findViewById(R.id.viewstup_signup) as ViewStub
        stub.layoutResource = R.layout.users_bottomsheet
        stub.inflate()
        // Stores the inflated sheet in the shared bottomsheet property; onClick later collapses it
        // through bottomSheetBehavior.
        bottomsheet=view.findViewById<ConstraintLayout>(R.id.userlist_bottomsheet)
    }

    override fun setSignupHeader() {

    }

    override fun setSignupFooter() {
        // Shows the second footer and hides the default signup footer, then wires its next and add
        // buttons to onClick.
        requireView().findViewById<View>(R.id.bottomlayout2).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.signup_bottomlayout).visibility = View.GONE
        requireView().findViewById<AppCompatButton>(R.id.nextstepbutton)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.addbutton)
            .setOnClickListener(this)

    }

    override fun setSignupState() {
        // Step indicator: hosting is shown as completed, users is highlighted in white with a blue
        // circle, and groups and DNS mapping are greyed out.
        requireView().findViewById<TextView>(R.id.hostingtext)
            .setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.hostingnumber)
            .setBackgroundResource(R.drawable.ic_completed)
        // The number is cleared so that only the completed icon shows on the hosting step.
        requireView().findViewById<TextView>(R.id.hostingnumber)
            .text = ""
        requireView().findViewById<TextView>(R.id.usertext)
            .setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<TextView>(R.id.usernumber)
            .setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<TextView>(R.id.usernumber)
            .setBackgroundResource(R.drawable.round_circle_blue)
        requireView().findViewById<TextView>(R.id.groupstext)
            .setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.groupnumbner)
            .setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.groupnumbner)
            .setBackgroundResource(R.drawable.round_circle_grey)
        requireView().findViewById<TextView>(R.id.dnsmappingtext)
            .setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.dnsmappingnumber)
            .setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.dnsmappingnumber)
            .setBackgroundResource(R.drawable.round_circle_grey)

    }

    fun getAddUserDetail(){
        // The observer's owner is the fragment, not viewLifecycleOwner, because it is registered
        // in onCreate before any view exists. The isVisible check drops emissions that arrive
        // while no view is showing; they are not replayed later.
        userviewmodel!!.getaddUserUpdate().observe(this,{
                userHelperDataWrapper ->
            if(isVisible){
                userHelperDataWrapper?.let {
                    when(userHelperDataWrapper.status)
                    {
                        ApiStatus.SUCCESS->{
                            // The apitype!! throws if a wrapper arrives without an api type.
                            logger("SUCCESS",userHelperDataWrapper.apitype!!)
                           // Only addUser results change the list; successes with any other api
                           // type are ignored.
                           if(userHelperDataWrapper.apitype == "addUser"){
                               userHelperDataWrapper.data?.let {
                                   // Inserting at 0 in both lists keeps them in step, e.g. [A, B]
                                   // becomes [N, A, B], and notifyItemInserted(0) tells the
                                   // RecyclerView about the change.
                                   userlist.add(0,(userHelperDataWrapper.data as UserHelper).userdetail!!)
                                   userlistAdapter.userlist.add(
                                       0,(userHelperDataWrapper.data as UserHelper).userdetail
                                   )
                                   userlistAdapter.notifyItemInserted(0)

                                   // Posts null to userHelper once the user has been inserted; any
                                   // null that reaches this observer is skipped by the let above.
                                   userviewmodel!!.userHelper.postValue(null)
                               }
                           }
                        }
                        ApiStatus.LOADING->{
                            logger("loading",userHelperDataWrapper.apitype!!)

                        }
                        ApiStatus.ERROR->{
                            logger("ERROR",userHelperDataWrapper.apitype!!)
                            // Uses viewLifecycleOwner's scope, which is valid here only because
                            // the isVisible check ensures a view exists.
                            printErrorToast(
                                userHelperDataWrapper.errorResponse,
                                requireContext(),
                                requireActivity(),
                                viewLifecycleOwner.lifecycleScope
                            )

                        }
                        else -> {}
                    }
                }
            }

        })

    }

    fun loadButndleArgs(){
        // Requires the arguments bundle to hold a non-null "userdetail" parcelable whose
        // userdetail is also non-null; otherwise a !! throws.
        userdetail= arguments!!.getParcelable<UserHelper>("userdetail")!!
        userlist.add(userdetail.userdetail!!)
        // Passes the whole userlist to the adapter, including any entries already there.
        userlistAdapter.addItems(userlist)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    fun getUserListApi(){
        // The returned LiveData is dereferenced with !!. Its observer uses the fragment as owner
        // and toggles the signup loader for each status.
        userviewmodel!!.getUserslist(requireContext(),0,"","all","all")!!.observe(this,{
                userHelperDataWrapper ->
            if(isVisible){
                userHelperDataWrapper?.let {
                    when(userHelperDataWrapper.status)
                    {
                        ApiStatus.SUCCESS->{
                            // The loader is hidden on any success, even when the response code is
                            // not 200.
                            requireView().findViewById<View>(R.id.signupflow_loader).visibility=View.GONE

                            // A result counts only when successResponse is a SuccessResponse with
                            // code "200". For example, "200" adds the users and shows the
                            // description in a toast, while "400" is only logged below.
                            if (userHelperDataWrapper.data!!.successResponse != null && (userHelperDataWrapper.data!!.successResponse as RetrofitResponse.SuccessResponse).code.equals("200")) {

                                // A null uselist leaves the adapter unchanged.
                                userHelperDataWrapper.data!!.uselist?.let { userHelpers ->
                                   userlistAdapter.addItems(userHelpers)

                                }

                                Toast.makeText(context, (userHelperDataWrapper.data!!.successResponse as RetrofitResponse.SuccessResponse).desCription, Toast.LENGTH_LONG).show()
                            }
                            else
                                userHelperDataWrapper.data!!.successResponse?.let {
                                    // Response codes other than 200 are logged at level 1 under
                                    // the "createorg" tag, with no message to the user.
                                    LoggerUtil.instance.printLog(1, "createorg", (userHelperDataWrapper.data!!.successResponse as RetrofitResponse.SuccessResponse).code)
                                }
                        }
                        ApiStatus.LOADING ->
                            requireView().findViewById<View>(R.id.signupflow_loader).visibility=View.VISIBLE
                        ApiStatus.ERROR->{
                            printErrorToast(
                                userHelperDataWrapper.errorResponse,
                                requireContext(),
                                requireActivity(),
                                viewLifecycleOwner.lifecycleScope
                            )
                            // The loader is hidden after the error toast so the screen does not
                            // keep spinning on failure.
                            requireView().findViewById<View>(R.id.signupflow_loader).visibility=View.GONE

                        }
                        else -> {}
                    }
                }
            }

        })
    }

    override fun onClick(v: View?) {
        // v!! throws if onClick is ever called with a null view.
        when(v!!.id){
            R.id.backtext->{
                // Back hides the signup app bar, shows the completion flow and collapses the
                // bottom sheet.
                requireView().findViewById<View>(R.id.signup_appbarid).visibility= View.GONE
                requireView().findViewById<View>(R.id.signupcomplete_flow).visibility= View.VISIBLE
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            }R.id.nextstepbutton->{
            // Both nextstepbutton and verifytext lead to the group list.
            grouplistScreen()
        }R.id.verifytext->{
            grouplistScreen()
        }R.id.addbutton->{
            adduserScreen()
        }
        else ->{

        }
        }
    }

    fun adduserScreen(){
        // Finds the NavController from the activity's nav host, so it does not depend on this
        // fragment's own view.
        Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment).navigate(R.id.adduserfragment_dest ,
                                                                                          null)
    }

    fun grouplistScreen(){
        Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment).navigate(R.id.grouplistfragment_dest)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the users list LiveData to null when the fragment is destroyed; userslist!!
        // throws if the LiveData itself is null.
        userviewmodel!!.userslist!!.postValue(null)
    }

    override fun onAdapterClick(view: View?, position: Int, `object`: Any?, type: String?) {

    }

    companion object {
        /**
         * Builds a fragment whose arguments hold the two strings under ARG_PARAM1 and ARG_PARAM2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            UserListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

/**
 * Bundle keys used only by newInstance.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
