/*
 * Holds one user's mail storage figures as Gson reads them from JSON, with every property bound to
 * its key through SerializedName. It is the payload nested under the data key of
 * UserStorageDetailsResponseContainer.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from the property names. allowedStorageInGB reads allowedStorage, and
 * eDiscoveryExtraStorage reads the key spelled eDiscoveryextraStorage. The two Any? fields accept
 * whatever JSON shape arrives, such as a number, string, object or array.
 */
data class UserStorageDetails(@SerializedName("updatedTime") val updatedTime: Long,
                              @SerializedName("lastName") val lastName: String,
                              @SerializedName("firstName") val firstName: String,
                              @SerializedName("totalUsed") val totalUsed: Int,
                              @SerializedName("basicStorage") val basicStorage: Int,
                              @SerializedName("backupUsed") val backupUsed: Long? = 0,
                              @SerializedName("retentionUsed") val retentionUsed: Long? = 0,
                              @SerializedName("encryptedZuid") val encryptedZuid: String,
                              @SerializedName("extraStorage") val extraStorage: Any? = null,
                              @SerializedName("eDiscoveryextraStorage") val eDiscoveryExtraStorage: Any? = null,
                              @SerializedName("allowedStorage") val allowedStorageInGB: Int,
                              @SerializedName("eDiscoveryStorage") val eDiscoveryStorage: Long,
                              @SerializedName("primaryEmailAddress") val primaryEmailAddress: String,
                              @SerializedName("usedStorage") val usedStorage: Long,
                              @SerializedName("zuid") val zuid: Long)
