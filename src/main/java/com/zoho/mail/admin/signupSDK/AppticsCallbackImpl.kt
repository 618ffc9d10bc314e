/*
 * Turns the signup UI framework's Apptics callbacks into calls on the app's AppticsUtil helper.
 * String event names from the signup screens are matched against fixed keys and become
 * AppticsEvents.Signup constants. Error events also carry a two-entry attribute map of name and
 * description. Plan taps are chosen by plan code and free-trial flag, and feedback messages get a
 * plan label prefixed before sending. Registration reads the signed-in user from the OAuth SDK and
 * a flag from the onboarding fragment's view model, while the offer percent is fixed at
 * construction and returned unchanged.
 */
package com.zoho.mail.admin.signupSDK

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.mail.admin.views.fragments.OnboardingScreenFragment
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.signupuiframework.callback.AppticsCallback
import kotlinx.coroutines.launch

class AppticsCallbackImpl(
    val activity: FragmentActivity,
    val offerPercent : Int,
    val onBoardingScreenFragment: OnboardingScreenFragment
) : AppticsCallback() {
    /**
     * An event name that matches no branch falls through the when without effect, so a new name
     * sent by the framework records nothing until a branch is added here.
     */
    override fun addAppticsEvent(event: String, callShakeFeedback: Boolean) {
        when (event) {
            // events of Signup flow during onboarding
            "getMobilePlanSuccess" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.MobilePlansApiSuccess)
            "IAMVerificationDone" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.IAMSignupSuccess)
            "orgCreationSuccess" ->AppticsUtil.addAppticsEvent(AppticsEvents.Signup.OrgCreationSuccess)
            "superAdminCreated" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.SuperAdminCreationSuccess)
            "superAdminMProxyCreated" ->AppticsUtil.addAppticsEvent(AppticsEvents.Signup.SuperAdminMailboxMproxyCreated)
            "subscriptionCreatedInZoho" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.CreateSubscriptionSuccess)

            "paymentInitiated" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.PaymentInitiated)
            "paymentAcknowledgedInPlayStore" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.PaymentAcknowledgedInPlayStore)


            // plans page events
            "AppticsFeedbackTapped" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.AppticsFeedbackTapped)
            "signoutConfirmation" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.SignoutConfirmation)
            "signoutTapped" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.SignoutTapped)

            "getMobilePlanPlayStoreSuccess" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.MobilePlansPlayStoreSuccess)
            "getMobilePlansComparisionSuccess" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.MobilePlansComparisionSuccess)
            "planViewDetailsTapped" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.PlanViewDetailsTapped)

            "billingConnected" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.BillingConnected)
            "billingDisconnected" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.BillingDisconnected)

            // upgrade page events
            "contactAdminTapped" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.ContactAdminTapped)

            "paymentUpgradeInitiated" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.PaymentUpgradeInitiated)
        }
    }

    /**
     * Each map entry is recorded as a separate diagnostic key and value against the activity; an
     * empty map records nothing.
     */
    override fun addAppticsDiagnostic(map: HashMap<String, String>) {
        map.forEach {
            AppticsUtil.addAppticsDiagnosticInfo(activity, it.key, it.value)
        }
    }

    override fun addAppticsErrorEvent(
        eventName: String,
        errorName: String,
        errorDescription: String
    ) {
        // These attributes go with every matched error event: the key name holds the caller's
        // error name and desc holds its description.
        val map = HashMap<String, Any>()
        map.put("name", errorName)
        map.put("desc", errorDescription)
        // As with plain events, an unknown eventName still builds the map but sends nothing.
        when (eventName) {
            // Signup flow during onboarding
            "orgCreationFailed" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.OrgCreationFailed, map)
            "superAdminCreationFailed" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.SuperAdminCreationFailed, map)
            "superAdminMProxyCreationFailed" ->AppticsUtil.addAppticsEvent(AppticsEvents.Signup.SuperAdminMailboxMproxyCreationFailed, map)
            "subscriptionFailedInZoho" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.CreateSubscriptionFailure, map)

            "paymentFailedInPlayStore" ->AppticsUtil.addAppticsEvent(AppticsEvents.Signup.PaymentFailedInPlayStore, map)
            "paymentFailedInPlayStoreAlready" ->AppticsUtil.addAppticsEvent(AppticsEvents.Signup.PaymentFailedInPlayStoreAlready, map)
            "paymentFailedInPlayStoreCancelled" ->AppticsUtil.addAppticsEvent(AppticsEvents.Signup.PaymentFailedInPlayStoreCancelled, map)


            "getMobilePlanSuccess" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.MobilePlansApiFailed, map)
            "getMobilePlanPlayStoreFailed" ->AppticsUtil.addAppticsEvent(AppticsEvents.Signup.MobilePlansPlaystroeFailed, map)
            "getMobilePlansComparisionFailed" -> AppticsUtil.addAppticsEvent(AppticsEvents.Signup.MobilePlansComparisionFailed, map)

        }
    }

    override fun addAppticsEventForPlans(planCode: String, isFreeTrial : Boolean) {
        // The lite yearly code logs MailLiteTapped whatever isFreeTrial is, and the premium yearly
        // code picks the free-trial or plain tapped event by the flag; any other code, including
        // the 1-user variants, is logged as MailPremiumFreeTrialTapped.
        val event = when(planCode){
            "com.zoho.zmail.maillite.us.yearly" -> AppticsEvents.Signup.MailLiteTapped
            "com.zoho.zmail.mailpremium.us.yearly" -> {
                if (isFreeTrial)AppticsEvents.Signup.MailPremiumFreeTrialTapped
                else AppticsEvents.Signup.MailPremiumTapped
            }
            else ->{
                AppticsEvents.Signup.MailPremiumFreeTrialTapped
            }
        }

        AppticsUtil.addAppticsEvent(event)
    }

    /**
     * Hands the throwable unchanged to AppticsUtil's exception reporter.
     */
    override fun addAppticsNonFatalException(t: Throwable) {
        AppticsUtil.appticsFatalException(t)
    }

    override fun sendAppticsFeedback(
        map: HashMap<String, String>,
        feedbackMessage: String,
        includeLogs: Boolean,
        includeDiagnostics: Boolean
    ) {
        // This local shadows the parameter so the message can be rewritten with the plan label
        // below.
        var feedbackMessage = feedbackMessage
        try {
            // A subscription_status of exactly Success sends the report as BUG; any other value,
            // or a missing key, sends it as FEEDBACK.
            val feedbackType = if (map["subscription_status"] == "Success")
                AppticsFeedback.Type.BUG else AppticsFeedback.Type.FEEDBACK

            // A missing or unrecognised plan code falls back to the label Mail Lite.
            val strPlan = when (map["plan"]) {
                "com.zoho.zmail.mailpremium1gb.us.yearly" -> "Mail Premium 1 User"
                "com.zoho.zmail.mailpremium.us.yearly" -> "Mail Premium 5 User"
                "com.zoho.zmail.maillite.us.yearly" -> "Mail Lite 5 User"
                "com.zoho.zmail.maillite1gb.us.yearly" -> "Mail Lite 1 User"
                else -> "Mail Lite"
            }

            logger(this::class.java.name,"AppticsFeedback Added -> $map")

            when (feedbackMessage) {
                "Create Subscription success - Free Trial - Autogenerated" -> feedbackMessage = "$strPlan Created- Free Trial -- $feedbackMessage"
                "Create Subscription success - Autogenerated" -> feedbackMessage = "$strPlan Created -- $feedbackMessage"
                "Plan Upgrade success - Autogenerated" -> feedbackMessage = "$strPlan Upgraded -- $feedbackMessage"
            }


            AppticsUtil.sendAppticsFeedBack(
                feedbackMessage,
                includeLogs,
                includeDiagnostics,
                feedbackType
            )
        } catch (e: Exception) {
            // Any exception while building or sending the feedback is logged and reported here
            // rather than passed back to the signup framework.
            logger(this::class.java.name, e.message.toString())
            AppticsUtil.appticsFatalException(e)
        }
    }

    override fun callAppticsRegistration(context : Context) {
        try {
            // The cast throws when context is not a ComponentActivity; the catch below then logs
            // and reports the error, and registration is skipped.
            with(context as ComponentActivity){
                val appticsViewModel = onBoardingScreenFragment.appticsViewModel
                val user =IAMOAuth2SDK.getInstance(this).currentUser
                // With no signed-in user, nothing is launched.
                if (user!=null) {
                    lifecycleScope.launch {
                        // repeatOnLifecycle reruns the block each time the activity reaches
                        // CREATED. Clearing the view model flag after registering keeps later
                        // reruns from registering a second time.
                        repeatOnLifecycle(Lifecycle.State.CREATED){
                            logger("AppticsRegistration","shouldShowAppticsRegistration -> ${appticsViewModel.shouldShowAppticsRegistration()}")
                            if (appticsViewModel.shouldShowAppticsRegistration()){
                                // this@with is the activity, not the coroutine scope, so
                                // registration receives the activity as its context.
                                AppticsUtil.znalyticRegisteration(this@with,user.email,user.zuid)
                                appticsViewModel.setShowAppticsRegistrationNextTimeStatus(false)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logger(this::class.java.name, e.message.toString())
            AppticsUtil.appticsFatalException(e)
        }
    }

    /**
     * Returns the constructor value as is, with no range check.
     */
    override fun getOfferValue(): Int {
        return offerPercent
    }

}
