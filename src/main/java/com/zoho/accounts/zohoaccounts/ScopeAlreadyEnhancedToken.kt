package com.zoho.accounts.zohoaccounts

/**
 * Token carrying the scope-already-enhanced error.
 */
internal fun scopeAlreadyEnhancedToken(): IAMToken =
    IAMToken(IAMErrorCodes.scope_already_enhanced)
