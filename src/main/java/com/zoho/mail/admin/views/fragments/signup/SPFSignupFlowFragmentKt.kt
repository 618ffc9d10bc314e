package com.zoho.mail.admin.views.fragments.signup

import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.viewmodels.LoginViewmodel

/**
 * File-level state, so every SPFSignupFlowFragment instance shares one domain and view model; the
 * latest onCreate wins.
 */
internal var domainPojo: DomainPojo? = null

internal const val ARG_DOMAIN = "domaindetail"

internal var viewmodel: LoginViewmodel? = null
