@file:JvmName("AllowedMailListFragmentKt")

package com.zoho.mail.admin.views.fragments.compliance

import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.views.adapters.AllowedListAdapter

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private lateinit var allowedlistAdapter: AllowedListAdapter
private lateinit var spamviewModel: SpamViewModel
private var pageNumber = 1
/**
 * Public top-level paging counters, visible to other code in this module by name.
 */
var allowedmailtotalItemCount = 0
var allowedmailstartIndex = 0
private var allowedmailVisibleItem = 0
private val VISIBLE_THRESHOLD = 1
lateinit var allowedlistLinearLayoutManger: LinearLayoutManager
