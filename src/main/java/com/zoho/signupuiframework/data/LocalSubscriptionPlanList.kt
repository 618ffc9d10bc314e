/*
 * Wraps a list of subscription plans as one value.
 */
package com.zoho.signupuiframework.data

data class LocalSubscriptionPlanList(
    val planList: List<LocalSubscriptionPlan>
)
