/*
 * Serves bearer tokens from the table, from the refresher or from the generator, with every path
 * running under one mutex.
 */
package com.zoho.apptics.core.jwt

import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.getCurrentTime
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A stored token is used until it is [TOKEN_LIFETIME] old; then, or when the server said it
 * expired (bypassCache), a fresh one is fetched. A silent call only uses what is stored.
 */
internal class AppticsJwtManagerImpl(
    private val appticsDB: AppticsDBWrapper,
    private val tokenGenerator: FreshTokenGenerator,
    private val tokenRefresher: TokenRefresher
) : AppticsJwtManager {

    /**
     * Serialises calls so that two callers cannot both fetch and store a token at the same time.
     */
    private val mutex = Mutex()

    override suspend fun getBearerToken(jwtIdentifier: String, isJwtGenerationSilent: Boolean, bypassCache: Boolean): String? = mutex.withLock {
        // An empty identifier returns null before any database or network work.
        if (jwtIdentifier.isEmpty()) return@withLock null
        if (bypassCache) {
            // The refresher deletes the stored row and fetches a new token, even when the stored
            // one is still young.
            return@withLock tokenRefresher.refresh(jwtIdentifier)
        }
        val stored = appticsDB.safeDbCall { getJwtDao().getJwt(jwtIdentifier) }
        // For example, a token fetched 40 minutes ago is under the 50-minute limit and is reused.
        // A silent call reuses even an older token.
        if (stored != null && (isJwtGenerationSilent || getCurrentTime() - stored.fetchedTimeInMillis < TOKEN_LIFETIME)) {
            return@withLock stored.authToken
        }
        // A silent call never reaches the network, so null here means no token is stored.
        if (isJwtGenerationSilent) return@withLock null
        val token = tokenGenerator.generate(jwtIdentifier) ?: return@withLock null
        // The token is saved with the current time, so the age check above measures from now.
        appticsDB.safeDbCall { getJwtDao().insertOrReplace(AppticsJwtInfo(jwtIdentifier, token, getCurrentTime())) }
        token
    }

    companion object {
        /**
         * 50 minutes in milliseconds: 50 × 60 × 1000 = 3,000,000.
         */
        const val TOKEN_LIFETIME = 50 * 60 * 1000L
    }
}
