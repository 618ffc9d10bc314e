package com.zoho.mail.admin.views.utils.apptics

/**
 * Holder for analytics event names; the class has no members itself, and callers reach the names
 * through the nested object.
 */
class AppticsEvents {

    /**
     * Every value here ends in "-Signup", so events from the signup flow can be told apart from
     * same-named events in other groups. Keep the suffix on new entries.
     */
    object Signup {
        /**
         * These are var, not val, so any caller can reassign a name at runtime and change what
         * later events are logged as.
         */
        var MailLiteTapped = "MailLiteTapped-Signup"
        var MailLiteFreeTrialTapped = "MailLiteFreeTrialTapped-Signup"
        var MailPremiumTapped = "MailPremiumTapped-Signup"
        var MailPremiumFreeTrialTapped = "MailPremiumFreeTrialTapped-Signup"
        var BillingConnected = "BillingConnected-Signup"
        var BillingDisconnected = "BillingDisconnected-Signup"
        var PaymentInitiated = "PaymentInitiated-Signup"
        var PaymentAcknowledgedInPlayStore = "PaymentAcknowledgedInPlayStore-Signup"
        var PaymentFailedInPlayStore = "PaymentFailedInPlayStore-Signup"
        var PaymentFailedInPlayStoreAlready = "PaymentFailedInPlayStoreAlready-Signup"
        var PaymentFailedInPlayStoreCancelled = "PaymentFailedInPlayStoreCancelled-Signup"
        var PlanViewDetailsTapped = "PlanViewDetailsTapped-Signup"
        var MobilePlansApiSuccess = "MobilePlansApiSuccess-Signup"
        var MobilePlansApiFailed = "MobilePlansApiFailed-Signup"
        var MobilePlansPlayStoreSuccess = "MobilePlansPlayStoreSuccess-Signup"
        /**
         * The misspelling is part of the logged string. Changing it would split this event's data
         * under two names.
         */
        var MobilePlansPlaystroeFailed = "MobilePlansPlaystroeFailed-Signup"
        /**
         * The logged value keeps the same spelling as the name, so renaming it also changes the
         * recorded event.
         */
        var MobilePlansComparisionSuccess = "MobilePlansComparisionSuccess-Signup"
        var MobilePlansComparisionFailed = "MobilePlansComparisionFailed-Signup"
        var CreateSubscriptionFailureOnRetry = "CreateSubscriptionFailureOnRetry-Signup"
        var CreateSubscriptionFailure = "CreateSubscriptionFailure-Signup"
        var CreateSubscriptionSuccessOnRetry = "CreateSubscriptionSuccessOnRetry-Signup"
        var CreateSubscriptionSuccess = "CreateSubscriptionSuccess-Signup"
        var AppleFetchReceiptSuccess = "AppleFetchReceiptSuccess-Signup"
        var AppleFetchReceiptFailed = "AppleFetchReceiptFailed-Signup"
        var SignInWithAppleTapped = "SignInWithAppleTapped-Signup"
        var SignInWithAppleSignInFlow = "SignInWithAppleSignInFlow-Signup"
        var SignInWithAppleSignUpFlow = "SignInWithAppleSignUpFlow-Signup"
        var SignInWithAppleSuccess = "SignInWithAppleSuccess-Signup"
        var SignupButtonTapped = "SignupButtonTapped-Signup"
        var SignoutTapped = "SignoutTapped-Signup"
        /**
         * Separate from SignoutTapped, so a tap and the confirmation of that sign-out are counted
         * as two events.
         */
        var SignoutConfirmation ="SignoutConfirmation-Signup"
        var SignupLogoutTapped = "SignupLogoutTapped-Signup"
        var ContactAdminTapped = "ContactAdminTapped-Signup"
        var AppticsFeedbackTapped = "AppticsFeedbackTapped-Signup"
        var PaymentUpgradeInitiated = "PaymentUpgradeInitiated-Signup"
        var IAMSignupInitiated = "IAMSignupInitiated-Signup"
        var IAMSignupSuccess = "IAMSignupSuccess-Signup"
        var IAMSignupFailed = "IAMSignupFailed-Signup"
        var SuperAdminCreationSuccess = "SuperAdminCreationSuccess-Signup"
        var SignupConfigureMailBoxFailed = "SignupConfigureMailBoxFailed-Signup"
        var SuperAdminCreationFailed = "SuperAdminCreationFailed-Signup"
        var SuperAdminMailboxMproxyCreated = "SuperAdminMailboxMproxyCreated-Signup"
        var SuperAdminMailboxMproxyCreationFailed = "SuperAdminMailboxMproxyCreationFailed-Signup"
        var OrgCreationSuccess = "OrgCreationSuccess-Signup"
        var NavigationToMailAppAfterSignup = "NavigationToMailAppAfterSignup-Signup"
        var SignupConfigureMailBoxSuccess = "SignupConfigureMailBoxSuccess-Signup"
        var SignupConfigureMailBoxAlreadyExist= "SignupConfigureMailBoxAlreadyExist-Signup"
        var OrgCreationFailed = "OrgCreationFailed-Signup"
    }

}
