/*
 * Signals a USERNAME_NOT_SET response; its title is always USERNAME_NOT_SET.
 */
package com.zoho.signupapiframework.util.exception

class UserNameNotSetException(private val errorString: String) : CustomException(errorString) {
    override fun getErrorTitle(): String {
        return ExceptionConstants.USERNAME_NOT_SET
    }
}
