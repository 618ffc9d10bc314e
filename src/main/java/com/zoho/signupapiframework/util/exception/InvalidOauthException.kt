/*
 * Signals an INVALID_OAUTHTOKEN response; its title is always INVALID_OAUTH_TOKEN.
 */
package com.zoho.signupapiframework.util.exception

class InvalidOauthException(private val errorString: String) :
    CustomException(errorString) {
    override fun getErrorTitle(): String {
        return ExceptionConstants.INVALID_OAUTH_TOKEN
    }

}
