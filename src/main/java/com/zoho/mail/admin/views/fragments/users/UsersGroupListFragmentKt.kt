@file:JvmName("UsersGroupListFragmentKt")

package com.zoho.mail.admin.views.fragments.users

import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.mail.admin.views.adapters.GroupListAdapter

/**
 * These are the bundle keys shared by newInstance, onCreate and loadUserdetails. Changing one
 * breaks restoring arguments already saved under it.
 */
internal const val ARG_USERGRPDET = "userdet"
internal const val ARG_PARAM2 = "param2"
/**
 * These are top-level lateinits. Reading them before the group fragment's onCreate or
 * onViewCreated throws.
 */
lateinit var groupLinearLayoutManger: LinearLayoutManager
internal lateinit var grouplistAdapter: GroupListAdapter
