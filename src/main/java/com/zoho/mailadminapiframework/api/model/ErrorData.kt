/*
 * Decodes an error response body made of a "status" object and a "data" object.
 */
package com.zoho.mailadminapiframework.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Extends RuntimeException, so a decoded response can be thrown as is.
 */
@Serializable
data class ErrorData(
    @SerialName("status")
    val statusData: StatusData,
    @SerialName("data")
    val errorDetailData: ErrorDetailData,
) : RuntimeException()
