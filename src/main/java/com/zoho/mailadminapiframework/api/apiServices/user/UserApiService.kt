/*
 * Declares the suspend operations a user API service must offer: paged user listing with search
 * and filter, creation from a raw JSON body, detail lookup, password policy retrieval, password
 * reset and adding a family member; implementations may throw on failure.
 */
package com.zoho.mailadminapiframework.api.apiServices.user

import com.zoho.mailadminapiframework.api.model.request.user.AddFamilyMemberRequest
import com.zoho.mailadminapiframework.api.model.request.user.ResetPasswordRequest
import com.zoho.mailadminapiframework.api.model.response.user.UserDetailData
import com.zoho.mailadminapiframework.api.model.response.user.UserListData
import com.zoho.mailadminapiframework.api.model.response.user.passwordPolicy.PasswordPolicyResponse

interface UserApiService {
    /**
     * Paging values are passed as strings, starting at "0" with up to "100" entries; empty search
     * and filter strings are the defaults.
     */
    @Throws(Exception::class)
    suspend fun getAllUsers(
        startValue: String = "0",
        limit: String = "100",
        searchString: String = "",
        filterString: String = "",
        isFamily: Boolean = false
    ): UserListData

    @Throws(Exception::class)
    suspend fun createUser(jsonBodyString: String): UserDetailData
    @Throws(Exception::class)
    suspend fun getUserDetails(): UserListData
    @Throws(Exception::class)
    suspend fun getPasswordPolicy(orgId: String): PasswordPolicyResponse
    /**
     * Returns Unit, so a caller learns of success only by the call finishing without an exception.
     */
    @Throws(Exception::class)
    suspend fun resetPassword(
        accountId: String,
        resetPasswordRequest: ResetPasswordRequest
    )

    suspend fun addNewFamilyMember(
        createFamilyMember: AddFamilyMemberRequest
    ): UserDetailData
}
