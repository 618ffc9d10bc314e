package com.zoho.mail.admin.views.fragments.groups

/**
 * File-private keys, so the same names can be reused elsewhere in this package.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
