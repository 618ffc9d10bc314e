/*
 * Immutable value type grouping an alias with its data and iv strings.
 */
package com.zoho.accounts.zohoaccounts

internal data class DecryptionSecret(val alias: String, val data: String, val iv: String)
