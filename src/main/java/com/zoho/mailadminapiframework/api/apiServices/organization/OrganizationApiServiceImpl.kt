/*
 * Fetches organization details with a single authenticated GET request. The HTTP client and SDK
 * configuration come from the shared base service. The response is decoded into OrgData.
 */
package com.zoho.mailadminapiframework.api.apiServices.organization

import com.zoho.mailadminapiframework.SDKConfigurations
import com.zoho.mailadminapiframework.api.base.BaseApiService
import com.zoho.mailadminapiframework.api.model.response.organization.OrgData
import com.zoho.mailadminapiframework.api.utils.UrlUtil
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class OrganizationApiServiceImpl : BaseApiService(), OrganizationApiService {
    override suspend fun getOrgDetails(): OrgData {
        val client = this.httpClient
        val orgUrl = UrlUtil.orgUrl
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.url(orgUrl)
        val headers = httpRequestBuilder.headers
        val configurations: SDKConfigurations = this.sdkConfigurations
        // The token from the SDK configuration goes into the Authorization header unchanged, with
        // no scheme prefix added here.
        headers.append("Authorization", configurations.getAuthToken())
        httpRequestBuilder.method = HttpMethod.Get
        // execute() sends the request, and body() decodes the response into the declared return
        // type OrgData.
        return HttpStatement(httpRequestBuilder, client).execute().body()
    }
}
