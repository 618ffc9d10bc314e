package com.zoho.mail.admin.views.fragments.signup

import com.zoho.mail.admin.views.adapters.UserlistAdapter

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * File-level, so a single adapter is shared by every instance of this fragment; each onCreate
 * replaces it.
 */
lateinit var userlistAdapter: UserlistAdapter
