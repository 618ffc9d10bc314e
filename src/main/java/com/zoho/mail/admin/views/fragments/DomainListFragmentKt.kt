@file:JvmName("DomainListFragmentKt")

package com.zoho.mail.admin.views.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.views.adapters.DomainListAdapter

private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"


/**
 * These top-level values hold one shared list, adapter and filter for the whole process, not one
 * per fragment instance.
 */
internal var doaminlistadapter: DomainListAdapter? = null

lateinit var domainRecycle: RecyclerView

lateinit var mLinearLayoutManger: LinearLayoutManager

var domainlist: List<DomainPojo> = ArrayList()

/**
 * Must be assigned before it is first read, or access throws UninitializedPropertyAccessException.
 */
lateinit var currentDomainFilter: DomainListFilter
