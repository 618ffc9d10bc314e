/*
 * Pairs device details held as JSON with a throwable and renders both into one string; with the
 * empty constructor both are null and print as "null".
 */
package com.zoho.accounts.zohoaccounts

import org.json.JSONObject

class IAMLog {
    var jsonObject: JSONObject? = null
    var th: Throwable? = null

    constructor()

    constructor(jsonObject: JSONObject, th: Throwable) {
        this.jsonObject = jsonObject
        this.th = th
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("Device Details =").append(jsonObject.toString())
            .append("Throwable = ").append(th.toString())
        return stringBuilder.toString()
    }
}
