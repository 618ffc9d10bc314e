/*
 * Signals an already-exists server response; its title is always ALREADY_EXIST.
 */
package com.zoho.signupapiframework.util.exception

class AlreadyExistException(private val errorString: String) :
    CustomException(errorString) {
    override fun getErrorTitle(): String {
        return ExceptionConstants.ALREADY_EXIST
    }

}
