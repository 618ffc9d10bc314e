/*
 * Contract for finding this device's stored record and keeping its server registration current.
 * getCurrentDeviceInfo is the lookup that the other operations build on.
 */
package com.zoho.apptics.core.device

import com.zoho.apptics.core.network.AppticsResponse

/**
 * This device's row and its registration with the server.
 */
internal interface AppticsDeviceManager {

    /**
     * The row of this device once looked up in this process, else -1.
     */
    fun getCurrentDeviceRowId(): Int

    /**
     * Null when the record can't be read or written.
     */
    suspend fun getCurrentDeviceInfo(): AppticsDeviceInfo?

    suspend fun getDeviceInfoWithId(rowId: Int): AppticsDeviceInfo?

    /**
     * Registers the device (again) when it changed since the last registration.
     */
    suspend fun syncDeviceWithRetry(): AppticsResponse

    /**
     * The next sync registers the device again (e.g. after the tracking consent changed).
     */
    suspend fun markDeviceDirty()
}
