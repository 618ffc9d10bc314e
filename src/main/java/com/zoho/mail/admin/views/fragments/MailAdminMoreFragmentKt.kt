@file:JvmName("MailAdminMoreFragmentKt")

package com.zoho.mail.admin.views.fragments

import com.zoho.mail.admin.viewmodels.UserViewmodel

private const val ARG_PARAM1 = "param1"

    private const val ARG_PARAM2 = "param2"

    /**
     * File-level holder. It stays null until something assigns it.
     */
    private var viewModel: UserViewmodel? = null
