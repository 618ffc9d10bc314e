/*
 * Base exception whose subclasses give a title; the constructor string is returned by
 * getErrorMessage.
 */
package com.zoho.mailadminapiframework.api.exception

abstract class CustomException(private val errorString: String): Exception() {
    fun getErrorMessage(): String = errorString
    abstract fun getErrorTitle(): String
}
