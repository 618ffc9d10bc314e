/*
 * Forces a new token. The stored row is deleted first, then the generator is asked, and its token
 * is saved with the current time.
 */
package com.zoho.apptics.core.jwt

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.ResetApptics
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.network.AppticsNetwork

/**
 * Replaces a token the server no longer takes: the stored one is dropped and a fresh one stored.
 */
internal class TokenRefresher(
    private val context: Context,
    private val appticsDB: AppticsDBWrapper,
    private val featureFlags: FeatureFlags,
    private val appticsNetwork: AppticsNetwork,
    private val preferences: SharedPreferences,
    private val resetManager: ResetApptics
) {
    /**
     * If the fetch fails, the old row is already gone. The id then has no stored token until a
     * later fetch succeeds, so even silent lookups return null.
     */
    suspend fun refresh(jwtIdentifier: String): String? {
        appticsDB.safeDbCall { getJwtDao().delete(jwtIdentifier) }
        // A new generator is built on every call from the same dependencies.
        val token = FreshTokenGenerator(context, featureFlags, appticsNetwork, preferences).generate(jwtIdentifier) ?: return null
        appticsDB.safeDbCall { getJwtDao().insertOrReplace(AppticsJwtInfo(jwtIdentifier, token, getCurrentTime())) }
        return token
    }
}
