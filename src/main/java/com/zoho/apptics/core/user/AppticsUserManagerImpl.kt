/*
 * Keeps user rows through the user DAO and marks one of them as current, mirroring its row id in
 * an atomic field. Users are registered with the server on demand. Adding or removing a user
 * notifies the single change listener after the database work. Registration first makes sure the
 * device is registered and has a token, then stores the user and org ids that the server returns.
 * A null org id is stored and looked up as an empty string.
 */
package com.zoho.apptics.core.user

import android.content.Context
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.AppticsUser
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.getApid
import com.zoho.apptics.core.getMapId
import com.zoho.apptics.core.jwt.AppticsJwtManager
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's users in the AppticsUserInfo table; one of them is the current user, whose row the
 * stored reports carry. A user is registered with the server before the first report of theirs
 * is sent.
 */
internal class AppticsUserManagerImpl(
    private val context: Context,
    private val appticsDB: AppticsDBWrapper,
    private val deviceManager: AppticsDeviceManager,
    private val jwtManager: AppticsJwtManager,
    private val appticsNetwork: AppticsNetwork
) : AppticsUserManager {

    /**
     * -1 means there is no current user. The value is set on add, cleared when the current user is
     * removed, and refreshed whenever getCurrentUser finds a row.
     */
    override var currentUserRowId: AtomicInteger = AtomicInteger(-1)

    /**
     * Only one listener is kept; setting another replaces it.
     */
    private var userChangeListener: AppticsUserChangeListener? = null

    /**
     * An empty string when the version can't be read, so a new user never gets a null version.
     */
    private val appVersion: String
        get() = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""

    /**
     * Nothing is set up here; the current row id is filled when getCurrentUser finds a row.
     */
    override fun init() {}

    override suspend fun addUser(userId: String, orgId: String?, userProps: AppticsUser.AppticsUserProperty?) {
        appticsDB.safeDbCall {
            val dao = getUserDao()
            // A null org is looked up as an empty string, so (user, null) and (user, "") are the
            // same user.
            val existing = dao.getUserWithId(userId, orgId ?: "")
            // The current flag is cleared first, so that only this user ends up current.
            dao.clearCurrentUser()
            // A new user is created with the app's version. An existing user keeps its stored
            // fields, including its server ids.
            val user = existing ?: AppticsUserInfo(userId, appVersion, true).apply { this.orgId = orgId ?: "" }
            user.isCurrent = true
            // Properties are replaced only when they are given; passing null keeps the stored
            // ones.
            if (userProps != null) user.userProperties = JSONObject(userProps.properties).toString()
            if (existing == null) dao.insert(user) else dao.update(user)
            currentUserRowId.set(user.rowId)
        }
        // The listener hears of every add, even when the same user is added again.
        userChangeListener?.onUserChange()
    }

    override suspend fun removeUser(userId: String, orgId: String?) {
        appticsDB.safeDbCall {
            val dao = getUserDao()
            // Removing an unknown user changes nothing in the table, but the listener is still
            // notified.
            val user = dao.getUserWithId(userId, orgId ?: "") ?: return@safeDbCall
            // The id is cleared before the delete, so currentUserRowId cannot point at a removed
            // row.
            if (user.isCurrent) currentUserRowId.set(-1)
            dao.delete(user.rowId)
        }
        userChangeListener?.onUserChange()
    }

    override suspend fun getUserWithId(id: String, orgId: String?): AppticsUserInfo? =
        appticsDB.safeDbCall { getUserDao().getUserWithId(id, orgId ?: "") }

    override suspend fun getUserWithAppticsId(appticsId: String): AppticsUserInfo? =
        appticsDB.safeDbCall { getUserDao().getUserWithAppticsId(appticsId) }

    override suspend fun getUserWithRowId(rowId: Int): AppticsUserInfo? =
        appticsDB.safeDbCall { getUserDao().getUserWithRowId(rowId) }

    override suspend fun addOrgTrackingStatus(isEnabled: Boolean, appticsUserInfo: AppticsUserInfo) {
        // The caller's object is changed in place and then written back.
        appticsUserInfo.isCustomerTracked = isEnabled
        appticsDB.safeDbCall { getUserDao().update(appticsUserInfo) }
    }

    /**
     * With no current user, tracking counts as enabled.
     */
    override suspend fun getOrgTrackingStatus(): Boolean = getCurrentUser()?.isCustomerTracked ?: true

    override suspend fun getCurrentUser(): AppticsUserInfo? =
        appticsDB.safeDbCall { getUserDao().getCurrentUser() }?.also { currentUserRowId.set(it.rowId) }

    override suspend fun syncUserWithRetry(userRowId: Int, notifyUserChange: Boolean): AppticsResponse {
        val user = getUserWithRowId(userRowId) ?: return AppticsResponse.apiFailureResponse()
        // The user counts as registered when it has a server id and either has no org or its org
        // also has a server id. For example, a user with org "o1" but a blank appticsOrgId is sent
        // again.
        if (user.appticsUserId.isNotEmpty() && (user.orgId.isBlank() || user.appticsOrgId.isNotBlank())) {
            return AppticsResponse.successResponse(null)
        }
        // The device must be registered first; if that fails, its failure response is returned
        // unchanged.
        val deviceSync = deviceManager.syncDeviceWithRetry()
        if (!deviceSync.isSuccess) return deviceSync
        val device = deviceManager.getCurrentDeviceInfo() ?: return AppticsResponse.apiFailureResponse()
        // The token is requested for the device id, not the user, so users register under the
        // device's token.
        val token = jwtManager.getBearerToken(device.deviceId) ?: return AppticsResponse.apiFailureResponse()
        val body = JSONObject().apply {
            put("userid", user.userId)
            put("orgid", user.orgId)
            put("appversion", user.appVersionId)
            // Stored properties are nested as a JSON object, not as a string.
            user.userProperties?.let { put("userproperties", JSONObject(it)) }
        }
        val response = appticsNetwork.callWith(request = AppticsHttpService.registerUser("Bearer $token", getMapId(), getApid(), device.deviceId, body))
        if (!response.isSuccess) return response
        val data = response.responseJson ?: return AppticsResponse.apiFailureResponse()
        // optString gives an empty string for a missing key, which leaves the user looking
        // unregistered, so the next call registers it again.
        user.appticsUserId = data.optString("appticsuserid")
        user.appticsOrgId = data.optString("appticsorgid")
        appticsDB.safeDbCall { getUserDao().update(user) }
        DebugLogger.debug("Apptics - User registered.")
        // Registration notifies the listener only when asked, unlike add and remove, which always
        // do.
        if (notifyUserChange) userChangeListener?.onUserChange()
        return response
    }

    override suspend fun markUserIdAsObtainedFromOldSDK(appticsUserId: String) {
        // Does nothing when no row has that server id.
        val user = getUserWithAppticsId(appticsUserId) ?: return
        user.fromOldSDK = true
        appticsDB.safeDbCall { getUserDao().update(user) }
    }

    override fun setUserChangeListener(listener: AppticsUserChangeListener) {
        userChangeListener = listener
    }

    companion object {
        /**
         * The properties stored with a user, back as the builder's type.
         */
        fun getPropertiesFromUserInfo(userInfo: AppticsUserInfo): AppticsUser.AppticsUserProperty? {
            // Missing or unparseable properties give null instead of an empty property set.
            val json = userInfo.userProperties?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return null
            val properties = mutableMapOf<String, Any>()
            // Values are copied as org.json returns them, so nested values stay JSONObject or
            // JSONArray instances.
            json.keys().forEach { key -> properties[key] = json.get(key) }
            return AppticsUser.AppticsUserProperty(properties)
        }
    }
}
