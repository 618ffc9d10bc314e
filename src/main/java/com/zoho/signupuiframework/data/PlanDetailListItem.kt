/*
 * Holds an app's name, icon resource and list of feature strings.
 */
package com.zoho.signupuiframework.data

data class PlanDetailListItem(val appName: String, val appIcon: Int, val appFeatureList: List<String>)
