/*
 * Wraps the mail admin user endpoints as suspend calls over the httpClient inherited from
 * BaseApiService. Each method builds one request with an Authorization header, whose token is read
 * from the SDK configuration at request time, and decodes the response into the matching model.
 * Listing, detail and policy lookups use GET. User creation uses POST with a caller-supplied JSON
 * string. Password reset and family-member creation use PUT with JSON objects built field by
 * field. Only createUser checks the decoded status and turns failures into exceptions.
 */
package com.zoho.mailadminapiframework.api.apiServices.user

import com.zoho.mailadminapiframework.api.base.BaseApiService
import com.zoho.mailadminapiframework.getSdkConfigurations
import com.zoho.mailadminapiframework.api.exception.AlreadyExistException
import com.zoho.mailadminapiframework.api.model.request.user.AddFamilyMemberRequest
import com.zoho.mailadminapiframework.api.model.request.user.ResetPasswordRequest
import com.zoho.mailadminapiframework.api.model.response.user.UserDetailData
import com.zoho.mailadminapiframework.api.model.response.user.UserListData
import com.zoho.mailadminapiframework.api.model.response.user.passwordPolicy.PasswordPolicyResponse
import com.zoho.mailadminapiframework.api.utils.UrlUtil
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class UserApiServiceImpl : BaseApiService(), UserApiService {
    /**
     * Pages through the organization's users, passing start and limit through unchanged. isFamily
     * selects a shorter field list without the blocking and custom-admin fields. The decoded
     * UserListData is returned with no status check.
     */
    override suspend fun getAllUsers(startValue: String, limit: String, searchString: String, filterString: String, isFamily: Boolean): UserListData {
        val client = httpClient

        return client.request(UrlUtil.mailAdminOrgUrl) {
            parameter("start", startValue)
            parameter("limit", limit)
            if(!isFamily){
                parameter("fields", "lastName,role,displayName,firstName,primaryEmailAddress,enabled,accountId,status,incomingBlocked,outgoingBlocked,incomingBlockedReason,outgoingBlockedReason,isCustomAdmin")
            }else{
                parameter("fields", "lastName,role,displayName,firstName,primaryEmailAddress,enabled,accountId,status")
            }

            // An empty filter and the value blockedUsers both send no mode parameter, so
            // filterString "blockedUsers" gives the same query as no filter.
            if(filterString.isNotEmpty() && filterString != "blockedUsers") {
                parameter("mode", filterString)
            }
            if (searchString.isNotEmpty()) {
                // parameter() encodes the key once, so it is passed through as typed.
                parameter("searchKey", searchString)
            }

            headers.apply {
                // The token is fetched inside the request builder, so a token changed in the SDK
                // configuration applies from the next call.
                append("Authorization", getSdkConfigurations().getAuthToken())
            }

            method = HttpMethod.Get

        }.body<UserListData>()

    }

    @Throws(Exception::class)
    override suspend fun createUser(jsonBodyString: String): UserDetailData {

        val client = httpClient
        val data = client.request(UrlUtil.mailAdminOrgUrl) {
            headers.apply {
                append("Authorization", getSdkConfigurations().getAuthToken())
            }
            contentType(ContentType.Application.Json)
            // The string is sent as is, so the caller must pass already serialized JSON; nothing
            // here checks it.
            setBody(jsonBodyString)
            method = HttpMethod.Post
        }.body<UserDetailData>()
        // Success is only status code "200" or "201". A missing status fails both checks and ends
        // in a plain Exception. For example, code "400" with errorCode EMAILADDRESS_ALREADY_EXISTS
        // throws AlreadyExistException, while code "400" with another errorCode, or code "500",
        // throws Exception. In every failure the message is userDetail.moreInfo, or empty when
        // that is null.
        if (!(data.status?.code == "200" || data.status?.code == "201")) {
            if(data.status?.code == "400"){
                if(data.userDetail?.errorCode == "EMAILADDRESS_ALREADY_EXISTS"){
                    throw AlreadyExistException(data.userDetail?.moreInfo ?: "")
                }else{
                    throw Exception(data.userDetail?.moreInfo ?: "")
                }
            }else{
                throw Exception(data.userDetail?.moreInfo ?: "")
            }
        } else {
            return data
        }


    }

    @Throws(Exception::class)
    override suspend fun getUserDetails(): UserListData {
        val client = httpClient
        // No paging or field parameters are sent here, unlike getAllUsers.
        return client.request(UrlUtil.usersDataUrl) {
            headers.apply {
                append("Authorization", getSdkConfigurations().getAuthToken())
            }
            method = HttpMethod.Get
        }.body<UserListData>()
    }

    @Throws(Exception::class)
    override suspend fun getPasswordPolicy(orgId: String): PasswordPolicyResponse {
        val client = httpClient
        return client.request(UrlUtil.getPasswordPolicyUrl(orgId)) {
            headers.apply {
                append("Authorization", getSdkConfigurations().getAuthToken())
            }
            method = HttpMethod.Get
        }.body<PasswordPolicyResponse>()
    }



    @Throws(Exception::class)
    override suspend fun resetPassword(accountId: String, resetPasswordRequest: ResetPasswordRequest) {

        // The body is read as Unit, so nothing from the response reaches the caller.
        httpClient.request(UrlUtil.getResetPasswordUrl(accountId)) {
            headers.apply {
                append("Authorization", getSdkConfigurations().getAuthToken())
            }
            // The JSON object carries the five reset fields from the request model, and the JSON
            // content type is set after it in the same builder.
            setBody(buildJsonObject {
                put("mode", resetPasswordRequest.mode)
                put("zuid",  resetPasswordRequest.zuid)
                put("password",  resetPasswordRequest.password)
                put("resetAuthtoken",  resetPasswordRequest.resetAuthToken)
                put("oneTimePassword", resetPasswordRequest.oneTimePassword  )
            })
            contentType(ContentType.Application.Json)
            method = HttpMethod.Put
        }.body<Unit>()
    }

    override suspend fun addNewFamilyMember(createFamilyMember: AddFamilyMemberRequest): UserDetailData {
            // Uses PUT on the same organization URL that createUser posts to and sends ten fields
            // from the request model. The result is returned without the status check that
            // createUser applies.
            return httpClient.request(UrlUtil.mailAdminOrgUrl) {
                headers.apply {
                    append("Authorization", getSdkConfigurations().getAuthToken())
                }

                setBody(buildJsonObject {
                    put("primaryEmailAddress", createFamilyMember.primaryEmailAddress)
                    put("password", createFamilyMember.password)
                    put("timeZone", createFamilyMember.timeZone)
                    put("displayName", createFamilyMember.displayName)
                    put("firstName", createFamilyMember.firstName)
                    put("lastName", createFamilyMember.lastName)
                    put("userExist", createFamilyMember.userExist)
                    put("country", createFamilyMember.country)
                    put("oneTimePassword", createFamilyMember.oneTimePassword)
                    put("userType", createFamilyMember.userType)
                })
                headers {
                    contentType(ContentType.Application.Json)
                }
                method = HttpMethod.Put
            }.body<UserDetailData>()
    }


}
