/*
 * Mutable error details; both strings stay empty until a caller sets them.
 */
package com.zoho.signupuiframework.domain

class ErrorResponse {
    var exceptionMessage: String = ""
    var errorInfo: String = ""
}
