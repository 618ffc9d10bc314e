/*
 * Hosts the audit-log screen as Compose content inside a fragment. The view model's uiState flow
 * is collected and passed to AuditLogView, which renders it. The fetch runs once on entry, and the
 * retry callback fetches again only when a connection exists, otherwise showing a no-network
 * toast. The back arrow pops the navigation stack.
 */
package com.zoho.mail.admin.compose.auditLogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.AuditLogViewModel
import com.zoho.mail.admin.views.utils.longToastShow

class AuditLogsComposeFragment : ZMABaseFragment() {
    private val auditLogViewModel: AuditLogViewModel by viewModels()


    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            setContent {
                val context = LocalContext.current
                val uiState by auditLogViewModel.uiState.collectAsState()

                ZMATheme {

                    // Keyed on Unit, so the fetch runs once when the composition enters, not on
                    // each recomposition that a new uiState triggers.
                    LaunchedEffect(key1 = Unit) {
                        auditLogViewModel.fetchAuditLog(context)
                    }
                    AuditLogView(uiState = uiState,
                        onArrowClick = {
                            findNavController().navigateUp()
                        }) {
                        // Checked before retrying so an offline retry shows a toast instead of
                        // calling the view model.
                        if (context.hasInternetConnections()) {
                            auditLogViewModel.fetchAuditLog(context)
                        } else {
                            longToastShow(getString(R.string.label_noNetwork), context)
                        }
                    }
                }
            }
        }
    }


}
