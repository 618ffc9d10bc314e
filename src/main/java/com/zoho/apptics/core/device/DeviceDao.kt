/*
 * Declares suspending insert, update and two lookups of device rows, by row id or by uuid.
 */
package com.zoho.apptics.core.device

/**
 * The AppticsDeviceInfo table.
 */
interface DeviceDao {
    suspend fun insert(deviceInfo: AppticsDeviceInfo): Long
    suspend fun update(deviceInfo: AppticsDeviceInfo)
    suspend fun getDeviceInfo(rowId: Int): AppticsDeviceInfo?
    suspend fun getDeviceInfoWithUuid(uuid: String): AppticsDeviceInfo?
}
