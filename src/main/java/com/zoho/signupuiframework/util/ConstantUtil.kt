/*
 * Holds the string keys for signup flow results, the argument keys, and the A_ event names, plus
 * one numeric limit. Sender and receiver only match when both use the same string, so each value
 * here is the shared contract: renaming a constant keeps behaviour, while changing its string can
 * break matching.
 */
package com.zoho.signupuiframework.util

object ConstantUtil {
    /**
     * Matching is by the exact string, so both sides must use the value as spelled here, even
     * where it differs from the constant's name.
     */
    const val CREATE_SUBSCRIPTION_API_SUCCESS = "createsusbcription_api_success"
    const val CREATE_SUBSCRIPTION_API_FAILURE = "cretesubscription_api_failure"

    const val MAIL_VERIFICATION_FAILED = "mail_verification_failed"

    const val IAM_SIGNUP_DONE = "iam_done"
    const val IAM_SIGNUP_FAILED = "iam_signup_failed"

    const val ORG_CREATED = "org_created"
    const val ORG_CREATION_FAILED = "org_creation_failed"

    /**
     * The only non-string constant here, a count of 3 for super admin API calls, kept in one place
     * so uses can share one limit.
     */
    const val MAX_SUPER_ADMIN_API_CALLS = 3

    /**
     * Argument keys; each ARG_ value is distinct, so one argument set can carry all of them
     * without one key overwriting another.
     */
    const val ARG_ORG_NAME = "org_name"
    const val ARG_IS_ZOHO_FAMILY_DOMAIN = "is_zoho_family_domain"

    const val BILLING_CONNECTED = "billing_connected"
    const val BILLING_DISCONNECTED = "billing_disconnected"

    const val ARG_DESTINATION_ROUTE = "dest_id"
    const val ARG_ZOID = "zoid"
    const val ARG_PLAN = "plan"
    const val ARG_IS_DEMO_MODE = "is_demo_mode"
    const val ARG_UPGRADE_DETAILS = "upgrade_details"
    const val ARG_IS_TRIAL = "plan_is_trial"
    const val ARG_SIGNUP_URL = "arg_signup_url"

    const val MAIL_VERIFICATION_DONE = "mail_verification_done"

    const val SENDMAIL_API_FAILURE = "sendmail_api_failure"

    const val SENDMAIL_API_SUCCESS = "sendmail_api_success"

    /**
     * Payment outcome keys, one per state: initiated, acknowledged or not, success, failure, user
     * cancellation and an already completed purchase, each with a distinct value.
     */
    const val PAYMENT_NOT_ACKNOWLEDGED = "payment_not_acknowledged"

    const val PAYMENT_FAILED = "payment_failed"

    const val PAYMENT_ACKNOWLEDGED = "payment_acknowledged"

    const val PAYMENT_SUCCESS  ="payment_success"

    const val PAYMENT_USER_CANCELLED ="payment_user_cancelled"

    const val PAYMENT_ALREADY_DONE = "payment_already_done"

    const val PAYMENT_INITIATED = "payment_inititated"

    const val SUPER_ADMIN_CREATED = "super_admin_created"
    const val SUPER_ADMIN_CREATION_FAILED = "super_admin_creation_failed"

    const val SIGNUP_FLOW_COMPLETED = "signup_flow_completed"

    const val PLAN_SELECTED = "plan_selected" //signup plans

    /**
     * Event names from here on use mixed-case values without underscores, unlike the lowercase
     * snake_case result keys above, so no event name equals a result key.
     */
    const val A_ORG_API_SUCCESS = "orgAPISuccess"
    const val A_ORG_API_FAILED = "orgAPIFailed"

    const val A_MOBILE_PLANS_API_SUCCESS = "getMobilePlanSuccess"
    const val A_MOBILE_PLANS_API_FAILED = "getMobilePlanSuccess"

    const val A_CONTACT_ADMIN_TAPPED = "contactAdminTapped"

    const val A_APPTICS_FEEDBACK_TAPPED = "AppticsFeedbackTapped"

    const val A_IAM_VERIFICATION_DONE = "IAMVerificationDone"

    const val A_ORG_CREATION_SUCCESS = "orgCreationSuccess"
    const val A_ORG_CREATION_FAILED = "orgCreationFailed"

    const val A_USERS_API_SUCCESS = "usersAPISuccess"
    const val A_USERS_API_EMPTY = "usersAPIEmpty"
    const val A_USERS_API_FAILED = "usersAPIFailed"

    const val A_SUPER_ADMIN_ADD_TAPPED = "superAdminAddTapped"
    const val A_SUPER_ADMIN_CREATED = "superAdminCreated"
    const val A_SUPER_ADMIN_CREATION_FAILED = "superAdminCreationFailed"
    const val A_SUPER_ADMIN_MAILBOX_MPROXY_CREATED = "superAdminMProxyCreated"
    const val A_SUPER_ADMIN_MAILBOX_MPROXY_CREATION_FAILED = "superAdminMProxyCreationFailed"

    const val A_BILLING_CONNECTED = "billingConnected"
    const val A_BILLING_DISCONNECTED = "billingDisconnected"

    const val A_PLAN_VIEW_DETAILS_TAPPED = "planViewDetailsTapped"

    const val A_NAVIGATE_TO_ADMIN_AFTER_SIGNUP = "navigateToAdminAfterSignup"
    const val A_NAVIGATE_TO_MAIL_AFTER_SIGNUP = "navigateToMailAfterSignup"

    const val A_ORG_CREATION_TAPPED = "orgCreationTapped"

    const val A_SIGNOUT_TAPPED = "signoutTapped"
    const val A_SIGNOUT_CONFIRMATION = "signoutConfirmation"

    const val A_PAYMENT_INITIATED = "paymentInitiated"
    const val A_PAYMENT_UPGRADE_INITIATED = "paymentUpgradeInitiated"

    /**
     * Store-side payment events are split by failure kind (general, already done and cancelled),
     * each with its own value.
     */
    const val A_PAYMENT_ACKNOWLEDGED_IN_PLAYSTORE = "paymentAcknowledgedInPlayStore"
    const val A_PAYMENT_FAILED_IN_PLAYSTORE = "paymentFailedInPlayStore"
    const val A_PAYMENT_FAILED_IN_PLAYSTORE_ALREADY = "paymentFailedInPlayStoreAlready"
    const val A_PAYMENT_FAILED_IN_PLAYSTORE_CANCELLED = "paymentFailedInPlayStoreCancelled"

    const val A_SUBSCRIPTION_CREATED_IN_ZOHO = "subscriptionCreatedInZoho"
    const val A_SUBSCRIPTION_FAILED_IN_ZOHO = "subscriptionFailedInZoho"

    /**
     * Comparison and store plan lookups report as separate events, so the success or failure of
     * each source can be told apart.
     */
    const val A_MOBILE_PLANS_COMPARISION_SUCCESS =  "getMobilePlansComparisionSuccess"
    const val A_MOBILE_PLANS_COMPARISION_FAILED =  "getMobilePlansComparisionFailed"

    const val A_MOBILE_PLANS_PLAYSTORE_SUCCESS =  "getMobilePlanPlayStoreSuccess"
    const val A_MOBILE_PLANS_PLAYSTORE_FAILED =  "getMobilePlanPlayStoreFailed"
}
