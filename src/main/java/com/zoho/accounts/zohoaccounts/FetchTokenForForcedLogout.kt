package com.zoho.accounts.zohoaccounts

/**
 * Fetches the token used for the forced-logout check.
 */
internal fun fetchTokenForForcedLogout(
    accountsHandler: AccountsHandler,
    user: UserData
): IAMToken? {
    // Uses the same internalGetToken arguments as the close-account fetch.
    return accountsHandler.internalGetToken(user, true, false)
}
