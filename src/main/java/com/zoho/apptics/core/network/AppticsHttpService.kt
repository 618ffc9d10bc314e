/*
 * Builds OkHttp requests for each endpoint from the base address and a path. Ids go in query
 * parameters, the payload goes in a JSON or plain-text body, and an Authorization header is added
 * when a token is given. Only the requests are built here; AppticsNetwork runs them. Null query
 * values are dropped, so optional ids simply don't appear in the URL.
 */
package com.zoho.apptics.core.network

import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.getBaseUrl
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Builds the requests to the analytics server. The server's address comes from the setting read
 * by [getBaseUrl] (this machine in development and tests).
 */
internal object AppticsHttpService {

    /**
     * The JSON and plain-text media types differ only in type; engagement data is sent as text.
     */
    private val JSON = "application/json; charset=utf-8".toMediaType()
    private val TEXT = "text/plain; charset=utf-8".toMediaType()

    /**
     * A trailing slash on the base is trimmed, so a base ending in '/' followed by '/api/v1/token'
     * gives a single slash between them.
     */
    private fun url(path: String, query: Map<String, Any?>): HttpUrl {
        // toHttpUrl throws while the request is being built if the base and path do not form a
        // valid URL, before any call runs.
        val builder = (getBaseUrl(AppticsCoreGraph.appContext).trimEnd('/') + path).toHttpUrl().newBuilder()
        // Each non-null value goes through toString, so Booleans become true or false and Longs
        // become plain digits. addQueryParameter encodes them.
        query.forEach { (key, value) -> if (value != null) builder.addQueryParameter(key, value.toString()) }
        return builder.build()
    }

    /**
     * The bearer value is sent exactly as given, so callers must add any 'Bearer ' prefix
     * themselves.
     */
    private fun post(path: String, query: Map<String, Any?>, body: String, json: Boolean, bearer: String? = null): Request {
        val builder = Request.Builder()
            .url(url(path, query))
            .post(body.toRequestBody(if (json) JSON else TEXT))
        // When bearer is null no header is sent, as for device registration and token requests.
        if (bearer != null) builder.header("Authorization", bearer)
        return builder.build()
    }

    /**
     * Device registration carries no Authorization header.
     */
    fun registerDevice(mapId: String, apid: String, deviceJson: JSONObject): Request =
        post("/api/v1/device/register", mapOf("mapid" to mapId, "apid" to apid), deviceJson.toString(), true)

    /**
     * The identifier travels in a JSON body. No Authorization header is sent, because no token
     * exists yet.
     */
    fun generateToken(mapId: String, apid: String, identifier: String): Request =
        post(
            "/api/v1/token",
            mapOf("mapid" to mapId, "apid" to apid),
            JSONObject().put("identifier", identifier).toString(),
            true
        )

    /**
     * deviceid goes in the query and the user details go in the JSON body.
     */
    fun registerUser(bearer: String, mapId: String, apid: String, deviceId: String, userJson: JSONObject): Request =
        post("/api/v1/user/register", mapOf("mapid" to mapId, "apid" to apid, "deviceid" to deviceId), userJson.toString(), true, bearer)

    /**
     * The engagement data is sent as plain text, and the token is used as the Authorization value
     * unchanged. For example, a null retryCount with firstAttemptTimestamp 0 gives no retrycount
     * parameter but does give firstattempt=0.
     */
    fun sendEngagements(
        debugView: Boolean,
        token: String,
        mapId: String,
        apid: String,
        deviceId: String?,
        anonymousId: String?,
        orgId: String?,
        userId: String?,
        data: String,
        zsoid: String,
        projectId: String,
        fwId: String,
        appVersionId: String,
        retryCount: Int?,
        firstAttemptTimestamp: Long?,
        lastAttemptTimestamp: Long?
    ): Request = post(
        "/api/v1/engagements",
        mapOf(
            "debugview" to debugView, "mapid" to mapId, "apid" to apid, "deviceid" to deviceId,
            "anonymousid" to anonymousId, "orgid" to orgId, "userid" to userId, "zsoid" to zsoid,
            "projectid" to projectId, "frameworkid" to fwId, "appversionid" to appVersionId,
            "retrycount" to retryCount, "firstattempt" to firstAttemptTimestamp, "lastattempt" to lastAttemptTimestamp
        ),
        data, false, token
    )

