package com.zoho.signupapiframework.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode as empty strings; iosPlanCode maps from the
 * lowercase-p "iosplanCode" key.
 */
@Serializable // Serializable annotation indicates that all the properties in the following class are serializable.
data class SupportedPlanData(
    var displayName: String = "",
    var platform: String? = "",
    var planCode: String = "",
    @SerialName(value = "iosplanCode")
    var iosPlanCode: String = ""
)
