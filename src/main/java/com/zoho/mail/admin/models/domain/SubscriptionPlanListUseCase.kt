/*
 * Turns the add-ons of a subscription response into plan rows, keeping only entries that have a
 * plan category. Null responses, null add-on lists and null entries add nothing, so the result is
 * at worst an empty list.
 */
package com.zoho.mail.admin.models.domain

import com.zoho.mail.admin.compose.storage.summary.PlanDetailUiData
import com.zoho.mail.admin.models.helpers.SubscriptionInfoDataClass
import com.zoho.mail.admin.views.utils.orZero

class SubscriptionPlanListUseCase() {
    fun getSubscriptionPlansList(
        subscriptionInfoResponse : SubscriptionInfoDataClass ?,
        canShowUsedStorage: Boolean = false
    ): List<PlanDetailUiData> {
        val result = mutableListOf<PlanDetailUiData>()
        subscriptionInfoResponse?.let {
            it.addOns?.forEach { addOn ->
                addOn?.let {
                    // This is the complement of the check in AddonDetailUseCase: each non-null
                    // add-on lands in exactly one of the two lists.
                    if (!addOn.planCategory.isNullOrEmpty()) {
                        // available is propValue minus allotedUser, each passed through orZero
                        // first: 25 purchased and 20 allotted give "5". purchased and used use the
                        // raw values.
                        val remainingUser = (addOn.propValue).orZero().minus(addOn.allotedUser.orZero())
                        result.add(
                            PlanDetailUiData(
                                planName = addOn.planName ?: "",
                                purchased = addOn.propValue.toString(),
                                available = remainingUser.toString(),
                                planStorage = addOn.planStorage.orZero(),
                                used = addOn.allotedUser.toString(),
                                canShowUsedStorage = canShowUsedStorage,
                            )
                        )
                    }
                }
            }
        }
        return result
    }
}
