/*
 * Provides a base for signup screens that inflates a shared layout and lets subclasses fill it in.
 * onCreate fetches activity-scoped login, user and group view models into file-level variables, so
 * all fragments in the same activity share them. onCreateView passes the inflated view to
 * setOncreateViews. onViewCreated then calls the footer, state and header hooks in that order
 * before configuring the bottom sheet. The file-level bottomsheet must be assigned before
 * setupBottomsheet runs, otherwise reading it throws UninitializedPropertyAccessException.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.mail.admin.R
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.UserViewmodel

/**
 * These stay null until a subclass's onCreate runs, and they then keep the last activity's
 * instances even after that fragment is gone.
 */
var loginViewModel: LoginViewmodel? = null

var userviewmodel: UserViewmodel? = null

var groupviewmodel: GroupViewmodel? = null

/**
 * Both are file-level, so the most recently created signup fragment overwrites the values used by
 * any earlier one.
 */
lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

lateinit var bottomsheet: ConstraintLayout

abstract class SignupFlowBaseFragment : Fragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arg = arguments
        setupViewmodel()
        setupUserViewModel()
        setupGroupViewmodel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        val view = inflater.inflate(R.layout.fragment_signup_flow_base, container, false)
        setOncreateViews(view)
        return view
    }

    abstract fun setOncreateViews(view: View)


    fun setupViewmodel() {
        // Scoping to requireActivity() instead of the fragment returns the same view model to
        // every fragment hosted by that activity.
        loginViewModel = ViewModelProviders.of(requireActivity()).get(LoginViewmodel::class.java)
    }

    fun setupGroupViewmodel() {
        groupviewmodel = ViewModelProviders.of(requireActivity()).get(GroupViewmodel::class.java)
    }

    fun setupUserViewModel() {
        userviewmodel = ViewModelProviders.of(requireActivity()).get(UserViewmodel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSignupFooter()
        setSignupState()
        setSignupHeader()
        // Setting the all the required setups of Bottom Sheet
        setupBottomsheet()

    }

    // Move to the domain verification screen
    fun domainVerificationFragment() {
        var controller = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
        controller.navigate(R.id.domainverification_dest)
    }

    fun setupBottomsheet() {

        // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a
        // CoordinatorLayout child that has a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomsheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // The peek height is 440 pixels, which sets how much of the collapsed sheet stays visible.
        // Because isHideable is false, the sheet cannot be dragged fully off screen.
        bottomSheetBehavior.peekHeight = 440
        bottomSheetBehavior.isHideable = false

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Show the app bar only while the sheet is fully expanded
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED ->
                    {

                        // requireView() throws if a state change arrives after the fragment's view
                        // has been destroyed.
                        requireView().findViewById<View>(R.id.signup_appbarid).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.signupcomplete_flow).visibility = View.GONE
                    }

                    else -> {
                        // This branch also covers transient states such as dragging and settling,
                        // so the app bar hides as soon as the sheet starts leaving the expanded
                        // state.
                        requireView().findViewById<View>(R.id.signup_appbarid).visibility = View.GONE
                        requireView().findViewById<View>(R.id.signupcomplete_flow).visibility = View.VISIBLE
                    }
                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })


    }


    // Signup Footer - Submit Button and Backpress.
    abstract fun setSignupFooter()

    // Signup state person, domain, orgcreation, userCreation
    abstract fun setSignupState()

    // Signup Header - Title of the Signing
    abstract fun setSignupHeader()
}
