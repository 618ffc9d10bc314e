/*
 * Gathers what the subscription view shows: license and renewal summaries, plan and add-on lists,
 * organization details and upgrade or free-plan flags.
 */
package com.zoho.mail.admin.compose.subscription

import com.zoho.mail.admin.compose.storage.summary.AddonDetailUiData
import com.zoho.mail.admin.compose.storage.summary.PlanDetailUiData

/**
 * Only planList and addonList lack defaults, so every instance must supply both lists.
 */
data class SubscriptionUiData(
    val licenseUiData: SubscriptionLicenseUiData? = null,
    val renewalUiData: SubscriptionExpiryUiData? = null,
    val planList: List<PlanDetailUiData>,
    val addonList: List<AddonDetailUiData>,
    val basePlan: String? = null,
    val paymentDuration: String? = null,
    val orgName: String? = null,
    val orgUserCount: Int = 0,
    val canShowUpgradeButton: Boolean = false,
    val isFreePlan: Boolean = false
) {
}
