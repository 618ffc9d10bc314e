/*
 * Lowercases with root-locale rules, then trims; for example, "  Spam " becomes "spam".
 */
package com.zoho.mail.admin.views.fragments.compliance

import java.util.Locale

internal object QuarantineSearchQueryNormalizer : (String) -> String {
    override fun invoke(text: String): String = text.lowercase(Locale.ROOT).trim()
}
