/*
 * Holds the state of a quarantine notification settings screen and makes the network calls that
 * read and change those settings on the server. Four UI flags live in a StateFlow that is changed
 * only through copy-based updates, while the admins to notify sit in a plain mutable list that the
 * list helpers and the network methods share. Each suspend method builds a request body, posts it
 * to a URL built from the context, and wraps the outcome in ApiResponse success or error. A method
 * returns null only when no API client can be created. scheduleNotification reads both the admin
 * list and the frequency, and it may rewrite them.
 */
package com.zoho.mail.admin.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zoho.mail.admin.models.db.getSuperAdminMailid
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.QuarantineNotificationHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.ScheduleQuarantineResponse
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.quarantineNotification
import com.zoho.mail.admin.models.utils.removeQuarantineAdmin
import com.zoho.mail.admin.models.utils.scheduleQuarantineNotification
import com.zoho.mail.admin.models.utils.unScheduleQuarantineNotification
import com.zoho.mail.admin.views.utils.addnotificationadmin
import com.zoho.mail.admin.views.utils.getSingleaccountUrl
import com.zoho.mail.admin.views.utils.quarantineMessage
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import retrofit2.Response

class QuarantineNotificationFragmentVM : ViewModel() {
    /**
     * Starting state until the fetched details arrive: the loader shows, the toggle cannot be
     * tapped, notifications are off and the frequency is "1 Hour".
     */
    private val _uiState = MutableStateFlow(
        (UiState(
            showLoader = true,
            isToggleClickable = false,
            isNotificationEnabled = false,
            notificationFrequency = "1 Hour"
        ))
    )
    /**
     * Observers get a read-only view, so every change has to go through the methods below.
     */
    val uiState: StateFlow<UiState> = _uiState
    private val _adminList: MutableList<AdminList> = mutableListOf()
    /**
     * The getter returns the backing list itself, not a copy, so a caller holding it sees every
     * later add, remove or replace.
     */
    val adminList get() = _adminList

    /**
     * Only stored and read back through the getter and setter below; no method in this class fills
     * it.
     */
    private var superAdmin: UserDetailHelper? = null

    fun getSuperAdmin(): UserDetailHelper? {
        return superAdmin
    }

    fun setSuperAdmin(superAdmin: UserDetailHelper?) {
        this.superAdmin = superAdmin
    }


    /**
     * Copies all four fields from the given state, so it replaces the whole state in one atomic
     * update and does not merge with it.
     */
    fun updateUi(uiState: UiState) {
        _uiState.update {
            it.copy(
                showLoader = uiState.showLoader,
                isToggleClickable = uiState.isToggleClickable,
                isNotificationEnabled = uiState.isNotificationEnabled,
                notificationFrequency = uiState.notificationFrequency
            )
        }
    }

    /**
     * This setter and the ones after it each change a single field through copy, which keeps the
     * other fields as they are even when calls come from different places.
     */
    fun showLoader() {
        _uiState.update {
            it.copy(showLoader = true)
        }
    }

    fun hideLoader() {
        _uiState.update {
            it.copy(showLoader = false)
        }
    }

    fun enableToggle() {
        _uiState.update {
            it.copy(isToggleClickable = true)
        }
    }

    fun disabledToggle() {
        _uiState.update {
            it.copy(isToggleClickable = false)
        }
    }

    fun setNotificationEnabled(value: Boolean) {
        _uiState.update {
            it.copy(isNotificationEnabled = value)
        }
    }

    fun setNotificationFrequency(value: String) {
        _uiState.update {
            it.copy(notificationFrequency = value)
        }
    }

    /**
     * Clears the list and refills it in place, so anyone already holding adminList sees the new
     * contents.
     */
    fun setAdminList(value: List<AdminList>) {
        _adminList.clear()
        _adminList.addAll(value)
    }

    /**
     * Int.MAX_VALUE means append. The return value differs by case: appending to a list of 2
     * returns 3, the new size, while inserting at position 1 returns 1. Any other position must be
     * within 0..size, or add throws IndexOutOfBoundsException.
     */
    fun updateAdminList(value: AdminList,position: Int = Int.MAX_VALUE): Int {
        if(position == Int.MAX_VALUE) {
            _adminList.add(value)
            return _adminList.size
        }
        else {
            _adminList.add(position,value)
            return position
        }
    }

