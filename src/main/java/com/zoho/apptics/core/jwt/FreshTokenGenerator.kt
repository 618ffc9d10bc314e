/*
 * Posts the identifier to the token endpoint and returns the token field of the answer, or null.
 */
package com.zoho.apptics.core.jwt

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.getApid
import com.zoho.apptics.core.getMapId
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork

/**
 * Asks the server for a new token for a device id or anonymous id.
 */
internal class FreshTokenGenerator(
    private val context: Context,
    private val featureFlags: FeatureFlags,
    private val appticsNetwork: AppticsNetwork,
    private val preferences: SharedPreferences
) {
    suspend fun generate(jwtIdentifier: String): String? {
        val response = appticsNetwork.callWith(request = AppticsHttpService.generateToken(getMapId(), getApid(), jwtIdentifier))
        // A failed call, including the network errors that AppticsNetwork maps to failure
        // responses, returns null without a retry.
        if (!response.isSuccess) return null
        // A missing or empty token field counts as no token, so the manager and the refresher both
        // stop before storing anything.
        return response.responseJson?.optString("token")?.takeIf { it.isNotEmpty() }
    }
}
