/*
 * Backs a suspicious-login screen with state flows for the alert toggle, a loader flag, validation
 * messages and a paged login history. Creation starts one IO coroutine that asks the repository
 * for the alert status and the history pager in parallel, then keeps collecting pages into the
 * list flow. Toggling sends the opposite of the current flag and flips the local flag only after a
 * success reply. Failures surface as an error message, which the screen clears through
 * onClearValidationMessage.
 */
package com.zoho.mail.admin.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin.SuspiciousLoginAlertStatus
import com.zoho.mail.admin.models.db.getZoid
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.suspiciousLogin.SuspiciousLoginData
import com.zoho.mail.admin.models.repositories.SuspiciousLoginRepository
import com.zoho.mail.admin.models.utils.JsonBodyUtil
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ValidationMessageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SuspiciousLoginViewModel : ViewModel() {
    internal val suspiciousLoginRepo = SuspiciousLoginRepository()

    private var _validationMessageState = MutableStateFlow(ValidationMessageState.NONE)
    val validationMessageState = _validationMessageState.asStateFlow()

    internal val _suspiciousLoginList =
        MutableStateFlow<PagingData<SuspiciousLoginData>>(PagingData.empty())
    val suspiciousLoginList: MutableStateFlow<PagingData<SuspiciousLoginData>>
        get() = _suspiciousLoginList

    private val _suspiciousLoginAlertStatus = MutableStateFlow(false)
    val suspiciousLoginAlertStatus = _suspiciousLoginAlertStatus.asStateFlow()

    private val _canShowLoader = MutableStateFlow(false)
    val canShowLoader = _canShowLoader.asStateFlow()


    /**
     * Runs on creation, so the alert status and history begin loading before the screen first
     * subscribes.
     */
    init {
        fetchSuspiciousLoginData()
    }

    private fun fetchSuspiciousLoginData() {
        viewModelScope.launch(Dispatchers.IO) {
            _canShowLoader.value = true
            val mContext = MailAdminApplication.applicationContext()
            val json = JsonBodyUtil.getJsonResponseForSuspiciousLoginAlertStatus()

            // Both requests start at once, so the wait is set by the slower of the two.
            val suspiciousLoginAlertStatusAsync = async {
                suspiciousLoginRepo.getSuspiciousLoginAlertStatus(json, getZoid(mContext).orEmpty())
            }

            val loginHistoryPagingDataAsync = async {
                suspiciousLoginRepo.getSuspiciousLoginHistoryPagingData(getZoid(mContext).orEmpty())
            }

            val suspiciousLoginResponse = suspiciousLoginAlertStatusAsync.await()
            val pagingDataFlow = loginHistoryPagingDataAsync.await()
            // Any null step in the reply gives an empty string, which the mapping below turns into
            // false.
            val status = suspiciousLoginResponse?.data?.data?.suspiciousLoginAlert.orEmpty()
            _suspiciousLoginAlertStatus.value = isSuspiciousLoginAlertEnable(status)
            // The loader hides once both requests finish, before any page is collected.
            _canShowLoader.value = false
            // collect suspends while the flow stays active, so this coroutine, and the cached
            // flow, keep running within viewModelScope until the view model is cleared.
            pagingDataFlow.distinctUntilChanged().cachedIn(viewModelScope)
                .collect { pagingData ->
                    _suspiciousLoginList.value = pagingData
                }
        }
    }

    /**
     * Only the ENABLE status string gives true; DISABLE, an empty string or any unknown value
     * gives false.
     */
    private fun isSuspiciousLoginAlertEnable(suspiciousLoginAlertStatus: String): Boolean {
        return when (suspiciousLoginAlertStatus) {
            SuspiciousLoginAlertStatus.ENABLE.status -> {
                true
            }
            SuspiciousLoginAlertStatus.DISABLE.status -> {
                false
            }
            else -> {
                false
            }
        }
    }

    fun updateSuspiciousLoginAlertStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            _canShowLoader.value = true
            val mContext = MailAdminApplication.applicationContext()

            // Sends the inverse of the current flag: when the flag is true, DISABLE is sent, and a
            // success reply then sets the flag to false.
            val status = if (_suspiciousLoginAlertStatus.value){
                SuspiciousLoginAlertStatus.DISABLE.status
            } else {
                SuspiciousLoginAlertStatus.ENABLE.status
            }
            val json = JsonBodyUtil.getJsonResponseForSuspiciousLoginAlertUpdate(status)
            val suspiciousLoginStatusUpdateRes = suspiciousLoginRepo.updateSuspiciousLoginAlertStatus(json
                ,getZoid(mContext).orEmpty()
            )
            // The local flag takes the sent state only after a successful reply; on failure it stays
            // unchanged and the server's moreinfo text, or an empty string, is shown as an error.
            if (suspiciousLoginStatusUpdateRes?.status == ApiStatus.SUCCESS){
                _suspiciousLoginAlertStatus.value = isSuspiciousLoginAlertEnable(status)
                _canShowLoader.value = false
            } else{
                _canShowLoader.value = false
                _validationMessageState.value = ValidationMessageState.error(suspiciousLoginStatusUpdateRes?.errorResponse?.moreinfo.orEmpty())
            }
        }
    }


    /**
     * Resets the message to NONE so the same error is not shown again after the screen has handled
     * it.
     */
    fun onClearValidationMessage() {
        _validationMessageState.value = ValidationMessageState.NONE

    }
}
