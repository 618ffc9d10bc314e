package com.zoho.mail.admin.stub

import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The add-user job as the app sends it (createUserUrl + createUserJson, then the user list page of
 * getUserlistApi): the new user is in the list that follows, and a second add of the same address is refused.
 */
class MailAdminServerTest {
    private val server = MailAdminServer()
    private val http = OkHttpClient()
    private lateinit var base: String

    @Before
    fun setUp() {
        base = "http://127.0.0.1:${server.start()}/"
    }

    @After
    fun tearDown() = server.stop()

    private fun call(request: Request) = http.newCall(request).execute().use { it.code to JsonParser.parseString(it.body!!.string()).asJsonObject }

    @Test
    fun addedUserIsListed() {
        val domain = server.org.superAdmin.email.substringAfter('@')
        val json = """{"primaryEmailAddress":"dora@$domain","password":"Secret#123","displayName":"Dora Eng","firstName":"Dora","lastName":"Eng","userExist":false,"oneTimePassword":true}"""
        val add = Request.Builder().url("${base}api/organization/accounts")
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        val (code, created) = call(add)
        assertEquals(200, code)
        assertEquals("200", created.getAsJsonObject("status").get("code").asString)
        val zuid = created.getAsJsonObject("data").get("zuid").asString

        val list = Request.Builder().url("${base}api/organization/accounts?start=0&limit=100&fields=lastName,role,displayName,firstName,primaryEmailAddress,enabled,accountId,status").build()
        val users = call(list).second.getAsJsonArray("data").map { it.asJsonObject }
        val dora = users.single { it.get("primaryEmailAddress").asString == "dora@$domain" }
        assertEquals(zuid, dora.get("zuid").asString)
        assertEquals("member", dora.get("role").asString)
        assertTrue(dora.get("status").asBoolean)

        val (again, error) = call(add)
        assertEquals(400, again)
        assertEquals("EMAIL_ALREADY_EXISTS", error.getAsJsonObject("data").get("errorCode").asString)
    }
}
