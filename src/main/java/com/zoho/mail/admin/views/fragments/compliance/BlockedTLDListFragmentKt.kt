@file:JvmName("BlockedTLDListFragmentKt")

package com.zoho.mail.admin.views.fragments.compliance

/**
 * One visible element of slack before loading the next page.
 */
private const val VISIBLE_THRESHOLD = 1
