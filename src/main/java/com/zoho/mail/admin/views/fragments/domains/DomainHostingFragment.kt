/*
 * Runs the hosting step of a signup flow for the account's primary domain. onCreate requests the
 * domain list through the activity-scoped LoginViewmodel and loadDomainlist routes on the primary
 * domain's flags: an unverified domain gets DNS verification instructions chosen by the spinner, a
 * verified one without hosting gets hosting enabled, and a hosted one triggers a lookup of the
 * signed-in user's account. That lookup either navigates to the user list or swaps in a form for
 * creating the super-admin mailbox. InitialApiValidation reaches the same steps through the
 * callback overrides, and primaryDomain, userdetail and signupApihelper are shared by both paths.
 */
package com.zoho.mail.admin.views.fragments.domains

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.db.getdomainname
import com.zoho.mail.admin.models.db.setDomainName
import com.zoho.mail.admin.models.db.setLoggedinEnabled
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.InitialApiValidation
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.adapters.SpinnerAdapters

/**
 * Keys under which newInstance stores its two strings; onCreate reads them back into param1 and
 * param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The fragment is its own listener for the spinner, for every click target and for the
 * InitialApiValidation callbacks, so all routing goes through the overrides below.
 */
class DomainHostingFragment : Fragment(), InitialApiValidation.CheckUserValidation,
    AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Assigned by loadButndleArgs, getSingleAccountApi or isSAMailboxExist. createSuperAdminScreen
     * and createSuperAdminApi read it, so they throw UninitializedPropertyAccessException if none
     * of those ran first.
     */
    internal lateinit var userdetail: UserHelper

    private var param1: String? = null
    private var param2: String? = null

    internal lateinit var appbarlayout:AppBarLayout
    internal lateinit var toolbartext:TextView
    internal lateinit var toolbarpagenumber:TextView
    internal lateinit var toolbarcloseButton:ImageView
    internal lateinit var verifytext:TextView
    internal lateinit var backtext:TextView

    internal lateinit var mxviewindicator: View
    internal lateinit var spfviewindicator: View
    internal lateinit var dkimviewindicator: View
    internal lateinit var backarrow: ImageView
    internal lateinit var nextarrow: ImageView

    internal lateinit var usernumber:TextView
    internal lateinit var usertext:TextView
    internal lateinit var grouptext:TextView
    internal lateinit var groupnumber:TextView
    internal lateinit var hostingumber:TextView
    internal lateinit var hostingtext:TextView
    internal lateinit var dnsmappingnumber:TextView
    internal lateinit var dnsmappingtext:TextView
    internal lateinit var skiptextview:TextView
    internal lateinit var signupSteps:View



    internal lateinit var bottomsheet:ConstraintLayout
    /**
     * Controls the sheet built in initialsetup; onClick also collapses it through this reference.
     */
    lateinit var bottomSheetBehavior:BottomSheetBehavior<*>



    private lateinit var viewModel: LoginViewmodel
    /**
     * Null until the domain list or the bundle provides a primary domain. Most methods below
     * dereference it with !!, so they must only run after that point.
     */
    private  var primaryDomain: DomainPojo? = null

    internal lateinit var mxhosthint:TextView
    internal lateinit var howtoveriytxtvalue:TextView

    internal lateinit var  domaintypespinner:AppCompatSpinner

    internal lateinit var domaintype:TextView
    internal lateinit var domaintypehint:TextView

    internal lateinit var domaintypevalue:TextView
    internal lateinit var domaintypevalueHint:TextView

    internal lateinit var domaintimedelay:TextView
    internal lateinit var verifybutton:Button
    internal lateinit var domainverifylayout:ConstraintLayout
    internal lateinit var superadminlayout:ConstraintLayout
    internal lateinit var  txtOrCnameLayout: ConstraintLayout
    internal lateinit var  txtOrCnameValueLayout: ConstraintLayout
    internal lateinit var headertext:TextView

    internal lateinit var superadminedittext:TextInputEditText

    private var retrofitResponse: RetrofitResponse? = null
    /**
     * Created in onActivityCreated. loadDomainlist calls it, and that call arrives later through
     * LiveData, so the helper already exists by then.
     */
    internal lateinit var signupApihelper:InitialApiValidation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // Scoped to the activity, so every fragment of that activity shares this ViewModel
        // instance. callDomainApi runs before any view exists. This works because LiveData only
        // delivers to an owner that is at least STARTED, and by then onCreateView and
        // onActivityCreated have run.
        viewModel = ViewModelProviders.of(requireActivity()).get(LoginViewmodel::class.java)
        callDomainApi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootview = inflater.inflate(R.layout.fragment_dns_verification, container, false)
        // Shows the domain name. onActivityCreated first fills it from storage, and loadDomainlist
        // then overwrites it with the primary domain.
        mxhosthint=rootview.findViewById(R.id.domainvalue)
        howtoveriytxtvalue = rootview.findViewById(R.id.howtoverifyvalue)
        domaintype = rootview.findViewById(R.id.domaintypename_txt)
        domaintypehint = rootview.findViewById(R.id.domaintypename_txtvalue)

        domaintypevalue = rootview.findViewById(R.id.domaintypevalue_txt)
        domaintypevalueHint = rootview.findViewById(R.id.domaintypevalue_txtValue)
        domaintypespinner = rootview.findViewById(R.id.verifytypeSpinner)
        domaintimedelay = rootview.findViewById(R.id.domain_delaytimetxt)
        domainverifylayout = rootview.findViewById(R.id.domainhost_layout)
        superadminlayout = rootview.findViewById(R.id.superadmin_layout)
        headertext = rootview.findViewById(R.id.add_domain_txt)
        txtOrCnameValueLayout = rootview.findViewById(R.id.domain_type)
        // Tapping either instruction row copies its text to the clipboard (see onClick).
        txtOrCnameValueLayout.setOnClickListener(this)

        txtOrCnameLayout = rootview.findViewById(R.id.domain_nametype)
        txtOrCnameLayout.setOnClickListener(this)

        superadminedittext = rootview.findViewById(R.id.emailid_edt)



        // Must run after the views above are bound, because the sheet and the step strip it sets
        // up refer to this same root.
        initialsetup(rootview)

        return rootview
    }

    fun initialsetup(rootview:View){
        appbarlayout = rootview.findViewById(R.id.appbar_layout)
        toolbartext = rootview.findViewById(R.id.txt_toolbar_title)
        // Uses the fully qualified R even though R is also imported.
        toolbartext.setText(getString(com.zoho.mail.admin.R.string.hosting))
        toolbarpagenumber = rootview.findViewById(R.id.toolbar_pageno)
        toolbarcloseButton = rootview.findViewById(R.id.toolbar_close_btn)
        toolbarcloseButton.setOnClickListener(this)

        signupSteps = rootview.findViewById(R.id.signupcomplete_flow)

        backarrow = rootview.findViewById(R.id.backarrow)
        nextarrow = rootview.findViewById(R.id.nextarrow)
        verifytext = rootview.findViewById(R.id.verifytext)
        backtext = rootview.findViewById(R.id.backtext)
        mxviewindicator = rootview.findViewById(R.id.view1)
        spfviewindicator = rootview.findViewById(R.id.view2)
        dkimviewindicator = rootview.findViewById(R.id.view3)
        verifytext.setOnClickListener(this)
        backtext.setOnClickListener(this)
        skiptextview = rootview.findViewById(R.id.skiptext)
        // INVISIBLE rather than GONE, so the view keeps its space in the layout.
        skiptextview.visibility = View.INVISIBLE
        usernumber = rootview.findViewById(R.id.usernumber)
        usertext = rootview.findViewById(R.id.userstext)
        groupnumber = rootview.findViewById(R.id.groupnumbner)
        grouptext = rootview.findViewById(R.id.groupstext)
        hostingtext = rootview.findViewById(R.id.hostingtext)
        hostingumber = rootview.findViewById(R.id.hostingnumber)
        dnsmappingnumber = rootview.findViewById(R.id.dnsmappingnumber)
        dnsmappingtext = rootview.findViewById(R.id.dnsmappingtext)

        bottomsheet = rootview.findViewById(R.id.bottom_sheet)

        // bottom sheet
        bottomSheetBehavior=BottomSheetBehavior.from(bottomsheet)
        // The sheet starts collapsed at a peek height of 440 pixels. Because it is not hideable,
        // it can never drop below that peek.
        bottomSheetBehavior.state=BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.peekHeight=440
        bottomSheetBehavior.isHideable=false


        // Every state except EXPANDED shows the step strip and hides the app bar. This includes
        // DRAGGING and SETTLING, so the strip reappears as soon as a drag starts.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    appbarlayout.visibility = View.VISIBLE
                    signupSteps.visibility = View.GONE
                }
                else {
                    appbarlayout.visibility = View.GONE
                    signupSteps.visibility = View.VISIBLE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float)
            {
            }
        })

        // Sets the step strip and the footer indicators to their starting look. Both depend on the
        // views bound above.
        loadSignupflow()
        loadbottomflow()
    }
    /**
     * Marks hosting as the active step with the blue circle drawable. The users, groups and DNS
     * mapping steps get the muted text color and grey circles.
     */
    fun loadSignupflow(){
            hostingtext.setTextColor(Color.parseColor("#FFFFFF"))
            hostingumber.setTextColor(Color.parseColor("#FFFFFF"))
            hostingumber.setBackgroundResource(com.zoho.mail.admin.R.drawable.round_circle_blue)

            usertext.setTextColor(Color.parseColor("#85888C"))
            usernumber.setTextColor(Color.parseColor("#85888C"))
            usernumber.setBackgroundResource(com.zoho.mail.admin.R.drawable.round_circle_grey)

            grouptext.setTextColor(Color.parseColor("#85888C"))
            groupnumber.setTextColor(Color.parseColor("#85888C"))
            groupnumber.setBackgroundResource(com.zoho.mail.admin.R.drawable.round_circle_grey)

            dnsmappingtext.setTextColor(Color.parseColor("#85888C"))
            dnsmappingnumber.setTextColor(Color.parseColor("#85888C"))
            dnsmappingnumber.setBackgroundResource(com.zoho.mail.admin.R.drawable.round_circle_grey)

    }
    /**
     * Differs from loadbottomflowSuperAdmin only in the third indicator, which gets round_rect
     * here and round_rec1 there.
     */
    fun loadbottomflow(){
        backarrow.setBackgroundResource(com.zoho.mail.admin.R.drawable.ic_keyboard_arrow_left_black_24dp)
        nextarrow.setBackgroundResource(com.zoho.mail.admin.R.drawable.ic_keyboard_arrow_right_blue)
        backtext.setTextColor(Color.parseColor("#85888C"))
        verifytext.setTextColor(Color.parseColor("#1198D2"))
        mxviewindicator.setBackgroundResource(com.zoho.mail.admin.R.drawable.round_rec1)
        spfviewindicator.setBackgroundResource(com.zoho.mail.admin.R.drawable.round_rec1)
        dkimviewindicator.setBackgroundResource(com.zoho.mail.admin.R.drawable.round_rect)
    }
    fun loadbottomflowSuperAdmin(){
        backarrow.setBackgroundResource(com.zoho.mail.admin.R.drawable.ic_keyboard_arrow_left_black_24dp)
        nextarrow.setBackgroundResource(com.zoho.mail.admin.R.drawable.ic_keyboard_arrow_right_blue)
        backtext.setTextColor(Color.parseColor("#85888C"))
        verifytext.setTextColor(Color.parseColor("#1198D2"))
        mxviewindicator.setBackgroundResource(com.zoho.mail.admin.R.drawable.round_rec1)
        spfviewindicator.setBackgroundResource(com.zoho.mail.admin.R.drawable.round_rec1)
        dkimviewindicator.setBackgroundResource(com.zoho.mail.admin.R.drawable.round_rec1)
    }

    fun createSuperAdminScreen(){
        headertext.setText(R.string.create_super_admin)
        superadminlayout.visibility = (View.VISIBLE)
        domainverifylayout.visibility = (View.INVISIBLE)
        // set Mail id
        superadminedittext.setText("${userdetail.userdetail!!.firstname}@${getdomainname(requireContext())}", TextView.BufferType.EDITABLE)
        // Puts the cursor at the start of the prefilled address.
        superadminedittext.setSelection(0)

        loadbottomflowSuperAdmin()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Created here rather than in onCreate. The fragment is passed as both constructor
        // arguments.
        signupApihelper = InitialApiValidation(this,this)
        // The array positions 0, 1 and 2 map to TXT, CNAME and HTML verification in
        // onItemSelected, loadUi and onClick. The array's order must stay in line with those three
        // when blocks.
        val adapters =
            SpinnerAdapters(requireActivity().resources.getStringArray(R.array.domain_array_domainhostSpinner), requireContext())
        domaintypespinner.setAdapter(adapters)
        domaintypespinner.onItemSelectedListener = this
        // set domain name
        mxhosthint.text = getdomainname(requireContext())
    }

    fun callDomainApi(){
        // Observed with the fragment as owner. Only SUCCESS with non-null data is handled, so
        // LOADING and ERROR leave the screen unchanged.
        viewModel.getAllDomainApi(requireContext(),"").observe(this, Observer { response ->

            response?.let {
                when(it.status){
                    ApiStatus.SUCCESS->{
                        it?.let {
                            it.data?.let {
                                loadDomainlist(it)
                            }
                        }
                    }
                    else -> {}
                }
            }

        })
    }
    /**
     * Example routes for the primary domain: verified with hosting sets "3/4" and looks up the
     * account; verified without hosting calls enableMailhostingApi; unverified sets "2/4", passes
     * status 105 and refreshes the instructions. Any failure sets "2/4" and shows a toast.
     */
    fun loadDomainlist(domainHelper: DomainHelper){
        if (domainHelper.successResponse != null) {
            if (domainHelper.successResponse!!.code == "200") {
                val domainList = domainHelper.response!!.domainlist!!
                // Takes the first domain flagged primary. If no domain in the list is primary,
                // nothing more is done.
                primaryDomain = domainList.firstOrNull { it.primary } ?: return

                // Stores the domain so that later reads through getdomainname, such as the prefill
                // in createSuperAdminScreen, use the primary domain.
                setDomainName(requireContext(), primaryDomain!!.domainName)
                mxhosthint.text = primaryDomain!!.domainName!!

                if (primaryDomain!!.verificationStatus) {
                    if (primaryDomain!!.mailhostingEnabled) {
                        toolbarpagenumber.setText("3/4")
                        // With no signed-in user email, the method returns and the screen stays as
                        // it is.
                        if(IAMOAuth2SDK.getInstance(context)?.currentUser?.email == null)
                            return
                        // Uses the helper's lookup, so the result comes back through
                        // isSAMailboxExist rather than getSingleAccountApi below.
                        signupApihelper.getSingleAccountApi(IAMOAuth2SDK.getInstance(context)?.currentUser?.email!!)
                    }
                    else {
                        enableMailhostingApi()
                    }
                }
                else {
                    toolbarpagenumber.setText("2/4")
                    signupApihelper.setStatus(105)
                    // The instructions are only refreshed when both the HTML and the CNAME codes
                    // are present. Otherwise the fields keep whatever the spinner last set.
                    if (!primaryDomain!!.htmlverificationcode.isNullOrEmpty() && !primaryDomain!!.cNAMEVerificationCode.isNullOrEmpty()){
                        loadUi()

                    }
                }
            }
            else {
                // Non-200 code: APPACCOUNT_NOT_FOUND gets a generic retry message, and any other
                // value shows the server's moreinfo text as is.
                if(domainHelper.moreinfo == "APPACCOUNT_NOT_FOUND") {
                    toolbarpagenumber.setText("2/4")
                    Toast.makeText(context,R.string.try_after_sometime,Toast.LENGTH_SHORT).show()
                }
                else{
                    toolbarpagenumber.setText("2/4")
                    Toast.makeText(context,domainHelper.moreinfo,Toast.LENGTH_SHORT).show()
                }
            }
        }
        else {
            // No successResponse at all is handled the same way as a non-200 code.
            if(domainHelper.moreinfo == "APPACCOUNT_NOT_FOUND") {
                toolbarpagenumber.setText("2/4")
                Toast.makeText(context,R.string.try_after_sometime,Toast.LENGTH_SHORT).show()
            }
            else{
                toolbarpagenumber.setText("2/4")
                Toast.makeText(context,domainHelper.moreinfo,Toast.LENGTH_SHORT).show()
            }
        }



    }

    fun loadBundleArgs(){
        val bundle = arguments!!
        bundle.getInt("statusval")
    }
    /**
     * Requires arguments containing a "userdetail" parcelable. "domaindetail" may be missing,
     * which leaves primaryDomain null and skips the domain checks.
     */
    fun loadButndleArgs(){
        val bundle = arguments!!
        userdetail =  bundle.getParcelable("userdetail")!!

        // get domain
        primaryDomain = bundle.getParcelable("domaindetail")

        // check user id exist or not
        userdetail?.let {
            // An account that is not yet enabled means the super-admin mailbox still has to be
            // created, so the form is shown right away.
            if (!it.userdetail!!.isAccountEnabled) {
                createSuperAdminScreen()
            }
        }
        primaryDomain?.let {
            if (!it.verificationStatus) {
                if (!it.htmlverificationcode.isNullOrEmpty() && !it.cNAMEVerificationCode.isNullOrEmpty()) {
                }
            }
            else {
                // A verified domain follows the same route as in loadDomainlist: look up the
                // account if hosting is on, otherwise enable hosting first.
                if (it.mailhostingEnabled) {
                    if(IAMOAuth2SDK.getInstance(context)?.currentUser?.email == null)
                        return
                    signupApihelper.getSingleAccountApi(IAMOAuth2SDK.getInstance(context)?.currentUser?.email!!)
                }
                else {
                    enableMailhostingApi()
                }
            }
        }


    }
    /**
     * Re-applies the current spinner choice. The spinner may have filled the fields before
     * primaryDomain existed, so this puts the fetched codes in place.
     */
    fun loadUi() {
        when (domaintypespinner?.selectedItemPosition) {
            0 -> txtmethod()
            1 -> cnametext()
            2 -> htmlverify()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment DomainHostingFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DomainHostingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Called on each selection change, including the spinner's initial selection once the adapter
     * is set. Each case rewrites the instruction labels and values.
     */
    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        when (position) {
            0 -> txtmethod()
            1 -> cnametext()
            2 -> htmlverify()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    fun htmlverify() {
    }

    /**
     * The CNAME name field shows the domain's cNAMEVerificationCode, which is blank until
     * primaryDomain is set. The value field shows a fixed string resource.
     */
    fun cnametext() {
        domaintypehint.text = primaryDomain?.cNAMEVerificationCode
        domaintypevalue.text = "CNAME Value"
        domaintype.text = "CNAME Name"
        domaintypevalueHint.text =  resources.getString(R.string.cname_value)
        howtoveriytxtvalue.text =  resources.getString(R.string.domain_copyPasteCName)

    }

    /**
     * The TXT name field shows "@ " followed by the leave-blank hint, with the "or" word greyed.
     * The value field is filled only once primaryDomain exists, by substituting its
     * cNAMEVerificationCode into R.string.txt_value.
     */
    fun txtmethod() {
        val str = "@ ${getString(R.string.domain_leaveItBlank)}"
        domaintypehint.text = getSpannableString(str)
        domaintypevalue.text = getString(R.string.domain_TxtValue)
        domaintype.text = getString(R.string.domain_TxtName)
        howtoveriytxtvalue.text =  resources.getString(R.string.domain_copyPasteTxtValue)
        primaryDomain?.let {
            domaintypevalueHint.text = resources.getString(R.string.txt_value).format(it.cNAMEVerificationCode)
        }
    }

    /**
     * Greys the first and the last occurrence of the localized "or" word. Example: for "@ x or y",
     * "or" sits at index 4 and the span covers 4 to 6. With a single occurrence, both spans cover
     * the same range.
     */
    fun getSpannableString(text: String): SpannableString {
        val spannable = SpannableString(text)
        val spanText = getString(R.string.domain_or)
        var startIndex = text.indexOf(spanText)
        // If the word is missing, indexOf returns -1 and setSpan throws. The exception is recorded
        // as a non-fatal and the text is returned without styling.
        try {
            spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.greytext)),startIndex,startIndex + spanText.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }catch (e:Exception){
            AppticsNonFatals.recordException(e)
        }

        // lastIndexOf finds the second occurrence when the hint contains the word twice.
        startIndex = text.lastIndexOf(spanText)

        try {
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.greytext)),
                startIndex,
                startIndex + spanText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }catch (e:Exception){
            AppticsNonFatals.recordException(e)
        }
        return spannable
    }

    /**
     * Routes all registered clicks by view id. Each copy action shows its toast before writing the
     * clipboard.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.toolbar_close_btn -> {
                // Collapsing already triggers the sheet callback, which sets the same
                // visibilities. The explicit assignments also cover the case where the sheet is
                // already collapsed and no state change fires.
                appbarlayout.visibility = View.GONE
                signupSteps.visibility = View.VISIBLE
                bottomSheetBehavior.state=BottomSheetBehavior.STATE_COLLAPSED
            }
            R.id.verifytext -> {
                // The visibility of the super-admin form decides the action. When the form is
                // visible, the edited address is submitted as the new mailbox. Otherwise the
                // domain is verified with the method chosen in the spinner.
                if(superadminlayout.visibility == View.VISIBLE)
                    createSuperAdminApi(superadminedittext.text.toString())
                else {
                    when (domaintypespinner.selectedItemPosition) {
                        0 -> domainVerificationapi("verifyDomainByTXT")
                        1 -> domainVerificationapi("verifyDomainByCNAME")
                        2 -> domainVerificationapi("verifyDomainByHTML")
                    }
                }

            }
            // domain_type copies the value field (domaintypevalueHint). domain_nametype below
            // copies the name field (domaintypehint).
            R.id.domain_type -> {
                Toast.makeText(context, R.string.label_copied, Toast.LENGTH_SHORT).show()
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("txtorCname", domaintypevalueHint.text.toString())

                clipboard.setPrimaryClip(clip)
            }
            R.id.domain_nametype -> {
                Toast.makeText(context, R.string.label_copied, Toast.LENGTH_SHORT).show()
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("txtorCnameVAlue", domaintypehint.text.toString())
                clipboard.setPrimaryClip(clip)
            }
        }
    }

    /**
     * Requires primaryDomain. Updates are ignored while the fragment is not visible. On a "200"
     * code with a true status, the domain is marked verified and the flow continues. A false
     * status shows the server's status message, and any other code shows data.message.
     */
    fun domainVerificationapi(verifytype:String){
        viewModel.verifyDomain(verifytype,primaryDomain!!.domainName,requireContext()).observe(this, Observer { response ->
            if(this.isVisible) {
                response?.let {
                    when (it.status) {
                        ApiStatus.LOADING -> {
                            // The shared loader view is looked up again on each update. If the
                            // view is gone, the lookup is null and nothing happens.
                            view?.findViewById<View>(R.id.domainhost_loader)?.visibility = View.VISIBLE
                        }
                        ApiStatus.SUCCESS -> {
                            view?.findViewById<View>(R.id.domainhost_loader)?.visibility = View.GONE
                            if(it.data!!.successResponse!!.code == "200"){
                                if(it.data!!.domainstatus!!.status){
                                    signupApihelper.setStatus(106)
                                    primaryDomain?.let {
                                        // Updates the in-memory domain so that later checks see it
                                        // as verified without fetching the list again.
                                        it.verificationStatus = true
                                        if (it.mailhostingEnabled) {
                                            if(IAMOAuth2SDK.getInstance(context)?.currentUser?.email == null)
                                                // Leaves only this Observer invocation. The fragment
                                                // stays on the verification screen.
                                                return@Observer
                                            // Calls the fragment's own lookup, not the helper's as
                                            // loadDomainlist does, so the result is handled in
                                            // getSingleAccountApi.
                                            getSingleAccountApi(IAMOAuth2SDK.getInstance(context)?.currentUser?.email!!)
                                        }
                                        else {
                                            enableMailhostingApi()
                                        }
                                    }

                                }
                                else
                                {
                                    Toast.makeText(context,it.data!!.domainstatus!!.message,Toast.LENGTH_LONG).show()
                                }
                            }
                            else{
                                Toast.makeText(context,it.data!!.message,Toast.LENGTH_LONG).show()
                            }
                        }

                        // The error toast runs in the view lifecycle's coroutine scope. The loader
                        // is hidden afterwards, whether or not an errorResponse was present.
                        ApiStatus.ERROR -> {
                            it.errorResponse?.let { err ->
                                printErrorToast(err, 
                                    requireContext(),
                                    requireActivity(),
                                    this.viewLifecycleOwner.lifecycleScope
                                )
                            }
                            view?.findViewById<View>(R.id.domainhost_loader)?.visibility = View.GONE
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    /**
     * Callback from InitialApiValidation. On true it follows the same route as a successful
     * verification above: status 106, mark verified, then look up the account or enable hosting.
     * On false it does nothing.
     */
    override fun primaryDomainVerificed(isverified: Boolean) {
        if(isverified){
            signupApihelper.setStatus(106)
            primaryDomain?.let {
                it.verificationStatus = true
                if (it.mailhostingEnabled) {
                    if(IAMOAuth2SDK.getInstance(context)?.currentUser?.email == null)
                        return

                    // Goes through the helper, so the outcome comes back through isSAMailboxExist.
                    signupApihelper.getSingleAccountApi(IAMOAuth2SDK.getInstance(context)?.currentUser?.email!!)

                }
                else {
                    enableMailhostingApi()
                }
            }

        }
    }

    /**
     * Requires primaryDomain. On a "200" code it looks up the signed-in user's account. Any other
     * code shows data.message, and errors use the same toast-and-hide-loader handling as
     * verification.
     */
    fun enableMailhostingApi(){
        viewModel.enablemailHosting(primaryDomain!!.domainName,requireContext()).observe(this, Observer { response ->
            if(this.isVisible) {
                response?.let {
                    when (it.status) {
                        ApiStatus.LOADING -> {
                            view?.findViewById<View>(R.id.domainhost_loader)?.visibility = View.VISIBLE
                        }
                        ApiStatus.SUCCESS -> {
                            view?.findViewById<View>(R.id.domainhost_loader)?.visibility = View.GONE
                            if(it.data!!.successResponse!!.code == "200"){
                                if (IAMOAuth2SDK.getInstance(context)?.currentUser?.email == null)
                                    return@Observer
                                getSingleAccountApi(IAMOAuth2SDK.getInstance(context)?.currentUser?.email!!)

                            }
                            else{
                                Toast.makeText(context,it.data!!.message,Toast.LENGTH_LONG).show()
                            }
                        }

                        ApiStatus.ERROR -> {
                            it.errorResponse?.let { err ->
                                printErrorToast(err, 
                                    requireContext(),
                                    requireActivity(),
                                    this.viewLifecycleOwner.lifecycleScope
                                )
                            }
                            view?.findViewById<View>(R.id.domainhost_loader)?.visibility = View.GONE
                        }
                        else -> {}
                    }
                }
            }
        })
    }
    /**
     * Callback after the helper enables hosting. On true it looks up the account only if a
     * signed-in email exists; on false it does nothing.
     */
    override fun enableMailHosting(isverified: Boolean) {
        if (isverified) {
            IAMOAuth2SDK.getInstance(context)?.currentUser?.email?.let {
                signupApihelper.getSingleAccountApi(
                    it
                )
            }
        }
    }

    /**
     * Handles only SUCCESS with a non-null successResponse. An enabled account passes status 108,
     * stores the logged-in flag and opens the user list. Otherwise it keeps the fetched user,
     * passes status 107 and shows the super-admin form.
     */
    fun getSingleAccountApi(mailid:String){
        viewModel.getSingleAccountDetail(requireContext(),mailid).observe(this, Observer { response ->
            response?.let {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        if(it.data!!.successResponse != null) {
                            if(it.data!!.userdetail!!.isAccountEnabled) {
                                signupApihelper!!.setStatus(108)
                                setLoggedinEnabled(requireContext())
                                userlistscreen()
                            }
                            else{
                                // Stored so that createSuperAdminScreen and createSuperAdminApi
                                // can read the first name and userzuid.
                                userdetail = it.data!!
                                signupApihelper!!.setStatus(107)

                                createSuperAdminScreen()
                            }
                            LoggerUtil.instance.printLog(1,"createorg",it.data!!.successResponse!!.code)
                        }
                    }
                    else -> {}
                }
            }

        })

    }

    /**
     * Passes the helper's stored user detail, not this fragment's userdetail field. Navigation
     * uses the activity's nav host, so the destination is resolved in that graph.
     */
    fun userlistscreen(){
        val bundle = Bundle()

        bundle.putParcelable("userdetail", signupApihelper.getUserDetail())
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
            .navigate(R.id.userlistfragment_dest, bundle)
    }
    /**
     * Creates the mailbox for userdetail's userzuid. Only a "201" code navigates to the user list;
     * any other success code just hides the loader.
     */
    fun createSuperAdminApi(mailid:String){
        viewModel.createmailbox(requireContext(),mailid,userdetail.userdetail!!.userzuid).observe(this, Observer { response ->
            if(this.isVisible) {
                response?.let {
                    when (it.status) {
                        ApiStatus.LOADING -> {
                            view?.findViewById<View>(R.id.domainhost_loader)?.visibility = View.VISIBLE
                        }
                        ApiStatus.SUCCESS -> {
                            view?.findViewById<View>(R.id.domainhost_loader)?.visibility = View.GONE
                            if(it.data!!.successResponse!!.code == "201"){
                                userlistscreen()
                            }
                        }
                        ApiStatus.ERROR -> {
                            it.errorResponse?.let { err ->
                                printErrorToast(err, 
                                    requireContext(),
                                    requireActivity(),
                                    this.viewLifecycleOwner.lifecycleScope
                                )
                            }
                            view?.findViewById<View>(R.id.domainhost_loader)?.visibility = View.GONE
                        }
                        else -> {}
                    }
                }
            }
            })


    }

    /**
     * Organization creation has no effect on this screen.
     */
    override fun orgCreated(isenabled: Boolean) {}
    /**
     * Mirrors the success branch of getSingleAccountApi, but takes the user detail from the helper
     * instead of a response.
     */
    override fun isSAMailboxExist(isenabled: Boolean) {
        if(isenabled){
            signupApihelper.setStatus(108)
            setLoggedinEnabled(requireContext())
            userlistscreen()
        }
        else{
            userdetail = signupApihelper.getUserDetail()
            signupApihelper.setStatus(107)

            createSuperAdminScreen()
        }
    }

    /**
     * A false result leaves the form on screen so the address can be edited and submitted again.
     */
    override fun SAMailboxCreated(iscreated: Boolean) {
        if(iscreated){
            userlistscreen()
        }
    }

    /**
     * Same routing as loadDomainlist, with three differences: enabling hosting is delegated to the
     * helper, the page number is not set, and failure codes produce no toast. If no domain is
     * primary, the method returns before changing anything.
     */
    override fun domainlist(domainHelper: DomainHelper) {if(domainHelper.successResponse != null){
        if(domainHelper.successResponse!!.code == "200"){
            val domainList = domainHelper.response!!.domainlist!!
            primaryDomain = domainList.firstOrNull { it.primary } ?: return

            setDomainName(requireContext(), primaryDomain!!.domainName)
            mxhosthint.text = primaryDomain!!.domainName!!

            if(primaryDomain!!.verificationStatus){
                if(primaryDomain!!.mailhostingEnabled){
                    if(IAMOAuth2SDK.getInstance(context)?.currentUser?.email == null)
                        return
                    signupApihelper!!.getSingleAccountApi(IAMOAuth2SDK.getInstance(context)?.currentUser?.email!!)
                }
                else
                {
                    // The result of enabling hosting returns through the enableMailHosting
                    // callback.
                    signupApihelper!!.enableMailHosting(primaryDomain!!.domainName)
                }
            }
            else{
                signupApihelper.setStatus(105)
                // As in loadDomainlist, both verification codes must be present before the
                // instructions are refreshed.
                if (!primaryDomain!!.htmlverificationcode.isNullOrEmpty() && !primaryDomain!!.cNAMEVerificationCode.isNullOrEmpty()){

                    loadUi()
                }
            }

        }
    }
    }
}

