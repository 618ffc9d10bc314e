/*
 * Pulls the "code" and "message" of a top-level "error" object out of a JSON response string,
 * falling back to -1 and an empty string when the field is missing, null or of another type.
 */
package com.zoho.livechat.android.api

import org.json.JSONObject

object MobilistenNetworkResult {

    @JvmStatic
    fun getErrorCode(response: String): Int {
        var errorCode = -1
        val errorJSONObject = getErrorJsonObject(response)
        // The Int type check means a code sent as text, such as "42", yields -1 rather than being
        // converted.
        if (errorJSONObject != null && errorJSONObject.has("code") && !errorJSONObject.isNull("code") && errorJSONObject["code"] is Int) {
            errorCode = errorJSONObject.getInt("code")
        }
        return errorCode
    }

    @JvmStatic
    fun getErrorMessage(response: String): String {
        var errorMessage: String
        val errorJSONObject = getErrorJsonObject(response)
        errorMessage = ""
        if (errorJSONObject != null && errorJSONObject.has("message") && !errorJSONObject.isNull("message") && errorJSONObject["message"] is String) {
            errorMessage = errorJSONObject.getString("message")
        }
        return errorMessage
    }

    /**
     * Returns null for an empty response, or when "error" is missing, null or not an object; a
     * non-empty string that is not valid JSON makes the JSONObject constructor throw
     * JSONException.
     */
    private fun getErrorJsonObject(response: String): JSONObject? {
        var jSONObject: JSONObject? = null
        if (response.isNotEmpty()) {
            val root = JSONObject(response)
            if (root.has("error") && !root.isNull("error") && root["error"] is JSONObject) {
                jSONObject = root.getJSONObject("error")
            }
        }
        return jSONObject
    }
}
