/*
 * Implements the token table's statements by hand through the RoomSql helpers. Each column maps to
 * one AppticsJwtInfo field in both directions.
 */
package com.zoho.apptics.core.jwt

import androidx.room.RoomDatabase
import com.zoho.apptics.core.RoomSql
import com.zoho.apptics.core.RoomSql.bool
import com.zoho.apptics.core.RoomSql.first
import com.zoho.apptics.core.RoomSql.long
import com.zoho.apptics.core.RoomSql.string

/**
 * The statements of [JwtDao] on the AppticsJwtInfo table.
 */
class JwtDao_Impl(private val db: RoomDatabase) : JwtDao {

    /**
     * The bound values follow the order of the column list, so a new column needs its value added
     * at the same position.
     */
    override suspend fun insertOrReplace(jwtInfo: AppticsJwtInfo) {
        RoomSql.insert(
            db,
            "INSERT OR REPLACE INTO AppticsJwtInfo (mappedDeviceId,authToken,fetchedTimeInMillis,isAnonymous,anonymousIdTime,mappedIdForRefresh,mappedUserIds) VALUES (?,?,?,?,?,?,?)",
            arrayOf(jwtInfo.mappedDeviceId, jwtInfo.authToken, jwtInfo.fetchedTimeInMillis, jwtInfo.isAnonymous, jwtInfo.anonymousIdTime, jwtInfo.mappedIdForRefresh, jwtInfo.mappedUserIds)
        )
    }

    /**
     * Only the first matching row is read.
     */
    override suspend fun getJwt(mappedDeviceId: String): AppticsJwtInfo? =
        RoomSql.query(db, "SELECT * FROM AppticsJwtInfo WHERE mappedDeviceId = ?", arrayOf(mappedDeviceId)) { cursor ->
            cursor.first { c ->
                AppticsJwtInfo(c.string("mappedDeviceId"), c.string("authToken"), c.long("fetchedTimeInMillis")).apply {
                    isAnonymous = c.bool("isAnonymous")
                    anonymousIdTime = c.long("anonymousIdTime")
                    mappedIdForRefresh = c.string("mappedIdForRefresh")
                    mappedUserIds = c.string("mappedUserIds")
                }
            }
        }

    override suspend fun delete(mappedDeviceId: String) {
        // After this, the next getJwt for the same id finds nothing.
        RoomSql.execute(db, "DELETE FROM AppticsJwtInfo WHERE mappedDeviceId = ?", arrayOf(mappedDeviceId))
    }

    companion object {
        /**
         * Returns no type converters, because every column is a plain string, long or boolean.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
