/*
 * Builds one regular expression string from a custom URI scheme, so a link can be tested against
 * the scheme, its hosts and its path matchers.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.ktx

import com.zoho.livechat.android.modules.commonpreferences.domain.entities.SalesIQDomainCustomUriScheme
import com.zoho.livechat.android.modules.deeplinking.models.SalesIQUriScheme

/**
 * A regular expression matching the links of this scheme: scheme://host/path, any host when no
 * host is set and any path when no path matcher is set; null without a scheme.
 */
internal fun SalesIQDomainCustomUriScheme.toRegexPattern(): String? {
    val scheme = scheme?.takeIf { it.isNotEmpty() } ?: return null
    val hostPattern = hosts?.takeIf { it.isNotEmpty() }
        ?.joinToString("|", "(", ")") { Regex.escape(it) } ?: "[^/?#]*"
    // Example: scheme "app", hosts {"chat"} and one Prefix("/help") give the escaped scheme,
    // "://", the escaped host in a group, then "/?(" with the escaped "help" followed by ".*" and
    // ")"; Pattern matchers go in unescaped.
    val pathPattern = paths?.takeIf { it.isNotEmpty() }?.joinToString("|", "/?(", ")") {
        when (it) {
            is SalesIQUriScheme.PathMatcher.Exact -> Regex.escape(it.path.removePrefix("/"))
            is SalesIQUriScheme.PathMatcher.Prefix -> Regex.escape(it.prefix.removePrefix("/")) + ".*"
            is SalesIQUriScheme.PathMatcher.Suffix -> ".*" + Regex.escape(it.suffix)
            is SalesIQUriScheme.PathMatcher.Pattern -> it.pattern.removePrefix("/")
        }
    } ?: "(/.*)?"
    return Regex.escape(scheme) + "://" + hostPattern + pathPattern
}
