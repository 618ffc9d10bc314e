/*
 * Names the four states that the ApiResponse factories assign to status.
 */
package com.zoho.signupuiframework.domain

enum class ApiStatus {
    SUCCESS,
    ERROR,
    LOADING,
    INIT
}
