package com.zoho.mail.admin.views.Fragments.compliance

/**
 * These counters are file-level, so every instance shares one paging state.
 */
private const val SUPER_ADMIN = "super_admin"
var totalItemCount = 0
private val VISIBLE_THRESHOLD = 1
private var pageNumber = 1;
private var lastVisibleItem = 0
var startIndex = 0
