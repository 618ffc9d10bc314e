/*
 * Delegates to internalGetToken with its second argument false and its third true.
 */
package com.zoho.accounts.zohoaccounts

internal fun getTokenForWms(accountsHandler: AccountsHandler, user: UserData): IAMToken? {
    return accountsHandler.internalGetToken(user, false, true)
}
