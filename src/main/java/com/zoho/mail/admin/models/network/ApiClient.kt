/*
 * Supplies one shared Retrofit instance for the app's API calls, using Gson parsing and RxJava 2
 * call adapters. An interceptor handles each outgoing request: it sets the User-Agent, blocks
 * until the OAuth SDK returns a token, and copies the token's header pairs onto the request before
 * sending it. The Retrofit object is built on the first getClient call and then returned
 * unchanged.
 */
package com.zoho.mail.admin.models.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.mail.admin.models.utils.sendException
import com.zoho.mail.admin.utils.MailAdminUtil
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.logger
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private var retrofit: Retrofit?=null
    /**
     * Lenient mode lets Gson accept JSON that strict parsing would reject, and this same instance
     * backs the Retrofit converter.
     */
    var gson: Gson = GsonBuilder().setLenient().create()
    /**
     * Every call builds a fresh OkHttpClient, but the cached Retrofit keeps only the one built on
     * the first call.
     */
    fun getClient(): Retrofit {
        val httpClient = OkHttpClient.Builder()
        try {
            httpClient.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    // Request customization: add request headers
                    val requestBuilder = chain.request().newBuilder()

                    requestBuilder.addHeader("User-Agent", MailAdminUtil.getUserAgent())
                    // The token arrives through a callback, so the latch holds this OkHttp thread
                    // until a callback fires. This ensures the token headers are added before
                    // build() below.
                    val tokenLatch = CountDownLatch(1)
                    IAMOAuth2SDK.getInstance(MailAdminApplication.applicationContext()).getToken(object : IAMTokenCallback() {
                        override fun onTokenFetchInitiated() {
                            logger(javaClass.name, "Token Fetch Initiated")
                        }

                        override fun onTokenFetchComplete( iamToken: IAMToken?) {
                            // If the token is null or the fetch fails, the request still goes out,
                            // carrying only the User-Agent header.
                            if (iamToken != null) {
                                logger(iamToken.javaClass.name, "Token fetched")
                                val headers = iamToken.requiredHeaderTokens
                                for ((key, value) in headers) {
                                    requestBuilder.addHeader(key.toString(), value.toString())
                                }

                            }
                            // Both the complete and the failed callbacks count the latch down, so
                            // await() returns either way; onTokenFetchInitiated does not touch it.
                            tokenLatch.countDown()

                        }

                        override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
                            logger(javaClass.name, "Token Fetch Failed $errorCode")
                            tokenLatch.countDown()
                        }

                    })

                    // The request waits until the token fetch completes or fails.
                    tokenLatch.await()
                    return chain.proceed(requestBuilder.build())
                }
            })

        }
        catch (e: Exception)
        {
            // Only errors raised while registering the interceptor end up here, while failures
            // inside intercept surface at request time.
            sendException(e)
        }


        val interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        // Connect, write and read timeouts each allow up to 60 seconds.
        httpClient.connectTimeout(60, TimeUnit.SECONDS)
        httpClient.writeTimeout(60, TimeUnit.SECONDS)
        httpClient.readTimeout(60, TimeUnit.SECONDS)

        val okHttp = httpClient.build()
        if (retrofit == null){
            retrofit = Retrofit.Builder()
                .baseUrl("https://mail.zoho.com")
                .client(okHttp)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        return retrofit!!
    }




}
