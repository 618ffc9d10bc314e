@file:JvmName("BlockedDomainListFragmentKt")

package com.zoho.mail.admin.views.fragments.compliance

import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.views.adapters.BlockedListDomainAdapter

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private lateinit var blockedlistAdapter: BlockedListDomainAdapter
private lateinit var spamviewModel: SpamViewModel
private var pageNumber = 1
/**
 * Public top-level paging counters shared by every blocked domain list instance.
 */
var blockdomaintotalItemCount = 0
var blockdomainstartIndex = 0
private var blockdomainVisibleItem = 0
private val VISIBLE_THRESHOLD = 1
lateinit var blockeddomainlistLinearLayoutManger: LinearLayoutManager