    /**
     * Like sendEngagements, but on a separate path and without the debug view, zsoid, project,
     * framework and app version parameters.
     */
    fun sendLegacyEngagements(
        token: String,
        mapId: String,
        apid: String,
        deviceId: String?,
        anonymousId: String?,
        orgId: String?,
        userId: String?,
        data: String,
        retryCount: Int?,
        firstAttemptTimestamp: Long?,
        lastAttemptTimestamp: Long?
    ): Request = post(
        "/api/v1/legacy/engagements",
        mapOf(
            "mapid" to mapId, "apid" to apid, "deviceid" to deviceId, "anonymousid" to anonymousId,
            "orgid" to orgId, "userid" to userId, "retrycount" to retryCount,
            "firstattempt" to firstAttemptTimestamp, "lastattempt" to lastAttemptTimestamp
        ),
        data, false, token
    )

    /**
     * Crash data is sent as JSON, and environment_key is sent as the Authorization header.
     * apptics_aaid defaults to null and is left out unless given.
     */
    fun sendExceptions(
        apptics_debug_view: Boolean,
        crash_type: String,
        environment_key: String,
        app_map_id: String,
        apptics_apid: String,
        apptics_aaid: String? = null,
        packageName: String,
        device_unique_id: String?,
        anonymous_id: String?,
        org_id: String?,
        user_id: String?,
        crashData: String,
        zso_id: String,
        project_id: String,
        framework_id: String,
        app_version_id: String,
        retry_count: Int?,
        first_attempt_sent_time: Long?,
        last_attempt_sent_time: Long?
    ): Request = post(
        "/api/v1/exceptions",
        mapOf(
            "debugview" to apptics_debug_view, "type" to crash_type, "mapid" to app_map_id, "apid" to apptics_apid,
            "aaid" to apptics_aaid, "package" to packageName, "deviceid" to device_unique_id,
            "anonymousid" to anonymous_id, "orgid" to org_id, "userid" to user_id, "zsoid" to zso_id,
            "projectid" to project_id, "frameworkid" to framework_id, "appversionid" to app_version_id,
            "retrycount" to retry_count, "firstattempt" to first_attempt_sent_time, "lastattempt" to last_attempt_sent_time
        ),
        crashData, true, environment_key
    )

    /**
     * A GET with no body that carries the three ids in the query.
     */
    fun fetchRemoteConfig(bearer: String, mapId: String, apid: String, appVersionId: String): Request =
        Request.Builder()
            .url(url("/api/v1/remoteconfig", mapOf("mapid" to mapId, "apid" to apid, "appversionid" to appVersionId)))
            .header("Authorization", bearer)
            .get()
            .build()

    /**
     * Has the same shape as fetchRemoteConfig; only the path differs.
     */
    fun fetchModuleUpdates(bearer: String, mapId: String, apid: String, appVersionId: String): Request =
        Request.Builder()
            .url(url("/api/v1/updates", mapOf("mapid" to mapId, "apid" to apid, "appversionid" to appVersionId)))
            .header("Authorization", bearer)
            .get()
            .build()

    /**
     * Feedback is sent as JSON. deviceid, anonymousid and userid are dropped when null, so one
     * request shape serves every identity.
     */
    fun sendFeedback(bearer: String, mapId: String, apid: String, deviceId: String?, anonymousId: String?, userId: String?, feedbackJson: String): Request =
        post(
            "/api/v1/feedback",
            mapOf("mapid" to mapId, "apid" to apid, "deviceid" to deviceId, "anonymousid" to anonymousId, "userid" to userId),
            feedbackJson, true, bearer
        )

    /**
     * Push statistics carry only mapid and apid in the query.
     */
    fun sendPushStats(bearer: String, mapId: String, apid: String, statsJson: String): Request =
        post("/api/v1/pnstats", mapOf("mapid" to mapId, "apid" to apid), statsJson, true, bearer)
}
