/*
 * Hosts a Compose screen for adding an excluded email address inside a fragment, backed by a view
 * model scoped to the host activity. On first composition it asks the view model to prepare the
 * add state. It then renders the collected UI state and listens for validation messages, showing a
 * toast on success or failure and leaving the screen on success. Adding is requested only when the
 * device reports a network connection.
 */
package com.zoho.mail.admin.compose.domains.addExcludedEmailAddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.ExcludedEmailAddressViewModel
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.longToastShow
import kotlinx.coroutines.flow.collectLatest

class AddExcludedEmailAddressFragment : ZMABaseFragment() {

    /**
     * Activity-scoped, so the instance and its state outlive this fragment and can be shared with
     * other fragments of the same activity.
     */
    val viewModel: ExcludedEmailAddressViewModel by activityViewModels()

    @ExperimentalMaterialApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ZMATheme {
                    val context = LocalContext.current
                    val uiState by viewModel.addExcludedEmailAddressUiState.collectAsState()

                    // Keyed on Unit, so this runs once when the screen enters composition, not on
                    // each recomposition.
                    LaunchedEffect(key1 = Unit) {
                        viewModel.prepareAddExcludedEmailAddress()
                    }

                    // The constant key keeps a single collector alive across recompositions.
                    // collectLatest cancels handling of a message if a newer one arrives first.
                    LaunchedEffect( "validationMessageState"){
                        viewModel.validationMessageState.collectLatest { message ->
                            // Resolved only for statuses that show a toast
                            fun toastMessage(): String = when {
                                null != message.stringMsg -> {
                                    // A non-null but empty message falls back to the generic error
                                    // text. A null message falls back to the resource in stringId.
                                    if (message.stringMsg.isEmpty()) {
                                        context.getString(R.string.label_something_went_wrong)
                                    } else {
                                        message.stringMsg
                                    }
                                }
                                else -> context.getString(message.stringId)
                            }
                            // Statuses other than SUCCESS and FAILURE show no toast, but they
                            // still reach the clear call below.
                            when (message.status) {
                                ValidationStatus.SUCCESS -> {
                                    longToastShow(toastMessage(), context)
                                    findNavController().navigateUp()
                                }
                                ValidationStatus.FAILURE -> {
                                    longToastShow(toastMessage(), context)
                                }
                                else -> Unit
                            }
                            // Clearing after each message, whatever its status, keeps the same
                            // message from being handled again.
                            viewModel.onClearValidationMessage()
                        }
                    }

                    AddExcludedEmailAddressView(
                        uiState = uiState,
                        onBackPressed = {
                            findNavController().navigateUp()
                        },
                        onTextChanged = {
                            viewModel.onTextChange(it)
                        },
                        onClickAdd = {
                            if (context.hasInternetConnections()) {
                                viewModel.addExcludedEmailAddress()
                            } else {
                                longToastShow(getString(R.string.label_noNetwork), context)
                            }
                        }
                    )
                }
            }
        }
    }

}
