/*
 * Decodes a subscription-creation reply into result, message and code strings, each left empty
 * when its field is missing.
 */
package com.zoho.signupapiframework.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatedSubscriptionData(
    val result: String = "",
    @SerialName("message") val messageVal: String = "",
    @SerialName("code") val codeVal: String = ""
)
