/*
 * Declares two private string constants visible only within this file.
 */
package com.zoho.mail.admin.views.fragments.domains

/**
 * Bundle key shared with the fragment's argument reader in this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
