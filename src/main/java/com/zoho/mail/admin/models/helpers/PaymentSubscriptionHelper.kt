/*
 * Describes the current plan and the list of supported plans, read from the JSON keys
 * "currentPlan" and "supportedPlans"; both stay null when those keys are absent.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class PaymentSubscriptionHelper {

    @SerializedName("currentPlan")
    var response: PlanDetails? = null
        /**
         * The setters are private, so code outside this class can only read these values.
         */
        private set

    @SerializedName("supportedPlans")
    var supportlist: List<PlanDetails>? = null
        private set

    class PlanDetails {

        @SerializedName("displayName")
        private var displayName: String = ""

        @SerializedName("planCode")
        private var planCode: String = ""

        @SerializedName("platform")
        private var platform: String = ""

        @SerializedName("iosplanCode")
        private var iosplanCode: String = ""

    }
}
