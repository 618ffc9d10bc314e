/*
 * Turns the add-ons of a subscription response into storage-summary rows, keeping only entries
 * that have no plan category. Null responses, null add-on lists and null entries add nothing, so
 * the result is at worst an empty list.
 */
package com.zoho.mail.admin.models.domain

import com.zoho.mail.admin.compose.storage.summary.AddonDetailUiData
import com.zoho.mail.admin.models.helpers.SubscriptionInfoDataClass
import com.zoho.mail.admin.views.utils.orZero

class AddonDetailUseCase() {
    fun getAddonDetailList(
        subscriptionInfoResponse : SubscriptionInfoDataClass ?,
        canShowUsedStorage: Boolean = false): List<AddonDetailUiData> {
        val result = mutableListOf<AddonDetailUiData>()
        subscriptionInfoResponse?.let {
            it.addOns?.forEach { addOn ->
                addOn?.let {
                    // Add-ons with a plan category belong to SubscriptionPlanListUseCase, so the
                    // two use cases split the add-on list between them.
                    if (addOn.planCategory.isNullOrEmpty()) {
                        // available is propValue minus allotedUser, each passed through orZero
                        // first: 10 and 4 give "6". total and used take the raw values through
                        // toString without orZero.
                        val remainingUser = (addOn.propValue).orZero().minus(addOn.allotedUser.orZero())
                        result.add(
                            AddonDetailUiData(
                                title = addOn.addOnName ?: "",
                                total = addOn.propValue.toString(),
                                used = addOn.allotedUser.toString(),
                                available = remainingUser.toString(),
                                addOnStorage = addOn.addOnStorage.orZero(),
                                canShowUsedStorage = canShowUsedStorage
                            )
                        )
                    }
                }
            }
        }
        return result
    }
}
