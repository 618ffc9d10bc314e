/*
 * Lowercases search text and strips leading and trailing whitespace before it is compared.
 */
package com.zoho.mail.admin.views.fragments.groups

internal object GroupsSearchTextNormalizer : (String) -> String {
    override fun invoke(text: String): String {
        return text.lowercase().trim()
    }
}
