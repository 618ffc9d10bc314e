/*
 * Collects an organisation name and a domain, asks the shared LoginViewmodel to create the
 * organisation, and then sends the user to the domain verification screen. The result LiveData
 * returned by createOrg is observed: LOADING shows a loader, and SUCCESS with code "201" shows a
 * toast, starts the signup-status update through setStatus, saves the domain locally and
 * navigates. An ERROR whose moreinfo mentions the free domain limit also navigates. A bottom sheet
 * shows the signup steps, and expanding it swaps the steps panel for an app bar. The views are
 * bound in onCreateView, and the "planname" argument is read afterwards in onActivityCreated.
 */
package com.zoho.mail.admin.views.fragments


import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.OrgCreationHelper
import com.zoho.mail.admin.models.db.setDomainName
import com.zoho.mail.admin.models.db.setSignupStatus
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.models.helpers.RetrofitResponse

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class OrgCreationFragment : Fragment(), View.OnClickListener {


    /**
     * Obtained from the activity's ViewModel store in onCreateView, so every fragment of that
     * activity shares the same instance and its state.
     */
    private lateinit var viewModel: LoginViewmodel
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var domaineditText: AppCompatEditText
    private lateinit var orgnameeditText: AppCompatEditText
    private lateinit var proceedButton: Button
    /**
     * Both are assigned only in onClick, just before createorgApicall reads them, so
     * createorgApicall must not run before a click.
     */
    private lateinit var orgName: String
    private lateinit var domainName: String
    /***
     * Bottom sheet elements
     */
    lateinit var bottomsheet: ConstraintLayout
    /**
     * Attached to bottomsheet in initialsetup; its state decides whether appbarlayout or
     * signupSteps is visible.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var signupSteps:View
    lateinit var appbarlayout: AppBarLayout
    lateinit var toolbartext: TextView
    lateinit var toolbarcloseButton: ImageView
    lateinit var toolbarpagenumber:TextView
    lateinit var backarrow:ImageView
    lateinit var nextarrow:ImageView
    lateinit var verifytext:TextView
    lateinit var backtext:TextView
    lateinit var skiptextview:TextView
    lateinit var mxviewindicator:View
    lateinit var spfviewindicator:View
    lateinit var dkimviewindicator:View
    lateinit var hostingtext:TextView
    lateinit var hostingumber:TextView
    lateinit var usertext:TextView
    lateinit var usernumber:TextView
    lateinit var grouptext:TextView
    lateinit var groupnumber:TextView
    lateinit var dnsmappingnumber:TextView
    lateinit var dnsmappingtext:TextView

    /**
     * Filled from the "planname" argument in loadButndleArgs; createOrg is called with the literal
     * "free" instead.
     */
    private lateinit var planName:String

    /**
     * Function to handle onclick events
     */
    override fun onClick(v: View?) {
        // The proceed button and the verify text do the same thing. The close button collapses the
        // sheet. backtext is registered as a listener but has no branch, so its clicks do nothing.
        when (v!!.id) {
            R.id.proceed_button -> {
                domainName = domaineditText.text.toString()
                orgName = orgnameeditText.text.toString()
                createorgApicall()
            }
            R.id.toolbar_close_btn->{
                appbarlayout.visibility=View.GONE
                signupSteps.visibility=View.VISIBLE
                // Collapsing also fires onStateChanged, which sets the same visibilities again.
                bottomSheetBehavior.state= BottomSheetBehavior.STATE_COLLAPSED

            }
            R.id.verifytext->{
                domainName = domaineditText.text.toString()
                orgName = orgnameeditText.text.toString()
                createorgApicall()
            }
        }
    }

    /**
     * Reads the keys written by newInstance; with no arguments both values stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootview = inflater.inflate(R.layout.fragment_org_creation, container, false)
        val actactivity = requireActivity()

        // Uses the activity rather than the fragment as scope, so the view model outlives this
        // fragment.
        viewModel = ViewModelProviders.of(actactivity).get(LoginViewmodel::class.java)

        orgnameeditText = rootview.findViewById(R.id.orgname_edt)
        domaineditText = rootview.findViewById(R.id.domainname_edt)
        proceedButton = rootview.findViewById(R.id.proceed_button)
        proceedButton.setOnClickListener(this)
        initialsetup(rootview)
        return rootview
    }


    /**
     * Runs after onCreateView, so all views are bound before the arguments are read.
     */
    override  fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadButndleArgs()

    }

    /**
     * Performs initial setup of view
     */

    fun initialsetup(rootview: View) {

        appbarlayout = rootview.findViewById(R.id.appbar_layout)
        toolbartext = rootview.findViewById(R.id.txt_toolbar_title)

        // The title always shows the hosting string, matching the step highlighted by
        // loadSignupflow.
        toolbartext.setText(R.string.hosting)


        toolbarpagenumber = rootview.findViewById(R.id.toolbar_pageno)


        toolbarcloseButton = rootview.findViewById(R.id.toolbar_close_btn)
        toolbarcloseButton.setOnClickListener(this)
        signupSteps = rootview.findViewById(R.id.signupcomplete_flow)



        backarrow=rootview.findViewById(R.id.backarrow)
        nextarrow=rootview.findViewById(R.id.nextarrow)
        verifytext=rootview.findViewById(R.id.verifytext)
        backtext=rootview.findViewById(R.id.backtext)
        mxviewindicator=rootview.findViewById(R.id.view1)
        spfviewindicator=rootview.findViewById(R.id.view2)
        dkimviewindicator=rootview.findViewById(R.id.view3)

        //setting onlick listener
        verifytext.setOnClickListener(this)
        backtext.setOnClickListener(this)

        skiptextview=rootview.findViewById(R.id.skiptext)
        // INVISIBLE hides the skip text but keeps its space in the layout.
        skiptextview.visibility= View.INVISIBLE

        usernumber=rootview.findViewById(R.id.usernumber)
        usertext=rootview.findViewById(R.id.userstext)
        groupnumber=rootview.findViewById(R.id.groupnumbner)
        grouptext=rootview.findViewById(R.id.groupstext)
        hostingtext=rootview.findViewById(R.id.hostingtext)
        hostingumber=rootview.findViewById(R.id.hostingnumber)
        dnsmappingnumber=rootview.findViewById(R.id.dnsmappingnumber)
        dnsmappingtext=rootview.findViewById(R.id.dnsmappingtext)



        bottomsheet=rootview.findViewById(R.id.bottom_sheet)
        // BottomSheetBehavior.from throws unless bottom_sheet is a direct child of a
        // CoordinatorLayout with a BottomSheetBehavior set.
        bottomSheetBehavior=BottomSheetBehavior.from(bottomsheet)

        bottomSheetBehavior.state=BottomSheetBehavior.STATE_COLLAPSED
        // The peek height is in pixels, so the collapsed sheet shows 440 px whatever the screen
        // density.
        bottomSheetBehavior.peekHeight=440
        bottomSheetBehavior.isHideable=false

        bottomSheetBehavior.setBottomSheetCallback(object :BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the fully expanded state shows the app bar. Dragging, settling and
                // collapsed states all show the steps panel again.
                if(newState== BottomSheetBehavior.STATE_EXPANDED){
                    appbarlayout.visibility=View.VISIBLE
                    signupSteps.visibility=View.GONE
                }
                else{
                    appbarlayout.visibility=View.GONE
                    signupSteps.visibility=View.VISIBLE

                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // Both calls style views found above, so they must stay after the findViewById calls.
        loadSignupflow()
        loadbottomflow()

    }


    /**
     * Marks hosting as the current step with white text and a blue circle, and greys out the
     * users, groups and DNS mapping steps.
     */
    fun loadSignupflow(){

        hostingtext.setTextColor(Color.parseColor("#FFFFFF"))
        hostingumber.setTextColor(Color.parseColor("#FFFFFF"))
        hostingumber.setBackgroundResource(R.drawable.round_circle_blue)


        usertext.setTextColor(Color.parseColor("#85888C"))
        usernumber.setTextColor(Color.parseColor("#85888C"))
        usernumber.setBackgroundResource(R.drawable.round_circle_grey)


        grouptext.setTextColor(Color.parseColor("#85888C"))
        groupnumber.setTextColor(Color.parseColor("#85888C"))
        groupnumber.setBackgroundResource(R.drawable.round_circle_grey)

        dnsmappingtext.setTextColor(Color.parseColor("#85888C"))
        dnsmappingnumber.setTextColor(Color.parseColor("#85888C"))
        dnsmappingnumber.setBackgroundResource(R.drawable.round_circle_grey)




    }


    /**
     * Styles the navigation row: a blue next arrow and verify text, a grey back text, and
     * round_rec1 on the first of the three indicators while the other two use round_rect.
     */
    fun loadbottomflow(){
        backarrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_left_black_24dp)
        nextarrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_right_blue)

        backtext.setTextColor(Color.parseColor("#85888C"))
        verifytext.setTextColor(Color.parseColor("#1198D2"))

        mxviewindicator.setBackgroundResource(R.drawable.round_rec1)
        spfviewindicator.setBackgroundResource(R.drawable.round_rect)
        dkimviewindicator.setBackgroundResource(R.drawable.round_rect)
    }


    /**
     * Function to get the argument passed from caller fragment
     */

    fun loadButndleArgs(){

        // Throws a NullPointerException when the fragment has no arguments or no "planname"
        // string.
        planName=arguments!!.getString("planname")!!
    }

    /**
     * function to make api call and create org
     */
    fun createorgApicall(){
        // The fragment itself is the lifecycle owner, so each call registers an observer that
        // lasts until the fragment is destroyed, not just its view.
        viewModel.createOrg(domainName,orgName,"free",context!!).observe(this, androidx.lifecycle.Observer {
            if(!isVisible)//To check whether the fragment is visible to user or not. If not we dont need to update the ui
                return@Observer
            it?.let {
                when(it.status){
                    ApiStatus.SUCCESS->{
                        // view is non-null here because the isVisible check above has already
                        // passed.
                        view!!.findViewById<View>(R.id.orgcreateion_loader).visibility=View.GONE

                        // The success payload must be an OrgCreationHelper, or this cast throws a
                        // ClassCastException.
                        val orgresponse= it.data as OrgCreationHelper
                        if(orgresponse.successResponse!=null){
                            // Only code "201" counts as a created organisation. Any other success
                            // code is only logged.
                            if((orgresponse.successResponse as RetrofitResponse.SuccessResponse).code.equals("201")){
                                //launch screen too confirm domain
                                Toast.makeText(context,(orgresponse.successResponse as RetrofitResponse.SuccessResponse).desCription,Toast.LENGTH_LONG).show()
                                // The signup status call and the navigation just below both run,
                                // and setStatus navigates again once its own response arrives; that
                                // later call does nothing if the screen is already shown.
                                setStatus(101)//update status

                                // The domain is stored before navigating, so the next screen can
                                // read it from local storage.
                                setDomainName(context!!,domainName)

                                domainVerificationFragment()
                            }
                            else{
                                LoggerUtil.instance.printLog(1, "createorg",(orgresponse.successResponse as RetrofitResponse.SuccessResponse).code)
                            }
                        }
                        else if(it.errorResponse!=null){
                            it.errorResponse?.let { it1->
                                printErrorToast(it1,requireContext(),requireActivity(),viewLifecycleOwner.lifecycleScope)
                            }

                        }

                    }

                    ApiStatus.LOADING->{
                        // apitype is required here; a null apitype throws.
                        logger("loading",it.apitype!!)
                        view!!.findViewById<View>(R.id.orgcreateion_loader).visibility=View.VISIBLE

                    }
                    ApiStatus.ERROR->{
                        it.errorResponse?.let { it1->
                            printErrorToast(it1,requireContext(),requireActivity(),viewLifecycleOwner.lifecycleScope)
                        }

                        view!!.findViewById<View>(R.id.orgcreateion_loader).visibility=View.GONE

                        logger("ERROR",it.apitype!!)

                        // In the ERROR branch errorResponse must be non-null. The limit text is
                        // matched as a substring of moreinfo, and a match continues to
                        // verification as if the organisation had been created.
                        if(it.errorResponse!!.moreinfo.contains("You have reached the free domain limit.")){
                            //free domain limit reached, continue with domain verification
                            domainVerificationFragment()
                        }

                    }
                    else -> {}
                }

            }
        })



    }

    /**
     * launches domain verificatione screen
     */
      fun domainVerificationFragment() {
        // Looks up the controller of the activity's nav host. The destination check skips navigate
        // when verification is already shown, since createorgApicall and setStatus can both call
        // this for one signup.
        val navController=Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment)
        if(navController.currentDestination?.id!=R.id.domainverification_dest)
            navController.navigate(R.id.domainverification_dest)
    }

    /**
     * function to make api call updating the signup status
     * on success the status is stored in local db; the domain verification screen is launched in either case
     */
    fun setStatus(statusval:Int){

        // Both are captured now because the observer can fire after the fragment detaches, when
        // requireContext and requireActivity would throw.
        val mycontext=requireContext();
        val myactivity=requireActivity()
        // Observed with the activity as owner, so this observer outlives the fragment view; it is
        // removed once the response arrives, and the screen is only touched while still attached.
        var renposedata=viewModel.setSignupStatus(mycontext,statusval)!!
        renposedata.observe(myactivity, Observer {
            if(it.successResponse!=null){
                // Only a response carrying successResponse removes the observer; other emissions
                // leave it attached and are ignored.
                renposedata.removeObservers(myactivity)

                LoggerUtil.instance.printLog(1, "createorg",it.getSuccessResponse().code)
                // Code "200" saves statusval locally, for example 101 after organisation creation.
                // Any other code skips the local save and shows the response message.
                if(it.getSuccessResponse().code.equals("200")){
                    //if the code returned from api is success, status is updated in localdb
                    this.setSignupStatus(mycontext, statusval)


                    // isAdded guards navigation, because the activity-owned observer can outlive
                    // this fragment.
                    if(isAdded)
                        domainVerificationFragment()

                }
                else
                {
                    // Navigation still happens on a failed status update, so the signup flow is
                    // not blocked. The toast is shown only while the fragment is attached.
                    if(isAdded) {
                        domainVerificationFragment()
                        Toast.makeText(context,it.message,Toast.LENGTH_LONG).show()
                    }
                }
            }
        })



    }

    companion object {

        /**
         * Stores the values under the keys onCreate reads. It adds no "planname", so callers must
         * also supply that argument before onActivityCreated runs.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): OrgCreationFragment {
            return OrgCreationFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
        }
    }


}
