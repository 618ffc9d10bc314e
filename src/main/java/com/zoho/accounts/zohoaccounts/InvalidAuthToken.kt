package com.zoho.accounts.zohoaccounts

/**
 * Token carrying the invalid-authtoken error.
 */
internal fun invalidAuthToken(): IAMToken = IAMToken(IAMErrorCodes.invalid_authtoken)
