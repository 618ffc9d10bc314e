/*
 * Decides what happens after a logout check on a fetched user. logoutUser runs the supplied insert
 * function, such as a UserDataInserter, and retainUser reports user_already_logged_in with the
 * zuid to the listener.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

internal class UserInfoFetchedCallback(
    private val insertUserDataAndReturn: () -> Unit,
    private val zuid: String,
    private val userFetchListener: UserData.UserFetchListener?
) : CheckAndLogoutCallBack {
    override fun logoutUser() {
        insertUserDataAndReturn() // Insert the userdata
    }

    override fun retainUser(token: IAMToken) {
        val errorCode = IAMErrorCodes.user_already_logged_in
        // The zuid is set on the error code so the listener can tell which account already exists.
        errorCode.zuid = zuid
        userFetchListener?.onFailed(errorCode) // Return the userAlreadyExist
    }
}
