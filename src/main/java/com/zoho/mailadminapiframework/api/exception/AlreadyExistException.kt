/*
 * Exception carrying a caller-supplied message, titled with the already-exists constant.
 */
package com.zoho.mailadminapiframework.api.exception

class AlreadyExistException (private val errorString: String) : CustomException(errorString) {
    override fun getErrorTitle() = ExceptionConstants.ALREADY_EXISTS
}
