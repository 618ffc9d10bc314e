/*
 * Title strings for the CustomException subclasses; ApiExceptionHandler also uses
 * INVALID_OAUTH_TOKEN as a message.
 */
package com.zoho.mailadminapiframework.api.exception

object ExceptionConstants {
    const val ALREADY_EXISTS = "already_exists"
    const val INVALID_OAUTH_TOKEN = "invalid_oauth_token"
    const val SERVICE_ACCESS_DENIED = "service_access_denied"
}
