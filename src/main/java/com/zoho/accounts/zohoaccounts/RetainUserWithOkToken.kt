package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

/**
 * Tells the callback to retain the user with an OK token.
 */
internal fun retainUserWithOkToken(callback: CheckAndLogoutCallBack) {
    // An OK-coded token keeps the user, with no token fetch or logout.
    callback.retainUser(IAMToken(IAMErrorCodes.OK))
}
