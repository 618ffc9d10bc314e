@file:JvmName("GroupDetailFragmentKt")

package com.zoho.mail.admin.views.fragments.groups

import com.zoho.mail.admin.models.helpers.GroupDetailHelper
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.views.adapters.ViewpagerFragmentAdatper

internal const val ARG_GROUPID = "groupid"
internal const val ARG_GROUPMAILID = "mailid"
/**
 * Kept at file level, so it is shared by every GroupDetailFragment instance and outlives each one.
 */
internal var groupViewModel:GroupViewmodel? =null
var groupdetailObject: GroupDetailHelper?=null
internal var groupviewpageradapter:ViewpagerFragmentAdatper? =null
/**
 * Never cleared, so its size grows by two each time a detail view is built.
 */
internal val groupFragmentList = mutableListOf<String>()
