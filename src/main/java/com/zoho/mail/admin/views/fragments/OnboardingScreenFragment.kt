/*
 * Decides what the app shows at launch: onboarding with sign-in and sign-up, a splash, a dot
 * loader, a non-admin notice, the dashboard, or the target of a tapped push notification.
 * onViewCreated reads a NotificationHelper extra from the activity intent, then either verifies
 * that account through checkUserActive or falls back to checkUserSignedIn. Sign-in runs through an
 * IAMOAuth2SDK callback that ends in getLoggedInUserAccount, and sign-up runs through
 * signUpCallBack and SignupUISDK. Both account checks observe
 * LoginViewmodel.getSingleAccountDetail and branch on user role and moreinfo strings. Each screen
 * is a set of visibility changes on one binding, and the flags disableOnBoardingScreen and
 * callCheckSignupFlow carry decisions between callbacks.
 */
package com.zoho.mail.admin.views.fragments

import android.animation.Animator
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentOnboardingScreenBinding
import com.zoho.mail.admin.models.db.decreasePushNotificationCount
import com.zoho.mail.admin.models.db.getLoggedInUserrole
import com.zoho.mail.admin.models.db.getSharedPreferences
import com.zoho.mail.admin.models.db.USERROLE
import com.zoho.mail.admin.models.db.setLoggedInUserDetail
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.NotificationHelper
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.helpers.setCurrentUserExt
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.signupSDK.SignupUISdkConfigurationImpl
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.utils.MDM.isSignUpAllowed
import com.zoho.mail.admin.viewmodels.AppticsViewModel
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.openAppPackage
import com.zoho.mail.admin.views.utils.FragmentsignoutCredentials
import com.zoho.mail.admin.views.utils.orFalse
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.registerChat
import com.zoho.mail.admin.views.utils.setVisitorsMailId
import com.zoho.mail.admin.views.utils.setVisitorsName
import com.zoho.mail.admin.views.utils.pushnotificationAction
import com.zoho.mail.admin.widgets.dashboradWidget.DashboardActionWidgetReceiver
import com.zoho.signupuiframework.SignupUISDK
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own View.OnClickListener, so every button click is routed through onClick by view
 * id. The listeners are attached only when enableOnboardSetup or showNonAdminScreen runs.
 */
