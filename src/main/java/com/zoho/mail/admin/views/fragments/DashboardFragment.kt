/*
 * Runs the admin dashboard screen. On creation it sets up observers and starts loading org
 * details, the domain list and the email traffic chart through the view models; when results
 * arrive, they fill the summary tiles, are saved to preferences and are pushed to the home-screen
 * dashboard widget. The domain result triggers the super admin lookup, picks the primary domain
 * and may show a verification dialog; confirming that dialog navigates to domain verification. The
 * observers are set up before the load calls in onCreate. View-dependent work (click listeners,
 * chart collection, Apptics registration) waits for onViewCreated.
 */
package com.zoho.mail.admin.views.fragments

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.zoho.accounts.zohoaccounts.EnhanceTokenCallback
import com.zoho.accounts.zohoaccounts.IAMException
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.charts.model.data.DataSet
import com.zoho.charts.plot.charts.SingleChart
import com.zoho.charts.plot.charts.ZChart
import com.zoho.charts.shape.IPlotObject
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentDashboardBinding
import com.zoho.mail.admin.models.db.SharedPrefHelper
import com.zoho.mail.admin.models.db.getOrgDetailsAsDataClass
import com.zoho.mail.admin.models.db.getLoggedInUserrole
import com.zoho.mail.admin.models.db.getNotificationCount
import com.zoho.mail.admin.models.db.getbannerCloseDate
import com.zoho.mail.admin.models.db.saveBannerCloseDate
import com.zoho.mail.admin.models.db.saveOrgDetailsAsDataClass
import com.zoho.mail.admin.models.db.setDomainSize
import com.zoho.mail.admin.models.db.setOrgDetail
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.OrgDetailResponse
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.utils.sendException
import com.zoho.mail.admin.models.utils.registerPushNotification
import com.zoho.mail.admin.utils.NotificationUtil
import com.zoho.mail.admin.viewmodels.AppticsViewModel
import com.zoho.mail.admin.viewmodels.DashboardViewmodel
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.ReportsChartViewModel
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import com.zoho.mail.admin.views.dialogs.ConfirmDialogListener
import com.zoho.mail.admin.views.dialogs.ConfirmDialogParams
import com.zoho.mail.admin.views.dialogs.ConfirmationDialog
import com.zoho.mail.admin.views.utils.ReportsChartUtils
import com.zoho.mail.admin.views.utils.getDensitY
import com.zoho.mail.admin.views.utils.getTodayDate
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.orgImageUrlwithHeader
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil
import com.zoho.mail.admin.widgets.dashboradWidget.DashboardActionWidgetReceiver
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.zoho.mail.admin.models.helpers.RetrofitResponse

/**
 * Hilt-injected fragment that is also the click listener for its tiles, the listener for the
 * confirmation dialogs it opens, and the chart's pre-render callback.
 */
