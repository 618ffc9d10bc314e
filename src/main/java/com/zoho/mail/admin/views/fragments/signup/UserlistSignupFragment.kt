/*
 * Runs the user-list step of the signup flow. It loads the organization's users into a
 * RecyclerView, puts users added elsewhere at the top of the list, and lets the admin open the
 * add-user screen, skip to the group list, or close. onCreate builds the shared adapter, takes
 * both view models from the activity scope and then starts two LiveData observers, so
 * setupViewmodel must run before either observer method. Each observer shows a loader on LOADING
 * and hides it on SUCCESS or ERROR. Observers ignore null values and any update that arrives while
 * the fragment is not visible.
 */
package com.zoho.mail.admin.views.fragments.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.db.setSignupStatus
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.fragments.mLinearLayoutManger
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.setStatus
import com.zoho.mail.admin.views.adapters.UserlistAdapter
import com.zoho.mail.admin.models.helpers.RetrofitResponse

/**
 * A simple [Fragment] subclass.
 * Use the [UserlistSignupFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class UserlistSignupFragment : Fragment(), View.OnClickListener,
    AdapterClickListener {
    /**
     * Taken from the activity scope in setupViewmodel, so it is shared with other screens of the
     * flow. The !! uses below throw if they run before it is set.
     */
    var userviewmodel: UserViewmodel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        // The adapter exists before the view does, so observer results that arrive early can still
        // be added to it. The isVisible checks keep requireView from running before onViewCreated.
        userlistAdapter = UserlistAdapter(requireContext(), this, this,null)
        setupViewmodel()
        getUserListApi();
        getAddUserDetail()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigns the imported top-level layout manager instead of a local one, so other code that
        // reads mLinearLayoutManger sees this fragment's instance.
        mLinearLayoutManger = LinearLayoutManager(requireContext());
        requireView().findViewById<RecyclerView>(R.id.userrecycleview).layoutManager =
            mLinearLayoutManger
        requireView().findViewById<RecyclerView>(R.id.userrecycleview).adapter = userlistAdapter
        requireView().findViewById<ImageView>(R.id.toolbar_close_button).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.adduserlist_btn).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.skiptext).setOnClickListener(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_userlist_signup, container, false)
    }

    /**
     * Mirrors the rows added through getAddUserDetail, next to the adapter's own list.
     */
    var userlist: MutableList<UserDetailHelper> = ArrayList()
    var loginViewModel: LoginViewmodel? = null
    fun setupViewmodel() {
        loginViewModel =
            ViewModelProviders.of(requireActivity()).get(LoginViewmodel::class.java)
        userviewmodel = ViewModelProviders.of(requireActivity()).get(UserViewmodel::class.java)


    }
    fun getAddUserDetail() {
        // Observes add-user results with this fragment as lifecycle owner, so updates stop once
        // the fragment is destroyed.
        userviewmodel!!.getaddUserUpdate().observe(this) { userhelper ->
            if (this.isVisible) {
                if (userhelper != null) {
                    when (userhelper.status!!) {
                        ApiStatus.SUCCESS -> {
                            requireView().findViewById<View>(R.id.userlist_signupflow_loader).visibility =
                                View.GONE
                            logger("SUCCESS", userhelper.apitype!!)
                            if (userhelper.apitype == "addUser") {
                                if (userhelper.data != null) {
                                   // The new user goes in at index 0 of both lists and
                                   // notifyItemInserted(0) runs afterwards, which keeps the
                                   // adapter's count and the RecyclerView in step.
                                   userlist!!.add(0,   userhelper.data!!.userdetail!!)
                                   userlistAdapter.userlist.add(0,   userhelper.data!!.userdetail)
                                    userlistAdapter.notifyItemInserted(0)
                                    // Posts null to userHelper after the insert has been handled.
                                    // Null values are skipped by the null check above.
                                    userviewmodel!!.userHelper.postValue(null)
                                    // Passes the fixed status value 110 together with the login
                                    // view model once a user has been added.
                                    setStatus(
                                        110,
                                        this@UserlistSignupFragment,
                                        loginViewModel!!,
                                        requireContext()
                                    )
                                }
                            }
                        }

                        ApiStatus.LOADING -> {
                            requireView().findViewById<View>(R.id.userlist_signupflow_loader).visibility =
                                View.VISIBLE
                            logger("loading", userhelper.apitype!!)
                        }

                        ApiStatus.ERROR -> {
                            requireView().findViewById<View>(R.id.userlist_signupflow_loader).visibility =
                                View.GONE
                            logger("ERROR", userhelper.apitype!!)
                            Toast.makeText(
                                context,
                                userhelper.errorResponse!!.moreinfo,
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        else -> {}
                    }
                }
            }

        }
    }
    fun getUserListApi() {
        // Requests the user list with the arguments 0, "", "all" and "all". The returned LiveData
        // is force-unwrapped, so a null return throws here.
        userviewmodel!!.getUserslist(requireContext(), 0, "","all",
            "all"
        )!!.observe(this@UserlistSignupFragment) {
            if(this.isVisible) {
                if (it != null) {
                    when (it.status!!) {
                        ApiStatus.SUCCESS -> {
                            requireView().findViewById<View>(R.id.userlist_signupflow_loader).visibility =
                                View.GONE
                            if (it.data!!.successResponse != null) {
                                // The cast assumes successResponse is a
                                // RetrofitResponse.SuccessResponse. Rows are added only when its
                                // code is the string "200".
                                if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                                    if (it.data!!.uselist != null) {
                                        // addItems appends the fetched users to the adapter's
                                        // existing rows.
                                        userlistAdapter.addItems(it.data!!.uselist)
                                    }
                                    Toast.makeText(
                                        context,
                                        (it.data!!.successResponse as RetrofitResponse.SuccessResponse).desCription,
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    // Any other code is only logged under the "createorg" tag. The
                                    // loader is already hidden and no rows are added.
                                    LoggerUtil.instance.printLog(
                                        1,
                                        "createorg",
                                        (it.data!!.successResponse as RetrofitResponse.SuccessResponse).code
                                    )
                                }
                            }

                        }

                        ApiStatus.LOADING -> {
                            requireView().findViewById<View>(R.id.userlist_signupflow_loader).visibility =
                                View.VISIBLE
                        }

                        ApiStatus.ERROR -> {
                            requireView().findViewById<View>(R.id.userlist_signupflow_loader).visibility =
                                View.GONE
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id. The !! assumes the click always carries a view.
        when (v!!.id) {
            R.id.adduserlist_btn -> {
                adduserScreen()
            }
            R.id.toolbar_close_button -> {
                // Closing pops this destination off the back stack instead of navigating forward.
                findNavController().popBackStack()
            }

            R.id.skiptext -> {
                grouplistscreen()
            }
        }
    }

    fun adduserScreen() {
        // Resolves the NavController from the activity's my_nav_host_fragment, not from this
        // fragment.
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
            .navigate(R.id.adduserfragment_dest)
    }

    fun grouplistscreen() {
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
            .navigate(R.id.grouplist_flow_dest)

    }

    override fun onDestroy() {
        logger("onDestroy", "usersfragment")
        // Clears the shared users list in the activity-scoped view model before the fragment goes
        // away. A later observer of userslist then starts from null, which the null check ignores.
        userviewmodel!!.userslist!!.postValue(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment UserlistSignupFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            UserlistSignupFragment().apply {
                // Stores both strings under ARG_PARAM1 and ARG_PARAM2 in the fragment's arguments
                // Bundle.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onAdapterClick(view: View?, position: Int, obj: Any?, type: String?) {

    }

    fun setStateApi(statusval:Int){
        // Observes with the activity as lifecycle owner, so the callback is tied to the activity's
        // lifecycle rather than this fragment's.
        loginViewModel!!.setSignupStatus(requireContext(),statusval)!!.observe(requireActivity(),
            {
                if (it.successResponse != null) {
                    LoggerUtil.instance.printLog(1, "createorg", it.getSuccessResponse().code)
                    if (it.getSuccessResponse().code == "200") {
                        // On code "200" the status is stored locally through the imported
                        // setSignupStatus extension. Any other code stores the same statusval and
                        // also shows the response message in a long toast.
                        this.setSignupStatus(requireContext(), statusval)
                    } else {
                        this.setSignupStatus(requireContext(), statusval)
                        Toast.makeText(context,it.message,Toast.LENGTH_LONG).show()

                    }
                }
            })
    }
}

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A file-level lateinit shared by every instance of this fragment, and each onCreate replaces it.
 * Reading it before the first onCreate throws UninitializedPropertyAccessException.
 */
lateinit var userlistAdapter: UserlistAdapter
