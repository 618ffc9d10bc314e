/*
 * Fetches audit log entries from the mail admin API and reports each request's progress through a
 * MutableLiveData that the caller passes in. Each update is a loading, success or error
 * ApiResponse tagged with the filter's string form. Both fetch methods follow the same path: check
 * connectivity, post loading, build a Retrofit ApiService, choose the request argument by filter,
 * then run the call on an IO coroutine and post the outcome. Because every update uses postValue,
 * observers may see only the last of several values posted in quick succession.
 */
package com.zoho.mail.admin.models.repositories

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.AuditLogHelperclass
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.models.utils.notConnectedInternet
import com.zoho.mail.admin.views.fragments.AuditLogFilter
import com.zoho.mail.admin.views.utils.getauditlog
import com.zoho.mail.admin.views.utils.getauditlogLoadmore
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportsRepository  {

    companion object {

        /**
         * The lazy delegate and the holder object together defer building the shared instance
         * until first access.
         */
        val instance: ReportsRepository by lazy { REPORTHOLDER.INSTANCE }
    }

    /**
     * Fetches a first page of audit logs. apiErrorLog is the event name passed to the error
     * handlers, so callers can log failures under their own name.
     */
    fun getAuditLogApi(
        context: Context, auditlog : MutableLiveData<ApiResponse<AuditLogHelperclass>>, apitype : AuditLogFilter,
        startIndex : String, endIndex : String, seachkey : String, apiErrorLog : String = AppticsEvents.Settings.settings_auditlog_apiError
    ) {
        // When offline, no loading state is posted and the observer receives an error straight
        // away.
        if(hasInternetConnections(context)){
            auditlog.postValue(ApiResponse.loading(apitype.toString()))
            val retrofit = ApiClient.getClient()
            if (retrofit != null) {
                val apiService = retrofit.create(ApiService::class.java)
                if (apiService != null) {
                    // Only the ALL filter drops the time window: ALL sends just seachkey, while
                    // any other filter also sends startIndex and endIndex.
                    val test = if (apitype == AuditLogFilter.ALL) getauditlog(context, seachkey ) else getauditlog(context, startIndex,endIndex,seachkey )
                    // A new scope is built for each call and its job is not kept, so the request
                    // is not tied to the caller's lifecycle.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            apiService.run {
                                getAuditLog(test).also {
                                    // Only a successful status posts success, and the body goes
                                    // through as is, even if null; other statuses are turned into
                                    // an error by handleAPIErrorResponse.
                                    if(it.isSuccessful) {
                                        auditlog.postValue(ApiResponse.success(apitype.toString(),it.body(), null))
                                    }else{
                                        auditlog.postValue(
                                            ApiResponse.error(apitype.toString(),handleAPIErrorResponse(apiErrorLog,it.errorBody()))
                                        )
                                    }

                                }
                            }
                        }catch(e : Throwable){
                            // Exceptions thrown by the suspend call, such as network or parsing
                            // failures, become an error carrying the same filter tag.
                            auditlog.postValue(
                                ApiResponse.error(apitype.toString(),handleApiException(apiErrorLog,e))
                            )
                        }
                    }
                }
            }
        }else{
            auditlog.postValue(
                ApiResponse.error(apitype.toString(),notConnectedInternet(apiErrorLog))
            )
        }
    }

    /**
     * Loads the next page, using lastIndexTime and lastEntityId as the cursor that continues from
     * the previous page.
     */
    fun getAuditLogLoadmoreApi(
        context: Context,lastIndexTime : String,lastEntityId : String, auditlog : MutableLiveData<ApiResponse<AuditLogHelperclass>>, starttime : String,endTime : String,apitype : AuditLogFilter, apiErrorLog : String = AppticsEvents.apiError.getAuditLogs
    ){
        if(hasInternetConnections(context)){
            auditlog.postValue(ApiResponse.loading(apitype.toString()))
            val retrofit = ApiClient.getClient()
            if (retrofit != null) {
                val apiService = retrofit.create(ApiService::class.java)
                if (apiService != null) {
                    // ALLLOADMORE sends only the cursor, while every other filter also sends
                    // starttime and endTime to keep the same time window.
                    val test = if(apitype == AuditLogFilter.ALLLOADMORE) getauditlogLoadmore(context, lastIndexTime,lastEntityId ) else getauditlogLoadmore(context, lastIndexTime,lastEntityId,starttime,endTime )
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            apiService.run {
                                getAuditLog(test).also {
                                    if(it.isSuccessful) {
                                        auditlog.postValue(ApiResponse.success(apitype.toString(),it.body(), null))
                                    }else{
                                        auditlog.postValue(
                                            ApiResponse.error(apitype.toString(),handleAPIErrorResponse(apiErrorLog,it.errorBody())))
                                    }
                                }
                            }
                        }catch(e : Throwable){
                            auditlog.postValue(
                                ApiResponse.error(apitype.toString(),handleApiException(apiErrorLog,e))
                            )
                        }

                    }
                }
            }
        }else{
            // The offline error uses the same tag, so observers can tell which filter failed.
            auditlog.postValue(ApiResponse.error(apitype.toString(),notConnectedInternet(apiErrorLog)))
        }

    }

    // Holds the single shared repository instance
    private object REPORTHOLDER {
        /**
         * Initialised on first access to the holder, which happens inside the lazy block above.
         */
        val INSTANCE = ReportsRepository()
    }
}
