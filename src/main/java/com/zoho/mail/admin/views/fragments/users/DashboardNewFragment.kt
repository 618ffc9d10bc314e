/*
 * Declares two private argument key strings, visible only within this file.
 */
package com.zoho.mail.admin.views.fragments.users

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
