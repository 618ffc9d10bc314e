/*
 * Wraps the storage allocation summary screen, built in Compose, inside a fragment. The fragment
 * collects the ViewModel's summary UI state as Compose state and asks the ViewModel to prepare
 * that state once the content is composed. It then renders StorageAllocationSummaryView from that
 * state, and the back action navigates up through the navigation controller.
 */
package com.zoho.mail.admin.compose.storage.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.StorageAllocationViewModel
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StorageAllocationSummaryComposeFragment : ZMABaseFragment() {

    /**
     * Scoped to the hosting activity, so other fragments of the same activity share this instance
     * and its summary state.
     */
    private val storageAllocationViewModel: StorageAllocationViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppticsUtil.addAppticsEvent(AppticsEvents.Storage.storage_allocation_summary_access)
                ZMATheme {
                    val storageSummaryUiState by storageAllocationViewModel.storageAllocationSummaryUiState.collectAsState()

                    // Keyed on Unit, this runs when the content first enters composition and is
                    // relaunched only if that composition is rebuilt.
                    LaunchedEffect(Unit) {
                        storageAllocationViewModel.prepareStorageAllocationSummaryUiState()
                    }

                    StorageAllocationSummaryView(
                        uiState = storageSummaryUiState,
                        onBackPressed = { findNavController().navigateUp() }
                    )
                }
            }
        }
    }
}
