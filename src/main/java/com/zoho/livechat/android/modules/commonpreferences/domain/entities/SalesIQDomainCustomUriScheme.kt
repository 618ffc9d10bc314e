package com.zoho.livechat.android.modules.commonpreferences.domain.entities

/**
 * The custom URI scheme (scheme, hosts, paths) whose links the chat opens inside the app.
 */
data class SalesIQDomainCustomUriScheme(
    val scheme: String?,
    val hosts: List<String>?,
    val paths: List<String>?
)
