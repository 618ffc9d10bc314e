/*
 * Decodes current-plan data into mutable strings, where only source may be null and the serialized
 * key iosplanCode fills iosPlanCode.
 */
package com.zoho.signupapiframework.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CurrentPlanData(
        var displayName: String= "",
        var source: String?= "",
        var planCode: String= "",
        @SerialName("iosplanCode") var iosPlanCode: String= ""
)