@AndroidEntryPoint
class DashboardFragment : BaseFragment<FragmentDashboardBinding>(), View.OnClickListener,
    ConfirmDialogListener, SingleChart.PreRenderCallBack {
    var userdetaillist: UserDetailHelper? = null
    /**
     * Set only by domainApiObserver, from the first domain flagged primary;
     * primaryDomainValidation and domainverificationFragment read it with !!, so they must run
     * only after a domain response has set it.
     */
    private var primaryDomain: DomainPojo? = null
    /**
     * Fragment-scoped; supplies the domain list LiveData, the org detail LiveData and the local
     * user save used below.
     */
    private val viewModel : LoginViewmodel by viewModels()
    /**
     * Activity-scoped, so other fragments in the same activity share this instance.
     */
    internal val appticsViewModel : AppticsViewModel by activityViewModels()
    private val dashboardViewmodel: DashboardViewmodel by viewModels()
    /**
     * Starts as the stored count in loadDomainDetails and is replaced by the list size from each
     * successful domain response.
     */
    private var domainSize:Int=0
    private val reportsChartViewModel : ReportsChartViewModel by viewModels()

    /**
     * Stays null unless assigned elsewhere; configureEmailTrafficChart passes it to the helper
     * unchecked.
     */
    internal var emailTrafficChart: ZChart? = null
    internal var lineAndTextColor = 0
    internal var chartHelper: ReportsChartUtils = ReportsChartUtils()

    companion object {
        @JvmStatic
        fun newInstance() = DashboardFragment()
    }
    /**
     * Registered in onCreate, because activity result launchers have to be registered before the
     * fragment reaches STARTED.
     */
    private var notificationPermissionLauncher: ActivityResultLauncher<String>? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard
    }

    /**
     * Steps run in a set order: the permission launcher is registered first, then the scope check,
     * then the flow and LiveData observers, and only then the org, domain and chart requests whose
     * results those observers receive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        triggerNotificationDialog()

        logger("DashboardFragment","inside -> onCreate")

        requestScopeEnhancementPermission()

        getOrgdetailsflowObserver()
        getsuperAdminObservef()
        getDensitY(requireContext())
        // Observes with the fragment as owner because no view exists yet; the callback checks
        // isVisible before touching the binding.
        domainApiObserver()
        getOrgdetails()
        calldomainApi()
        callEmailTrafficChart()
        // Runs in the fragment's scope, not the view's. With no signed-in user it refreshes the
        // widgets with the IAM current user, if any, and saves that user locally. Otherwise it
        // uses the widget's stored user and falls back to the IAM current user only when the
        // widget has none.
        lifecycleScope.launch {
            if(isMigration()) {
                IAMOAuth2SDK.getInstance(requireContext().applicationContext).currentUser?.let {
                    DashboardActionWidgetReceiver().updateAllWidget(requireContext(), it)
                    viewModel.saveUserToLocalDB(it)
                }
            } else{
                if(MailAdminWidgetUtil.getCurrentUser(requireContext())==null){
                    IAMOAuth2SDK.getInstance(requireContext().applicationContext).currentUser?.let {
                        DashboardActionWidgetReceiver().updateAllWidget(requireContext(), it)
                    }
                } else {
                    DashboardActionWidgetReceiver().updateAllWidget(
                        requireContext(),
                        MailAdminWidgetUtil.getCurrentUser(requireContext())
                    )
                }
            }
        }

    }

    /**
     * Returns true when no user has signed in to the IAM SDK instance yet.
     */
    private suspend fun isMigration(): Boolean =
        !viewModel.hasAnySignedInUser(
            IAMOAuth2SDK.getInstance(requireContext().applicationContext)
        )


    /**
     * Does nothing without a current user; the token enhancement starts only when the SDK reports
     * that one is needed for that user.
     */
    private fun requestScopeEnhancementPermission(){
        val iamOauth2SDK = IAMOAuth2SDK.getInstance(requireContext().applicationContext)
        val zuid = iamOauth2SDK.currentUser
        zuid?.let {
            if (iamOauth2SDK.isEnhanceNeeded(it)) {
                enhanceIAMScope()
            }
        }
    }

    /**
     * A toast is shown only when the permission is granted; a denial produces no feedback. The
     * request is made only when the permission is missing and the SDK is at least O (26). Kotlin's
     * infix and evaluates both operands.
     */
    private fun triggerNotificationDialog() {
        notificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.notification_permission_granted),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        notificationPermissionLauncher?.let {
            if (!NotificationUtil.isNotificationPermissionGranted(requireContext()) and (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                NotificationUtil.requestNotificationPermission(
                    requireContext(),
                    it,
                    true
                )
            }
        }
    }

    /**
     * The FCM token is fetched asynchronously, so by the time the listener runs the fragment may
     * be detached. The isAdded check guards the requireContext call, which throws when the
     * fragment is detached. All three enhancement callbacks are empty, so this screen does not act
     * on the outcome. A token failure only prints the stack trace.
     */
    private fun enhanceIAMScope() {
        val iamOauth2sdk = IAMOAuth2SDK.getInstance(requireContext())
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                val zuid = iamOauth2sdk.currentUser
                if (zuid != null && isAdded) {
                    IAMOAuth2SDK.getInstance(requireContext().applicationContext)
                        .enhanceToken(it.result, zuid, object : EnhanceTokenCallback {
                            override fun onNotNeeded() {

                            }
                            override fun onTokenEnhanced(zuid: UserData) {

                            }

                            override fun onTokenNotEnhanced(
                                zuid: UserData,
                                iamException: IAMException
                            ) {
                            }
                        })
                }

            }
        }.addOnFailureListener {
            it.printStackTrace()
        }
    }

    /**
     * Back-press handling and click listeners are set first. Cached org details are then shown
     * right away so the tiles are filled before any network result. Chart collection starts here
     * because it needs viewLifecycleOwner, which exists only once the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeAppOnBackPress()

        binding.orgdetLayout.setOnClickListener(this)
        binding.dashboarduserlayout.setOnClickListener(this)
        binding.dashboardomainlayout.setOnClickListener(this)
        binding.dashboardGrouplayout.setOnClickListener(this)
        binding.expiryDaysClose.setOnClickListener(this)
        binding.btnViewMoreReports.setOnClickListener(this)

        appticsRegistration()
        getOrgDetailsAsDataClass(requireContext())?.let { it -> loadDomainDetails(it) }

        binding.dashboardNotification.setOnClickListener(this)
        // A boolean resource decides whether the notification entry is shown at all.
        if (!resources.getBoolean(R.bool.isPushNotificationEnabled)) {
            binding.dashboardNotificationFl.visibility = View.GONE
        } else {
            binding.dashboardNotificationFl.visibility = View.VISIBLE
        }
        // The host activity must be an AppCompatActivity; otherwise the cast throws
        // ClassCastException.
        registerPushNotification(requireContext(),requireActivity() as AppCompatActivity)
        shownotificationcount()

        showEmailTrafficChart()
    }


    /**
     * For example, a stored count of 3 shows the badge with "3"; a count of 0 or less hides it.
     */
    fun shownotificationcount(){
        val notificationcount = getNotificationCount(requireContext())
        if (notificationcount > 0) {
            binding.notificationBadge.setText("" + notificationcount)
            binding.notificationBadge.visibility = View.VISIBLE
        } else {
            binding.notificationBadge.visibility = View.GONE
        }

    }
    /**
     * The result is delivered on orgdetailflows, which getOrgdetailsflowObserver collects.
     */
    fun getOrgdetails() {
        dashboardViewmodel.getOrgApiFlow(requireContext(),"getOrgdetail")
    }


    /**
     * Runs only when org details are cached, and looks up the super admin by the cached mail id;
     * the result comes back on userdetailflow. Both branches of the domain observer call it, so
     * this lookup always follows a domain response.
     */
    fun getSuperAdminlist() {
       getOrgDetailsAsDataClass(requireContext())?.let {  savedOrgdetails->
           dashboardViewmodel.getSingleUser(requireContext(),"getsingleUserapi",savedOrgdetails.superAdminmailid)

       }
    }



   /**
    * launchWhenStarted pauses collection while the fragment is below STARTED. Because the
    * fragment's lifecycleScope is used, collection lasts until the fragment itself is destroyed.
    */
   fun getsuperAdminObservef(){
       lifecycleScope.launchWhenStarted {
           dashboardViewmodel.userdetailflow.collect(SuperAdminFlowCollector(this@DashboardFragment))
       }
   }

    /**
     * On SUCCESS with a success response it requests domains again, and it loads and saves the
     * details only when the code is the string "200". In that case response is assumed non-null;
     * the !! throws otherwise. The ?. skips observing when orgdetailhelper is null.
     */
    fun getOrgdetailsObserver() {
        viewModel.orgdetailhelper?.observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    dismissLoader()
                    logger("SUCCESS", it.apitype ?: "")
                    if (it.data?.successResponse != null) {
                        calldomainApi()
                        // The cast throws if successResponse is any other RetrofitResponse
                        // subtype.
                        if ((it.data.successResponse as RetrofitResponse.SuccessResponse).code.equals("200")) {
                            loadDomainDetails(it.data.response!!)
                            saveOrgDetailsAsDataClass(requireContext(), it.data.response)
                        }
                    }

                }
                ApiStatus.LOADING -> {
                    showLoader()
                    logger("loading", it.apitype ?: "")

                }
                ApiStatus.ERROR -> {
                    dismissLoader()
                    logger("ERROR", it.apitype ?: "")
                    printErrorToast(it.errorResponse , requireContext() ,
                        requireActivity() , viewLifecycleOwner.lifecycleScope)
                }
                else -> {}
            }
            // Runs for every emission, LOADING included, so any listener registered for
            // "on_boarding_api" on the activity's fragment manager receives api_done = true each
            // time.
            requireActivity().supportFragmentManager.setFragmentResult(
                "on_boarding_api", bundleOf("api_done" to true)
            )

        }


    }


    /**
     * Nothing is collected if orgdetailflows is null; emissions are handled by
     * OrgDetailsFlowCollector.
     */
    fun getOrgdetailsflowObserver() {
        lifecycleScope.launchWhenStarted {
            dashboardViewmodel.orgdetailflows?.collect(OrgDetailsFlowCollector(this@DashboardFragment))

        }
    }

    fun loadDomainDetails(data: OrgDetailResponse) {
        if (data.orgName.length > 0) {
            binding.orgnametext.setText(data.orgName)
        }
        binding.orgnametext.setContentDescription(this.getLoggedInUserrole(requireContext()))
        this.getLoggedInUserrole(requireContext())?.let { logger("userrole", it) }
        if (data.primaryDomainName.length > 0) {
            binding.orgPrimarydomain.setText("www." + data.primaryDomainName)
        }

        if (data.usersCount.length > 0) {
            binding.dashboardUsercount.setText(data.usersCount)
        }
        if (data.groupCount.length > 0) binding.dashboardGroupcount.setText(data.groupCount)
        if (data.licenseCount.length > 0) binding.dashboardLicensecount.setText(data.licenseCount)
        if (data.superAdminFullName.length > 0) binding.superadminname.setText(data.superAdminFullName)

        if (data.superAdminmailid.length > 0) {
            binding.superadminmailid.setText(data.superAdminmailid)
        }

        glideImage(data.orgImageUrl)
        // A TextView only scrolls as a marquee while selected, so this matters when the layout
        // uses marquee ellipsizing.
        binding.superadminname.setSelected(true);
        binding.superadminmailid.setSelected(true);
        this.setOrgDetail(requireContext(), data)
        // Reads the count saved by setDomainSize in domainApiObserver. A value of 0 leaves the
        // domain tile's existing text unchanged, but 0 is still sent to the widget.
        domainSize = SharedPrefHelper.getDomainCount(requireContext())
        if (domainSize!=0) {
            binding.dashboardDomaincount.setText(domainSize.toString())
        }
        DashboardActionWidgetReceiver().updateDashBoardWidgetCount(requireContext(),
            data.usersCount,
            data.groupCount,
            domainSize.toString(),
            data.licenseCount
        )

        binding.dashboardUserstext.setText(resources.getstring(R.string.user_users, requireContext()))
        binding.superadminHint.setText(resources.getstring(R.string.user_super_admin, requireContext()))
        (activity as SplashScreenActivity).setBottonnavText()

    }


    /**
     * Tiles share a right-to-left animation, while notifications and reports slide up. The org
     * tile passes the cached details, which may be null, under "orgdetail". The expiry close
     * button saves today's date instead of navigating.
     */
    override fun onClick(v: View?) {

        var animbuilder: NavOptions.Builder = NavOptions.Builder()
            .setEnterAnim(R.anim.right_to_left_enter)
            .setExitAnim(R.anim.right_to_left_exit)
        val options = animbuilder.build()
        when (v?.id) {
            R.id.orgdet_layout -> {
                findNavController().navigate(R.id.dashboard_detail_dest,
                    bundleOf("orgdetail" to getOrgDetailsAsDataClass(requireContext())), options)
            }
            R.id.dashboarduserlayout -> {
                findNavController().navigate(
                    R.id.userstfragment_dest, null, options
                )


            }

            R.id.dashboard_grouplayout -> {
                findNavController().navigate(R.id.groups_view_pager_fragment_dest, null, options)

            }
            R.id.dashboardomainlayout -> {
                findNavController().navigate(
                    R.id.domainlistfragment_dest, null, options
                )


            }
            R.id.dashboard_notification -> {
                val options = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_up)
                    .setExitAnim(R.anim.slide_down)
                    .build()

                findNavController().navigate(R.id.notificationlist_dest, null, options)
            }

            R.id.expiry_days_close -> {
                sendTodayDatePrefernces()
            }
            R.id.btn_view_more_reports -> {
                val options = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_up)
                    .setExitAnim(R.anim.slide_down)
                    .build()
                findNavController().navigate(R.id.chart_reports_dest, null, options)
            }
        }


    }

    /**
     * The URL is wrapped by orgImageUrlwithHeader before loading. The avatar drawable is used both
     * while loading and on load failure. Any exception while building the request is caught and
     * ignored, leaving the image view as it was.
     */
    fun glideImage(imageUrl: String) {
        try {
            Glide
                .with(requireContext())
                .load(orgImageUrlwithHeader(imageUrl , requireContext()))

                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.usreavatarimage).error(R.drawable.usreavatarimage)
                )
                .fitCenter()
                .into(binding.orgimage)
        } catch (e: Exception) {

        }
    }


    /**
     * The type string goes to ConfirmationDialog and comes back as dialogtype in
     * onComfirmDialogClick; "domainhosting" routes the confirm button to domain verification.
     */
    fun showPrimaryDomainVerifyDialog(
        domainheader: String, domainissue: String,
        type: String
    ) {

        var dialog = ConfirmationDialog(requireContext(), type, "", this)
        var params = ConfirmDialogParams()
        params.cancelbuttontext = resources.getString(R.string.label_cancel)
        params.confirmbuttontext = resources.getString(R.string.user_verify)
        params.headertext = domainheader

        params.descriptiontext = domainissue


        dialog.setcustomParams(params)


        dialog.show()
    }

    /**
     * The result arrives on viewModel.domainlist, observed by domainApiObserver. This is called
     * from onCreate and again after each org detail success, so the list can be requested more
     * than once.
     */
    fun calldomainApi() {
        viewModel.getAllDomainApi(requireContext(),"");
    }

    /**
     * Emissions that arrive while the fragment is not visible are ignored. For example, a "200"
     * response with three domains, one flagged primary, shows "3", saves 3, sends 3 to the widget
     * with the other counts read back from the tile text views, and then validates that primary
     * domain.
     */
    fun domainApiObserver() {
        viewModel.domainlist?.observe(this) {
            if (isVisible) {
                if(it!= null) {
                    when (it.status) {
                        ApiStatus.ERROR -> {
                            printErrorToast(it.errorResponse , requireContext() ,
                                requireActivity() , viewLifecycleOwner.lifecycleScope)
                            getSuperAdminlist()

                        }
                        ApiStatus.SUCCESS -> {
                            getSuperAdminlist()
                            logger("domainresult", "domainresult")
                            // Kotlin's equals on a nullable String returns false for null, so a
                            // missing code falls through to the else branch.
                            if (it.data?.successResponse?.code.equals("200")) {
                                val primaryDomains =
                                    it.data?.response?.domainlist?.filter { it.primary }
                                domainSize = it.data?.response?.domainlist?.size?:0
                                binding.dashboardDomaincount.setText(domainSize.toString())

                                DashboardActionWidgetReceiver().updateDashBoardWidgetCount(requireContext(),
                                    binding.dashboardUsercount.text.toString(),
                                    binding.dashboardGroupcount.text.toString(),
                                    domainSize.toString(),
                                    binding.dashboardLicensecount.text.toString()
                                )
                                setDomainSize(requireContext() , domainSize)

                                if (!primaryDomains.isNullOrEmpty()) {
                                    primaryDomain = primaryDomains[0]
                                    primaryDomainValidation()
                                }
                            } else {
                                if (it.data?.moreinfo.equals("APPACCOUNT_NOT_FOUND")) {

                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }


    /**
     * Acts only while the fragment is visible and resumed, so the dialog is shown only on a
     * foreground screen. Requires primaryDomain to be set.
     */
    fun primaryDomainValidation() {
        if (isVisible && isResumed) {
            if (!primaryDomain!!.verificationStatus) {
                var primaryDomain = getString(R.string.user_primary_domain)
                var domainissue = getString(R.string.dashboard_domainNotVerified)
                showPrimaryDomainVerifyDialog(primaryDomain, domainissue, "domainhosting")
            } else {
                if (primaryDomain!!.mailhostingEnabled) {
                    if (!primaryDomain!!.mxstatus.equals("disabled")) {
                        if (primaryDomain!!.spfstatus) {
                            if (!primaryDomain!!.dkimstatus) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Dialog types other than the two checked here are ignored.
     */
    override fun onComfirmDialogClick(dialogtype: String, data: Any) {
        if (dialogtype.equals("domainhosting")) {
            domainverificationFragment()

        }
        else if(dialogtype.equals("enhance_IAM_scope")){
            enhanceIAMScope()
        }

    }

    /**
     * Passes the primary domain name under "domainname" and navigates through the activity's
     * my_nav_host_fragment controller instead of findNavController.
     */
    fun domainverificationFragment() {
        val bundle = Bundle();

        bundle.apply {
            putString("domainname", primaryDomain!!.domainName)


        }
        Navigation.findNavController(
            requireActivity(),
            R.id.my_nav_host_fragment
        ).navigate(R.id.domainverificationfragment_dest, bundle)


    }

    /**
     * The callback is bound to this fragment's lifecycle, so it intercepts back presses only while
     * the fragment is at least STARTED. It finishes the activity instead of popping the back
     * stack.
     */
    fun closeAppOnBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Handle the the backpress. like close the app.
            logger("onbackpressclick", "onbackpressclick")
            requireActivity().finish();
        }
    }

    /**
     * Runs only with a signed-in user. repeatOnLifecycle reruns the block each time the view
     * lifecycle reaches CREATED and cancels it when the view is destroyed; the outer coroutine
     * lives in the fragment's scope.
     */
    private fun appticsRegistration() {
        IAMOAuth2SDK.getInstance(requireContext()).currentUser?.let {
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    this@DashboardFragment.appticsRegistration(it)

                }
            }
        }
    }

    /**
     * The saved date is what the banner methods compare against, so the banner stays hidden for
     * the rest of today.
     */
    fun sendTodayDatePrefernces() {
        val todayDate: String? = getTodayDate()
        saveBannerCloseDate(requireContext(), todayDate)
        binding.renewalLayout.setVisibility(View.GONE)
    }

    private fun showBannerExpiryDate(expiryDayCount: String) {
        try {
            val expiryDay: Int = expiryDayCount.toInt()
            if (expiryDay >= 30) {
                binding.renewalLayout.setVisibility(View.GONE)
            } else {
                binding.renewalLayout.setVisibility(View.VISIBLE)
                val closeDate: String? = getbannerCloseDate(requireContext())
                if (closeDate == null || closeDate.isEmpty()) {
                    binding.txtRenewalInDays.setText(
                        String.format(
                            resources.getString(R.string.dashboard_subscriptionExpiresIn, expiryDayCount)
                        )
                    )
                } else {
                    try {
                        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        val closeDay: Date? = sdf.parse(closeDate)
                        if (DateUtils.isToday(closeDay?.time ?: 0L)) {
                            binding.renewalLayout.setVisibility(View.GONE)
                        } else {
                            binding.txtRenewalInDays.setText(
                                String.format(
                                    resources.getString(R.string.dashboard_subscriptionExpiresIn, expiryDayCount)
                                )
                            )
                        }
                    } catch (e: Exception) {
                        sendException(e)
                        binding.renewalLayout.setVisibility(View.GONE)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            binding.renewalLayout.setVisibility(View.GONE)
        }
    }

    /**
     * For example, "5" shows the banner with the expired-days text unless it was closed today,
     * while "45" hides it. Non-numeric input throws NumberFormatException and hides the banner.
     * The close date is parsed as dd/MM/yyyy in an English locale; a parse failure is reported
     * through sendException and hides the banner.
     */
    fun showBannerExpiredDate(data: OrgDetailResponse , expiernumber:String) {
        try {
            if (expiernumber.toInt() >= 30) {
                binding.renewalLayout.visibility = View.GONE

            } else {
                binding.renewalLayout.visibility = View.VISIBLE
                val closeDate: String? = getbannerCloseDate(requireContext())
                if (closeDate == null || closeDate.isEmpty()) {
                    binding.txtRenewalInDays.setText(
                        String.format(resources.getString(R.string.dashboard_subscriptionExpiredBeforeDays, expiernumber)))
                } else {
                    try {
                        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                        val closeDay: Date? = sdf.parse(closeDate)
                        // A null parse result maps to time 0, which is never today, so the text is
                        // shown.
                        if (DateUtils.isToday(closeDay?.time ?: 0L)) {
                            binding.renewalLayout.visibility = View.GONE
                        } else {
                            binding.txtRenewalInDays.setText(
                                String.format(resources.getString(R.string.dashboard_subscriptionExpiredBeforeDays
                                    , expiernumber)))
                        }
                    } catch (e: java.lang.Exception) {
                        sendException(e)
                        binding.renewalLayout.visibility = View.GONE
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            binding.renewalLayout.visibility = View.GONE
        }

    }

    /**
     * Started in onCreate; the result is read from uiState once showEmailTrafficChart runs after
     * the view exists.
     */
    private fun callEmailTrafficChart(){
        reportsChartViewModel.fetchEmailTrafficChartData(requireContext())
    }
    /**
     * collectLatest cancels the previous collector block whenever a new UI state arrives. The
     * collection runs in the view lifecycle's scope and ends when the view is destroyed.
     */
    private fun showEmailTrafficChart(){
        viewLifecycleOwner.lifecycleScope.launch {
            reportsChartViewModel.uiState.collectLatest { this@DashboardFragment.handleEmailTrafficChartState(it) }
        }
    }

    /**
     * The steps run in order: axes, data, LINE plot options, listeners, and the initial animation
     * last, so the animation runs on a fully configured chart.
     */
    internal fun configureEmailTrafficChart(dataSet: List<DataSet>) {
        chartHelper.setupAxisForChart(emailTrafficChart, true, requireContext())
        chartHelper.prepareChartData(dataSet, emailTrafficChart)
        chartHelper.preparePlotOptions(emailTrafficChart, ZChart.ChartType.LINE)
        chartHelper.setLineChartListeners(emailTrafficChart)
        chartHelper.performInitialAnimation(emailTrafficChart)
    }


    override fun onPostDraw(zChart: ZChart?, canvas: Canvas?, paint: Paint?) {
    }

    override fun onPreDraw(zChart: ZChart?, canvas: Canvas?, paint: Paint?) {
    }

    override fun onShapesPrepared(zChart: ZChart?, plotObjects: HashMap<ZChart.ChartType, IPlotObject>?) {
    }

}

//region common
private const val CONSENT_SHOWN: String = "consent_shown_for_the_current_user"
//endregion
