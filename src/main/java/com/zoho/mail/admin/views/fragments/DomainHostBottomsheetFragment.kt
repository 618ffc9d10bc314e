/*
 * Runs the hosting step of a sign-up flow inside a bottom sheet. It loads the organisation's
 * domains and picks the primary one. Based on that domain's verification and mail hosting flags,
 * it shows TXT or CNAME verification instructions, enables mail hosting, or looks up the signed-in
 * user's account. Each request returns a LiveData from the inherited loginViewModel, and the
 * fragment observes it: LOADING shows signupflow_loader, while SUCCESS or ERROR hides it. A
 * successful result leads to the next call, from the domain list or verification to
 * enableMailhostingApi or getSingleAccountApi, which ends on the user list or the super admin
 * form. The file-level primaryDomain and userdetail carry state between these callbacks, so the
 * domain list must arrive before verification, and the account lookup must finish before the super
 * admin form or navigation.
 */
package com.zoho.mail.admin.views.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewStub
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.DomainVerificationHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.db.getdomainname
import com.zoho.mail.admin.models.db.setDomainName
import com.zoho.mail.admin.models.db.setLoggedinEnabled
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.setStatus
import com.zoho.mail.admin.views.adapters.SpinnerAdapters
import android.annotation.SuppressLint

/**
 * File-level rather than a member, so every instance of this fragment shares it and it survives a
 * recreated fragment. Only loadDomainlist assigns it, and that assignment returns early when there
 * is no primary entry, so once set it never goes back to null.
 */
private var primaryDomain: DomainPojo? = null

/**
 * Public and file-level. In this file it is assigned only in getSingleAccountApi, and reading it
 * before that throws UninitializedPropertyAccessException. createSuperAdminScreen,
 * createSuperAdminApi and userlistscreen all read it.
 */
lateinit var userdetail: UserHelper

