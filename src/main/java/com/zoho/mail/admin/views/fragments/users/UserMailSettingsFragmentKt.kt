package com.zoho.mail.admin.views.fragments.users

import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.viewmodels.UserViewmodel

private const val ARG_PARAM2 = "param2"
private const val ADHOC_SETTINGS = "adhoc_settings"
/**
 * ARG_USERDET has the same key as ARG_PARAM1, so both read and write the same bundle entry.
 */
private const val ARG_USERDET = "param1"

/**
 * These live at package level, so their values outlive any one fragment instance.
 */
internal lateinit var spamviewModel: SpamViewModel
internal lateinit var viewModel: UserViewmodel
