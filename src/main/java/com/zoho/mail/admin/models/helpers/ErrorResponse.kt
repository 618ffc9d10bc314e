/*
 * Gathers error details as mutable strings, a flag for a missing network connection, and an
 * optional IAMErrorCodes value.
 */
package com.zoho.mail.admin.models.helpers

import com.zoho.accounts.zohoaccounts.IAMErrorCodes

/**
 * Every property has a default, so ErrorResponse() gives empty strings, false and null.
 */
data class ErrorResponse(
    var errormsg: String = "",
    var apitypeVal: String = "",
    var errorcode: String = "",
    var statusResponsecde: String = "",
    var moreinfo: String = "",
    var errorDescription: String = "",
    var message: String = "",
    var jsonvalue: String = "",
    var apiresponseId: String = "",
    var exception: String = "",
    var iamCode: String = "",
    var isnetNotConnected: Boolean = false,
    var iamErrocode: IAMErrorCodes? = null

)
