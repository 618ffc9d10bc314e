package com.zoho.apptics

import android.app.Activity
import android.app.Application
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.zoho.apptics.analytics.AppticsEvents
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.di.AppticsCoreGraph
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.net.InetSocketAddress
import java.net.URI
import java.util.Collections
import java.util.zip.GZIPInputStream

/**
 * An event recorded the way the app records it is stored in the SDK's database and then sent
 * to the analytics server (here a loopback server of the test's own, at the configured address).
 */
@RunWith(RobolectricTestRunner::class)
class AppticsEventSyncTest {

    private lateinit var server: HttpServer
    private val engagementBodies = Collections.synchronizedList(ArrayList<Pair<String, String>>())

    @Before
    fun startServer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val baseUrl = URI(app.getString(com.zoho.apptics.core.R.string.apptics_base_url))
        server = HttpServer.create(InetSocketAddress("127.0.0.1", baseUrl.port), 0)
        fun answer(path: String, data: JSONObject, onBody: (String, String) -> Unit = { _, _ -> }) {
            server.createContext(path) { exchange ->
                onBody(exchange.requestHeaders.getFirst("Authorization") ?: "", exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                val bytes = JSONObject().put("result", "success").put("data", data).toString().toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        }
        answer("/api/v1/device/register", JSONObject().put("deviceid", "dev-1").put("anonymousid", "anon-1")
            .put("modelid", 11).put("osversionid", 12).put("devicetypeid", 13).put("timezoneid", 14)
            .put("appversionid", "av-1").put("appreleaseversionid", "ar-1").put("platformid", "p-1").put("frameworkid", "f-1"))
        answer("/api/v1/token", JSONObject().put("token", "token-1"))
        answer("/api/v1/engagements", JSONObject()) { auth, body -> engagementBodies.add(auth to body) }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun recordedEventIsStoredThenSentToServer() = runBlocking {
        Apptics.init(ApplicationProvider.getApplicationContext<Application>())
        AppticsSettings.trackingStatus = AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII
        // The app is in the foreground (a session runs) while it records events.
        Robolectric.buildActivity(Activity::class.java).setup()

        AppticsEvents.addEvent("settings_feedback_access-Settings", hashMapOf<String, Any>("desc" to "from test"))
        val engagementManager = AppticsCoreGraph.appticsEngagementManager
        engagementManager.processInMemEngagements()

        val dao = AppticsCoreGraph.appticsDB.db.getEngagementDao()
        assertEquals(1, dao.count())
        assertTrue(dao.fetchEngagement().statsJson.contains("settings_feedback_access"))

        engagementManager.syncEngagements()

        assertEquals(1, engagementBodies.size)
        val (auth, body) = engagementBodies[0]
        assertEquals("Bearer token-1", auth)
        val payload = JSONObject(GZIPInputStream(ByteArrayInputStream(Base64.decode(body, Base64.NO_WRAP))).readBytes().toString(Charsets.UTF_8))
        val event = payload.getJSONArray("events").getJSONObject(0)
        assertEquals("settings_feedback_access", event.getString("eventname"))
        assertEquals("Settings", event.getString("groupname"))
        assertEquals("from test", event.getJSONObject("customprops").getJSONObject("string").getString("desc"))
        assertEquals(11L, payload.getJSONObject("meta").getLong("modelid"))
        assertEquals(0, dao.count())
    }
}
