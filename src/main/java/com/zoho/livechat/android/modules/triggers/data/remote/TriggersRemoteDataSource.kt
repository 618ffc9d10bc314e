/*
 * Sends trigger requests to the server through a lazily created Retrofit TriggersApiService and
 * turns each Retrofit Response into a SalesIQResponse. There are three requests: initiate a
 * trigger, acknowledge one, and initiate a VTS trigger. Every method works in two phases. The
 * first phase builds and sends the request and returns a failure if anything is thrown. The second
 * phase interprets the response: a 2xx reply becomes a success, possibly with null data, and any
 * other reply becomes a failure built from the parsed error body. The singleton instance and the
 * lazily created service are the only state the methods share.
 */
package com.zoho.livechat.android.modules.triggers.data.remote

import com.google.gson.JsonElement
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toError
import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerAcknowledgementResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.VTSTriggerResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads.TriggerAcknowledgePayload
import com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads.TriggerInitiationPayload
import com.zoho.livechat.android.modules.triggers.data.remote.services.TriggersApiService
import retrofit2.Response

/**
 * A class that represents remote data source for triggers.
 */
internal class TriggersRemoteDataSource private constructor() {

    /**
     * Callers obtain the shared instance here, because the constructor is private.
     */
    companion object {
        /**
         * Holds the single instance of [TriggersRemoteDataSource] class.
         */
        private var instance: TriggersRemoteDataSource? = null /** Private lock object for thread-safe singleton instance */
        /**
         * Guards the check-and-create in getInstance, so that concurrent first callers all receive
         * the same instance.
         */
        private var lock = Any()

        /**
         * This method is used to get or create new instance of [TriggersRemoteDataSource].
         */
        internal fun getInstance(): TriggersRemoteDataSource {
            // The lock is taken on every call, not only the first, so each lookup pays for
            // synchronization.
            synchronized(lock) {
                // If no instance exists yet, one is created and stored through also before it is
                // returned, so later calls get the same object.
                return instance ?: TriggersRemoteDataSource().also { instance = it }
            }
        }
    }

    /**
     * DataModule.getRetrofitInstance() is not called in getInstance; it runs only when a request
     * method first touches the service, and the result is then reused.
     */
    private val triggersApiService: TriggersApiService by lazy { DataModule.getRetrofitInstance().create(TriggersApiService::class.java) }

    /**
     * This method is used initiate trigger.
     */
    suspend fun initiateTrigger(
        screenName: String,
        appId: String,
        avuid: String,
        actionType: String,
        encryptedVisitorInfo: String,
        pageTitle: String,
        language: String,
        name: String?,
        email: String?,
        phoneNumber: String?,
        customActionName: String?,
        visitorInfo: JsonElement?
    ): SalesIQResponse<TriggerResponse?> {
        // Declared outside both try blocks so the first block can assign it and the second can
        // read it; the compiler accepts the val because the first catch always returns.
        val responce: Response<SalesIQRestResponse<TriggerResponse>>
        try {
            // The fifth and tenth constructor arguments are passed as null; the remaining
            // parameters are forwarded in the order shown.
            val payload =
                TriggerInitiationPayload(appId, actionType, encryptedVisitorInfo, pageTitle, null, language, name, email, phoneNumber, null, customActionName, visitorInfo)
            // A throwable from building the payload or performing the call becomes a failure that
            // carries no HTTP code.
            responce = triggersApiService.initiateTrigger(screenName, avuid, payload)
        } catch (throwable: Throwable) {

            return SalesIQResponse.failure(throwable)
        }
        try {

            // isSuccessful is true only for status codes 200 to 299; any other code falls through
            // to the error-body handling below.
            if (responce.isSuccessful) {
                val responceBody = responce.body()
                if (responceBody != null) {
                    try {
                        // A success carries the data, status code, more-data flag, sync time and
                        // headers, plus the round-trip time: a request sent at 1000 ms and
                        // received at 1250 ms gives 250.
                        return if (responceBody.data != null) {
                            SalesIQResponse.success(responceBody.data, responce.code(), responceBody.moreDataAvailable, responceBody.syncTime, responce.raw().headers.toMap(),responce.raw().receivedResponseAtMillis-responce.raw().sentRequestAtMillis)
                        } else {
                            // A 2xx body whose data is null still counts as a success, but it
                            // carries only the status code.
                            SalesIQResponse.success(null,responce.code())
                        }
                    } catch (t: Throwable) {
                        // If building the success result throws, the response is parsed for an
                        // error through toError with Gson; if that yields null, the failure wraps
                        // the body's toString instead.
                        return responce.toError(DataModule.getGson())?.let {
                            SalesIQResponse.failure(
                                it,
                                responce.code()
                            )
                        }
                            ?: SalesIQResponse.failure(Exception(responceBody.toString()))
                    }
                } else {
                    // A 2xx reply with no body, such as a 204, is reported as a success with null
                    // data.
                    return SalesIQResponse.success(null,responce.code())
                }
            }

            // For a non-2xx reply, the parsed error is used when toError returns one; otherwise
            // the failure message is the error body's toString.
            responce.errorBody()?.let {
                return responce.toError(DataModule.getGson())?.let {
                    SalesIQResponse.failure(
                        it,
                        responce.code()
                    )
                } ?: SalesIQResponse.failure(Exception(it.toString()))
            } ?: return SalesIQResponse.failure(Exception())
        } catch (throwable: Throwable) {

            // Catches anything thrown while interpreting the response, so the method returns a
            // SalesIQResponse instead of throwing.
            return SalesIQResponse.failure(throwable)
        }
    }

