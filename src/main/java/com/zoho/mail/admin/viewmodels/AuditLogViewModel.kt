/*
 * Drives the audit log screen through a single view-state flow. fetchAuditLog posts
 * InitialLoading, then either NoInternet when offline or an attempt to obtain an IAM token. A
 * token gives ShowData, and an IAMTokenException gives SomethingWentWrong, built by handleIAMError
 * from the audit-log API error event and the exception's error codes.
 */
package com.zoho.mail.admin.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.compose.auditLogs.AuditLogViewState
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.IAMTokenUserCase
import com.zoho.mail.admin.models.utils.handleIAMError
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AuditLogViewModel: ViewModel() {

    private val _uiState = MutableStateFlow<AuditLogViewState>(AuditLogViewState.None)
    val uiState = _uiState.asStateFlow()

    fun fetchAuditLog(context: Context ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted before the connectivity check, so every call passes through the loading
            // state, even when offline.
            _uiState.value = AuditLogViewState.InitialLoading

            if (hasInternetConnections(context)) {
                // The page loads its entries itself, with the token that it asks the app for
                // (WebAppInterface): fetching it here stores it for that.
                _uiState.value = try {
                    IAMTokenUserCase().getToken(IAMOAuth2SDK.getInstance(context))
                    AuditLogViewState.ShowData()
                } catch (e: IAMTokenException) {
                    AuditLogViewState.SomethingWentWrong(handleIAMError(AppticsEvents.apiError.getAuditLogs, e.iamErrorCodes))
                }
            } else {
                _uiState.value = AuditLogViewState.NoInternet
            }
        }
    }

}
