package com.zoho.mail.admin.views.fragments

/**
 * These argument keys are file-private and are not read anywhere in this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
