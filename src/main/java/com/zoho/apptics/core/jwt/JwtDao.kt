/*
 * Rows are found and deleted by mappedDeviceId. The read returns null when there is no token.
 */
package com.zoho.apptics.core.jwt

/**
 * The AppticsJwtInfo table.
 */
interface JwtDao {
    suspend fun insertOrReplace(jwtInfo: AppticsJwtInfo)
    suspend fun getJwt(mappedDeviceId: String): AppticsJwtInfo?
    suspend fun delete(mappedDeviceId: String)
}
