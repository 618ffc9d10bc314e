/*
 * An OkHttp interceptor that times each call around chain.proceed and, once the SDK is
 * initialized, hands an ApiTracking record with the method, the encoded path, the status and the
 * session start to the engagement manager. The response is returned untouched.
 */
package com.zoho.apptics.analytics

import com.zoho.apptics.analytics.internal.ApiTracking
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getCurrentTime
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Added to the app's HTTP client: each call is recorded as usage data (when usage tracking is on).
 */
class AppticsApiTrackingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Taken before proceed, so the duration covers the network and every later interceptor; if
        // proceed throws, nothing is recorded.
        val start = getCurrentTime()
        val response = chain.proceed(request)
        // Checked after the call, so calls made before initialization are not recorded.
        if (AppticsAnalytics.isInitialized) {
            AppticsAnalytics.addEngagementData(
                ApiTracking(
                    request.method,
                    request.url.encodedPath,
                    response.code,
                    start,
                    getCurrentTime() - start,
                    AppticsModule.sessionStartTime
                )
            )
        }
        return response
    }
}