    /**
     * This method is used acknowledge trigger.
     */
    suspend fun updateTrigger(screenName: String, avuid: String,botId:String, triggeredId:String, encryptedVisitorInfo: String): SalesIQResponse<TriggerAcknowledgementResponse?> {
        // Handled in the same two phases as initiateTrigger; only the payload, the endpoint and
        // the response type differ.
        val responce: Response<SalesIQRestResponse<TriggerAcknowledgementResponse>>
        try {
            // The acknowledgement payload carries only the bot id, triggered id and encrypted
            // visitor info.
            val payload = TriggerAcknowledgePayload(botId,triggeredId,encryptedVisitorInfo)
            responce = triggersApiService.updateTrigger(screenName, avuid, payload)
        } catch (throwable: Throwable) {

            // A failure while sending has no HTTP code, unlike failures built from a server reply.
            return SalesIQResponse.failure(throwable)
        }
        try {

            if (responce.isSuccessful) {
                val responceBody = responce.body()
                if (responceBody != null) {
                    try {
                        return if (responceBody.data != null) {
                            SalesIQResponse.success(responceBody.data, responce.code(), responceBody.moreDataAvailable, responceBody.syncTime, responce.raw().headers.toMap(),responce.raw().receivedResponseAtMillis-responce.raw().sentRequestAtMillis)
                        } else {
                            SalesIQResponse.success(null,responce.code())
                        }
                    } catch (t: Throwable) {
                        return responce.toError(DataModule.getGson())?.let {
                            SalesIQResponse.failure(
                                it,
                                responce.code()
                            )
                        }
                            ?: SalesIQResponse.failure(Exception(responceBody.toString()))
                    }
                } else {
                    return SalesIQResponse.success(null,responce.code())
                }
            }

            // A missing error body on a non-2xx reply yields a failure with a bare Exception and
            // no code.
            responce.errorBody()?.let {
                return responce.toError(DataModule.getGson())?.let {
                    SalesIQResponse.failure(
                        it,
                        responce.code()
                    )
                } ?: SalesIQResponse.failure(Exception(it.toString()))
            } ?: return SalesIQResponse.failure(Exception())
        } catch (throwable: Throwable) {

            return SalesIQResponse.failure(throwable)
        }
    }

    /**
     * This method is used initiate VTS trigger.
     */
    suspend fun initiateVTSTrigger(screenName: String, uvid: String): SalesIQResponse<VTSTriggerResponse?> {
        val responce: Response<SalesIQRestResponse<VTSTriggerResponse>>
        try {
            // No payload is built here; only the screen name and uvid are passed to the service.
            responce = triggersApiService.initiateVTSTrigger(screenName, uvid)
        } catch (throwable: Throwable) {

            return SalesIQResponse.failure(throwable)
        }
        try {

            if (responce.isSuccessful) {
                val responceBody = responce.body()
                if (responceBody != null) {
                    try {
                        return if (responceBody.data != null) {
                            SalesIQResponse.success(responceBody.data, responce.code(), responceBody.moreDataAvailable, responceBody.syncTime, responce.raw().headers.toMap(),responce.raw().receivedResponseAtMillis-responce.raw().sentRequestAtMillis)
                        } else {
                            SalesIQResponse.success(null,responce.code())
                        }
                    } catch (t: Throwable) {
                        return responce.toError(DataModule.getGson())?.let {
                            SalesIQResponse.failure(
                                it,
                                responce.code()
                            )
                        }
                            ?: SalesIQResponse.failure(Exception(responceBody.toString()))
                    }
                } else {
                    // A 2xx reply without a body is a success with null data, as in the other two
                    // methods.
                    return SalesIQResponse.success(null,responce.code())
                }
            }

            // Error-body parsing follows the same fallback order: parsed error first, then the
            // body's toString, then a bare Exception.
            responce.errorBody()?.let {
                return responce.toError(DataModule.getGson())?.let {
                    SalesIQResponse.failure(
                        it,
                        responce.code()
                    )
                } ?: SalesIQResponse.failure(Exception(it.toString()))
            } ?: return SalesIQResponse.failure(Exception())
        } catch (throwable: Throwable) {

            // A throwable raised while reading the VTS response becomes a failure without a status
            // code.
            return SalesIQResponse.failure(throwable)
        }
    }
}
