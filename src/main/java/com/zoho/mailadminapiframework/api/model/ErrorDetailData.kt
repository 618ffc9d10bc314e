/*
 * Holds the detail fields of an error response's "data" object.
 */
package com.zoho.mailadminapiframework.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so missing keys still decode; the JSON key "errorMsg" fills
 * errorMessage.
 */
@Serializable
data class ErrorDetailData(
    val moreInfo: String? = null,

    @SerialName("errorMsg")
    val errorMessage: String? = null,

    val errorCode: String? = null,

    val message: String? = null,

    )
