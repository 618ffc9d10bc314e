package com.zoho.apptics.core.user

/**
 * The AppticsUserInfo table.
 */
interface UserDao {
    suspend fun insert(userInfo: AppticsUserInfo): Long
    suspend fun update(userInfo: AppticsUserInfo)
    suspend fun getCurrentUser(): AppticsUserInfo?
    suspend fun getUserWithId(userId: String, orgId: String): AppticsUserInfo?
    suspend fun getUserWithAppticsId(appticsUserId: String): AppticsUserInfo?
    suspend fun getUserWithRowId(rowId: Int): AppticsUserInfo?
    suspend fun clearCurrentUser()
    suspend fun delete(rowId: Int)
}
