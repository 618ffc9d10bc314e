/*
 * Builds a fixed user list response holding one admin user with a success status, for use in place
 * of a live API call; each call creates new objects.
 */
package com.zoho.mailadminapiframework.api.model.mockResponse.User

import com.zoho.mailadminapiframework.api.model.StatusData
import com.zoho.mailadminapiframework.api.model.response.user.UserData
import com.zoho.mailadminapiframework.api.model.response.user.UserListData

object UserMockData {
    fun getUsersMockData(): List<UserListData> {
        val status = StatusData(code = "200", description = "success")

        val users = mutableListOf<UserData>()

        // accountId, mailboxAddress and fullName keep their embedded spaces exactly as written,
        // and nothing here trims them.
        val user =
            UserData(
                accountId = " usertwo ",
                mailboxAddress = " usertwo @testorg.example ",
                zuid = "3911351000000002002",
                customerId = "60022604860",
                role = "admin",
                accountConfirmed = true,
                fullName = " * ",
                displayName = "*",
                allowIMAP = true,
                setCustomMessage = false,
                TFASettings = true, accountStatus = "Mailbox Disabled", isZohoDocsUser = false
            )
        users.add(user)

        // Returns a single-element list that pairs the status with the one-user list.
        return listOf(UserListData(statusData = status, usersList = users))
    }
}
