/*
 * Holds the detail fields of a decoded error response.
 */
package com.zoho.signupapiframework.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only moreInfo must be present in the JSON; the "errorMsg" key fills errorMessage, and any
 * optional key that is absent becomes an empty string.
 */
@Serializable
data class ErrorDetailData(val moreInfo: String,
                           @SerialName("errorMsg") val errorMessage: String = "",
                           val errorCode:String = "",
                           val message:String=""
)
