/*
 * CustomException whose title is the service-access-denied constant and whose message comes from
 * the caller.
 */
package com.zoho.mailadminapiframework.api.exception

class ServiceAccessDeniedException(private val errorString: String) : CustomException(errorString) {
    override fun getErrorTitle() = ExceptionConstants.SERVICE_ACCESS_DENIED
}
