package com.zoho.signupuiframework.navigation

/**
 * The destinations of the signup flow; route is the name that SignUpNavHost registers each one
 * under and that the screens navigate to.
 */
enum class Screens(val route: String) {
    SIGNUP_INITIATION_SCREEN("signup_initiation_screen"),
    PLAN_SELECTION_SCREEN("plan_selection_screen"),
    PLAN_KNOW_MORE_SCREEN("plan_know_more_screen"),
    ORG_CREATION_SCREEN("org_creation_screen"),
    ORG_CREATION_DONE_SCREEN("org_creation_done_screen"),
    PAYMENT_INITIATION_SCREEN("payment_initiation_screen"),
    PAYMENT_INFO_SCREEN("payment_info_screen"),
    PAYMENT_DONE_SCREEN("payment_done_screen"),
    SUPER_ADMIN_CREATION_SCREEN("super_admin_creation_screen"),
    MAIL_OR_MAIL_ADMIN_SCREEN("mail_or_mail_admin_screen"),
    SUBSCRIPTION_IN_WEB_HELP_SCREEN("subscription_in_web_help_screen")
}
