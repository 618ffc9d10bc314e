package com.zoho.mail.admin.views.fragments.groups

/**
 * These keys are file-private, so other files in this package can reuse the names.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
