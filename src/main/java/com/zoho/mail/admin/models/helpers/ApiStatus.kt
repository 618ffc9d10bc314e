/*
 * Status values for ApiResponse; DBVALUE is the status that DBSuccess builds.
 */
package com.zoho.mail.admin.models.helpers

enum class ApiStatus {
    SUCCESS,
    ERROR,
    LOADING,
    DBVALUE
}
