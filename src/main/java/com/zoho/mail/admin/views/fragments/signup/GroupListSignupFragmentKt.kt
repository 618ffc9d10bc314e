package com.zoho.mail.admin.views.fragments.signup

/**
 * File-private keys; they do not clash with those in GroupListSignupFragment.kt because each
 * private top-level declaration is visible only within its own file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
