/*
 * Internal contract for managing user records as AppticsUserInfo: adding, removing, syncing, and
 * looking them up by user id with org id, by Apptics id, or by row id. Every data operation is a
 * suspend function and needs a coroutine, while init and setUserChangeListener are plain calls.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.common.AppticsUser
import com.zoho.apptics.core.network.AppticsResponse
import java.util.concurrent.atomic.AtomicInteger

internal interface AppticsUserManager {

    var currentUserRowId: AtomicInteger

    fun init()
    suspend fun addUser(userId: String, orgId: String? = null, userProps: AppticsUser.AppticsUserProperty? = null)
    suspend fun removeUser(userId: String, orgId: String?)
    suspend fun getUserWithId(id: String, orgId: String?): AppticsUserInfo?
    suspend fun getUserWithAppticsId(appticsId: String): AppticsUserInfo?
    suspend fun getUserWithRowId(rowId: Int): AppticsUserInfo?
    suspend fun addOrgTrackingStatus(isEnabled: Boolean, appticsUserInfo: AppticsUserInfo)
    suspend fun getOrgTrackingStatus(): Boolean
    suspend fun getCurrentUser(): AppticsUserInfo?
    suspend fun syncUserWithRetry(userRowId: Int, notifyUserChange: Boolean = false): AppticsResponse
    suspend fun markUserIdAsObtainedFromOldSDK(appticsUserId: String)
    fun setUserChangeListener(listener: AppticsUserChangeListener)

}
