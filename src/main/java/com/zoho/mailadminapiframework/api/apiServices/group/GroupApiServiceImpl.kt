/*
 * Fetches group data with the inherited httpClient and decodes each reply straight into its
 * response model. getGroupList pages through groups with start and limit, and adds some query
 * parameters only when they carry a value. addNewGroup sends a GET to the domain list URL with a
 * set of domain fields. Both put the token from sdkConfigurations in the Authorization header.
 */
package com.zoho.mailadminapiframework.api.apiServices.group

import com.zoho.mailadminapiframework.api.base.BaseApiService
import com.zoho.mailadminapiframework.api.model.response.group.AddNewGroupResponse
import com.zoho.mailadminapiframework.api.model.response.group.GroupListResponse
import com.zoho.mailadminapiframework.api.utils.UrlUtil
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

internal class GroupApiServiceImpl : BaseApiService(), GroupApiService {

    override suspend fun getGroupList(
        startValue: Int,
        limit: Int,
        isSharedGroup: Boolean,
        searchString: String,
        filterMode: String
    ): GroupListResponse {
        return httpClient.request(UrlUtil.groupListUrl){
            parameter("start", startValue)
            parameter("limit", limit)
            // An empty filterMode leaves the parameter out, so the server gets no filter at all
            // rather than an empty one.
            if(filterMode.isNotEmpty()){
                parameter("filterMode", filterMode)
            }
            // sharedGroup is sent only when true, as sharedGroup=true; false means the parameter
            // is absent.
            if(isSharedGroup){
                parameter("sharedGroup", isSharedGroup)
            }
            parameter("fields", "zgid,accessType,emailId,name,groupMemberCount,mailModerationcount,streamsEnabled,blockDetails,isLogoExist,aliasList")
            // searchKey is always sent, so the default empty search string still appears in the
            // query.
            parameter("searchKey", searchString)
            headers.apply{
                append("Authorization", sdkConfigurations.getAuthToken())
            }
            method = HttpMethod.Get
        }.body()
    }


    override suspend fun addNewGroup(
        filterMode: String
    ): AddNewGroupResponse {
        return httpClient.request(UrlUtil.domainListUrl){
            parameter("filterMode", filterMode)
            parameter("fields", "domainName,isDomainAlias,primary,domainProperties,mailHostingEnabled,isRegisteredByZoho,domainAlias,isExpired")
            headers.apply{
                append("Authorization", sdkConfigurations.getAuthToken())
            }
            method = HttpMethod.Get
        }.body<AddNewGroupResponse>()
    }


}
