@file:JvmName("DomainHostBottomsheetFragmentKt")

package com.zoho.mail.admin.views.Fragments

import android.annotation.SuppressLint

import com.zoho.mail.admin.models.Helpers.DomainPojo
import com.zoho.mail.admin.models.Helpers.UserHelper

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var userdetail : UserHelper

/**
 * This is a single process-wide value shared by every screen that reads it.
 */
@SuppressLint("UseRequireInsteadOfGet")
internal var primaryDomain: DomainPojo? = null
