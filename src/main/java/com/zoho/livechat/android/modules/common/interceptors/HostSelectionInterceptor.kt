/*
 * Rewrites each outgoing OkHttp request so that its host becomes the host parsed from UrlUtil's
 * service URL. The rewrite is skipped when the request carries the IgnoreBaseUrlRedirection
 * annotation or its host already matches. The scheme, port, path and query are kept as they were.
 */
package com.zoho.livechat.android.modules.common.interceptors

import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.modules.common.data.remote.annotations.IgnoreBaseUrlRedirection
import com.zoho.livechat.android.modules.common.data.remote.ktx.getAnnotation
import com.zoho.salesiqembed.ktx.isNotNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HostSelectionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val host = UrlUtil.getServiceUrl().toHttpUrlOrNull()?.host.toString()
        if (!getIgnoreBaseUrlRedirection(request) && host.isNotNull() && request.url.host != host) {
            val updatedURL = request.url.newBuilder().host(host).build()
            request = request.newBuilder().url(updatedURL).build()
        }
        return chain.proceed(request)
    }

    private fun getIgnoreBaseUrlRedirection(request: Request): Boolean {
        // True when the annotation lookup on the request finds IgnoreBaseUrlRedirection; for
        // example, a call declared with that annotation keeps its own host.
        return request.getAnnotation(IgnoreBaseUrlRedirection::class.java) != null
    }
}
