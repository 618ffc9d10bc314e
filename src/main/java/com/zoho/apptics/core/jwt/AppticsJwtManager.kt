/*
 * Silent generation and cache bypass both default to off, so a plain call may reuse a stored token
 * or fetch a new one.
 */
package com.zoho.apptics.core.jwt

/**
 * Bearer tokens for the server, per device id or anonymous id.
 */
internal interface AppticsJwtManager {
    suspend fun getBearerToken(jwtIdentifier: String, isJwtGenerationSilent: Boolean = false, bypassCache: Boolean = false): String?
}
