/*
 * A stored token row. The three key columns form the constructor, and the other columns are set
 * afterwards, as the DAO's read does.
 */
package com.zoho.apptics.core.jwt

/**
 * A bearer token the server issued for one device id (or anonymous id), table AppticsJwtInfo.
 */
data class AppticsJwtInfo(
    val mappedDeviceId: String,
    val authToken: String,
    val fetchedTimeInMillis: Long
) {
    var isAnonymous: Boolean = false
    var anonymousIdTime: Long = 0L
    var mappedIdForRefresh: String = ""
    var mappedUserIds: String = ""
}
