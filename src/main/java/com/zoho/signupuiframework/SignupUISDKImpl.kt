/*
 * Entry point of the signup UI layer, kept as a lazily created singleton that holds the
 * application context. init stores the caller's configuration in a shared companion field, copies
 * user and service details into PreferenceUtil and initialises SignupAPISdk. The other methods
 * read that stored state to choose a flow. Each flow either calls back through the configured
 * navigationCallback or starts SignupComposeActivity, carrying a route extra that names the screen
 * to open.
 */
package com.zoho.signupuiframework

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.activity.ComponentActivity
import com.zoho.signupapiframework.SignupAPISdk
import com.zoho.signupuiframework.data.UpgradeDetails
import com.zoho.signupuiframework.navigation.Screens
import com.zoho.signupuiframework.sdkHelper.SignupUISdkConfigurations
import com.zoho.signupuiframework.util.LogUtil
import com.zoho.signupuiframework.util.PreferenceUtil
import com.zoho.signupuiframework.util.SignupUIUtil

class SignupUISDKImpl : SignupUISDK {
    private var mContext: Context? = null

    companion object {
        private var mInstance: SignupUISDKImpl? = null
        /**
         * Shared by every instance and read by the flow methods; it stays null until init runs, so
         * all callback calls are null-safe and quietly do nothing before then.
         */
        var signupUISdkConfigurations: SignupUISdkConfigurations? = null
        @Synchronized
        fun getInstance(appContext: Context): SignupUISDKImpl = mInstance ?: run {
            val context = appContext.applicationContext
            mInstance = SignupUISDKImpl(context)
            mInstance!!
        }
    }

    /**
     * The no-argument constructor leaves mContext null, and init then stores the configuration
     * without touching preferences or the API SDK.
     */
    constructor()
    constructor(appContext: Context) : this() {
        this.mContext = appContext
    }

    override fun init(signupUISdkConfigurationImpl: SignupUISdkConfigurations) {
        signupUISdkConfigurations = signupUISdkConfigurationImpl

        val context = mContext
        // PreferenceUtil.init runs before its update calls here; when a value is missing from the
        // configuration, an empty string is stored instead.
        if (context != null) {
            PreferenceUtil.init(context)
            PreferenceUtil.updateZuID(signupUISdkConfigurations?.userData?.zuid ?: "")
            PreferenceUtil.updateServiceID(signupUISdkConfigurations?.serviceID ?: "")
            PreferenceUtil.updateCustomerName(signupUISdkConfigurations?.userData?.displayName ?: "")
            PreferenceUtil.updateUserMailID(signupUISdkConfigurations?.userData?.emailID ?: "")
            // The API SDK gets a wrapper built from the same configuration object, so both layers
            // start from one source.
            SignupAPISdk.getInstance().init(SignupAPISDKConfigurationsImpl(signupUISdkConfigurationImpl))
        }
    }

    /**
     * Checks the stored signup, mail verification and plan state and routes to the matching flow
     */
    override fun checkSignupStatus(activity: Activity) {
        if (PreferenceUtil.isSignup) {
            LogUtil.v(javaClass.name, "checkSignupStatus -> yesSignedUp")
            if (PreferenceUtil.isMailVerified) {
                LogUtil.v(javaClass.name, "checkSignupStatus -> yesMailVerified")
                val planName = PreferenceUtil.planName
                LogUtil.v(javaClass.name, "checkSignupStatus -> planName -> $planName")
                // An empty plan name means no plan is stored yet, so the super-admin flag decides
                // between success and the initiation screen.
                if (planName.isEmpty()) {
                    if (PreferenceUtil.isSuperAdminCreated) { // superAdminCreated
                        LogUtil.v(javaClass.name, "checkSignupStatus -> yesSuperAdminCreated -> Success")
                        // The cast throws ClassCastException if the activity passed in is not a
                        // ComponentActivity.
                        SignupUIUtil.onSignupSuccess(activity as ComponentActivity)
                    } else { // superAdminNotCreated - proceed to InitFrag
                        LogUtil.v(javaClass.name, "checkSignupStatus -> NoSuperAdminNotCreated -> InitFrag")
                        navigateToSignupInitiationFragment(activity)
                    }
                } else {
                    // The family check runs first and ignores case, so "Family Mail" counts as
                    // family and succeeds, "Mail Lite" opens the initiation screen and "Standard"
                    // reports no organisation.
                    if (planName.contains("family", true)) { // family plan
                        LogUtil.v(javaClass.name, "checkSignupStatus -> familyPlan/mailPlan -> success")
                        SignupUIUtil.onSignupSuccess(activity as ComponentActivity)
                    } else if (planName.contains("mail", true)) { // mail plan
                        LogUtil.v(javaClass.name, "checkSignupStatus -> mailPlan -> success")
                        navigateToSignupInitiationFragment(activity)
                    } else {
                        LogUtil.v(javaClass.name, "checkSignupStatus -> planElse -> NoOrg")
                        signupUISdkConfigurations?.navigationCallback?.noOrgAvailable()
                    }
                }
            } else {
                LogUtil.v(javaClass.name, "checkSignupStatus -> noEmailNotVerified")
                signupUISdkConfigurations?.navigationCallback?.callEmailVerification()
            }
        } else {
            LogUtil.v(javaClass.name, "checkSignupStatus -> noNotSignedUp")
            signupUISdkConfigurations?.navigationCallback?.callSignInFlow()
        }
    }

