/*
 * Maps AppticsDeviceInfo objects to and from the AppticsDeviceInfo table with hand-written SQL run
 * through RoomSql. Insert and update build their statements from one column list and one values
 * array that are bound by position, so the two lists must stay in step; map reads a cursor back by
 * column name. Insert writes the new row id into the object, and update uses that id in its WHERE
 * clause, so an object must be inserted or read before it is updated.
 */
package com.zoho.apptics.core.device

import android.database.Cursor
import androidx.room.RoomDatabase
import com.zoho.apptics.core.RoomSql
import com.zoho.apptics.core.RoomSql.bool
import com.zoho.apptics.core.RoomSql.first
import com.zoho.apptics.core.RoomSql.int
import com.zoho.apptics.core.RoomSql.long
import com.zoho.apptics.core.RoomSql.string

/**
 * The statements of [DeviceDao] on the AppticsDeviceInfo table.
 */
class DeviceDao_Impl(private val db: RoomDatabase) : DeviceDao {

    /**
     * 31 column names whose order must match values() exactly, since each ? is bound by position;
     * rowId is left out so SQLite assigns it on insert.
     */
    private val columns = listOf(
        "uuid", "model", "deviceType", "appVersionName", "appVersionCode", "serviceProvider", "timeZone", "ram", "rom",
        "osVersion", "screenWidth", "screenHeight", "appticsAppVersionId", "appticsAppReleaseVersionId", "appticsPlatformId",
        "appticsFrameworkId", "appticsAaid", "appticsApid", "appticsMapId", "appticsRsaKey", "isDirty", "isAnonDirty", "isValid",
        "deviceTypeId", "timeZoneId", "modelId", "deviceId", "anonymousId", "osVersionId", "flagTime", "os"
    )

    /**
     * Same order as columns, so a new field goes into both lists at the same index and into map.
     */
    private fun values(d: AppticsDeviceInfo): Array<Any?> = arrayOf(
        d.uuid, d.model, d.deviceType, d.appVersionName, d.appVersionCode, d.serviceProvider, d.timeZone, d.ram, d.rom,
        d.osVersion, d.screenWidth, d.screenHeight, d.appticsAppVersionId, d.appticsAppReleaseVersionId, d.appticsPlatformId,
        d.appticsFrameworkId, d.appticsAaid, d.appticsApid, d.appticsMapId, d.appticsRsaKey, d.isDirty, d.isAnonDirty, d.isValid,
        d.deviceTypeId, d.timeZoneId, d.modelId, d.deviceId, d.anonymousId, d.osVersionId, d.flagTime, d.os
    )

    /**
     * The constructor takes the 13 descriptive fields, with os last; the server ids, flags and
     * keys are set afterwards from their own columns.
     */
    private fun map(c: Cursor): AppticsDeviceInfo = AppticsDeviceInfo(
        c.string("uuid"), c.string("model"), c.string("deviceType"), c.string("appVersionName"), c.string("appVersionCode"),
        c.string("serviceProvider"), c.string("timeZone"), c.string("ram"), c.string("rom"), c.string("osVersion"),
        c.string("screenWidth"), c.string("screenHeight"), c.string("os")
    ).apply {
        rowId = c.int("rowId")
        appticsAppVersionId = c.string("appticsAppVersionId")
        appticsAppReleaseVersionId = c.string("appticsAppReleaseVersionId")
        appticsPlatformId = c.string("appticsPlatformId")
        appticsFrameworkId = c.string("appticsFrameworkId")
        appticsAaid = c.string("appticsAaid")
        appticsApid = c.string("appticsApid")
        appticsMapId = c.string("appticsMapId")
        appticsRsaKey = c.string("appticsRsaKey")
        isDirty = c.bool("isDirty")
        isAnonDirty = c.bool("isAnonDirty")
        isValid = c.bool("isValid")
        deviceTypeId = c.long("deviceTypeId")
        timeZoneId = c.long("timeZoneId")
        modelId = c.long("modelId")
        deviceId = c.string("deviceId")
        anonymousId = c.string("anonymousId")
        osVersionId = c.long("osVersionId")
        flagTime = c.long("flagTime")
    }

    override suspend fun insert(deviceInfo: AppticsDeviceInfo): Long {
        val rowId = RoomSql.insert(
            db,
            "INSERT INTO AppticsDeviceInfo (${columns.joinToString(",")}) VALUES (${RoomSql.placeholders(columns.size)})",
            values(deviceInfo)
        )
        // The Long id is narrowed to Int and stored on the object so that a later update targets
        // this row.
        deviceInfo.rowId = rowId.toInt()
        return rowId
    }

    override suspend fun update(deviceInfo: AppticsDeviceInfo) {
        // Binds the 31 values and then rowId as the 32nd argument, matching the trailing WHERE
        // rowId = ?.
        RoomSql.execute(
            db,
            "UPDATE AppticsDeviceInfo SET ${columns.joinToString(",") { "$it = ?" }} WHERE rowId = ?",
            values(deviceInfo) + deviceInfo.rowId
        )
    }

    override suspend fun getDeviceInfo(rowId: Int): AppticsDeviceInfo? =
        RoomSql.query(db, "SELECT * FROM AppticsDeviceInfo WHERE rowId = ?", arrayOf(rowId)) { it.first(::map) }

    /**
     * When several rows share a uuid, the one with the highest rowId, the latest inserted, is
     * returned.
     */
    override suspend fun getDeviceInfoWithUuid(uuid: String): AppticsDeviceInfo? =
        RoomSql.query(db, "SELECT * FROM AppticsDeviceInfo WHERE uuid = ? ORDER BY rowId DESC LIMIT 1", arrayOf(uuid)) { it.first(::map) }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
