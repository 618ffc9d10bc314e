/*
 * Pairs a group name with the subscription plans listed under it.
 */
package com.zoho.signupuiframework.data

data class PlansGrouped (val name: String, val plans: List<LocalSubscriptionPlan>)