    private fun validatePlan(activity: Activity) {
        // Handler() binds to the calling thread's Looper, so the plan is read 500 ms later on that
        // thread. An empty plan opens the initiation screen; a non-empty one reports success.
        Handler().postDelayed({
            val planName = PreferenceUtil.planName
            LogUtil.v(javaClass.name, "validatePlan -> $planName")
            if (planName.isEmpty()) { // empty
                LogUtil.v(javaClass.name, "validatePlan -> planEmpty -> InitFragment")
                LogUtil.v(javaClass.name, "Navigating to SignupComposeFragment")
                //Navigating to SignupInit fragment
                navigateToSignupInitiationFragment(activity)
            } else {
                if (planName.isNotEmpty()) { // any plan
                    LogUtil.v(javaClass.name, "validatePlan -> familyPlan/MailPlan -> Success")
                    SignupUIUtil.onSignupSuccess(activity as ComponentActivity)
                } else {
                    LogUtil.v(javaClass.name, "validatePlan -> planElse -> NoOrg")
                    signupUISdkConfigurations?.navigationCallback?.noOrgAvailable()
                }
            }
        }, 500)
    }

    override fun startSignup(activity: Activity, emailId: String) {
        LogUtil.v(javaClass.name, "startSignup for $emailId")
        signupUISdkConfigurations?.appticsCallback?.addAppticsEvent("IAMVerificationDone")

        // Refreshes the stored identity from the configuration, but takes the mail ID from the
        // argument. Status "iam_done" and isSignup true mean a later checkSignupStatus treats the
        // user as signed up.
        PreferenceUtil.updateZuID(signupUISdkConfigurations?.userData?.zuid ?: "")
        PreferenceUtil.updateServiceID(signupUISdkConfigurations?.serviceID ?: "")
        PreferenceUtil.updateCustomerName(signupUISdkConfigurations?.userData?.displayName ?: "")
        PreferenceUtil.updateUserMailID(emailId)
        PreferenceUtil.updatePlanStatus("iam_done")
        PreferenceUtil.updateIsSignup(true)

        // Starting an activity only queues it, so the email-verification callback runs right after
        // the plan-selection screen is requested.
        navigateToPlanSelectionFragment(activity)
        signupUISdkConfigurations?.navigationCallback?.callEmailVerification()
    }

    override fun navigateToPlanSelectionFragment(activity: Activity) {
        startMainActivityWithDestination(activity,Screens.PLAN_SELECTION_SCREEN.route)
    }

    override fun handleNoInternetConnection(){
    }

    override fun upgradePlan(activity: Activity,
                             orgName: String,
                             orgUsersCount: Int,
                             restrictPlansBasedOnUserCount: Boolean) {
        LogUtil.v(javaClass.name, "upgradePlan -> ${PreferenceUtil.planStatus} -> orgName -> $orgName -> orgUsersCount -> $orgUsersCount")
        PreferenceUtil.updateCompanyName(orgName)

        // Payment resumes only when the last status is "payment_failed" and a purchase token is
        // still stored; otherwise plan selection opens. Both paths send demo mode false and
        // upgrade details flagged true.
        if(PreferenceUtil.planStatus == "payment_failed" && PreferenceUtil.purchaseToken.isNotEmpty()){
            startMainActivityWithDestination(activity, Screens.PAYMENT_INITIATION_SCREEN.route, false, UpgradeDetails(true, orgUsersCount, restrictPlansBasedOnUserCount))
        }else{
            startMainActivityWithDestination(activity, Screens.PLAN_SELECTION_SCREEN.route, false, UpgradeDetails(true, orgUsersCount, restrictPlansBasedOnUserCount))
        }
    }

    /**
     * Falls back to DARK when no configuration or theme has been set.
     */
    override val appTheme: AppTheme get() = signupUISdkConfigurations?.appTheme?: AppTheme.DARK

    /**
     * isPlanUpgrade is forwarded as the is_demo_mode extra, and no upgrade details are sent.
     */
    fun navigateToSignupInitiationFragment(activity: Activity, isPlanUpgrade: Boolean = false){
        startMainActivityWithDestination(activity, Screens.SIGNUP_INITIATION_SCREEN.route, isPlanUpgrade, null)
    }

    private fun startMainActivityWithDestination(activity: Activity,
                                                 destinationRoute: String,
                                                 isDemoMode: Boolean = false,
                                                 upgradeDetails: UpgradeDetails? = null) {
        // Each launch builds a fresh intent; the route, the demo flag and the optional upgrade
        // details go in as extras, and upgrade details stay null unless a caller passes them.
        val intent = Intent(activity, SignupComposeActivity::class.java)
        intent.putExtra("dest_id", destinationRoute)
        intent.putExtra("is_demo_mode", isDemoMode)
        intent.putExtra("upgrade_details", upgradeDetails)
        activity.startActivity(intent)
    }

    override fun startSignupDemo(activity: Activity, isUpgrade: Boolean) {
        // Opens the initiation screen with the demo flag set to true; no upgrade details are sent.
        startMainActivityWithDestination(activity, Screens.SIGNUP_INITIATION_SCREEN.route, true)
    }
}
