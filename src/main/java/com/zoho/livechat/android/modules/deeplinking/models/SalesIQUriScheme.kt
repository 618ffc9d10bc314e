package com.zoho.livechat.android.modules.deeplinking.models

/**
 * Defines a set of UriScheme and its associated rules
 *
 * @property scheme string value of scheme to match
 */
class SalesIQUriScheme(val scheme: String) {
    sealed class PathMatcher {
        data class Exact(val path: String) : PathMatcher()
        data class Prefix(val prefix: String) : PathMatcher()
        data class Suffix(val suffix: String) : PathMatcher()
        data class Pattern(val pattern: String) : PathMatcher()
    }

    /**
     * Being a set, repeated host strings collapse to one entry, and the order in which hosts were
     * added is not kept.
     */
    val hosts = mutableSetOf<String>()
    /**
     * Kept as a list, so matchers stay in insertion order and duplicates are retained.
     */
    val paths = mutableListOf<PathMatcher>()

    /**
     * Adds a list of string values which are used to match the URI host.
     */
    fun addHosts(vararg hosts: String): SalesIQUriScheme {
        // Returns this scheme so calls can be chained; an empty vararg changes nothing.
        this.hosts.addAll(hosts)
        return this
    }

    /**
     * Adds a list of [SalesIQUriScheme.PathMatcher] which are used to match the URI path.
     */
    fun addPaths(vararg conditions: PathMatcher): SalesIQUriScheme {
        paths.addAll(conditions)
        return this
    }
}
