/*
 * Title keys returned by getErrorTitle and passed as exception messages.
 */
package com.zoho.signupapiframework.util.exception

object ExceptionConstants {
    const val USERNAME_NOT_SET = "username_not_set"
    const val INVALID_OAUTH_TOKEN = "invalid_oauth_token"
    const val ALREADY_EXIST = "already_exist"
}
