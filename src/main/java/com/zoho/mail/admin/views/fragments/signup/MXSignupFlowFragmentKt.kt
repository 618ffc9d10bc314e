@file:JvmName("MXSignupFlowFragmentKt")

package com.zoho.mail.admin.views.fragments.signup

import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.viewmodels.LoginViewmodel

/**
 * Bundle key shared by newInstance and onCreate; both must use the same value.
 */
internal const val ARG_DOMAIN = "domaindetail"
internal var viewmodel: LoginViewmodel? = null
/**
 * File-level state shared by every instance; a newer fragment overwrites it.
 */
internal var domainPojo: DomainPojo? = null
