@file:JvmName("BlockedMailListFragmentKt")

package com.zoho.mail.admin.views.fragments.compliance

import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.mail.admin.models.helpers.BlockListMail
import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.views.adapters.BlockListMailAdapter

private lateinit var blockedlistAdapter: BlockListMailAdapter
private lateinit var spamviewModel: SpamViewModel
private var pageNumber = 1
var blockmailtotalItemCount = 0
var blockmailstartIndex = 0
private var blockmailVisibleItem = 0
/**
 * One visible element of slack before loading the next page.
 */
private val VISIBLE_THRESHOLD = 1
lateinit var blockedlistLinearLayoutManger: LinearLayoutManager
private lateinit var blocklistmail: BlockListMail
