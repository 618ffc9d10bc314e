/*
 * Carries the device's description in two forms. asJson sends the raw description for
 * registration. asMetaJson sends the ids the server assigned, which exist only after a
 * registration succeeds. The constructor values describe the device, and the mutable fields are
 * filled from the server's reply and track registration status through isDirty, isAnonDirty and
 * isValid.
 */
package com.zoho.apptics.core.device

import org.json.JSONObject

/**
 * This device as registered with the server (table AppticsDeviceInfo). The apptics* and *Id
 * values come from the server's answer to the registration; -1 and "" mean not registered yet.
 */
data class AppticsDeviceInfo(
    val uuid: String,
    val model: String,
    val deviceType: String,
    val appVersionName: String,
    val appVersionCode: String,
    val serviceProvider: String,
    val timeZone: String,
    val ram: String,
    val rom: String,
    val osVersion: String,
    val screenWidth: String,
    val screenHeight: String,
    val os: String
) {
    /**
     * AppticsDeviceManagerImpl copies this into its current row id on each lookup.
     */
    var rowId: Int = 0
    var appticsAppVersionId: String = ""
    var appticsAppReleaseVersionId: String = ""
    var appticsPlatformId: String = ""
    var appticsFrameworkId: String = ""
    var appticsAaid: String = ""
    var appticsApid: String = ""
    var appticsMapId: String = ""
    var appticsRsaKey: String = ""
    /**
     * A new record starts dirty and invalid, so the first sync always registers it; a sync is
     * skipped only when isValid is true and isDirty is false.
     */
    var isDirty: Boolean = true
    var isAnonDirty: Boolean = true
    var isValid: Boolean = false
    /**
     * -1 marks an id not yet received, and asMetaJson returns null while any of the four numeric
     * ids is still -1.
     */
    var deviceTypeId: Long = -1L
    var timeZoneId: Long = -1L
    var modelId: Long = -1L
    var deviceId: String = ""
    var anonymousId: String = ""
    var osVersionId: Long = -1L
    var flagTime: Long = 0L

    /**
     * What the server registers for the device.
     */
    fun asJson(): JSONObject = JSONObject().apply {
        put("uuid", uuid)
        put("model", model)
        put("devicetype", deviceType)
        put("appversionname", appVersionName)
        put("appversioncode", appVersionCode)
        put("serviceprovider", serviceProvider)
        put("timezone", timeZone)
        put("ram", ram)
        put("rom", rom)
        put("osversion", osVersion)
        put("screenwidth", screenWidth)
        put("screenheight", screenHeight)
        put("os", os)
    }

    /**
     * The ids that go with every report; null while the device is not registered.
     */
    fun asMetaJson(): JSONObject? {
        // Example: after a reply that set modelId, osVersionId and deviceTypeId but not
        // timeZoneId, the result is still null.
        if (modelId == -1L || osVersionId == -1L || deviceTypeId == -1L || timeZoneId == -1L) return null
        return JSONObject().apply {
            put("modelid", modelId)
            put("osversionid", osVersionId)
            put("devicetypeid", deviceTypeId)
            put("timezoneid", timeZoneId)
            // The string ids are not checked and may still be empty.
            put("appversionid", appticsAppVersionId)
            put("appreleaseversionid", appticsAppReleaseVersionId)
            put("platformid", appticsPlatformId)
            put("frameworkid", appticsFrameworkId)
            put("uuid", uuid)
        }
    }
}
