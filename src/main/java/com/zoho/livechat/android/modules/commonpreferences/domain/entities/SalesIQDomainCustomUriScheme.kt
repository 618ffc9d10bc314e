package com.zoho.livechat.android.modules.commonpreferences.domain.entities

import com.zoho.livechat.android.modules.deeplinking.models.SalesIQUriScheme

/**
 * The custom URI scheme (scheme, hosts, paths) whose links the chat opens inside the app.
 */
data class SalesIQDomainCustomUriScheme(
    val scheme: String?,
    val hosts: Set<String>?,
    val paths: List<SalesIQUriScheme.PathMatcher>?
)
