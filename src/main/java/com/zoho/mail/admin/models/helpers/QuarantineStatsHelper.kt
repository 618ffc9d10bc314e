/*
 * Places a QuarantineStateData under the data key, beside the inherited status and error fields.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class QuarantineStatsHelper(@SerializedName("data") val quarantineStateData: QuarantineStateData? = null) :
    RetrofitResponse(){
}
