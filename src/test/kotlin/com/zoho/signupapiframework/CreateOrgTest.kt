/*
 * Runs createOrg against a JDK HttpServer on a free loopback port. The server records the last
 * request's method, path, body and Authorization header, and always answers 201 with the JSON the
 * test set. The SDK is initialised before each test with both its API and store base URLs on that
 * server, so the call stays local. The test then checks both sides: what was sent, and how the
 * reply was parsed.
 */
package com.zoho.signupapiframework

import com.sun.net.httpserver.HttpServer
import com.zoho.signupapiframework.sdkHelper.SignupAPISdkConfigurations
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Creating an organization through the SDK against a signup server of the test's own. */
class CreateOrgTest {
    private lateinit var server: HttpServer
    private var method = ""
    private var path = ""
    private var body = ""
    private var auth = ""
    private var reply = ""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            method = exchange.requestMethod
            path = exchange.requestURI.path
            body = exchange.requestBody.readBytes().decodeToString()
            // orEmpty gives an empty string when no Authorization header came, so the comparison
            // fails instead of throwing.
            auth = exchange.requestHeaders.getFirst("Authorization").orEmpty()
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(201, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/"
        SignupAPISdk.getInstance().init(object : SignupAPISdkConfigurations {
            override val apiHeader = base
            override val storeApiHeader = base
            override val planIDs: List<String>? = null
            override val userAgent = "test"
            override val dc = ".com"
            override val isDebug = false
            override fun getTransformUrl(urlValue: String) = urlValue
            override suspend fun getAuthToken() = "Bearer t0k"
        })
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun createOrgPostsTheRequestAndReturnsTheCreatedOrg() {
        // The extra field unknown to the reply's model must not stop the rest from being parsed.
        reply = """{"status":{"code":"201","description":"created"},""" +
                """"data":{"zoid":"7001","orgName":"Acme","domainName":"acme.test","extra":1}}"""
        val created = runBlocking {
            // The JSON string is sent as the request body exactly as given, as the body assertion
            // checks.
            SignupAPISdk.getInstance().createOrg("""{"orgName":"Acme","domainName":"acme.test"}""")
        }
        assertEquals("POST", method)
        assertEquals("/api/organization/hosting", path)
        assertEquals("""{"orgName":"Acme","domainName":"acme.test"}""", body)
        assertEquals("Bearer t0k", auth)
        assertEquals("201", created.statusResponse?.code)
        assertEquals("7001", created.createdDomainDetailData.zoId)
        assertEquals("Acme", created.createdDomainDetailData.orgName)
    }
}
