package com.zoho.accounts.zohoaccounts

/**
 * Fetches the token used for the close-account check.
 */
internal fun fetchTokenForCheckAndLogout(
    accountsHandler: AccountsHandler,
    user: UserData,
): IAMToken? =
    accountsHandler.internalGetToken(user, true, false)
