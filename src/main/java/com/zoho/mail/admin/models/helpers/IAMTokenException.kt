/*
 * Exception that carries an IAM error code, using its description as the message and its trace as
 * the cause.
 */
package com.zoho.mail.admin.models.helpers

import com.zoho.accounts.zohoaccounts.IAMErrorCodes

data class IAMTokenException(val iamErrorCodes: IAMErrorCodes) : Exception(iamErrorCodes.description, iamErrorCodes.trace)
