/*
 * A read-only holder of initialisation values. auth and userId default to null, so callers can
 * pass just the two keys.
 */
package com.zoho.salesiqembed.models

import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth

/**
 * What the SDK is initialised with: the app's keys, the visitor's authentication and user id.
 */
class SalesIQConfiguration(
    val appKey: String,
    val accessKey: String,
    val auth: SalesIQAuth? = null,
    val userId: String? = null
) {
    enum class SalesIQCallViewMode
}
