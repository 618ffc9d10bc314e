@file:JvmName("MailModerationContentFragmentKt")

package com.zoho.mail.admin.views.fragments

/**
 * Argument keys shared by the writer in newInstance and the reader in onCreate.
 */
internal const val ARG_GROUPID = "groupid"
internal const val ARG_MODERATION = "moderation"