class OnboardingScreenFragment :
    BaseFragment<FragmentOnboardingScreenBinding>(),
    View.OnClickListener {
    /**
     * Becomes true once a sign-in token fetch starts or completes, and goes back to false when a
     * sign-up token fetch fails. While it is true, userNotSignedIn leaves the screen alone, so a
     * late not-signed-in check cannot rebuild the onboarding views over a login that is in
     * progress.
     */
    private var disableOnBoardingScreen = false
    /**
     * Raised by checkUserSignedIn for a user who is already signed in. The offerPercent observer
     * clears it and then asks SignupUISDK for the signup status. That observer only runs once the
     * fragment is started, which comes after onViewCreated has had the chance to set this flag, so
     * the first delivered percentage consumes it.
     */
    private var callCheckSignupFlow = false
    private var hasPrivacyPolicyAgreed = false

    /**
     * Read in onResume. When true, the flag is reset first and then the hosting activity is
     * finished, so one request closes the activity at most once.
     */
    private var doCloseActivity = false
    /**
     * Becomes true as soon as the looping asset is requested, so any later onAnimationEnd call
     * does not load and restart it again.
     */
    private var onboardAnimationInRepeat = false
    /**
     * Fragment-scoped view model. Every account lookup here goes through its
     * getSingleAccountDetail, and getLoggedInUserAccount resets its userdetail to null after
     * handling a result.
     */
    internal val viewModel: LoginViewmodel by viewModels()

    /**
     * Holds the offer percentage from remote config. Every value posted here re-initialises
     * SignupUISDK, so the SDK is first configured only after this LiveData receives a value.
     */
    val offerPercent = MutableLiveData<Int>()

    private val imageArray =
        intArrayOf(
            R.drawable.onboard_user,
            R.drawable.onboard_reset_password,
            R.drawable.onboard_group,
            R.drawable.onboard_spam
        )

    /**
     * initSignupSDK runs here rather than in onViewCreated. Its remote-config requests and the
     * offerPercent observer are therefore set up once per fragment instance and tied to the
     * fragment's own lifecycle, not its view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSignupSDK()
    }

    override fun getLayoutId() = R.layout.fragment_onboarding_screen

    /**
     * Starts in the splash state and then routes. With no notification extra, the normal sign-in
     * check runs. A notification with isShowNotification set is matched to an account by zuid and
     * verified before anything is done with it. A notification without it opens the notification
     * list for a signed-in user. On any route, if nobody is signed in, onboarding is shown.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        logger("onboardfragment", "inside -> onviewcreated -> savedInstanceState $savedInstanceState")
        // Attached before playLottieAnimation can run, so the end of the first run is observed.
        setupOnboardLottieAnimation()
        disableOnboardSetup()
        val notifydata = requireActivity().intent.getParcelableExtra<NotificationHelper>("NOTIFY_RECIEVER")
        if (notifydata != null) {
            logger("notificationapi", "NOTIFY_RECIEVER")
            if (notifydata.isShowNotification) {
                if (IAMOAuth2SDK.getInstance(requireContext()).isUserSignedIn) {
                    // The notification belongs to the account that is already current, so no
                    // switch is needed and iscurrentUser is passed as true. A missing email
                    // becomes an empty string.
                    if (notifydata.zuid == IAMOAuth2SDK.getInstance(requireContext()).currentUser?.zuid) {
                        logger("notificationapi", "beforecheckUserActive")
                        checkUserActive(
                            IAMOAuth2SDK.getInstance(requireContext()).currentUser?.email ?: "",
                            IAMOAuth2SDK.getInstance(requireContext()).currentUser?.zuid,
                            notifydata,
                            true
                        )
                    } else {
                        // Otherwise the notification's zuid is looked up among all known accounts.
                        // If it is found, that account is made current before the check. Later
                        // code that reads currentUser, such as handleNonAdminUser with no data,
                        // then acts on that account.
                        val user = IAMOAuth2SDK.getInstance(requireContext()).allUsers?.let { users ->
                            users.find { it?.zuid == notifydata.zuid }
                        }
                        if (user != null) {
                            IAMOAuth2SDK.getInstance(requireContext()).setCurrentUserExt(user)
                            checkUserActive(
                                user.email,
                                user.zuid,
                                notifydata,
                                false
                            )
                        } else {
                            // No account matches the zuid. The notification extra is cleared from
                            // the activity intent so it is not handled again, and the plain
                            // signed-in check runs instead.
                            makenotifyIntentnull()
                            checkUserSignedIn()
                        }
                    }
                } else {
                    userNotSignedIn()
                }
            } else {
                // A notification that is not meant to be shown directly still opens the
                // notification list, but only for a signed-in user.
                if (IAMOAuth2SDK.getInstance(requireContext()).isUserSignedIn) {
                    Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.notificationlist_dest)
                } else {
                    userNotSignedIn()
                }
            }
        } else {
            logger(javaClass.name, "onviewCreated -> check user signed in")
            this.checkUserSignedIn()
        }
    }

    override fun onResume() {
        super.onResume()
        logger("onboardfragment", "inside -> onresume")
        // Set through setCloseActivity and checked before the signup restriction. The flag is
        // cleared before finishing, so a later resume does not finish the activity again.
        if (doCloseActivity) {
            logger("onboardfragment", "inside -> onresume --> closeactivity")
            doCloseActivity = false
            requireActivity().finish()
        }
        // Runs on every resume. It can only hide the signup button, never show it again.
        checkForSignupRestriction()
    }

    private fun checkForSignupRestriction() {
        // Skipped when the fragment is detached, because isSignUpAllowed needs a context.
        if (isAdded) {
            if (!isSignUpAllowed(requireContext())) {
                binding?.signupBtn?.visibility = View.GONE
            }
        }
    }

    /**
     * Requests three remote-config keys in a coroutine bound to the fragment lifecycle. Only
     * offerPercentage changes state; the other two are just logged. The percentage reaches
     * SignupUISDK through the offerPercent LiveData, so the SDK is initialised in the observer on
     * the main thread.
     */
    private fun initSignupSDK() {
        lifecycleScope.launch {
            AppticsUtil.appticsRemoteConfig(requireContext(), "offerPercentage") {
                // A value whose text is not a whole number falls back to 0. For example, a value
                // of 15 posts 15, while "15%" or an empty value posts 0.
                offerPercent.postValue(it.toString().toIntOrNull() ?: 0)
            }
            AppticsUtil.appticsRemoteConfig(requireContext(), "isSignupEnabled") {
                logger("onboardfragment", "isSignupEnabled $it")
            }
            AppticsUtil.appticsRemoteConfig(requireContext(), "isAuditLogEnabled") {
                logger("onboardfragment", "isAuditLogEnabled $it")
            }
        }

        // Each emission builds a fresh SignupUISdkConfigurationImpl with the current activity and
        // percentage. When checkUserSignedIn has flagged a signed-in user, the signup status check
        // follows the init, so it runs with the new configuration.
        offerPercent.observe(this) { it ->
            logger("onboardfragment", "offerPercentage observe $it")
            SignupUISDK.getInstance(requireActivity()).init(
                SignupUISdkConfigurationImpl(requireActivity(), requireContext(), this, it)
            )
            if (callCheckSignupFlow) {
                callCheckSignupFlow = false
                SignupUISDK.getInstance(requireContext()).checkSignupStatus(requireActivity())
            }
        }
    }

    /**
     * Waits 200 ms before playing, just after enableOnboardSetup has made the views visible. The
     * coroutine is tied to the fragment lifecycle, and if binding is null by then, nothing plays.
     */
    private fun playLottieAnimation() {
        lifecycleScope.launch {
            delay(200L)
            withContext(Dispatchers.Main) {
                binding?.onboardingImage?.playAnimation()
            }
        }
    }

    /**
     * The first run plays whatever composition the view already holds. When that run ends, the
     * onboarding02.json asset is loaded and played in an endless restart loop. The isAdded check
     * guards requireContext, and onboardAnimationInRepeat limits the swap to a single load.
     */
    private fun setupOnboardLottieAnimation() {
        binding?.onboardingImage?.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    logger(javaClass.name, "onAnimationStart")
                }

                override fun onAnimationEnd(animation: Animator) {
                    logger(javaClass.name, "onAnimationEnd")

                    if (isAdded && !onboardAnimationInRepeat) {
                        LottieCompositionFactory.fromAsset(
                            requireContext(),
                            "onboarding02.json"
                        ).addListener { composition ->
                            composition?.let { result ->
                                binding?.onboardingImage?.run {
                                    // The loaded composition replaces the first one and loops
                                    // forever with RESTART, so normal playback does not reach
                                    // onAnimationEnd again.
                                    setComposition(result)
                                    repeatMode = LottieDrawable.RESTART
                                    repeatCount = LottieDrawable.INFINITE
                                    playAnimation()
                                }
                            }
                        }
                        onboardAnimationInRepeat = true
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    logger(javaClass.name, "onAnimationCancel")
                }

                override fun onAnimationRepeat(animation: Animator) {
                    logger(javaClass.name, "onAnimationRepeat")
                }
            }
        )
    }

    // clear notification on Intent
    fun makenotifyIntentnull() {
        // Replaces the activity's intent with one whose NOTIFY_RECIEVER extra is a String. Reading
        // that key as a Parcelable in a later onViewCreated then yields null, so the notification
        // is not processed twice.
        val intent = Intent(context, SplashScreenActivity::class.java)
        intent.putExtra("NOTIFY_RECIEVER", "")
        requireActivity().intent = intent
    }

    /**
     * Posts api_done = true under the on_boarding_api key on the activity's fragment manager,
     * where a listener for that key can react. getLoggedInUserAccount posts the same result
     * through the fragment's parent manager instead.
     */
    private fun sendEventToHideSplashScreen() {
        requireActivity().supportFragmentManager.setFragmentResult(
            "on_boarding_api",
            bundleOf("api_done" to true)
        )
    }

    /**
     * For a signed-in user, the splash stays up and no account call is made here. The next step is
     * the SignupUISDK status check, which the offerPercent observer triggers through
     * callCheckSignupFlow. Without a signed-in user, onboarding is shown.
     */
    private fun checkUserSignedIn() {
        if (IAMOAuth2SDK.getInstance(activity).isUserSignedIn) {
            disableOnboardSetup()
            logger(javaClass.name, "checkUserSignedIn -> yes")
            logger(javaClass.name, "checkUserSignedIn -> offerPecent $offerPercent")
            callCheckSignupFlow = true
        } else {
            logger(javaClass.name, "checkUserSignedIn -> no")
            userNotSignedIn()
        }
    }

    /**
     * Shows onboarding and emits the splash-hide result, unless a sign-in has already set
     * disableOnBoardingScreen.
     */
    private fun userNotSignedIn() {
        logger(javaClass.name, "userNotSignedIn $disableOnBoardingScreen")
        if (!disableOnBoardingScreen) {
            setupViewpager()
            sendEventToHideSplashScreen()
        }
    }

    /**
     * With isWaitToStart true, the splash is shown during the wait; signupSuccess passes false so
     * its dot loader stays visible. After 500 ms on the main looper, validateUserDetailSignin
     * runs. Any exception it throws, such as from requireContext after the fragment has detached,
     * is dropped.
     */
    private fun validateUser(isWaitToStart: Boolean = true) {
        if (isWaitToStart) {
            disableOnboardSetup()
        }
        Handler().postDelayed({
            try {
                validateUserDetailSignin()
            } catch (exception: Exception) {}
        }, 500)
    }

    /**
     * Splash state: hides the onboarding text, animation, buttons and the non-admin notice, and
     * shows the splash layout. The dot loader is left as it is.
     */
    fun disableOnboardSetup() {
        binding?.onboardingDescription?.visibility = View.GONE
        binding?.onboardingImage?.visibility = View.GONE
        binding?.loginButtonLayout?.visibility = View.GONE
        binding?.splashscreenLayout?.splashLayoutRoot?.visibility = View.VISIBLE
        binding?.nonadminLayout?.nonAdminScreenRoot?.visibility = View.GONE
    }

    /**
     * Onboarding state. Attaches the click listeners and sets the HTML-formatted signup label.
     * Hides the loader, splash and non-admin notice, shows the description formatted with the app
     * name, and starts the animation. This can run more than once, for example after a failed
     * sign-in. Each call re-attaches the same listener and launches another delayed play.
     */
    fun enableOnboardSetup() {
        logger(javaClass.name, "enableOnboardSetup")
        binding?.signinBtn?.setOnClickListener(this)
        binding?.signupBtn?.setOnClickListener(this)
        binding?.signupBtn?.text = HtmlCompat.fromHtml(resources.getString(R.string.onboarding_donthaveaccount_signup), HtmlCompat.FROM_HTML_MODE_COMPACT)
        dismissDotLoader()
        binding?.onboardingDescription?.visibility = View.VISIBLE
        binding?.onboardingImage?.visibility = View.VISIBLE
        binding?.loginButtonLayout?.visibility = View.VISIBLE
        binding?.onboardingDescription?.visibility = View.VISIBLE
        binding?.onboardingDescription?.text = String.format(resources.getString(R.string.onboarding_desc), resources.getString(R.string.app_name))
        binding?.splashscreenLayout?.splashLayoutRoot?.visibility = View.GONE
        binding?.nonadminLayout?.nonAdminScreenRoot?.visibility = View.GONE
        playLottieAnimation()

        // The signup button is hidden when the isSignupEnabled resource is false or the default
        // locale's language is Chinese ("zh"). checkForSignupRestriction can also hide it, and
        // nothing here shows it again.
        if (!resources.getBoolean(R.bool.isSignupEnabled) || Locale.getDefault().language.contains(Locale("zh").language)) {
            binding?.signupBtn?.visibility = View.GONE
        }
    }

    /**
     * Non-admin state. A null isCustomAdmin counts as false. The description wording differs for
     * custom admins, and the feedback, mail and sign-out buttons are wired to onClick.
     */
    private fun showNonAdminScreen(isCustomAdmin: Boolean? = false) {
        dismissDotLoader()
        binding?.nonadminLayout?.mailadmindesc?.text =
            if (isCustomAdmin.orFalse()) {
                String.format(resources.getString(R.string.custom_admin_desc), resources.getString(R.string.app_name))
            } else {
                String.format(resources.getString(R.string.nonadmin_desc), resources.getString(R.string.app_name))
            }
        binding?.nonadminLayout?.feebackButton?.setOnClickListener(this)
        binding?.nonadminLayout?.mailButton?.setOnClickListener(this)
        binding?.nonadminLayout?.signoutButton?.setOnClickListener(this)
        binding?.onboardingImage?.visibility = View.GONE
        binding?.loginButtonLayout?.visibility = View.GONE
        binding?.onboardingDescription?.visibility = View.GONE
        binding?.splashscreenLayout?.splashLayoutRoot?.visibility = View.GONE
        binding?.nonadminLayout?.nonAdminScreenRoot?.visibility = View.VISIBLE
        binding?.nonadminLayout?.mailButton?.text = String.format(resources.getString(R.string.login_goToZohomail), resources.getString(R.string.company_name))
    }

    /**
     * Only delegates to enableOnboardSetup. Both userNotSignedIn and signoutNonadminUser reach
     * onboarding through it.
     */
    private fun setupViewpager() {
        this.enableOnboardSetup()
    }

    override fun onClick(view: View?) {
        // Dispatches by view id. Sign-in opens the account chooser, and signup is logged as an
        // event before processSignup runs. The three non-admin buttons sign out, open the feedback
        // screen, or open the mail app by its package name.
        when (view?.id) {
            R.id.signin_btn -> {
                oAuthLogin()
            }
            R.id.signup_btn -> {
                AppticsUtil.addAppticsEvent(AppticsEvents.Signup.SignupButtonTapped)
                processSignup()
            }
            R.id.signout_button -> {
                signoutNonadminUser()
            }
            R.id.feeback_button -> {
                AppticsUtil.feedbackscreen(requireActivity())
            }
            R.id.mail_button -> {
                openAppPackage(requireActivity(), "com.zoho.mail")
            }
        }
    }

    private fun launchPrivacyPermissionDialog() {
        val dialogView = View.inflate(requireContext(), R.layout.privacy_policy_alert_dialog, null)

        val loaderLayout = dialogView.findViewById<ConstraintLayout>(R.id.loader_view)
        val buttonLayout = dialogView.findViewById<LinearLayout>(R.id.button_layout).apply { visibility = View.INVISIBLE }
        val agreeButton = dialogView.findViewById<TextView>(R.id.agree_button)
        val disAgreeButton = dialogView.findViewById<TextView>(R.id.dis_agree_button)
        val popupWebView = dialogView.findViewById<WebView>(R.id.webview).apply {
            this@OnboardingScreenFragment.disableSelectionMDM(this)
            // Shows the agree/disagree buttons once the policy page has loaded
            val webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    loaderLayout.visibility = View.GONE
                    buttonLayout.visibility = View.VISIBLE
                }
            }
            this.webViewClient = webViewClient
            val urlString = "https://www.mailsuite-cn.example/privacy.html"
            loadUrl(urlString)
        }

        val alert = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setCancelable(false)
            .show()
        agreeButton.setOnClickListener {
            if (hasInternetConnections(requireContext())) {
                alert.dismiss()
                oAuthLogin()
            } else {
                shortToastShow(R.string.label_noNetwork, requireContext())
            }
        }
        disAgreeButton.setOnClickListener {
            alert.dismiss()
            requireActivity().finish()
        }
    }

    /**
     * Passes the context and the view model's coroutine scope to FragmentsignoutCredentials, then
     * shows onboarding right away without waiting for anything started on that scope.
     */
    private fun signoutNonadminUser() {
        FragmentsignoutCredentials(requireContext(), viewModel.viewModelScope)
        this.setupViewpager()
    }

    /**
     * Does nothing if an account is already signed in. Otherwise it opens the IAMOAuth2SDK sign-up
     * screen at the mobile signup page, and the results go to signUpCallBack.
     */
    private fun processSignup() {
        if (!IAMOAuth2SDK.getInstance(
                activity
            )
                .isUserSignedIn
        ) {
            val signupUrl =
                "https://www.mailsuite.example/mail/mobilesignup.html?isDarkMode=true&isBusiness=true&ismobilesignup=true"
            logger(javaClass.name, "url $signupUrl")

            IAMOAuth2SDK.getInstance(context).presentSignUpScreen(
                requireContext(),
                signUpCallBack,
                signupUrl
            )
        }
    }

    /**
     * Opens the IAMOAuth2SDK account chooser. Once a fetch starts, the splash replaces onboarding
     * and disableOnBoardingScreen keeps onboarding from coming back. On success,
     * getLoggedInUserAccount checks the new current user and picks the dashboard or the non-admin
     * screen. On failure, a toast is shown and onboarding returns. Exceptions thrown while
     * presenting the chooser are dropped.
     */
    fun oAuthLogin() {
        try {
            IAMOAuth2SDK.getInstance(
                context
            ).presentAccountChooser(
                requireActivity(),
                object :
                    IAMTokenCallback() {
                    override fun onTokenFetchInitiated() {
                        this@OnboardingScreenFragment.disableOnBoardingScreen = true
                        disableOnboardSetup()
                    }

                    override fun onTokenFetchComplete(iamToken: IAMToken) {
                        AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.signinSuccess)
                        disableOnboardSetup()
                        disableOnBoardingScreen = true
                        // A completed fetch without a token leaves the splash on screen. With a
                        // token, the account check, widget update and local save all use
                        // IAMOAuth2SDK's current user, and any exception among them is dropped.
                        if (iamToken.token != null) {
                            try {
                                val userData =
                                    IAMOAuth2SDK.getInstance(
                                        requireContext().applicationContext
                                    )
                                        .currentUser
                                userData?.run {
                                    getLoggedInUserAccount(email, zuid)
                                    DashboardActionWidgetReceiver().updateAllWidget(requireContext(), userData)
                                    saveUserToLocalDB(userData)
                                }
                            } catch (exception: Exception) {
                            }
                        }
                    }

                    override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes) {
                        AppticsUtil.appticsEventCustomProps(
                            AppticsEvents.apiError.signinFailed,
                            "desc" to iamErrorCodes.description,
                            "name" to iamErrorCodes.name
                        )
                        try {
                            // Descriptions are matched case-insensitively. "User cancelled" and
                            // unknown errors show the SDK's own description, while the
                            // refresh-token limit shows the app's string. All three cases end by
                            // restoring onboarding.
                            if (iamErrorCodes.description.equals("User cancelled", ignoreCase = true)) {
                                shortToastShow(iamErrorCodes.description, requireContext())
                            } else if (iamErrorCodes.description.equals("Limit for refresh token reached", ignoreCase = true)) {
                                Toast.makeText(
                                    activity,
                                    R.string.login_tokenLimitReached,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                shortToastShow(iamErrorCodes.description, requireContext())
                            }
                            enableOnboardSetup()
                        } catch (exception: Exception) {}
                    }
                }
            )
        } catch (exception: Exception) {
        }
    }

    /**
     * A null user is ignored. Otherwise the home widgets are refreshed with it and the view model
     * stores it.
     */
    private fun saveUserToLocalDB(userData: UserData?) {
        if (userData != null) {
            DashboardActionWidgetReceiver().updateAllWidget(requireContext(), userData)
            viewModel.saveUserToLocalDB(userData)
        }
    }

    /**
     * Verifies the account a notification points to before acting on it. The observer's owner is
     * the activity, so it can outlive this fragment's view, and emissions are ignored while the
     * fragment is not visible. A null result from getSingleAccountDetail, or any other exception
     * during setup, is only logged.
     */
    fun checkUserActive(mailid: String, zuid: String? = null, notificationHelper: NotificationHelper, iscurrentUser: Boolean) {
        try {
            viewModel.getSingleAccountDetail(requireContext(), mailid, zuid)!!.observe(requireActivity(), Observer {
                if (isVisible) {
                    it?.let {
                        when (it.status) {
                            // While the lookup is loading, the splash covers the screen.
                            ApiStatus.LOADING -> {
                                logger("notificationapi", "loading")
                                disableOnboardSetup()
                            }
                            ApiStatus.SUCCESS -> {
                                // The notification extra is cleared on both success and error, so
                                // it is acted on only once. For the current user, success is
                                // enough: the badge count is lowered and the notification action
                                // runs. For a switched user, handleApiSuccess checks the role
                                // first.
                                makenotifyIntentnull()
                                logger("notificationapi", "success")
                                it.data?.run {
                                    logger("singleaccount", "success")
                                    if (iscurrentUser) {
                                        logger("singleaccount1", "success")
                                        decreasePushNotificationCount(requireContext())
                                        pushnotificationAction(notificationHelper, requireActivity())
                                    } else {
                                        handleApiSuccess(this, notificationHelper, iscurrentUser)
                                    }
                                }
                            }

                            ApiStatus.ERROR -> {
                                makenotifyIntentnull()
                                logger("notificationapi", "error")
                                // Only an error that carries moreinfo leads anywhere. In that case
                                // the user's notification is cancelled and the account is treated
                                // as non-admin. it.data may be null, and then handleNonAdminUser
                                // falls back to the current user, which is the account chosen in
                                // onViewCreated.
                                if (it.errorResponse?.moreinfo != null) {
                                    removeAllNotification()
                                    handleNonAdminUser(it.data, notificationHelper, iscurrentUser)
                                }
                            }
                            else -> {}
                        }
                    }
                } else {
                    logger("notificationapi", "isnotvisible")
                }
            })
        } catch (exc: Exception) {
            logger("notificationapi", exc.toString())
        }
    }

    private fun handleApiFailure(data: UserHelper, notifydata: NotificationHelper, iscurrentUser: Boolean) {
        when {
            doesMoreInfoHaveErrors(data?.moreinfo) -> handleNonAdminUser(data, notifydata, iscurrentUser)
            else -> {}
        }
    }

    /**
     * Picks the admin or non-admin path for a switched account. For example, code "200" with role
     * "admin" or "super_admin" goes to handleAdminUser, while code "200" with role "member" goes
     * to handleNonAdminUser. Without code 200 and a user detail, only the four moreinfo strings
     * accepted by doesMoreInfoHaveErrors lead to handleNonAdminUser. Any other result does
     * nothing.
     */
    private fun handleApiSuccess(data: UserHelper, notifydata: NotificationHelper, iscurrentUser: Boolean) {
        when {
            data?.successResponse != null -> {
                when {
                    data.successResponse?.code == "200" && data.userdetail != null -> {
                        when {
                            isAdminOrSuperAdmin(data, (data.userdetail as UserDetailHelper)) -> handleAdminUser(data, notifydata, iscurrentUser)
                            else -> handleNonAdminUser(data, notifydata, iscurrentUser)
                        }
                    }
                    else -> {
                        if (doesMoreInfoHaveErrors(data?.moreinfo)) {
                            handleNonAdminUser(data, notifydata, iscurrentUser)
                        }
                    }
                }
            }
            else -> {
                if (doesMoreInfoHaveErrors(data?.moreinfo)) {
                    handleNonAdminUser(data, notifydata, iscurrentUser)
                }
            }
        }
    }

    private fun isAdminOrSuperAdmin(data: UserHelper, userDetail: UserDetailHelper): Boolean {
        // Roles are compared exactly and case-sensitively. The caller passes the same userdetail
        // twice and has already checked that it is not null.
        return data.userdetail!!.userRole == "admin" || userDetail.userRole == "super_admin"
    }

    private fun doesMoreInfoHaveErrors(moreInfo: String?): Boolean {
        // An exact, case-sensitive match against four server messages. Null or any other text
        // returns false.
        return moreInfo == "Username not set" || moreInfo == "APPACCOUNT_NOT_FOUND" || moreInfo == "Oops! Something went wrong. Try again later" || moreInfo == "MOBILEPHONE not set"
    }

    /**
     * Decides where a freshly signed-in user goes. The observer is owned by the activity and acts
     * only while this fragment is visible. Every non-null emission, including loading ones, posts
     * the on_boarding_api result first. The view model's userdetail is reset to null after each
     * error or success, and the it?.let guard skips null emissions.
     */
    fun getLoggedInUserAccount(mailid: String, zuid: String) {
        viewModel.getSingleAccountDetail(requireContext(), mailid, zuid)!!.observe(
            requireActivity(),
            Observer {
                if (isVisible) {
                    it?.let {
                        setFragmentResult("on_boarding_api", bundleOf("api_done" to true))
                        when (it.status) {
                            ApiStatus.ERROR -> {
                                // Four known moreinfo messages lead to the non-admin screen. Any
                                // other error leaves the current screen unchanged.
                                if (it.errorResponse?.moreinfo == "Username not set") {
                                    showNonAdminScreen()
                                } else if (it.errorResponse?.moreinfo == "APPACCOUNT_NOT_FOUND") {
                                    showNonAdminScreen()
                                } else if (it.errorResponse?.moreinfo == "Oops! Something went wrong. Try again later") {
                                    showNonAdminScreen()
                                } else if (it.errorResponse?.moreinfo == "MOBILEPHONE not set") {
                                    showNonAdminScreen()
                                }
                                this@OnboardingScreenFragment.viewModel.userdetail!!.postValue(null)
                            }
                            ApiStatus.SUCCESS -> {
                                if (it.data?.successResponse != null) {
                                    LoggerUtil.instance.printLog(1, "createorg", it.data?.successResponse?.code.toString())
                                    when {
                                        it.data!!.successResponse?.code == "200" && it.data?.userdetail != null -> {
                                            when {
                                                // Any role other than admin or super_admin shows the
                                                // non-admin screen, with the custom-admin wording
                                                // when isCustomAdmin is true.
                                                it.data!!.userdetail!!.userRole != "admin" && it.data!!.userdetail!!.userRole != "super_admin" -> {
                                                    if (it.data?.userdetail?.isCustomAdmin.orFalse()) {
                                                        showNonAdminScreen(true)
                                                    } else {
                                                        showNonAdminScreen()
                                                    }
                                                }
                                                else -> {
                                                    // Admins have their details stored before leaving
                                                    // for the dashboard. Live chat visitor data is
                                                    // registered only when the account is enabled.
                                                    this@OnboardingScreenFragment.setLoggedInUserDetail(requireContext(), it.data!!)
                                                    when {
                                                        !it.data!!.userdetail!!.isAccountEnabled -> {
                                                            dashboardScreen()
                                                        }
                                                        else -> {
                                                            registerLivechatVisitors()
                                                            dashboardScreen()
                                                        }
                                                    }
                                                    // Analytics receive the role only when the stored
                                                    // role is non-empty. The stored value is read again
                                                    // for the call itself.
                                                    val userrole = getSharedPreferences(requireContext()).getString(USERROLE, "") ?: ""
                                                    if (userrole.isNotEmpty()) {
                                                        AppticsUtil.zanalSetUserdetails(
                                                            requireActivity(),
                                                            getSharedPreferences(requireContext()).getString(USERROLE, "-1") ?: ""
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                        else -> {
                                            // Without code 200 and a user detail, only these two
                                            // moreinfo messages lead to the non-admin screen.
                                            // Anything else keeps the current screen.
                                            when {
                                                it.data!!.moreinfo == "Username not set" -> showNonAdminScreen()
                                                it.data!!.moreinfo == "APPACCOUNT_NOT_FOUND" -> showNonAdminScreen()
                                            }
                                        }
                                    }
                                } else {
                                    // With no success response, only "Username not set" is
                                    // handled.
                                    when {
                                        it.data!!.moreinfo == "Username not set" -> showNonAdminScreen()
                                    }
                                }
                                this@OnboardingScreenFragment.viewModel.userdetail!!.postValue(null)
                            }
                            else -> {
                                // No action needed if status is not error or success
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Entry point after a completed signup. Shows the dot loader and validates without switching
     * to the splash, so the loader stays visible for the 500 ms wait.
     */
    fun signupSuccess() {
        showDotLoader()
        validateUser(false)
    }

    /**
     * Loader state: hides every other screen, including the splash, and shows only the dot loader.
     * enableOnboardSetup and showNonAdminScreen hide the loader again.
     */
    private fun showDotLoader() {
        binding?.onboardingDescription?.visibility = View.GONE
        binding?.onboardingImage?.visibility = View.GONE
        binding?.loginButtonLayout?.visibility = View.GONE
        binding?.splashscreenLayout?.splashLayoutRoot?.visibility = View.GONE
        binding?.nonadminLayout?.nonAdminScreenRoot?.visibility = View.GONE
        binding?.loaderLayout?.loaderRoot?.visibility = View.VISIBLE
    }

    private fun dismissDotLoader() {
        binding?.loaderLayout?.loaderRoot?.visibility = View.GONE
    }

    fun dashboardScreen() {
        logger(javaClass.name, "dashboardScreen")
        // Looks up the nav controller from the activity's my_nav_host_fragment view rather than
        // from this fragment.
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
            .navigate(R.id.dashboard_dest)
    }

    /**
     * A stored admin or super_admin role goes straight to the dashboard with no network call. Any
     * other role, or none at all, re-checks the current user through getLoggedInUserAccount and
     * emits the splash-hide result. With no current user, only the result is emitted.
     */
    fun validateUserDetailSignin() {
        val loggedInUserrole = this@OnboardingScreenFragment.getLoggedInUserrole(requireContext())
        if (loggedInUserrole == "admin" || loggedInUserrole == "super_admin") {
            dashboardScreen()
        } else {
            IAMOAuth2SDK.getInstance(activity).currentUser?.run {
                getLoggedInUserAccount(email, zuid)
            }
            sendEventToHideSplashScreen()
        }
    }

    /**
     * Needs a current user; without one nothing is registered. It is called only for enabled admin
     * accounts on their way to the dashboard.
     */
    private fun registerLivechatVisitors() {

        IAMOAuth2SDK.getInstance(requireContext()).currentUser?.run {
            registerChat(zuid, requireContext())
            setVisitorsMailId(email, requireContext())
            setVisitorsName(displayName, requireContext())
        }
    }

    // function to handle the binding of the admin User
    fun handleAdminUser(userHelper: UserHelper, notificationHelper: NotificationHelper, iscurrentUser: Boolean) {
        // Stores the admin details. Then it picks the signed-in IAM account whose email matches
        // the server's usermailid, or the first signed-in account if none matches. That account is
        // saved locally and made current while the notification action runs.
        this@OnboardingScreenFragment.setLoggedInUserDetail(requireContext(), userHelper)
        // sets data to widget
        val userdata = (IAMOAuth2SDK.getInstance(requireContext()).allSignedInUsers?.find { it?.email == userHelper.userdetail?.usermailid } ?: IAMOAuth2SDK.getInstance(requireContext()).allSignedInUsers?.get(0))
        saveUserToLocalDB(userdata)
        changeUser(userdata, notificationHelper)
    }

    // function to handle the binding of the non admin User
    fun handleNonAdminUser(userHelper: UserHelper?, notificationHelper: NotificationHelper, iscurrentUser: Boolean) {
        // Does nothing when the SDK reports no signed-in users. With server data, the account is
        // found by usermailid; without it, the current user is used. That account is logged out
        // and removed, and the non-admin screen appears only if the fragment is still added. A
        // failed logout is only logged.
        if (IAMOAuth2SDK.getInstance(requireContext()).allSignedInUsers != null) {
            val iamOAuth2Sdk = IAMOAuth2SDK.getInstance(requireContext())
            val currentUser =
                if (userHelper != null) iamOAuth2Sdk.allSignedInUsers?.first { it?.email == userHelper.userdetail?.usermailid } else iamOAuth2Sdk.currentUser

            currentUser?.let { user ->
                iamOAuth2Sdk.logoutAndRemove(
                    user,
                    object : IAMOAuth2SDK.OnLogoutListener {
                        override fun onLogoutSuccess() {
                            if (isAdded) {
                                // Launched on the view's lifecycle scope, which runs the screen
                                // change on the main thread whatever thread the logout callback
                                // arrives on.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    showNonAdminScreen()
                                }
                            }
                        }

                        override fun onLogoutFailed() {
                            this@OnboardingScreenFragment.logger("onLogoutFailed -> after non admin verification")
                        }
                    }
                )
            }
        }
    }

    /**
     * A null user does nothing. Otherwise the user becomes current in IAMOAuth2SDK and in
     * analytics, the push count is lowered, and the notification's action runs.
     */
    fun changeUser(clickedUser: UserData?, notifydata: NotificationHelper) {
        clickedUser?.run {
            IAMOAuth2SDK.getInstance(requireContext()).setCurrentUserExt(clickedUser)
            AppticsUtil.znalyticSetuser(email, requireContext())
            decreasePushNotificationCount(requireContext())
            pushnotificationAction(notifydata, requireActivity())
        }
    }
    /**
     * The same account switch, without any notification work.
     */
    fun changeUser(clickedUser: UserData) {
        IAMOAuth2SDK.getInstance(requireContext()).setCurrentUserExt(clickedUser)
        AppticsUtil.znalyticSetuser(clickedUser.email, requireContext())
    }

    fun removeAllNotification() {
        // Without a current user, nothing is cancelled.
        val notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        IAMOAuth2SDK.getInstance(requireContext()).currentUser?.run {
            // The notification id used here is the zuid turned into an Int. Nothing is cancelled
            // if the zuid is not a valid Int.
            zuid.toIntOrNull()?.let { notificationManager.cancel(it) }
        }
    }
    /**
     * Receives the outcome of the sign-up screen opened by processSignup. On completion, if the
     * fragment is still added, SignupUISDK continues with the new current user's email. On
     * failure, onboarding returns, and for the user_feedback code shake feedback is enabled before
     * the toast. Exceptions in the failure path are dropped.
     */
    private var signUpCallBack: IAMTokenCallback = object : IAMTokenCallback() {
        override fun onTokenFetchInitiated() {
            AppticsUtil.addAppticsEvent(AppticsEvents.Signup.IAMSignupInitiated)
            disableOnboardSetup()
        }

        override fun onTokenFetchComplete(iamToken: IAMToken) {
            AppticsUtil.addAppticsEvent(AppticsEvents.Signup.IAMSignupSuccess)
            disableOnboardSetup()
            if (isAdded) {
                IAMOAuth2SDK.getInstance(requireContext()).currentUser?.let {
                    SignupUISDK.getInstance(requireContext()).startSignup(
                        requireActivity(),
                        it.email
                    )
                }
            }
        }

        override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes) {
            AppticsUtil.addAppticsEvent(AppticsEvents.Signup.IAMSignupFailed)
            // Cleared so that userNotSignedIn may show onboarding again after a failed sign-up.
            disableOnBoardingScreen = false
            try {
                when (iamErrorCodes) {
                    IAMErrorCodes.user_feedback -> AppticsUtil.appticsenableShakeFeedback(
                        requireContext()
                    )
                    else -> {}
                }
                if (isAdded) {
                    shortToastShow(iamErrorCodes.description, requireContext())
                    enableOnboardSetup()
                }
            } catch (exception: Exception) {
            }
        }
    }

    fun onFetching() {
    }

    /**
     * Stores the request for onResume to act on instead of finishing the activity now.
     */
    fun setCloseActivity(doCloseActivity: Boolean) {
        this.doCloseActivity = doCloseActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = OnboardingScreenFragment()
    }

    /**
     * The delegate is created on each access, but activityViewModels resolves to the
     * activity-scoped instance. Every read therefore returns the same AppticsViewModel for that
     * activity.
     */
    val appticsViewModel: AppticsViewModel
        get() {
            val appticsViewModel: AppticsViewModel by activityViewModels()
            return appticsViewModel
        }
}
