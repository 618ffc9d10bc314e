/*
 * Builds one HTTP stack for the mail API. A shared OkHttp client logs traffic, sets the device
 * User-Agent and OAuth token headers on each request, and records API tracking. A lazily created
 * Retrofit ApiService sends every call through that client and parses responses with Gson.
 */
package com.zoho.mail.admin.models.network

import android.content.pm.ApplicationInfo
import android.os.Build

import com.zoho.apptics.analytics.AppticsApiTrackingInterceptor
import com.zoho.mail.admin.models.db.getAUTHTOKEN
import com.zoho.mail.admin.models.db.setOauth
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.getDeviceLanguage
import com.zoho.mail.admin.views.utils.logger

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitCall {

    /**
     * Logs full request and response bodies in debuggable builds only, with the Authorization header
     * value masked in the log output.
     */
    private val interceptor = HttpLoggingInterceptor().apply {
        level = if (MailAdminApplication.applicationContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        redactHeader("Authorization")
    }
    /**
     * Retrofit resolves relative endpoint paths against this URL, which must end with a slash.
     */
    private const val BASE_URL = "https://mail.zoho.com/api/"
    /**
     * Runs on every outgoing call and reads the token fresh each time, so a token stored elsewhere
     * applies from the next request on. header() replaces any existing value rather than adding a
     * second one.
     */
    private val oauthInterceptor = Interceptor { chain ->
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        requestBuilder.header(
            "User-Agent",
            "Android-" + Build.VERSION.RELEASE + "/" + Build.MANUFACTURER + "-" + Build.MODEL + "/" + "2.1(" + 40 + "/" + getDeviceLanguage() + ")"
        )
        requestBuilder.header(
            "Authorization",
            "Zoho-oauthtoken " + getAUTHTOKEN(MailAdminApplication.applicationContext())
        )
        logger("Authorizations","Zoho-oauthtoken header set")
        setOauth(MailAdminApplication.applicationContext())
        return@Interceptor chain.proceed(requestBuilder.build())
    }

    /**
     * Interceptors run in the order they are added, so the logger sees each request before these
     * headers are added.
     */
    internal val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(oauthInterceptor)
        .addInterceptor(AppticsApiTrackingInterceptor())
        .build()

    /**
     * Built on first access and reused after that; every ApiService call goes through the shared
     * client.
     */
    val retrofitClient: ApiService by lazy {
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        retrofit.create(ApiService::class.java)
    }
}
