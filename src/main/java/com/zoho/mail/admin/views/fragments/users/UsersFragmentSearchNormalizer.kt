/*
 * Lowercases with the root locale and trims, so "  Ann " becomes "ann".
 */
package com.zoho.mail.admin.views.fragments.users

import java.util.Locale

internal object UsersFragmentSearchNormalizer : (String) -> String {
    override fun invoke(query: String): String = query.lowercase(Locale.ROOT).trim()
}
