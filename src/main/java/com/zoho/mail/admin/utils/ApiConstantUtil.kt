/*
 * Holds two string constants used for API error handling.
 */
package com.zoho.mail.admin.utils

object ApiConstantUtil {
    const val IAM_RE_AUTH_ERROR = "Z223"
    const val PATTERN_NOT_MATCHED = "PATTERN_NOT_MATCHED"
}
