/*
 * True when any non-whitespace character exists; "  " gives false.
 */
package com.zoho.mail.admin.views.fragments.groups

private object SearchTextNotBlank : (String) -> Boolean {
    override fun invoke(text: String): Boolean = text.isNotBlank()
}
