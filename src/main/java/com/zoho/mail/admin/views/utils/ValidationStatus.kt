/*
 * Three outcomes a ValidationMessageState can carry: none, success or failure.
 */
package com.zoho.mail.admin.views.utils

enum class ValidationStatus {
    NONE,
    SUCCESS,
    FAILURE,
}
