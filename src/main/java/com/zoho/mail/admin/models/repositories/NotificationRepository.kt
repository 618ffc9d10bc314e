/*
 * Wraps four notification-related network calls behind one shared instance, and each call reports
 * its progress as ApiResponse values posted to a MutableLiveData. Every method first checks
 * connectivity and, when offline, posts an error built by notConnectedInternet. When online, it
 * posts a loading state, builds its URL from the context, and launches a coroutine on
 * Dispatchers.IO that calls ApiService and posts either success or error. The list and Insid
 * fetches write into a LiveData the caller supplies, while register and unregister create a new
 * one per call and return it.
 */
package com.zoho.mail.admin.models.repositories

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.InsidResponseHelper
import com.zoho.mail.admin.models.helpers.NotificationHelper
import com.zoho.mail.admin.models.helpers.RegisterUNSHelper
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.models.utils.notConnectedInternet
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.getInsidUrl
import com.zoho.mail.admin.views.utils.getNotificationurl
import com.zoho.mail.admin.views.utils.registerdeviceUrl
import com.zoho.mail.admin.views.utils.unregisterdeviceUrl
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//Singleton
class NotificationRepository {

    /**
     * Nested object whose INSTANCE is created the first time Holder is touched, which happens only
     * through the lazy property below.
     */
    private object Holder {
        val INSTANCE = NotificationRepository()
    }

    companion object {
        /**
         * The lazy delegate uses the synchronized mode by default, so concurrent first reads all
         * receive the same Holder.INSTANCE.
         */
        val instance: NotificationRepository by lazy { Holder.INSTANCE }
    }

    /**
     * Returns nothing; results arrive only through grouphelper, and every value posted carries
     * apitype as its tag so observers sharing one LiveData can tell requests apart. index is
     * passed to getNotificationurl to build the request URL, and apiErrorLog is the label handed
     * to every error helper.
     */
    fun getNotificationListApi(context: Context,index: Int,grouphelper: MutableLiveData<ApiResponse<List<NotificationHelper>>>,apitype : String, apiErrorLog: String = AppticsEvents.apiError.verifyMailforward) {
         if (hasInternetConnections(context)) {
             // postValue hands the value to the main thread later and keeps only the newest
             // pending value, so a very fast response can replace this loading state before any
             // observer sees it.
             grouphelper.postValue(ApiResponse.loading(apitype,null))
             // If getClient or create yields null, the let chain ends silently and no further
             // value is posted, so the LiveData stays at loading.
             ApiClient.getClient()
                 ?.let {
                     it.create(ApiService::class.java)?.let {
                         val url = getNotificationurl(context,index)
                         // A new scope is made per call and is not tied to any lifecycle, so the
                         // method returns at once and the request keeps running even if the caller
                         // goes away.
                         CoroutineScope(Dispatchers.IO).launch {
                             try {
                                 val response = it.getNotifcationlist(url)
                                 if (response.isSuccessful) {
                                     val list = response.body()
                                         // The body is cast to a nullable list, so an empty (null)
                                         // body is still posted as success, just with null data.
                                         grouphelper.postValue(ApiResponse.success(apitype , list as List<NotificationHelper>?, null))
                                 } else
                                      grouphelper.postValue(
                                         ApiResponse.error(
                                             apitype,
                                             handleAPIErrorResponse(
                                                 apiErrorLog,
                                                 response.errorBody()
                                             )
                                         )
                                     )
                             } catch (exception: Exception) {
                                // Exceptions are caught first, and the Throwable branch below
                                // catches the remaining errors; both become an error response
                                // through handleApiException, so the coroutine never ends without
                                // posting.
                                grouphelper.postValue(ApiResponse.error(apitype, handleApiException(apiErrorLog, exception)))

                             } catch (throwable: Throwable) {
                                 grouphelper.postValue(ApiResponse.error(apitype, handleApiException(apiErrorLog, throwable)))

                             }
                         }
                     }
                 }
         } else {
             // Offline path: no loading state is posted, only this error, and no request is made.
             grouphelper.postValue(ApiResponse.error(apitype, notConnectedInternet(apiErrorLog)))           }
     }

