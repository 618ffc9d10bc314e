@file:JvmName("MxFragmentKt")

package com.zoho.mail.admin.views.fragments

import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.viewmodels.LoginViewmodel

/**
 * Bundle key under which newInstance stores the domain.
 */
internal const val ARG_PARAM1 = "domaindetail"
/**
 * File-level state shared across fragment instances, and read before it is set if used too early.
 */
internal lateinit var domaindetail:DomainPojo
internal lateinit var loginViewmodel: LoginViewmodel