class DomainHostBottomsheetFragment : SignupFlowBaseFragment(), View.OnClickListener,AdapterView.OnItemSelectedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // Starts the domain list request once per fragment instance, before any view exists. The
        // observer can still call requireView() because LiveData delivers to this owner only once
        // it is started, which comes after onViewCreated.
        callDomainApi()
    }

    override fun setOncreateViews(view: View) {
        // The sheet container's id belongs to the inflated domain_hosting_bottomsheet layout. It
        // can only be found after inflate(), and it is then handed to the inherited bottomsheet
        // property.
        val viewStub: ViewStub = view.findViewById(R.id.viewstup_signup)
        viewStub.layoutResource = R.layout.domain_hosting_bottomsheet
        viewStub.inflate()
        val bottomSheet = view.findViewById<ConstraintLayout>(R.id.bottom_sheet_domainhosting)
        bottomsheet = bottomSheet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.toolbar_close_btn).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.verifytext).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.backtext).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.domain_type).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.domain_nametype).setOnClickListener(this)

        // The array order must match the dispatch used in onItemSelected, loadUi and onClick:
        // position 0 is TXT, 1 is CNAME and 2 is HTML.
        val items = requireActivity().resources.getStringArray(R.array.domain_array_domainhostSpinner)
        val adapters = SpinnerAdapters(items,requireContext())
        requireView().findViewById<AppCompatSpinner>(R.id.verifytypeSpinner).adapter = adapters
        // The spinner can report its initial selection through this listener, so txtmethod may run
        // before the domain list arrives. In that case primaryDomain is null, and only the label
        // and name fields change.
        requireView().findViewById<AppCompatSpinner>(R.id.verifytypeSpinner).onItemSelectedListener= this
        // Shows the name saved by an earlier setDomainName until loadDomainlist replaces it with
        // the primary domain.
        requireView().findViewById<TextView>(R.id.domainvalue).text =
            getdomainname(requireContext())
    }

    /**
     * Footer styling for the hosting step: back is greyed, verify is blue, view1 and view2 get
     * round_rec1, and view3 keeps round_rect.
     */
    override fun setSignupFooter() {
        requireView().findViewById<ImageView>(R.id.backarrow).setBackgroundResource(R.drawable.ic_keyboard_arrow_left_black_24dp)
        requireView().findViewById<ImageView>(R.id.nextarrow).setBackgroundResource(R.drawable.ic_keyboard_arrow_right_blue)
        requireView().findViewById<AppCompatButton>(R.id.backtext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<AppCompatButton>(R.id.verifytext).setTextColor(Color.parseColor("#1198D2"))
        requireView().findViewById<View>(R.id.view1).setBackgroundResource(R.drawable.round_rec1)
        requireView().findViewById<View>(R.id.view2).setBackgroundResource(R.drawable.round_rec1)
        requireView().findViewById<View>(R.id.view3).setBackgroundResource(R.drawable.round_rect)
    }

    /**
     * Marks hosting as the current step with white text on a blue circle and greys the users,
     * groups and DNS mapping steps. The skip link is set INVISIBLE rather than GONE, so it still
     * takes up its space.
     */
    override fun setSignupState() {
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
        requireView().findViewById<TextView>(R.id.txt_toolbar_title).text = " Hosting "
    }

    /**
     * Same as setSignupFooter except that view3 also gets round_rec1. createSuperAdminScreen
     * applies it when the form replaces the instructions.
     */
    fun loadbottomflowSuperAdmin(){
        requireView().findViewById<ImageView>(R.id.backarrow).setBackgroundResource(R.drawable.ic_keyboard_arrow_left_black_24dp)
        requireView().findViewById<ImageView>(R.id.nextarrow).setBackgroundResource(R.drawable.ic_keyboard_arrow_right_blue)
        requireView().findViewById<AppCompatButton>(R.id.backtext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<AppCompatButton>(R.id.verifytext).setTextColor(Color.parseColor("#1198D2"))
        requireView().findViewById<View>(R.id.view1).setBackgroundResource(R.drawable.round_rec1)
        requireView().findViewById<View>(R.id.view2).setBackgroundResource(R.drawable.round_rec1)
        requireView().findViewById<View>(R.id.view3).setBackgroundResource(R.drawable.round_rec1)
    }

    /**
     * Rebuilds the instruction fields for the spinner's current position, the same dispatch
     * onItemSelected uses. Any position other than 0 to 2 leaves the fields as they are.
     */
    fun loadUi(){
        val spinnerPosition = requireView().findViewById<AppCompatSpinner>(R.id.verifytypeSpinner).selectedItemPosition
        when (spinnerPosition) {
            0 -> {
                txtmethod()
            }
            1 -> {
                cnametext()
            }
            2 ->{
                htmlverify()
            }
        }
    }

    fun createSuperAdminScreen(){
        requireView().findViewById<TextView>(R.id.add_domain_txt).setText(R.string.create_super_admin)
        requireView().findViewById<ConstraintLayout>(R.id.superadmin_layout).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.domainhost_layout).visibility = View.INVISIBLE
        val domainname = getdomainname(requireContext())
        // Needs userdetail and its inner userdetail to be set. The only caller,
        // getSingleAccountApi, assigns both just before calling this.
        requireView().findViewById<TextInputEditText>(R.id.emailid_edt).setText((userdetail.userdetail!!.firstname+"@"+ domainname), TextView.BufferType.EDITABLE)
        requireView().findViewById<TextInputEditText>(R.id.emailid_edt).setSelection(0)
        loadbottomflowSuperAdmin()
    }

    /**
     * For CNAME, the verification code goes in the name field and the fixed cname_value string in
     * the value field. txtmethod does the reverse and puts the code inside the value. Without a
     * primaryDomain, the name field is set to null text and shows empty.
     */
    fun cnametext(){
        requireView().findViewById<TextView>(R.id.domaintypename_txtvalue).text = primaryDomain?.cNAMEVerificationCode
        requireView().findViewById<TextView>(R.id.domaintypevalue_txt).text =
            resources.getString(R.string.domain_CnameValue)
        requireView().findViewById<TextView>(R.id.domaintypename_txt).text = resources.getString(R.string.domain_CnameName)
        requireView().findViewById<TextView>(R.id.domaintypevalue_txtValue).text =
            resources.getString(R.string.cname_value)
        requireView().findViewById<TextView>(R.id.howtoverifyvalue).text =
            resources.getString(R.string.domain_copyPasteCName)
    }

    fun txtmethod(){
        // The TXT name reads "@ (or) ", then the stored domain, then the leave-blank hint.
        // getSpannableString greys the domain_or part of it.
        requireView().findViewById<TextView>(R.id.domaintypename_txtvalue).text = getSpannableString("@ (or) ${context?.let { getdomainname(it) }} ${getString(R.string.domain_leaveItBlank)} ")
        requireView().findViewById<TextView>(R.id.domaintypevalue_txt).text =
            resources.getString(R.string.domain_TxtValue)
        requireView().findViewById<TextView>(R.id.domaintypename_txt).text = resources.getString(R.string.domain_TxtName)
        requireView().findViewById<TextView>(R.id.howtoverifyvalue).text =
            resources.getString(R.string.domain_copyPasteTxtValue)
        // The TXT value is the txt_value format filled with cNAMEVerificationCode. With no
        // primaryDomain yet, this field keeps its previous text.
        primaryDomain?.apply {
            requireView().findViewById<TextView>(R.id.domaintypevalue_txtValue).text =
                java.lang.String.format(resources.getString(R.string.txt_value),cNAMEVerificationCode)
        }
    }

    /**
     * Greys the first and the last occurrence of the domain_or string. When it occurs only once,
     * both spans cover the same range. If it is absent, indexOf returns -1 and setSpan throws;
     * each catch records a non-fatal, and the text comes back uncoloured. The result is never
     * actually null.
     */
    fun getSpannableString(text:String): SpannableString? {
        val wordToSpan = SpannableString(text)
        val category: String = getString(R.string.domain_or)
        val txtPosition = text.indexOf(category)
        try {
            wordToSpan.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.greytext)),
                txtPosition,
                txtPosition + category.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }catch (e:Exception){
            AppticsNonFatals.recordException(e)
        }
        val lastindex =text.lastIndexOf(category)
        try {
            wordToSpan.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.greytext)),
                lastindex,
                lastindex + category.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }catch (e:Exception){
            AppticsNonFatals.recordException(e)
        }
        return wordToSpan
    }

    fun htmlverify(){}

    /**
     * verifytype is one of the three method names that onClick picks by spinner position. It is
     * sent together with the primary domain's name.
     */
    fun domainVerificationapi(verifytype:String){
        // Both API results are force-unwrapped, so this needs a non-null loginViewModel, a loaded
        // primaryDomain and a non-null LiveData from verifyDomain. Calling it before callDomainApi
        // has delivered a domain list does nothing.
        val domain = primaryDomain ?: return
        val apiResponce= loginViewModel!!.verifyDomain(verifytype,domain.domainName,requireContext())!!
        // Each call adds another observer owned by the fragment itself. Values that arrive while
        // the fragment is not visible are ignored by the check below.
        apiResponce.observe(this,Observer {
            if (!isVisible) {
                return@Observer
            }
            if (it!= null){
                when(it.status){
                    ApiStatus.LOADING ->{
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.VISIBLE
                    }

                    ApiStatus.SUCCESS ->{
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                        val data = it.data!! as DomainVerificationHelper

                        // Progress needs both the envelope code "200" and a domainstatus whose
                        // status is true. A 200 with status false toasts the server message, and a
                        // 200 with no domainstatus toasts label_notverified.
                        if (data.getSuccessResponse().code == "200"){

                            if (data.domainstatus != null){
                                if ((data.domainstatus as DomainVerificationHelper.DomainVeriystatus).status){
                                    // Records status 106 and marks the in-memory domain verified,
                                    // then takes the same branch as loadDomainlist for a verified
                                    // domain. Unlike loadDomainlist, it leaves toolbar_pageno
                                    // unchanged.
                                    setStatus(106,this,loginViewModel!!, requireContext())
                                    primaryDomain!!.verificationStatus = true
                                    if (primaryDomain!!.mailhostingEnabled){
                                        // If the IAM SDK has no current user, the chain stops here
                                        // with the loader already hidden.
                                        IAMOAuth2SDK.getInstance(context)?.currentUser?.let { userData ->
                                            getSingleAccountApi(userData.email)
                                        }
                                    }else{
                                        enableMailhostingApi()
                                    }
                                }else{
                                    Toast.makeText(context, (data.domainstatus as DomainVerificationHelper.DomainVeriystatus).message,   Toast.LENGTH_LONG).show()
                                }
                            }else{
                                Toast.makeText(context, R.string.label_notverified,   Toast.LENGTH_LONG).show()
                            }


                        }else{
                            Toast.makeText(context, data.message,   Toast.LENGTH_LONG).show()
                        }
                    }

                    ApiStatus.ERROR ->{
                        it.errorResponse?.let {it1-> printErrorToast(it1,requireContext(), requireActivity(),viewLifecycleOwner.lifecycleScope) }
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                        // This reads errorResponse null-safely, as the toast above does. A text
                        // match on this exact server message makes an
                        // already-verified domain follow the same route as a new verification.
                        if(it.errorResponse?.moreinfo=="Domain already verified"){
                            setStatus(106, this, loginViewModel!!, requireContext())
                            enableMailhostingApi()
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Asks for all domains with an empty second argument and passes a non-null DomainHelper to
     * loadDomainlist. An ERROR only hides the loader, so the sheet keeps its initial text. Unlike
     * the other observers, this one has no visibility check.
     */
    fun callDomainApi(){
        val apiResponce = loginViewModel!!.getAllDomainApi(requireContext(),"")!!
        apiResponce.observe(this, Observer {
            if (it!= null){
                when(it.status) {
                    ApiStatus.LOADING ->{
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.VISIBLE
                    }
                    ApiStatus.SUCCESS ->{
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                        (it.data as DomainHelper?)?.let { it1 -> loadDomainlist(it1) }
                    }

                    ApiStatus.ERROR ->{
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                    }
                    else -> {}
                }

            }
        })

    }

    /**
     * For a 200 response with a primary domain there are three paths. If verified with mail
     * hosting on, the page becomes 3/4 and the current user's account is fetched. If verified
     * without mail hosting, hosting is enabled first. If unverified, the page becomes 2/4, status
     * 105 is recorded, and the instructions are filled. Any other response shows 2/4 and a toast,
     * with APPACCOUNT_NOT_FOUND replaced by try_after_sometime.
     */
    fun loadDomainlist(domainHelper:DomainHelper){
        if(domainHelper.successResponse!=null) {
            if (domainHelper.successResponse?.code == "200") {
                // This takes the first domain flagged primary. With no primary entry nothing more is
                // done; a null response or domainlist still throws.
                primaryDomain = domainHelper.response!!.domainlist!!.firstOrNull { it.primary } ?: return
                // Saving the name makes getdomainname, which txtmethod and createSuperAdminScreen
                // use, return the primary domain.
                primaryDomain?.let { it1 -> setDomainName(requireContext(), it1.domainName) }
                requireView().findViewById<TextView>(R.id.domainvalue).text =
                    primaryDomain!!.domainName!!


                if(primaryDomain!!.verificationStatus){
                    if (primaryDomain?.mailhostingEnabled == true){
                        requireView().findViewById<TextView>(R.id.toolbar_pageno).text = "3/4"
                        IAMOAuth2SDK.getInstance(context)?.currentUser?.let { userData ->
                            getSingleAccountApi(userData.email)
                        }
                    }else{
                        enableMailhostingApi()
                    }
                }else {
                    requireView().findViewById<TextView>(R.id.toolbar_pageno).text = "2/4"
                    setStatus(105, this, loginViewModel!!, requireContext())
                    // Both codes must be non-empty. Otherwise loadUi is skipped, and the fields
                    // keep whatever onItemSelected set earlier.
                    if(primaryDomain?.htmlverificationcode.isNullOrEmpty()||primaryDomain?.cNAMEVerificationCode.isNullOrEmpty()){
                        return
                    }
                    loadUi()
                }

            }else {
                // This branch and the one for a missing successResponse behave the same way.
                requireView().findViewById<TextView>(R.id.toolbar_pageno).text = "2/4"
                if (domainHelper.moreinfo.equals("APPACCOUNT_NOT_FOUND")){
                    Toast.makeText(context, R.string.try_after_sometime,Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(context, domainHelper.moreinfo,Toast.LENGTH_SHORT).show()
                }
            }
        }else{
            requireView().findViewById<TextView>(R.id.toolbar_pageno).text = "2/4"
            if (domainHelper.moreinfo.equals("APPACCOUNT_NOT_FOUND")){
                Toast.makeText(context, R.string.try_after_sometime,Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(context, domainHelper.moreinfo,Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Enables mail hosting for the primary domain. On code "200" it fetches the signed-in user's
     * account; any other code toasts the response message and ends the chain. Both callers reach
     * this only after primaryDomain has been set.
     */
    fun enableMailhostingApi(){
        val apiResponce= loginViewModel!!.enablemailHosting(primaryDomain!!.domainName,requireContext())!!
        apiResponce.observe(this,Observer {
            if (!isVisible) {
                return@Observer
            }
            if (it!= null){
                when(it.status){
                    ApiStatus.LOADING ->{
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.VISIBLE
                        }

                    ApiStatus.SUCCESS ->{
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                        if ((it.data!! as RetrofitResponse).getSuccessResponse().code == "200"){
                            IAMOAuth2SDK.getInstance(context)?.currentUser?.let { userData ->
                                getSingleAccountApi(userData.email)
                            }
                        }else{
                            Toast.makeText(context, (it.data!! as RetrofitResponse).message,   Toast.LENGTH_LONG).show()
                        }
                    }

                    ApiStatus.ERROR ->{
                        it.errorResponse?.let {it1->
                            printErrorToast(it1,requireContext(), requireActivity(),viewLifecycleOwner.lifecycleScope) }
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Fetches the account for mailid and settles where the flow ends. An enabled account records
     * status 108, marks login enabled and opens the user list. A disabled account records 107 and
     * shows the super admin form. A response without successResponse only hides the loader.
     */
    fun getSingleAccountApi(mailid:String){

        val apiResponce = loginViewModel!!.getSingleAccountDetail(requireContext(),mailid)!!
        apiResponce.observe(this, Observer {
            if (!isVisible) {
                return@Observer
            }
            if (it!= null){
                when(it.status) {
                    ApiStatus.LOADING ->{
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.VISIBLE
                    }
                    ApiStatus.SUCCESS ->{
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE

                        if ((it.data!! as UserHelper).successResponse != null){
                            // Assigned before either branch because the super admin form, the
                            // mailbox call and the navigation bundle all read it.
                            userdetail = it.data as UserHelper
                            if ((it.data!! as UserHelper).userdetail!!.isAccountEnabled) {
                                userdetail = it.data as UserHelper
                                setStatus(108, this,  loginViewModel!!, requireContext())
                                this.setLoggedinEnabled(requireContext())
                                userlistscreen()
                            }else{
                                setStatus(107, this,  loginViewModel!!, requireContext())
                                createSuperAdminScreen()
                            }
                            // Logs the response code under the createorg tag at level 1, whichever
                            // branch ran.
                            LoggerUtil.instance.printLog(1,"createorg",(it.data!! as UserHelper).successResponse?.code.toString())
                        }
                    }

                    ApiStatus.ERROR ->{
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                    }
                    else -> {}
                }
            }
        })

    }

    /**
     * Creates a mailbox for mailid tied to userdetail's userzuid. Only code "201" moves on to the
     * user list; any other successful code just hides the loader and leaves the form in place. It
     * is reached only from the verify button while the form shown by createSuperAdminScreen is
     * visible, after userdetail has been set.
     */
    fun createSuperAdminApi(mailid:String){

        val apiResponce = loginViewModel!!.createmailbox(requireContext(),mailid,
            userdetail.userdetail!!.userzuid
        )!!
        apiResponce.observe(this, Observer {
            if (!isVisible) {
                return@Observer
            }
            if (it!= null){
                when(it.status) {
                    ApiStatus.LOADING ->{
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.VISIBLE
                    }
                    ApiStatus.SUCCESS ->{
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                        if ((it.data!! as UserHelper).successResponse?.code == "201") {
                            userlistscreen()
                        }
                    }
                    ApiStatus.ERROR ->{
                        it.errorResponse?.let {it1->printErrorToast(it1,requireContext(), requireActivity(),viewLifecycleOwner.lifecycleScope) }
                        requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                    }
                    else -> {}
                }
            }
        })

    }

    /**
     * Passes userdetail under the key "userdetail" through the activity's my_nav_host_fragment
     * controller. The cast requires UserHelper to be Parcelable, and the user list screen must
     * read the same key.
     */
    fun userlistscreen(){
        val bundle = Bundle()
        bundle.putParcelable("userdetail",userdetail as Parcelable)
        Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment).navigate(R.id.userlistfragment_dest,bundle)
    }
    /**
     * Close collapses the sheet and swaps the sign-up app bar for signupcomplete_flow. The two
     * rows copy the current value or name text. Verify either creates the mailbox or verifies the
     * domain. backtext is registered as a listener but has no branch here, so its clicks do
     * nothing in this handler.
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.toolbar_close_btn ->{
                requireView().findViewById<View>(R.id.signup_appbarid).visibility = View.GONE
                requireView().findViewById<View>(R.id.signupcomplete_flow).visibility = View.VISIBLE
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            }

            R.id.domain_type ->{
                // Reads the field at click time, so it copies whatever txtmethod or cnametext last
                // set. toString() drops the grey spans from the copied text.
                Toast.makeText(context, "${getString(R.string.label_copied)}: ${requireView().findViewById<TextView>(R.id.domaintypevalue_txtValue).text}", Toast.LENGTH_SHORT).show()
                val clipboard: ClipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("txtorCname", requireView().findViewById<TextView>(R.id.domaintypevalue_txtValue).text.toString())
                clipboard.setPrimaryClip(clip)
            }

            R.id.domain_nametype ->{
                Toast.makeText(context, "${getString(R.string.label_copied)}: ${requireView().findViewById<TextView>(R.id.domaintypename_txtvalue).text}", Toast.LENGTH_SHORT).show()
                    val clipboard: ClipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("txtorCnameVAlue", requireView().findViewById<TextView>(R.id.domaintypename_txtvalue).text.toString())
                    clipboard.setPrimaryClip(clip)
            }
            R.id.verifytext ->{
                // The form's visibility acts as the mode flag; in this class only
                // createSuperAdminScreen makes superadmin_layout visible.
                if(requireView().findViewById<ConstraintLayout>(R.id.superadmin_layout).visibility ==View.VISIBLE){
                    val mailid =  requireView().findViewById<TextInputEditText>(R.id.emailid_edt).text.toString()
                    createSuperAdminApi(mailid)
                }else{
                    // Uses the same positions as onItemSelected; any position outside 0 to 2 sends
                    // no request.
                    when (requireView().findViewById<AppCompatSpinner>(R.id.verifytypeSpinner).selectedItemPosition) {
                        0 -> {
                            domainVerificationapi("verifyDomainByTXT")
                        }
                        1 -> {
                            domainVerificationapi("verifyDomainByCNAME")

                        }
                        2 -> {
                            domainVerificationapi("verifyDomainByHTML")
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on each spinner selection and only rewrites the instruction fields; nothing is sent
     * until verify is tapped.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (position) {
            0 -> {
                txtmethod()
            }
            1 -> {
                cnametext()
            }
            2 ->{
                htmlverify()
            }
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DomainHostBottomsheetFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}


