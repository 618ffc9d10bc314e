@file:JvmName("DkimVerificationFragmentKt")

package com.zoho.mail.admin.views.fragments

import com.zoho.mail.admin.models.helpers.DkimDetailHelper
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.InitialApiValidation

private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"
private val DOMAIN_NAME = "domain_name"

/**
 * These are file-level, so every DkimVerificationFragment instance shares them and a new instance
 * overwrites the previous one's values.
 */
internal var viewmodel: LoginViewmodel? = null

internal  var dkimObject: DkimDetailHelper? = null

internal var domainName: String? = null

/**
 * Assigned in onCreate; reading it before the first onCreate throws
 * UninitializedPropertyAccessException.
 */
lateinit var validationapi: InitialApiValidation
