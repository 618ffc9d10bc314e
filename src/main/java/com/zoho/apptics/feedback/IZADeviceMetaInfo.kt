package com.zoho.apptics.feedback

import com.zoho.apptics.core.AppticsModule

/**
 * The device's state when a feedback is written.
 */
internal data class IZADeviceMetaInfo(
    val orientation: AppticsModule.Orientation,
    val networkStatus: Int,
    val batteryLevel: Int,
    val edgeStatus: String,
    val totalRAM: String,
    val sessionStartTime: Long
)
