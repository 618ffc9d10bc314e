/*
 * Holds one rate-us engagement record: criteriaId and sessionStartTime come from the constructor,
 * the device context fields are set afterwards, and asJSON writes all nine values under lowercase
 * keys. size is the length of that JSON text.
 */
package com.zoho.apptics.rateus

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType
import org.json.JSONObject

internal data class AppticsInAppRatingsEngagement(
    val criteriaId : Long = 0L,
    val sessionStartTime : Long
) : AppticsEngagement {

    /**
     * These are declared in the body, so data-class equals, hashCode and copy ignore them, and
     * copy resets them to these defaults.
     */
    var screenName: String = ""
    var networkStatus: Int = -1
    var networkBandwidth: Int = 0
    var serviceProvider: String = ""
    var orientation: Int = 0
    var battery: Int = -1
    var ram: String = ""

    override fun type(): AppticsEngagementType {
        return AppticsEngagementType.RATE_US
    }

    override fun asJSON(): JSONObject =
        JSONObject().apply {
            put("criteriaid", criteriaId)
            put("sessionstarttime", sessionStartTime)
            put("screen", screenName)
            put("networkstatus", networkStatus)
            put("networkbandwidth", networkBandwidth)
            put("serviceprovider", serviceProvider)
            put("orientation", orientation)
            put("battery", battery)
            put("ram", ram)
        }

    /**
     * Rebuilds the JSON on each call and counts characters, not bytes.
     */
    override fun size(): Int = asJSON().toString().length

}
