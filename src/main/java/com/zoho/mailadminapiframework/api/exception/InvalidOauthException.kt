/*
 * Raised by ApiExceptionHandler.getError when an error body contains INVALID_OAUTHTOKEN.
 */
package com.zoho.mailadminapiframework.api.exception

class InvalidOauthException (private val errorString: String) : CustomException(errorString) {
    override fun getErrorTitle() = ExceptionConstants.INVALID_OAUTH_TOKEN
}