    /**
     * list is sent as the request map to registerDedivce. A fresh LiveData is created on each call
     * and returned immediately, before the coroutine finishes, so each caller observes only its
     * own request.
     */
    fun registerNotifiationApi(list : HashMap<String,String>,context: Context,apiErrorLog: String = AppticsEvents.apiError.verifyMailforward):MutableLiveData<ApiResponse<RegisterUNSHelper>>{
       val registerDeviceapi : MutableLiveData<ApiResponse<RegisterUNSHelper>> = MutableLiveData()
        if(hasInternetConnections(context)){
            registerDeviceapi.postValue(ApiResponse.loading("addMailAlias", null))
            ApiClient.getClient()
                ?.let {
                    it.create(ApiService::class.java)?.let {
                        val url = registerdeviceUrl(context)
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                val response = it.registerDedivce(url,list)
                                // A null response is sent to the error branch, where errorBody is
                                // read with a safe call and yields null.
                                if(response != null && response.isSuccessful){
                                    // If a successful response has a null body, nothing is posted
                                    // and the returned LiveData stays at loading.
                                    response.body()?.also {
                                        // Success is posted with an empty tag and message, unlike
                                        // the loading and error values, which use "addMailAlias".
                                        registerDeviceapi.postValue(ApiResponse.success("" , it , ""))
                                    }
                                }else {
                                    registerDeviceapi.postValue(
                                        ApiResponse.error("addMailAlias",
                                            handleAPIErrorResponse(apiErrorLog,response?.errorBody())))
                                }
                            }catch (exception : Exception){
                                registerDeviceapi.postValue(
                                    ApiResponse.error("addMailAlias",
                                        handleApiException(apiErrorLog, exception)))
                            }catch (throwable: Throwable){
                                registerDeviceapi.postValue(
                                    ApiResponse.error("addMailAlias",
                                        handleApiException(apiErrorLog, throwable)))
                            }
                        }
                    }
                }
        }else {
            registerDeviceapi.postValue(
                ApiResponse.error("addMailAlias",
                    notConnectedInternet(apiErrorLog)))
        }
        return registerDeviceapi
    }

    /**
     * Follows the same flow as registerNotifiationApi, but builds its URL with unregisterdeviceUrl
     * and tags loading and request errors with "unregisteruns".
     */
    fun unregisterNotifiationApi(list : HashMap<String,String>,context: Context,apiErrorLog: String = AppticsEvents.apiError.verifyMailforward):MutableLiveData<ApiResponse<RegisterUNSHelper>>{
        val registerDeviceapi : MutableLiveData<ApiResponse<RegisterUNSHelper>> = MutableLiveData()
        if(hasInternetConnections(context)){
            registerDeviceapi.postValue(ApiResponse.loading("unregisteruns", null))
            ApiClient.getClient()
                ?.let {
                    it.create(ApiService::class.java)?.let {
                        val url = unregisterdeviceUrl(context)
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                // Uses the same service method as registration; only the URL
                                // decides which endpoint is hit.
                                val response = it.registerDedivce(url,list)
                                if(response != null && response.isSuccessful){
                                    // As with registration, a successful response with a null body
                                    // posts nothing after the loading state.
                                    response.body()?.also {
                                        registerDeviceapi.postValue(ApiResponse.success("" , it , ""))
                                    }
                                }else {
                                    registerDeviceapi.postValue(
                                        ApiResponse.error("unregisteruns",
                                            handleAPIErrorResponse(apiErrorLog,response?.errorBody())))
                                }
                            }catch (exception : Exception){
                                registerDeviceapi.postValue(
                                    ApiResponse.error("unregisteruns",
                                        handleApiException(apiErrorLog, exception)))
                            }catch (throwable: Throwable){
                                registerDeviceapi.postValue(
                                    ApiResponse.error("unregisteruns",
                                        handleApiException(apiErrorLog, throwable)))
                            }
                        }
                    }
                }
        }else {
            registerDeviceapi.postValue(
                ApiResponse.error("addMailAlias",
                    notConnectedInternet(apiErrorLog)))
        }
        return registerDeviceapi
    }

    /**
     * Posts into the caller's insidResponse and also returns that same object, so a caller can
     * either observe its own LiveData or use the return value.
     */
    fun getInsidApi(context: Context,insidResponse: MutableLiveData<ApiResponse<InsidResponseHelper>>,apiErrorLog: String = AppticsEvents.apiError.verifyMailforward):MutableLiveData<ApiResponse<InsidResponseHelper>>{
        if(hasInternetConnections(context)){
            insidResponse.postValue(ApiResponse.loading("addMailAlias",null))
            ApiClient.getClient()
                ?.let {
                    it.create(ApiService::class.java)?.let {
                        val url = getInsidUrl(context)
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                val response = it.getInsid(url)
                                // A null response falls to the error branch, where errorBody is
                                // read with a safe call.
                                if(response != null && response.isSuccessful){
                                    val helper = response.body()
                                    // Unlike registration, a null body is still posted as success,
                                    // with null data.
                                    insidResponse.postValue(ApiResponse.success("addMailAlias",helper,null))
                                }else{
                                    insidResponse.postValue(
                                        ApiResponse.error(
                                            "addMailAlias",
                                            handleAPIErrorResponse(apiErrorLog,response?.errorBody())
                                        )
                                    )
                                }
                            }catch (exception : Exception){
                                // Exceptions and the other Throwables are both turned into an
                                // "addMailAlias" error through handleApiException.
                                insidResponse.postValue(
                                    ApiResponse.error(
                                        "addMailAlias",
                                        handleApiException(apiErrorLog,exception)
                                    )
                                )
                            }catch (throwable: Throwable){
                                insidResponse.postValue(
                                    ApiResponse.error(
                                        "addMailAlias",
                                        handleApiException(apiErrorLog,throwable)
                                    )
                                )
                            }
                        }
                    }
                }
        }else{
            // Offline: only this error is posted, without a preceding loading state.
            insidResponse.postValue(
                ApiResponse.error(
                    "addMailAlias",
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
        // Returns the parameter itself, not a copy, so values posted later by the coroutine appear
        // in what the caller holds.
        return insidResponse
    }



}
