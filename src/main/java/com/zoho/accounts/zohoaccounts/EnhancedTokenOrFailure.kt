package com.zoho.accounts.zohoaccounts

/**
 * Returns the enhanced token, or a scope-enhancement failure when there is none.
 */
internal fun enhancedTokenOrFailure(newToken: IAMToken?): IAMToken =
    newToken ?: IAMToken(IAMErrorCodes.scope_enhancement_failed)
