/*
 * Predicate that is true only for text holding at least one non-whitespace character.
 */
package com.zoho.mail.admin.views.fragments.compliance

internal object QuarantineSearchQueryNotBlank : (String) -> Boolean {
    override fun invoke(text: String): Boolean = text.isNotBlank()
}
