/*
 * Lowercases then trims, so "  Ab " becomes "ab".
 */
package com.zoho.mail.admin.views.fragments.groups

private object SearchTextNormalizer : (String) -> String {
    override fun invoke(text: String): String = text.lowercase().trim()
}
