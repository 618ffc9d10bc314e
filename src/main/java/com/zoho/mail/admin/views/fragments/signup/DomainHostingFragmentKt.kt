@file:JvmName("DomainHostingFragmentKt")

package com.zoho.mail.admin.views.fragments.signup

import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.viewmodels.LoginViewmodel

/**
 * These file-level variables live for the whole process and are shared by every fragment in this
 * package that reads them.
 */
internal var primarydomain: DomainPojo? = null
var loginViewModel: LoginViewmodel? = null
var parentfragments: HostingParentFragmebnt? = null
/**
 * This key matches the one DNSMappingParentFragment reads, so a parcelable stored under it is read
 * there.
 */
private const val ARG_DOMAIN = "domaindetail"
