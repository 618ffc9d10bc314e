package com.zoho.mail.admin.views.fragments.signup

import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.adapters.ViewpagerFragmentAdatper

/**
 * Bundle keys for the hosting signup flow; "domaindetail" is also the key HostingSummaryFragment
 * reads.
 */
private const val ARG_STATEVAL = "stateval"
private const val ARG_DOMAIN = "domaindetail"
private const val ARG_USERDET = "userdetail"
private const val ARG_HOSTFLOW = "hostflow"
 /**
  * Top-level property, so one instance is shared by every user of this package.
  */
 var userdet :UserDetailHelper? = null
 private lateinit var viewpageradapter: ViewpagerFragmentAdatper
 private lateinit var viewModel :LoginViewmodel
