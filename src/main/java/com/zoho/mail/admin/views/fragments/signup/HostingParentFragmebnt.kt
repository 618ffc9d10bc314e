/*
 * Runs a multi-step sign-up flow (organisation, domain, super admin, summary) as pages of a
 * ViewPager2 that the user cannot swipe. onViewCreated picks the starting pages from the arguments
 * read in onCreate, or fetches the domain list and account detail through the activity-scoped
 * LoginViewmodel and routes on the results. Each load method appends pages to the file-level
 * viewpageradapter, attaches it to the pager and registers a page callback that recolours the step
 * header. Child pages advance the flow by calling orgCreated, domainverified or superAdminCreated.
 * Results come back through LiveData observed with the fragment as owner, so routing happens
 * asynchronously after onViewCreated returns.
 */
package com.zoho.mail.admin.views.fragments.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.db.isLoggedinEnabled
import com.zoho.mail.admin.models.db.setDomainName
import com.zoho.mail.admin.models.db.setLoggedinEnabled
import com.zoho.mail.admin.models.db.setSignupStatus
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.setStatus
import com.zoho.mail.admin.views.adapters.ViewpagerFragmentAdatper
import com.zoho.mail.admin.models.helpers.RetrofitResponse

/**
 * Declared at file level rather than in the class, so one value is shared by every instance of
 * this fragment; onViewCreated and getSingleAccountApi each replace it with a fresh adapter.
 */
var viewpageradapter: ViewpagerFragmentAdatper? = null
/**
 * Also file level; onCreate reassigns it each time to the ViewModel held by the hosting activity.
 */
var viewModel: LoginViewmodel? = null
/**
 * File level like the two above; when the fragment has no arguments, onCreate leaves whatever
 * value an earlier instance or superAdminCreated stored.
 */
var userdet: UserDetailHelper? = null

class HostingParentFragmebnt : Fragment(),View.OnClickListener {


    private var hostflowcompleted: Boolean = false


    private var domainPojo: DomainPojo? = null
    /**
     * Drives page selection: 100 sends onViewCreated to the three-page org flow, and
     * setupViewPager also branches on -1, 101, 105, 106 and 107. A missing argument reads as 0.
     */
    private var stateval: Int=0

