/*
 * Hosts the spam processing settings screen as a Compose view inside a fragment. The composition
 * collects the view model's UI state and bottom-sheet flag, starts a data fetch when it first
 * enters composition, and shows incoming validation messages as long toasts. User actions from
 * SpamProcessingView are passed back to the view model, which holds the screen state, while the
 * fragment handles back navigation and the network check before a retry.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.SpamProcessingViewModel
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.longToastShow
import kotlinx.coroutines.flow.collectLatest

class SpamProcessingFragment:ZMABaseFragment() {

    /**
     * Scoped to this fragment through viewModels, so the same instance and its state outlive a
     * configuration change.
     */
    private val spamProcessingViewmodel by viewModels<SpamProcessingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also { view ->
            view.setContent {
                val uiData by spamProcessingViewmodel.uiState.collectAsState()
                val canShowBottomSheet by spamProcessingViewmodel.canShowBottomSheet.collectAsState()
                // Keyed on Unit, so the fetch runs once each time this content enters composition,
                // not on every recomposition.
                LaunchedEffect(key1 = Unit) {
                    spamProcessingViewmodel.fetchSpamProcessData()
                }

                // A constant key keeps one collector alive for the whole composition.
                // collectLatest cancels work on a message still being handled when a newer one
                // arrives.
                LaunchedEffect(key1 = "validationMessageState", block = {
                    spamProcessingViewmodel.validationMessageState.collectLatest {
                        when (it.status) {
                            // The text is picked in this order. A non-empty stringMsg is shown as
                            // it is, an empty one becomes the generic error label, and a null one
                            // falls back to the stringId resource. For example, an empty stringMsg
                            // shows the generic error label.
                            ValidationStatus.FAILURE -> {
                                (it.stringMsg?.let { data ->
                                    if (data.isEmpty()) {
                                        view.context.getString(R.string.label_something_went_wrong)
                                    } else {
                                        data
                                    }
                                } ?: run {
                                    view.context.getString(it.stringId)
                                }).run {
                                    longToastShow(this, view.context)
                                }
                            }
                            // Success messages use the same text selection as failures.
                            ValidationStatus.SUCCESS -> {
                                (it.stringMsg?.let { data ->
                                    if (data.isEmpty()) {
                                        view.context.getString(R.string.label_something_went_wrong)
                                    } else {
                                        data
                                    }
                                } ?: run {
                                    view.context.getString(it.stringId)
                                }).run {
                                    longToastShow(this, view.context)
                                }
                            }
                            else -> {}
                        }
                        // This runs after every emission, including statuses that show no toast.
                        spamProcessingViewmodel.onClearValidationMessage()
                    }
                })

                ZMATheme {
                    // All three bottom-sheet openers send Pair(true, type) to the view model.
                    // onUpdateSpamProcess passes the pair's second element as type and its first
                    // element as subType.
                    SpamProcessingView(
                        uiState = uiData,
                        canShowBottomSheet = canShowBottomSheet,
                        onBackPressed = { view.findNavController().navigateUp() },
                        onDismissActionBottomSheet = { spamProcessingViewmodel.onDismissBottomSheet() },
                        onClickRetry = {
                            if (hasInternetConnections(view.context)) {
                                // A retry fetches again only when a connection is present.
                                // Otherwise it shows the no-network toast and leaves the state
                                // unchanged.
                                spamProcessingViewmodel.fetchSpamProcessData()
                            } else {
                                longToastShow(getString(R.string.label_noNetwork), view.context)
                            }
                        },
                        onSpamRejectionStatusChanged = {
                            spamProcessingViewmodel.updateSpamProcessingRejectionType()
                        },
                        onOpenSpamProcessTypeBottomSheet = { type ->
                            spamProcessingViewmodel.updateBottomSheetState(Pair(true, type))
                        },
                        onOpenSenderBasedAlertBottomSheet = { type ->
                            spamProcessingViewmodel.updateBottomSheetState(Pair(true, type))
                        },
                        onOpenPostDeliverySpamCheckBottomSheet = { type ->
                            spamProcessingViewmodel.updateBottomSheetState(Pair(true, type))
                        },
                        onUpdateSpamProcess = { data ->
                            spamProcessingViewmodel.updateOthersSpamProcessOptions(type = data.type.second, subType = data.type.first)
                        }
                    )
                }
            }
        }
    }
}
