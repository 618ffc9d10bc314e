/*
 * One selectable spam option: an integer name, selection flag and integer-string type pair.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

data class SpamUiData(val name: Int, val isSelected: Boolean, val type: Pair<Int, String>)
