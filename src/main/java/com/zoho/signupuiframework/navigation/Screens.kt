/*
 * Pairs each signup destination with a fixed route string. Changing a value changes where every
 * use of the constant navigates, but literal route strings written elsewhere do not follow the
 * change.
 */
package com.zoho.signupuiframework.navigation

/**
 * The destinations of the signup flow; route is the name that SignUpNavHost registers each one
 * under and that the screens navigate to (plan selection also navigates by the literal names
 * "paymentInitiation" and "planDetails/<planCode>").
 */
enum class Screens(val route: String) {
    SIGNUP_INITIATION_SCREEN("signupInitiation"),
    PLAN_SELECTION_SCREEN("planSelection"),
    PLAN_KNOW_MORE_SCREEN("planDetails"),
    ORG_CREATION_SCREEN("orgCreation"),
    ORG_CREATION_DONE_SCREEN("orgCreationDone"),
    PAYMENT_INITIATION_SCREEN("paymentInitiation"),
    PAYMENT_INFO_SCREEN("paymentInfo"),
    PAYMENT_DONE_SCREEN("paymentDone"),
    SUPER_ADMIN_CREATION_SCREEN("superAdminCreation"),
    MAIL_OR_MAIL_ADMIN_SCREEN("mailOrMailAdmin"),
    SUBSCRIPTION_IN_WEB_HELP_SCREEN("subscriptionInWebHelp")
}
