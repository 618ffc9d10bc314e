/*
 * Models a mobile subscription plan response: a status, the current plan, the supported plans and
 * a result string.
 */
package com.zoho.signupapiframework.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON that lacks any key still decodes.
 */
@Serializable
data class MobileSubscriptionPlanData(
    @SerialName("status")
    val statusResponse: StatusData? = null,
    var currentPlan:CurrentPlanData?=null,
    var supportedPlans:List<SupportedPlanData>?= null,
    var result: String = "",

)
