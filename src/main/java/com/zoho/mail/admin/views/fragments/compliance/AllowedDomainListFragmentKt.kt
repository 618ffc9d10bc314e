@file:JvmName("AllowedDomainListFragmentKt")

package com.zoho.mail.admin.views.fragments.compliance

import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.views.adapters.AllowedListAdapter

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private lateinit var allowedlistAdapter: AllowedListAdapter
lateinit var alloweddomainlistLinearLayoutManger: LinearLayoutManager
/**
 * One visible element of slack before the next page load is triggered.
 */
private val VISIBLE_THRESHOLD = 1; // number of visible elements to preset data loading
/**
 * Top-level state is shared by every instance of the fragment, so it keeps its values across
 * recreations.
 */
var alloweddomainstartIndex = 0
private var alloweddomainVisibleItem = 0
var alloweddomaintotalItemCount = 0
private var pageNumber = 1
private lateinit var spamviewModel: SpamViewModel