    fun deleteAdminList(position: Int) {
        // Changes only the local list and throws if the position is out of range; removal on the
        // server is done by delete.
        _adminList.removeAt(position)
    }

    /**
     * IAMTokenException is caught before the general Exception, and both map to an error through
     * handleApiException, so this method returns either a wrapped result or null and never throws.
     */
    suspend fun getQuarantineNotificationDetail(context: Context): ApiResponse<QuarantineNotificationHelper>? {
        val apiError = AppticsEvents.apiError.getQuarantineNotification
        val TAG = "QuarantineNotification"
        var response: Response<QuarantineNotificationHelper>? = null
        return try {
            val quarantineDetails = quarantineNotification()
            // The early return leaves the whole method with null, which callers can tell apart
            // from an error response.
            val apiService = ApiClient.getClient()?.create(ApiService::class.java) ?: return null
            val url = quarantineMessage(context)
            response = apiService.getQuarantineNotification(url, getRequestBody(quarantineDetails))
            if (response.isSuccessful) {
                ApiResponse.success(
                    apiType = TAG,
                    data = response.body(),
                    extrainfo = null
                )
            } else {
                ApiResponse.error(
                    apiType = TAG,
                    error = handleAPIErrorResponse(
                        apiErrorLog = apiError,
                        errorBody = response.errorBody()
                    )
                )
            }
        } catch (e: IAMTokenException) {
            ApiResponse.error(
                apiType = TAG,
                error = handleApiException(apiErrorLog = apiError, e = e)
            )
        } catch (e: Exception) {
            ApiResponse.error(
                apiType = TAG,
                error = handleApiException(apiErrorLog = apiError, e = e)
            )
        }
    }


    /**
     * Sends a request to drop the admin at this position from the notification list. It does not
     * touch _adminList, so the local row stays until deleteAdminList is called.
     */
    suspend fun delete(position: Int, context: Context): ApiResponse<RetrofitResponse>? {
        val apiError = AppticsEvents.apiError.scheduleQuarantine
        val TAG = "schedule_quarantine"
        var response: Response<RetrofitResponse>? = null
        return try {
            // The email is read before any network work, so a bad position throws here, is caught
            // by the Exception branch and comes back as an error response.
            val json = removeQuarantineAdmin(
                admin = _adminList[position].email
            )
            val apiService = ApiClient.getClient()?.create(ApiService::class.java) ?: return null
            val url = addnotificationadmin(context)
            response = apiService.deleteQuarantineNotificaiton(url, getRequestBody(json))
            if (response.isSuccessful) {
                ApiResponse.success(
                    apiType = TAG,
                    data = response.body(),
                    extrainfo = null
                )
            } else {
                ApiResponse.error(
                    apiType = TAG,
                    error = handleAPIErrorResponse(
                        apiErrorLog = apiError,
                        errorBody = response.errorBody()
                    )
                )
            }
        } catch (e: IAMTokenException) {
            ApiResponse.error(
                apiType = TAG,
                error = handleApiException(
                    apiErrorLog = apiError,
                    e = e
                )
            )
        } catch (e: Exception) {
            ApiResponse.error(
                apiType = TAG,
                error = handleApiException(apiErrorLog = apiError, e = e)
            )
        }
    }


