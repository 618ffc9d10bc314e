package com.zoho.mail.admin.views.utils.apptics

// The SignupEvent object holds the event name strings used for signup analytics.
class AppticsEvents {



    /**
     * Each value is the event's own name followed by "-SignupEvent", so every string here is
     * unique and can be matched back to this group by its suffix. These are var, not const val, so
     * any caller can reassign a name at runtime and later events would go out under the new
     * string.
     */
    object SignupEvent {
        var MobilePlansApiSuccess = "MobilePlansApiSuccess-SignupEvent"
        var MobilePlansApiFailed = "MobilePlansApiFailed-SignupEvent"
        var OrgCreationFailed = "OrgCreationFailed-SignupEvent"

        var UpgradeSuccess = "UpgradeSuccess-SignupEvent"
        var UpgradeFailed = "UpgradeFailed-SignupEvent"
        var MailLiteTapped = "MailLiteTapped-SignupEvent"
        var MailPremiumTapped = "MailPremiumTapped-SignupEvent"
        var signupButtotapped = "signupButtotapped-SignupEvent"
        var SignoutConfirmation = "SignoutConfirmation-SignupEvent"
        var SignupSignoutTapped = "SignupSignoutTapped-SignupEvent"
        var sendmailSubscriptionsuccess = "sendmailSubscriptionsuccess-SignupEvent"
        var SendmailsubscriptionFailure = "SendmailsubscriptionFailure-SignupEvent"
        var createsubscriptionsuccess = "createsubscriptionsuccess-SignupEvent"
        var createsubscriptionFailure = "createsubscriptionFailure-SignupEvent"
        var SettingsUpgradeTapped = "SettingsUpgradeTapped-SignupEvent"
        var addSuperAdminTapped = "addSuperAdminTapped-SignupEvent"
        var orgcreationTapped = "orgcreationTapped-SignupEvent"
        var Orgcreated = "Orgcreated-SignupEvent"
        var SignupButtonTapped = "SignupButtonTapped-SignupEvent"
        var IAMSignupInitiated = "IAMSignupInitiated-SignupEvent"
        var IAMSignupFailed = "IAMSignupFailed-SignupEvent"
        var IamSignupDone = "IamSignupDone-SignupEvent"
        var addfamilynameTapped = "addfamilynameTapped-SignupEvent"
        var superadminCreationFailed = "superadminCreationFailed-SignupEvent"
        var SuperAdminCreationSuccess = "SuperAdminCreationSuccess-SignupEvent"
        var SuperadminCreation = "SuperadminCreation-SignupEvent"
        /**
         * This and the next name split the upgrade tap on the org's user count: more than five
         * users goes to this event, five or fewer (less than six) goes to the next one, so every
         * count falls into exactly one of the two.
         */
        var tappedUpgradeButtonForOrgWithMoreThanFiveUsers = "tappedUpgradeButtonForOrgWithMoreThanFiveUsers-SignupEvent"
        var tappedUpgradeButtonForOrgWithLessThanSixUsers = "tappedUpgradeButtonForOrgWithLessThanSixUsers-SignupEvent"
        var PlanViewDetailsTapped = "PlanViewDetailsTapped-SignupEvent"
        var ContactAdminTapped = "ContactAdminTapped-SignupEvent"
        var signinbuttontapped = "signinbuttontapped-SignupEvent"
        var MobilePlansPlayStoreSuccess = "MobilePlansPlayStoreSuccess-SignupEvent"
        /**
         * The spelling "Playstroe" is part of the sent string, and correcting it would produce a
         * new event name distinct from the one already recorded.
         */
        var MobilePlansPlaystroeFailed = "MobilePlansPlaystroeFailed-SignupEvent"
        var PaymentFailedInPlayStore = "PaymentFailedInPlayStore-SignupEvent"
        var PaymentFailed = "PaymentFailed-SignupEvent"
        var PaymentSuccess = "PaymentSuccess-SignupEvent"
        var PaymentAcknowledgeFailed = "PaymentAcknowledgeFailed-SignupEvent"
        var paymentAcknowledged = "paymentAcknowledged-SignupEvent"
        var MobilePlansComparisionSuccess = "MobilePlansComparisionSuccess-SignupEvent"
        var MobilePlansComparisionFailed = "MobilePlansComparisionFailed-SignupEvent"
        var PaymentUpgradeInitiated = "PaymentUpgradeInitiated-SignupEvent"
        var PaymentFailedInPlayStoreCancelled =  "PaymentFailedInPlayStoreCancelled-SignupEvent"
        var PaymentFailedInPlayStoreAlready = "PaymentFailedInPlayStoreAlready-SignupEvent"
        var PaymentContactSupportTapped =  "PaymentContactSupportTapped-SignupEvent"
        var PaymentSendFeedbackTapped =  "PaymentSendFeedbackTapped-SignupEvent"
        var PaymentInitiated = "PaymentInitiated-SignupEvent"
        var PortalCheckInitiated = "PortalCheckInitiated-SignupEvent"
        var PortalCheckFailed = "PortalCheckFailed-SignupEvent"
        var PortalCheckAlreadyExist = "PortalCheckAlreadyExist-SignupEvent"
        var PortalCheckSuccess = "PortalCheckSuccess-SignupEvent"

        var billingconnected = "billingconnected-SignupEvent"
        var billingdisconnected = "billingdisconnected-SignupEvent"

        /**
         * The string is joined from two literals but its value is still
         * "ApplePlansAndZohoPlansMismatchedError-SignupEvent", following the same suffix rule as
         * the rest.
         */
        var ApplePlansAndZohoPlansMismatchedError = "ApplePlansAndZohoPlansMismatchedError" +
                "-SignupEvent"


    }



}