    companion object {

        /**
         * Only the domain is stored, so onCreate reads null user detail, false hostflow and
         * stateval 0; with a non-null domain, onViewCreated then goes straight to checkDomainPojo.
         */
        @JvmStatic
        fun newInstance(param1 : DomainPojo) = HostingParentFragmebnt().apply {
            val bundle = Bundle()
            bundle.putParcelable("domaindetail", param1)
            arguments = bundle

        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: FragmentActivity = requireActivity()
        // Scoping to the activity rather than the fragment shares one ViewModel with the other
        // fragments of the same activity.
        viewModel = ViewModelProviders.of(activity).get(LoginViewmodel::class.java)

        arguments?.let {
            // These keys match the strings kept in the ARG_ constants at the end of the file.
            userdet = it.getParcelable<UserDetailHelper>("userdetail") as UserDetailHelper?
            domainPojo = it.getParcelable<DomainPojo>("domaindetail") as DomainPojo?
            hostflowcompleted = it.getBoolean("hostflow")
            stateval = it.getInt("stateval")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.fragment_hosting_parent_fragmebnt,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button is handled in onClick, which leaves the flow by popping the back stack.
        requireView().findViewById<ImageView>(R.id.toolbar_closebtn).setOnClickListener(this)
        // A new adapter per view creation, so pages from an earlier view are not carried over; the
        // load methods only append to it.
        viewpageradapter = ViewpagerFragmentAdatper(this)

        // Routing order: state 100 wins over everything, then a missing domain means the domain
        // list or the passed user detail decides, and otherwise the domain passed in decides
        // through checkDomainPojo.
        if(stateval==100) {
            loadOrgCreationFragment()
        }
        else if(domainPojo==null) {
            if(userdet==null) {
                // Both branches fetch the domain list; the !! throws if isLoggedinEnabled returns
                // null.
                if(isLoggedinEnabled(requireContext())!!)
                    callDomainApi()
                else
                    callDomainApi()
            }
            else {
                val userDetail = userdet as UserDetailHelper
                // An enabled account goes to the single summary page; otherwise only the super
                // admin page is shown.
                if(userDetail.isAccountEnabled)
                    loadHostingSummaryFragment()
                else
                    loadsuperAdminCreationFragment()
            }
        }
        else {
            checkDomainPojo()
        }



    }

    /**
     * Builds a fresh adapter whose pages depend on stateval, e.g. 105 gives the domain page then
     * the super admin page, and 0 gives only the summary. Its page callback only logs, so unlike
     * viewpagerListener it does not recolour the header.
     */
    fun setupViewPager()
    {
        viewpageradapter= ViewpagerFragmentAdatper(this)

        if(stateval==-1||stateval==100){
            viewpageradapter!!.addFragment(OrgCreationChildFragment.newInstance(domainPojo),resources.getString(R.string.label_mail).uppercase())
            viewpageradapter!!.addFragment(DomainHostingFragment.newInstance(domainPojo),resources.getString(R.string.domain_domain).uppercase())
            viewpageradapter!!.addFragment(SuperAdminCreateFragment.newInstance(userdet),resources.getString(R.string.domain_domain).uppercase())
        }
        else if (stateval==101||stateval==105||stateval==106)
        {
            viewpageradapter!!.addFragment(DomainHostingFragment.newInstance(domainPojo),resources.getString(R.string.domain_domain).uppercase())
            viewpageradapter!!.addFragment(SuperAdminCreateFragment.newInstance(userdet),resources.getString(R.string.domain_domain).uppercase())

        }
        else if(stateval==107){
            viewpageradapter!!.addFragment(SuperAdminCreateFragment.newInstance(userdet),resources.getString(R.string.domain_domain).uppercase())

        }
        else{
            viewpageradapter!!.addFragment(HostingSummaryFragment.newInstance(domainPojo),resources.getString(R.string.domain_domain).uppercase())

        }



        requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).adapter=viewpageradapter
        // Swiping is off, so pages change only through setCurrentItem calls in orgCreated and
        // getSingleAccountApi.
        requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).isUserInputEnabled=false
        requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    logger("pagerchangelistener",""+position)


                    super.onPageSelected(position)

                }
            })


    }

    /**
     * Each call registers one more callback on the same pager; every load method calls it once
     * after attaching the adapter.
     */
    fun viewpagerListener()
    {
        requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    logger("pagerchangelistener",""+position)
                    // The position indexes mFragmentList, whose order is the order of the
                    // addFragment calls in the load methods.
                    checkChildFragment(viewpageradapter!!.mFragmentList.get(position)!!)


                    super.onPageSelected(position)

                }
            })


    }

    /**
     * Maps the visible page to the header step; no branch matches HostingSummaryFragment, so on
     * the summary page the header is left as it is.
     */
    fun checkChildFragment(fragment:Fragment)
    {
        when(fragment){

            is OrgCreationChildFragment -> {
                                        orgHostingStatus()
            }

            is DomainHostingFragment->{
                domainHostingStatus()
            }
            is SuperAdminCreateFragment->{
                superAdminHostingStatus()
            }
        }



    }

    /**
     * Gives the domain page at index 0 and the super admin page at index 1, the two-page case that
     * getSingleAccountApi checks for. Header visibility is not changed here.
     */
    fun loadDomainverifcationFragment()
    {
        viewpageradapter!!.addFragment(DomainHostingFragment.newInstance(domainPojo),resources.getString(R.string.domain_domain).uppercase())
        viewpageradapter!!.addFragment(SuperAdminCreateFragment.newInstance(userdet),resources.getString(R.string.domain_domain).uppercase())

        requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).adapter=viewpageradapter
        requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).isUserInputEnabled=false
        viewpagerListener()
    }

    /**
     * Gives org at index 0, domain at 1 and super admin at 2; orgCreated relies on index 1 and
     * getSingleAccountApi on index 2 of this layout.
     */
    fun loadOrgCreationFragment()
    {
        requireView().findViewById<ConstraintLayout>(R.id.hosting_flow_header).visibility=View.VISIBLE

        viewpageradapter!!.addFragment(OrgCreationChildFragment.newInstance(domainPojo),resources.getString(R.string.label_mail).uppercase())
        viewpageradapter!!.addFragment(DomainHostingFragment.newInstance(domainPojo),resources.getString(R.string.domain_domain).uppercase())

        viewpageradapter!!.addFragment(SuperAdminCreateFragment.newInstance(userdet),resources.getString(R.string.domain_domain).uppercase())



        requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).adapter=viewpageradapter
        requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).isUserInputEnabled=false
        viewpagerListener()
    }

    fun loadsuperAdminCreationFragment()
    {
        requireView().findViewById<ConstraintLayout>(R.id.hosting_flow_header).visibility=View.VISIBLE

        // A single page, so in getSingleAccountApi this adapter has size 1 and matches none of the
        // size checks.
        viewpageradapter!!.addFragment(SuperAdminCreateFragment.newInstance(userdet),resources.getString(R.string.domain_domain).uppercase())



        requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).adapter=viewpageradapter
        requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).isUserInputEnabled=false
        viewpagerListener()
    }

    fun loadHostingSummaryFragment()
    {
        // The step header is hidden because the summary is not one of the three steps.
        requireView().findViewById<ConstraintLayout>(R.id.hosting_flow_header).visibility=View.GONE
        viewpageradapter!!.addFragment(HostingSummaryFragment.newInstance(domainPojo),resources.getString(R.string.domain_domain).uppercase())
        requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).adapter=viewpageradapter
        requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).isUserInputEnabled=false
        viewpagerListener()

        // Reports state 109 once the summary is shown; stateUpdateApi also stores it locally.
        stateUpdateApi(109)
    }


    /**
     * Assumes the three-page layout from loadOrgCreationFragment; the cast throws if index 1 holds
     * any other fragment type.
     */
    fun orgCreated()
    {
        var dofragment=viewpageradapter!!.mFragmentList.get(1)
        (dofragment as DomainHostingFragment).updatedetails()

        requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).setCurrentItem(1);
    }
    /**
     * Keeps the verified domain, then fetches the account of the signed-in user to choose the next
     * page; when no user is signed in, nothing else happens.
     */
    fun domainverified(domaindet: DomainPojo) {
        domainPojo = domaindet
        val currentUser = IAMOAuth2SDK.getInstance(requireContext()).currentUser
        if (currentUser != null) {
            getSingleAccountApi(currentUser.email)
        }

    }

    /**
     * Keeps the new user detail in the shared file-level field and leaves the flow.
     */
    fun superAdminCreated(userdt:UserDetailHelper)
    {
        userdet = userdt
        findNavController().popBackStack()


    }



    /**
     * The loader is shown while LOADING and hidden on ERROR and SUCCESS; only a SUCCESS with
     * non-null data reaches loadDomainlist, and errors show no message here.
     */
    fun callDomainApi()
    {
        val result =
            viewModel!!.getAllDomainApi(requireContext(), "")
        result!!.observe(this, { it ->
            it?.let {
                when (it.status) {
                    ApiStatus.ERROR -> {
                        requireView().findViewById<View>(R.id.hostingflow_loader).visibility = View.GONE
                    }
                    ApiStatus.LOADING -> {

                        requireView().findViewById<View>(R.id.hostingflow_loader).visibility = View.VISIBLE
                    }
                    ApiStatus.SUCCESS -> {

                        requireView().findViewById<View>(R.id.hostingflow_loader).visibility = View.GONE
                        val currentUser = it.data as DomainHelper?

                        currentUser?.let { it ->

                            loadDomainlist(it)
                        }


                    }
                    else -> {}
                }

            }
        })
    }

    fun loadDomainlist(domainHelper: DomainHelper) {

        if (domainHelper.successResponse != null) {
            if (domainHelper!!.successResponse!!.code.equals("200")) {
                // Keeps only the primary domains and takes the first; get(0) throws if the list
                // has no primary domain.
                val domainlist=domainHelper.response!!.domainlist!!.filter { it.primary }
                domainPojo=    domainlist.get(0)
                // The domain name is stored before routing, so it is saved even when the flow then
                // goes to domain verification.
                setDomainName(requireContext(), domainPojo!!.domainName)
                // A domain that is both verified and mail-hosting enabled goes on to the account
                // check; either flag false leads to the two-page domain verification flow.
                if(domainPojo?.verificationStatus==true)
                {

                    if(domainPojo?.mailhostingEnabled==true)
                    {
                            // Without a passed user detail, the account is fetched for the
                            // signed-in user and getSingleAccountApi picks the page.
                            if(userdet==null) {
                                val currentUser =
                                    IAMOAuth2SDK.getInstance(requireContext()).currentUser
                                if (currentUser != null) {
                                    getSingleAccountApi(currentUser.email)
                                }
                            }
                            else
                            {
                                val userDetail = userdet as UserDetailHelper
                                if(userDetail.isAccountEnabled)
                                    loadHostingSummaryFragment()
                                else
                                    loadsuperAdminCreationFragment()
                            }
                    }
                    else
                    {
                        loadDomainverifcationFragment()
                    }
                }
                else
                {
                    loadDomainverifcationFragment()
                }
            }
            else if(domainHelper!!.moreinfo.equals("APPACCOUNT_NOT_FOUND")){
                Toast.makeText(context,R.string.try_after_sometime, Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(context, domainHelper!!.moreinfo, Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            // No success response at all is handled with the same two messages as a non-200 code.
            if(domainHelper!!.moreinfo.equals("APPACCOUNT_NOT_FOUND"))
            {
                Toast.makeText(context,R.string.try_after_sometime, Toast.LENGTH_SHORT).show();

            }
            else
            {
                Toast.makeText(context, domainHelper!!.moreinfo, Toast.LENGTH_SHORT).show();

            }
        }


    }



    /**
     * Same routing as loadDomainlist but for a domain passed in arguments, with one difference:
     * when no user detail was passed and the stored logged-in flag is set, the summary loads
     * without fetching the account. A null domain loads no pages.
     */
    fun checkDomainPojo()
    {
        if(domainPojo!=null)
        {
            if(domainPojo?.verificationStatus==true)
            {
                if(domainPojo?.mailhostingEnabled==true)
                {
                        if(userdet==null) {
                            if (isLoggedinEnabled(requireContext())!!) {
                                loadHostingSummaryFragment()
                            } else {

                                val currentUser = IAMOAuth2SDK.getInstance(requireContext()).currentUser
                                if (currentUser != null) {
                                    getSingleAccountApi(currentUser.email)
                                }
                            }
                        }
                        else
                        {
                            val userDetail = userdet as UserDetailHelper
                            if(userDetail.isAccountEnabled)
                                loadHostingSummaryFragment()
                            else
                                loadsuperAdminCreationFragment()
                        }
                }
                else
                {
                    loadDomainverifcationFragment()
                }
            }
            else
            {
                loadDomainverifcationFragment()
            }
        }

    }

    /**
     * Navigates through the activity's nav host rather than this fragment's own controller.
     */
    fun domainVerificationFragment()
    {
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.domainhosting_dest)
    }



    fun getSingleAccountApi(mailid: String) {
        val result =
            viewModel!!.getSingleAccountDetail(requireContext(), mailid)
        result!!.observe(this, { it ->
            if (isVisible) it?.let {
                when (it.status) {
                    ApiStatus.ERROR -> {
                        requireView().findViewById<View>(R.id.hostingflow_loader).visibility = View.GONE
                    }
                    ApiStatus.LOADING -> {

                        requireView().findViewById<View>(R.id.hostingflow_loader).visibility = View.VISIBLE
                    }
                    ApiStatus.SUCCESS -> {

                        requireView().findViewById<View>(R.id.hostingflow_loader).visibility = View.GONE


                        if (it.data!!.successResponse != null ) {

                                // Stored in the shared file-level field so later routing and the
                                // super admin page see the fetched account.
                                userdet= it.data!!.userdetail!!
                                if(it.data!!.userdetail!!.isAccountEnabled)
                                {
                                    // Setting the logged-in flag lets checkDomainPojo skip this
                                    // fetch next time; the new adapter drops any pages already
                                    // added before the summary is loaded.
                                    setLoggedinEnabled(requireContext())
                                    viewpageradapter = ViewpagerFragmentAdatper(this)
                                    loadHostingSummaryFragment()
                                }
                                else{

                                    // 107 is also the state for which setupViewPager shows only
                                    // the super admin page.
                                    setStatus(107,this,viewModel!!,requireContext())
                                    if(viewpageradapter!=null) {
                                        // The page count tells which layout is loaded: 3 pages
                                        // (org flow) puts super admin at index 2, 2 pages (domain
                                        // flow) at index 1. An empty adapter loads the super admin
                                        // page; with exactly 1 page nothing changes.
                                        if (viewpageradapter!!.mFragmentList.size==3) {

                                            (viewpageradapter!!.mFragmentList.get(2) as SuperAdminCreateFragment).updatedetails(
                                                userdet
                                            )
                                            requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).setCurrentItem(2);
                                        }
                                        else if (viewpageradapter!!.mFragmentList.size==2) {
                                            (viewpageradapter!!.mFragmentList.get(1) as SuperAdminCreateFragment).updatedetails(
                                                userdet
                                            )

                                            requireView().findViewById<ViewPager2>(R.id.hostingflow_viewpager).setCurrentItem(1);
                                        }
                                        else {
                                            if(viewpageradapter!!.mFragmentList.size==0) {
                                                loadsuperAdminCreationFragment()

                                            }
                                        }
                                    }
                                    else{
                                        loadsuperAdminCreationFragment()

                                    }
                                }



                            // The cast assumes the success response is a
                            // RetrofitResponse.SuccessResponse and throws otherwise.
                            LoggerUtil.instance.printLog(
                                1,
                                "createorg",
                                (it.data!!.successResponse as RetrofitResponse.SuccessResponse).code
                            )



                        }


                    }
                    else -> {}
                }

            }
        })
    }

    /**
     * Header steps fill in order: each step up to the current one gets a blue circle and blue
     * label, later steps stay grey. Here only the org step is current.
     */
    fun orgHostingStatus(){
        requireView().findViewById<ImageView>(R.id.org_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<ImageView>(R.id.domain_status_image).background=resources.getDrawable(R.drawable.round_circle_grey)
        requireView().findViewById<ImageView>(R.id.superadmin_status_image).background=resources.getDrawable(R.drawable.round_circle_grey)


        requireView().findViewById<AppCompatTextView>(R.id.org_configuration).setTextColor(resources.getColor(R.color.colorBlue))
        requireView().findViewById<AppCompatTextView>(R.id.domain_configuration).setTextColor(resources.getColor(R.color.secondary_text))
        requireView().findViewById<AppCompatTextView>(R.id.superadmin_configuration).setTextColor(resources.getColor(R.color.secondary_text))
    }
    /**
     * Org and domain steps are done or current; super admin stays grey.
     */
    fun domainHostingStatus(){
        requireView().findViewById<ImageView>(R.id.org_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<ImageView>(R.id.domain_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<ImageView>(R.id.superadmin_status_image).background=resources.getDrawable(R.drawable.round_circle_grey)


        requireView().findViewById<AppCompatTextView>(R.id.org_configuration).setTextColor(resources.getColor(R.color.colorBlue))
        requireView().findViewById<AppCompatTextView>(R.id.domain_configuration).setTextColor(resources.getColor(R.color.colorBlue))
        requireView().findViewById<AppCompatTextView>(R.id.superadmin_configuration).setTextColor(resources.getColor(R.color.secondary_text))
    }

    /**
     * All three steps are shown as reached.
     */
    fun superAdminHostingStatus(){
        requireView().findViewById<ImageView>(R.id.org_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<ImageView>(R.id.domain_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)
        requireView().findViewById<ImageView>(R.id.superadmin_status_image).background=resources.getDrawable(R.drawable.round_circle_blue)


        requireView().findViewById<AppCompatTextView>(R.id.org_configuration).setTextColor(resources.getColor(R.color.colorBlue))
        requireView().findViewById<AppCompatTextView>(R.id.domain_configuration).setTextColor(resources.getColor(R.color.colorBlue))
        requireView().findViewById<AppCompatTextView>(R.id.superadmin_configuration).setTextColor(resources.getColor(R.color.colorBlue))
    }

    /**
     * Sends the status through the ViewModel; whatever code comes back with a success response,
     * the status is also stored locally. A response without a success part stores nothing.
     */
    fun stateUpdateApi(statusval:Int)
    {

        val result =
            viewModel!!.setSignupStatus(requireContext(),statusval)

        // Observed with the fragment as owner, so updates stop once the fragment is destroyed.
        result!!.observe(this, { it ->
            if (it.successResponse != null) {
                LoggerUtil.instance.printLog(1, "createorg", it.getSuccessResponse().code)
                if(it.getSuccessResponse().code=="200")
                {
                    setSignupStatus(requireContext(),statusval)

                }
                else
                {
                    // Stored locally even on a non-200 code, and the server message is shown so
                    // the user sees the failure.
                    setSignupStatus(requireContext(),statusval)
                    Toast.makeText(this.context, it.message, Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        // The !! throws on a null view; only the close button id is handled.
        when(v!!.id)
        {
            R.id.toolbar_closebtn->
            {
                findNavController().popBackStack()
            }
        }
    }
}

/**
 * These hold the same strings that onCreate and newInstance use as literals for the argument keys.
 */
private const val ARG_STATEVAL = "stateval"
private const val ARG_DOMAIN = "domaindetail"
private const val ARG_USERDET = "userdetail"
private const val ARG_HOSTFLOW = "hostflow"
