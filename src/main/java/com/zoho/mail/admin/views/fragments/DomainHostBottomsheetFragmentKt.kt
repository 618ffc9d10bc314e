@file:JvmName("DomainHostBottomsheetFragmentKt")

package com.zoho.mail.admin.views.fragments

import android.annotation.SuppressLint

import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.UserHelper

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var userdetail : UserHelper

/**
 * This is a single process-wide value shared by every screen that reads it.
 */
@SuppressLint("UseRequireInsteadOfGet")
internal var primaryDomain: DomainPojo? = null
