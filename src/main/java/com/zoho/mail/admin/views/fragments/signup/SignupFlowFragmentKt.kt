package com.zoho.mail.admin.views.fragments.signup

import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.viewmodels.LoginViewmodel

internal var domainpojo: DomainPojo? = null

/**
 * Same key as the SPF fragment's ARG_DOMAIN, so both read a domain from the same argument name.
 */
private val ARG_DOMAIN = "domaindetail"

private val ARG_USERDET = "userdetail"

internal var userDetail: UserDetailHelper? = null

var signupflowViewmodel: LoginViewmodel? = null

/**
 * -1 is the starting value before any status is set.
 */
var statusval: Int = -1
