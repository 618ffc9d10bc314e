/*
 * Describes a validation outcome as a status plus an optional message, given either as a string
 * resource id or as a literal string. The shared constants carry only a status. The companion
 * builders fill one message form and leave the other at its default, so stringId stays 0 or
 * stringMsg stays null.
 */
package com.zoho.mail.admin.views.utils

import androidx.annotation.StringRes

data class ValidationMessageState(
    val status: ValidationStatus,
    @StringRes val stringId: Int = 0,
    val stringMsg: String? = null
) {
    companion object {
        val NONE = ValidationMessageState(ValidationStatus.NONE)
        val SUCCESS = ValidationMessageState(ValidationStatus.SUCCESS)
        val FAILURE = ValidationMessageState(ValidationStatus.FAILURE)

        /**
         * Each builder only sets a default status, which the caller can override, so success may
         * still carry FAILURE.
         */
        fun success(@StringRes msg: Int, status: ValidationStatus = ValidationStatus.SUCCESS): ValidationMessageState {
            return ValidationMessageState(status = status, stringId = msg)
        }
        fun success(msg: String, status: ValidationStatus = ValidationStatus.SUCCESS): ValidationMessageState {
            return ValidationMessageState(status = status, stringMsg = msg)
        }
        fun error(@StringRes msg: Int, status: ValidationStatus = ValidationStatus.FAILURE): ValidationMessageState {
            return ValidationMessageState(status = status, stringId = msg)
        }
        fun error(strMsg: String, status: ValidationStatus = ValidationStatus.FAILURE): ValidationMessageState {
            return ValidationMessageState(status = status, stringMsg = strMsg)
        }
    }
}
