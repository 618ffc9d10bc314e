package com.zoho.mail.admin.views.fragments.users

import com.zoho.mail.admin.views.adapters.UserlistAdapter

internal const val ARG_PARAM1 = "param1"
internal const val ARG_PARAM2 = "param2"

/**
 * One adapter is shared by the whole package, and each new UserListFragment replaces it in
 * onCreate.
 */
internal lateinit var userlistAdapter : UserlistAdapter
