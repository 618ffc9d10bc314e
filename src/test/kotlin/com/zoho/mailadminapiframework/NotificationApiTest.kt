/*
 * Starts a JDK HttpServer on a free loopback port and points the SDK's configuration at it, so the
 * SDK's own request code runs without a network. The handler records each request in one line:
 * method, path, raw query and Authorization header. It answers with the status and body that the
 * test set just before its call. setUp installs the configuration before each test reaches
 * MailAdminApiSdk.
 */
package com.zoho.mailadminapiframework

import com.sun.net.httpserver.HttpServer
import com.zoho.mailadminapiframework.api.core.MailAdminApiSdk
import com.zoho.mailadminapiframework.api.exception.ExceptionConstants
import com.zoho.mailadminapiframework.api.exception.InvalidOauthException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * The notifications screen's request: the SDK, configured like the app does, sends it to a
 * loopback server of this test and hands the decoded list (or the error) back.
 */
class NotificationApiTest {
    private lateinit var server: HttpServer
    private var seen = ""
    private var status = 200
    private var answer = ""

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, read back through server.address for the base
        // URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            seen = "${ex.requestMethod} ${ex.requestURI.path}?${ex.requestURI.rawQuery} ${ex.requestHeaders.getFirst("Authorization")}"
            val bytes = answer.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/"
        AndroidSDKConfiguration.setSdkConfigurations(object : SDKConfigurations {
            override fun isDebug() = false
            // Handed over as the whole header value, scheme included, as the expected seen string
            // shows.
            override suspend fun getAuthToken() = "Token tok123"
            override fun getDc() = "us"
            override fun getApiHeader() = base
            override fun getTransformUrl(urlValue: String) = urlValue
            override fun getUserAgent() = "test-agent"
        })
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun fetchesNotifications() = runBlocking {
        answer = """[{"category":"MAILBOX_ALERT","eid":"e1","ntype":"USER_BLOCK","payload":"Outgoing blocked","ntimeStr":"TUE OCT 22","data":{"zuid":"42"},"extra":1}]"""
        val list = MailAdminApiSdk.getInstance().notification.getNotification(startIndex = 10, range = 20)
        // The start index and range passed in show up unchanged in the query, with isPrev false.
        assertEquals("POST /mail/MailAppAPI?action=getNotifications&entityType=16&startIndex=10&isPrev=false&range=20 Token tok123", seen)
        assertEquals(1, list.size)
        assertEquals("Outgoing blocked", list[0].payload)
        assertEquals("42", list[0].data?.zuid)
        assertEquals("USER_BLOCK", list[0].ntype)
    }

    @Test
    fun invalidTokenReachesCallerAsError() = runBlocking {
        status = 401
        // A 401 whose errorCode is INVALID_OAUTHTOKEN must reach the caller as
        // InvalidOauthException; a normal return or any other exception fails the test.
        answer = """{"data":{"errorCode":"INVALID_OAUTHTOKEN"},"status":{"code":401,"description":"Invalid Input"}}"""
        try {
            MailAdminApiSdk.getInstance().notification.getNotification()
            fail("no error reached the caller")
        } catch (e: InvalidOauthException) {
            assertEquals(ExceptionConstants.INVALID_OAUTH_TOKEN, e.getErrorTitle())
        }
    }

    @Test
    fun userSearchSendsTheKeyAsTyped() = runBlocking {
        answer = """{"status":{"code":"200","description":"success"},"data":[]}"""
        MailAdminApiSdk.getInstance().user.getAllUsers("0", "100", "anna berg", "", false)
        // The key is cut from the raw query between searchKey= and the next & or space, then
        // decoded. A space sent as either %20 or + passes.
        assertEquals("anna berg", URLDecoder.decode(seen.substringAfter("searchKey=").substringBefore('&').substringBefore(' '), "UTF-8"))
    }
}
