/*
 * Base for API errors, holding a message string and an abstract title.
 */
package com.zoho.signupapiframework.util.exception

abstract class CustomException(private val errorString: String) :
    Exception() {
    abstract fun getErrorTitle(): String
    val errorMessage:String
        get() = errorString
}
