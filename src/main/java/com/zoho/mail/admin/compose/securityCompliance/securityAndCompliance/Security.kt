/*
 * Two security options; each type string is the same as its constant name.
 */
package com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance

enum class Security(val type: String) {
    SUSPICIOUS_LOGIN("SUSPICIOUS_LOGIN"),
    ORGANIZATION_TFA("ORGANIZATION_TFA")

}
