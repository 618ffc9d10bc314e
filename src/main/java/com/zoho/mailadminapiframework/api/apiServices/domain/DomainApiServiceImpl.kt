/*
 * Fetches all domains with one GET on the shared httpClient from BaseApiService. The request asks
 * only for the listed fields and is authorized with the token from the SDK configuration.
 */
package com.zoho.mailadminapiframework.api.apiServices.domain

import com.zoho.mailadminapiframework.api.base.BaseApiService
import com.zoho.mailadminapiframework.getSdkConfigurations
import com.zoho.mailadminapiframework.api.model.response.domain.DomainListData
import com.zoho.mailadminapiframework.api.utils.UrlUtil

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

internal class DomainApiServiceImpl:BaseApiService(),DomainApiService {
    override suspend fun getAllDomains(): DomainListData {
        return httpClient.get {
            url(UrlUtil.domainListUrl)
            parameter("fields", "domainName,isDomainAlias,primary,domainProperties,mailHostingEnabled,isRegisteredByZoho,domainAlias,isExpired")
            // The token is fetched on each request, so every call uses the current value; with no
            // delegate registered, the header is empty.
            headers.append("Authorization", getSdkConfigurations().getAuthToken())
        }.body<DomainListData>()
    }
}
