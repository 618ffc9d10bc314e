/*
 * Immutable value type pairing an alias with its data string.
 */
package com.zoho.accounts.zohoaccounts

internal data class EncryptionSecret(val alias: String, val data: String)
