package com.zoho.mail.admin.views.fragments.signup

/**
 * File-private, so it is not the same constant as the one in HostingSummaryFragment.kt.
 */
private const val ARG_PARAM1 = "domaindetail"
