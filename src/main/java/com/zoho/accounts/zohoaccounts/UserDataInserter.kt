/*
 * Builds a UserData from a fetched user-info JSON object and the stored account fields, and passes
 * it to the listener when invoked as a plain function.
 */
package com.zoho.accounts.zohoaccounts

import org.json.JSONObject

internal class UserDataInserter(
    private val userInfo: JSONObject,
    private val zuid: String,
    private val isSSOAccount: Boolean,
    private val location: String,
    private val baseURL: String,
    private val userFetchListener: UserData.UserFetchListener?
) : () -> Unit {
    override fun invoke() {
        // optString returns an empty string when Email or Display_Name is missing, so a missing
        // key does not throw.
        val email = userInfo.optString("Email")
        val displayName = userInfo.optString("Display_Name")
        // Scopes come from the global IAMConfig init scopes, not from the JSON.
        val userData = UserData(
            zuid,
            email, displayName, isSSOAccount, location,
            IAMConfig.getInstance().initScopes,
            baseURL,
            true,
            "0",
            false,
            false
        )
        userFetchListener?.onSuccess(userData) // Return the UserData
    }
}
