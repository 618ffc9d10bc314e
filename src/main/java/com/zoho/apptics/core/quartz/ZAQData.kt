/*
 * Holds workspace, department and transform URL settings and turns them into a JSON string and
 * back.
 */
package com.zoho.apptics.core.quartz

import org.json.JSONObject

internal data class ZAQData(
    val workspaceName: String,
    val deptName: String,
    val transformUrl: String
) {

    /**
     * Declared outside the constructor, so toJsonString, fromJson, equals and hashCode all leave
     * it out, and a restored instance starts as true.
     */
    var singleAppRecordingState : Boolean = true


    companion object {

        fun fromJson(jsonString: String):ZAQData? {
            return try
            {
                val json = JSONObject(jsonString)
                ZAQData(
                    workspaceName = json.getString("workspaceName"),
                    deptName = json.getString("deptName"),
                    transformUrl = json.getString("transformUrl")
                )
            }
            catch (exception: Throwable)
            {
                null
            }
        }
    }

    fun toJsonString(): String {
        val json = JSONObject()
        json.put("workspaceName", workspaceName)
        json.put("deptName", deptName)
        json.put("transformUrl",transformUrl)
        return json.toString()
    }
}
