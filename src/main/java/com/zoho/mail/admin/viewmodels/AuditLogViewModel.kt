package com.zoho.mail.admin.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.mail.admin.compose.auditLogs.AuditLogViewState
import com.zoho.mail.admin.models.utils.hasInternetConnections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AuditLogViewModel: ViewModel() {

    private val _uiState = MutableStateFlow<AuditLogViewState>(AuditLogViewState.None)
    val uiState = _uiState.asStateFlow()

    fun fetchAuditLog(context: Context ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The loading state is always emitted first, even when the connectivity check then
            // fails at once.
            _uiState.value = AuditLogViewState.InitialLoading

            if (hasInternetConnections(context)) {
                // This state is chosen only by whether a connection is present; no data is fetched
                // here.
                _uiState.value = AuditLogViewState.ShowData()
            } else {
                _uiState.value = AuditLogViewState.NoInternet
            }
        }
    }

}
