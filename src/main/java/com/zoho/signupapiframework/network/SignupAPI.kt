package com.zoho.signupapiframework.network

import com.zoho.signupapiframework.entity.CreatedDomainData
import com.zoho.signupapiframework.entity.CreatedMailBoxData
import com.zoho.signupapiframework.entity.CreatedMailBoxMProxyData
import com.zoho.signupapiframework.entity.CreatedPortalDomainData
import com.zoho.signupapiframework.entity.CreatedSubscriptionData
import com.zoho.signupapiframework.entity.MobileSubscriptionPlanData
import com.zoho.signupapiframework.entity.OrgData
import com.zoho.signupapiframework.entity.UserData
import com.zoho.signupapiframework.sdkHelper.SignupAPISdkConfigurations
import com.zoho.signupapiframework.util.LogUtil
import com.zoho.signupapiframework.util.exception.ApiExceptionHandler
import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.append
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class SignupAPI internal constructor(internal val signupAPIConfigurations: SignupAPISdkConfigurations) {
    private var httpClient: HttpClient? = null

    /**
     * One client is built on first use and reused by every call, so each request gets the same
     * Json, logging and validation setup.
     */
    @Synchronized
    private fun getHttpClient(): HttpClient {
        return httpClient ?: HttpClient {
            defaultRequest {
                accept(ContentType.Application.Json)
            }
            install(ContentNegotiation) {
                // Unknown fields in server replies are skipped rather than failing decoding, so
                // new server fields don't break older entity classes.
                json(Json { ignoreUnknownKeys = true })
            }
            install(Logging) {
                level = LogLevel.INFO
            }
            // Makes non-2xx responses throw, which is what routes them through the validator
            // below.
            expectSuccess = true
            // Failed responses are logged and mapped to the SDK's own errors
            HttpResponseValidator {
                handleResponseExceptionWithRequest { exception, _ ->
                    val responseException = exception as? ResponseException
                        ?: return@handleResponseExceptionWithRequest
                    // With expectSuccess on, any non-2xx status reaches here; the error is logged
                    // and mapped before it reaches the caller, so each API method only handles the
                    // success body.
                    handleServerException(responseException.response)
                }
            }
        }.also { httpClient = it }
    }

    private suspend fun handleServerException(
        exceptionResponse: HttpResponse,
    ) {
        // The error body is read here for the log before the handler reads the same response.
        LogUtil.v(javaClass.name, "ServiceException ${exceptionResponse.bodyAsText()}")
        ApiExceptionHandler.getError(exceptionResponse)
    }

    /**
     * Gets Available Mobile [MobileSubscriptionPlanData]
     * @param paramJsonString pass the custom params for controlling the output of the operation.(UrlParams)
     * @return Available Mobile [MobileSubscriptionPlanData]
     */
    suspend fun getAvailableMobileSubscriptionPlans(
        paramJsonString: String
    ): MobileSubscriptionPlanData {
        val client = getHttpClient()
        val callResponse = client.get {
            url(UrlUtil.subscriptionUrl)
            accept(ContentType.Application.Json)
            headers.append(HttpHeaders.Authorization, signupAPIConfigurations.getAuthToken())
            headers.append(HttpHeaders.ContentType, ContentType.Application.Json)
            url {
                // The whole param string becomes one path segment, so any '/' in it is
                // percent-encoded rather than adding extra segments.
                appendPathSegments(paramJsonString)
            }
        }
        // The body is read as text up front so it can be logged and, if content negotiation cannot
        // convert it, decoded by hand below.
        val responseJson = callResponse.bodyAsText()
        // Built only for the log line; it mirrors the request URL with the params as the last
        // segment.
        val urlString = UrlUtil.subscriptionUrl + "/${paramJsonString}"

        LogUtil.v(javaClass.name, "url -> $urlString")
        LogUtil.v(javaClass.name, responseJson)

        // body() is tried first; it fails with NoTransformationFoundException when the reply's
        // content type has no registered converter, such as a JSON body sent without a JSON
        // content type.
        return try {
            val responseObj: MobileSubscriptionPlanData =
                callResponse.body<MobileSubscriptionPlanData>()
            responseObj
        } catch (exception: NoTransformationFoundException) {
            LogUtil.v(javaClass.name, "inside Catch")
            // Same lenient settings as the client, so the fallback accepts the same payloads as
            // the normal path.
            val jsonObj = Json { ignoreUnknownKeys = true }
            jsonObj.decodeFromString<MobileSubscriptionPlanData>(responseJson)
        }
    }

    /**
     * Creates the Organization [CreatedDomainData]
     * @param requestBody (Required) pass the custom settings for your organization. (ProductRequest)
     * @return Created Organization [CreatedDomainData]
     */
    suspend fun createOrg(requestBody: String?): CreatedDomainData {
        val client = getHttpClient()
        val callResponse = client.post {
            url(UrlUtil.createOrgUrl)
            headers.append(HttpHeaders.Authorization, signupAPIConfigurations.getAuthToken())
            contentType(ContentType.Application.Json)
            // The body is sent as an already-serialized JSON string; a null requestBody sends no
            // JSON content.
            setBody(requestBody)
        }
        return callResponse.body<CreatedDomainData>()
    }

    /**
     * Gets Org Data [OrgData]
     * @return Org Data [OrgData]
     */
    suspend fun getOrgData(): OrgData {
        val client = getHttpClient()
        val callResponse = client.get {
            url(UrlUtil.orgUrl)
            headers.append(HttpHeaders.Authorization, signupAPIConfigurations.getAuthToken())
        }
        return callResponse.body<OrgData>()
    }

    /**
     * Creates the subscription [CreatedSubscriptionData]
     * @param paramJsonString (Optional) pass the custom params for controlling the output of the operation.(UrlParams)
     * @param requestBody (Required) pass the custom settings for your organization. (ProductRequest)
     * @return Created Subscription Data [CreatedSubscriptionData]
     */
    suspend fun createSubscription(
        paramJsonString: String?, requestBody: String?
    ): CreatedSubscriptionData {
        val client = getHttpClient()
        val callResponse = client.post {
            url(UrlUtil.subscriptionUrl)
            headers.append(HttpHeaders.Authorization, signupAPIConfigurations.getAuthToken())
            url {
                // A null param leaves the subscription URL unchanged; an empty string still
                // appends an empty segment.
                paramJsonString?.let { appendPathSegments(it) }
            }
            contentType(ContentType.Application.Json)
            setBody(requestBody)
        }
        return callResponse.body<CreatedSubscriptionData>()
    }

    /**
     * Creates the Portal domain [CreatedPortalDomainData]
     * @param requestBody (Required) pass the custom settings for your organization. (ProductRequest)
     * @param zoId (Required) id of the organization the portal domain is created for
     * @return Created Portal Domain [CreatedPortalDomainData]
     */
    suspend fun createPortalDomain(requestBody: String?, zoId: String?): CreatedPortalDomainData {
        val client = getHttpClient()
        val callResponse = client.post {
            // zoId is passed as given; a null value reaches the URL builder unchecked.
            url(UrlUtil.geCreatePortalDomainUrl(zoId))
            headers.append(HttpHeaders.Authorization, signupAPIConfigurations.getAuthToken())
            contentType(ContentType.Application.Json)
            setBody(requestBody)
        }
        return callResponse.body<CreatedPortalDomainData>()
    }

    /**
     * Creates the Mail Box [CreatedMailBoxData]
     * @param requestBody (Required) pass the custom settings for your Mail Box. (ProductRequest)
     * @return Created Mail Box [CreatedMailBoxData]
     */
    suspend fun createMailBox(requestBody: String?): CreatedMailBoxData {
        val client = getHttpClient()
        val callResponse = client.post {
            url(UrlUtil.createUserUrl)
            headers.append(HttpHeaders.Authorization, signupAPIConfigurations.getAuthToken())
            contentType(ContentType.Application.Json)
            setBody(requestBody)
        }
        return callResponse.body<CreatedMailBoxData>()
    }

    /**
     * Gets Users Data [UserData]
     * @return Users Data [UserData]
     */
    suspend fun getUsersData(): UserData {
        val client = getHttpClient()
        val callResponse = client.get {
            url(UrlUtil.usersDataUrl)
            headers.append(HttpHeaders.Authorization, signupAPIConfigurations.getAuthToken())
        }
        return callResponse.body<UserData>()
    }

    /**
     * Creates the Mail Box MessageProxy Data [CreatedMailBoxMProxyData]
     * Setup a MessageProxy for the user.
     * @param userName the user the MessageProxy is set up for
     * @return Created Mail Box MessageProxy Data [CreatedMailBoxMProxyData]
     */
    suspend fun createMailBoxMProxy(userName: String): CreatedMailBoxMProxyData {
        val client = getHttpClient()
        val callResponse = client.post {
            // No request body or content type is set; the user is identified only by the path.
            url(UrlUtil.createUserMProxyUrl)
            url {
                // userName becomes one encoded path segment, so characters like '@' or '/' cannot
                // change the route.
                appendPathSegments(userName)
            }
            headers.append(HttpHeaders.Authorization, signupAPIConfigurations.getAuthToken())
        }
        return callResponse.body<CreatedMailBoxMProxyData>()
    }
}
