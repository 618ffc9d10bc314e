package com.zoho.apptics.core.user

import android.database.Cursor
import androidx.room.RoomDatabase
import com.zoho.apptics.core.RoomSql
import com.zoho.apptics.core.RoomSql.bool
import com.zoho.apptics.core.RoomSql.first
import com.zoho.apptics.core.RoomSql.int
import com.zoho.apptics.core.RoomSql.string
import com.zoho.apptics.core.RoomSql.stringOrNull

/**
 * The statements of [UserDao] on the AppticsUserInfo table.
 */
class UserDao_Impl(private val db: RoomDatabase) : UserDao {

    private fun map(c: Cursor): AppticsUserInfo = AppticsUserInfo(c.string("userId"), c.string("appVersionId"), c.bool("isCurrent")).apply {
        rowId = c.int("rowId")
        userProperties = c.stringOrNull("userProperties")
        appticsUserId = c.string("appticsUserId")
        orgId = c.string("orgId")
        appticsOrgId = c.string("appticsOrgId")
        isCustomerTracked = c.bool("isCustomerTracked")
        fromOldSDK = c.bool("fromOldSDK")
    }

    private fun values(u: AppticsUserInfo): Array<Any?> = arrayOf(
        u.userId, u.appVersionId, u.isCurrent, u.appticsUserId, u.orgId, u.appticsOrgId, u.fromOldSDK, u.isCustomerTracked, u.userProperties
    )

    override suspend fun insert(userInfo: AppticsUserInfo): Long {
        val rowId = RoomSql.insert(
            db,
            "INSERT INTO AppticsUserInfo (userId,appVersionId,isCurrent,appticsUserId,orgId,appticsOrgId,fromOldSDK,isCustomerTracked,userProperties) VALUES (?,?,?,?,?,?,?,?,?)",
            values(userInfo)
        )
        userInfo.rowId = rowId.toInt()
        return rowId
    }

    override suspend fun update(userInfo: AppticsUserInfo) {
        RoomSql.execute(
            db,
            "UPDATE AppticsUserInfo SET userId = ?, appVersionId = ?, isCurrent = ?, appticsUserId = ?, orgId = ?, appticsOrgId = ?, fromOldSDK = ?, isCustomerTracked = ?, userProperties = ? WHERE rowId = ?",
            values(userInfo) + userInfo.rowId
        )
    }

    override suspend fun getCurrentUser(): AppticsUserInfo? =
        RoomSql.query(db, "SELECT * FROM AppticsUserInfo WHERE isCurrent = 1 ORDER BY rowId DESC LIMIT 1", arrayOf()) { it.first(::map) }

    override suspend fun getUserWithId(userId: String, orgId: String): AppticsUserInfo? =
        RoomSql.query(db, "SELECT * FROM AppticsUserInfo WHERE userId = ? AND orgId = ?", arrayOf(userId, orgId)) { it.first(::map) }

    override suspend fun getUserWithAppticsId(appticsUserId: String): AppticsUserInfo? =
        RoomSql.query(db, "SELECT * FROM AppticsUserInfo WHERE appticsUserId = ?", arrayOf(appticsUserId)) { it.first(::map) }

    override suspend fun getUserWithRowId(rowId: Int): AppticsUserInfo? =
        RoomSql.query(db, "SELECT * FROM AppticsUserInfo WHERE rowId = ?", arrayOf(rowId)) { it.first(::map) }

    override suspend fun clearCurrentUser() {
        RoomSql.execute(db, "UPDATE AppticsUserInfo SET isCurrent = 0 WHERE isCurrent = 1", arrayOf())
    }

    override suspend fun delete(rowId: Int) {
        RoomSql.execute(db, "DELETE FROM AppticsUserInfo WHERE rowId = ?", arrayOf(rowId))
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