    /**
     * The default frequency is read from the current UI state when the call is made, so an earlier
     * setNotificationFrequency changes what gets sent.
     */
    suspend fun scheduleNotification(context: Context, mainSwitchNotification: String = _uiState.value.notificationFrequency): ApiResponse<ScheduleQuarantineResponse>? {
        val apiError = AppticsEvents.apiError.scheduleQuarantine
        val TAG = "schedule_quarantine"
        var response: Response<ScheduleQuarantineResponse>? = null
        return try {
            var superAdminEmail = getSuperAdminMailid(context)
            // With no admin picked, notifications go to the super admin alone
            var isAdminListEmpty = adminList.isEmpty() || adminList.size == 1 && adminList[0].email.isEmpty()
            val adminMails = (if(isAdminListEmpty) mutableListOf(superAdminEmail) else adminList.map { it.email }).toMutableList()
            // An empty frequency string is sent as "2", and that same value is written into the UI
            // state below when the list is empty.
            val frequency = mainSwitchNotification.ifEmpty { "2" }


            // Local state is made to match what is being sent: one super admin row and the
            // frequency sent. This runs before the network call, so it stays changed even if the
            // request fails.
            if(isAdminListEmpty) {
                setAdminList(listOf(AdminList(email = superAdminEmail) {}))
                setNotificationFrequency(frequency)
            }
            val json = scheduleQuarantineNotification(
                maillist = adminMails,
                delay = frequency
            )
            // If no client can be made, the method returns null, but any local rewrite of the list
            // and frequency above has already happened.
            val apiService = ApiClient.getClient()?.create(ApiService::class.java) ?: return null
            val url = quarantineMessage(context)
            response = apiService.scheduleQuarantineNotification(url, getRequestBody(json))
            // A successful response does not change local state; only the empty-list case above
            // writes to it.
            if (response.isSuccessful) {
                ApiResponse.success(
                    apiType = TAG,
                    data = response.body(),
                    extrainfo = null
                )
            } else {
                ApiResponse.error(
                    apiType = TAG,
                    error = handleAPIErrorResponse(
                        apiErrorLog = apiError,
                        errorBody = response.errorBody()
                    )
                )
            }
        } catch (e: IAMTokenException) {
            ApiResponse.error(
                apiType = TAG,
                error = handleApiException(
                    apiErrorLog = apiError,
                    e = e
                )
            )
        } catch (e: Exception) {
            ApiResponse.error(
                apiType = TAG,
                error = handleApiException(apiErrorLog = apiError, e = e)
            )
        }
    }

    /**
     * Builds its body without arguments and leaves both the UI state and the admin list unchanged,
     * so the caller has to update the toggle state itself.
     */
    suspend fun unScheduleNotification(context: Context): ApiResponse<ScheduleQuarantineResponse>? {
        val apiError = AppticsEvents.apiError.scheduleQuarantine
        val TAG = "un_schedule_quarantine"
        var response: Response<ScheduleQuarantineResponse>? = null
        return try {
            val json = unScheduleQuarantineNotification()
            val apiService = ApiClient.getClient()?.create(ApiService::class.java) ?: return null
            val url = quarantineMessage(context)
            response = apiService.unScheduleQuarantineNotification(url, getRequestBody(json))
            if (response.isSuccessful) {
                ApiResponse.success(
                    apiType = TAG,
                    data = response.body(),
                    extrainfo = null
                )
            } else {
                ApiResponse.error(
                    apiType = TAG,
                    error = handleAPIErrorResponse(
                        apiErrorLog = apiError,
                        errorBody = response.errorBody()
                    )
                )
            }
        } catch (e: IAMTokenException) {
            ApiResponse.error(
                apiType = TAG,
                error = handleApiException(
                    apiErrorLog = apiError,
                    e = e
                )
            )
        } catch (e: Exception) {
            ApiResponse.error(
                apiType = TAG,
                error = handleApiException(apiErrorLog = apiError, e = e)
            )
        }
    }
    /**
     * Fetches one user by mail id and returns the parsed body. It does not store the result in
     * superAdmin; setSuperAdmin has to be called separately.
     */
    suspend fun getSuperAdminDetail(context: Context, superAdminMailId: String): ApiResponse<UserHelper?>? {
        val TAG = "get_single_user_api"
        val apiError = AppticsEvents.UsersAPIError.getSingleUserApiFailure
        var response: Response<UserHelper>? = null
        return try {
            val apiService = ApiClient.getClient()?.create(ApiService::class.java) ?: return null
            // The request URL is built from the context and the given mail id, and getSingleUser
            // is called with no request body, unlike the other calls here.
            val requestUrl = getSingleaccountUrl(context, superAdminMailId)
            response = apiService.getSingleUser(requestUrl)
            if (response.isSuccessful) {
                ApiResponse.success(
                    data = response.body(),
                    apiType = TAG,
                    extrainfo = null
                )
            } else {
                ApiResponse.error(
                    apiType = TAG,
                    error = handleAPIErrorResponse(
                        apiErrorLog = apiError,
                        errorBody = response.errorBody()
                    )
                )
            }
        } catch (iamTokenException: IAMTokenException) {
            ApiResponse.error(
                apiType = TAG,
                error = handleApiException(
                    apiErrorLog = apiError,
                    e = iamTokenException
                )
            )
        } catch (exception: Exception) {
            ApiResponse.error(
                apiType = TAG,
                error = handleApiException(
                    apiErrorLog = apiError,
                    e = exception
                )
            )
        }
    }

}
