package com.zoho.mail.admin.views.fragments

import com.zoho.mail.admin.models.helpers.OrgDetailResponse
import com.zoho.mail.admin.viewmodels.LoginViewmodel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * This top-level value is shared by all instances and survives them, so a later fragment
 * overwrites an earlier one's detail.
 */
internal var orgDetail: OrgDetailResponse? = null

/**
 * Written by DashboardDetailFragment.setupViewmodel and is null until that runs.
 */
internal var viewModel: LoginViewmodel? = null
