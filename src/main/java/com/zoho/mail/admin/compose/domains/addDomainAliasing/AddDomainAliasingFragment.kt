/*
 * Shows a Compose screen for adding a domain alias to the domain passed in the fragment arguments.
 * It loads its data through the activity-scoped DomainAliasingViewModel and renders
 * AddDomainAliasingView from that model's UI state. Picking a set-up domain opens a confirmation
 * dialog. Confirming it sends the add request. The result arrives through the view model's
 * validation message flow. On success the screen flags the domain list for refresh in
 * LoginViewmodel and navigates up; on failure it only shows a toast.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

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
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.compose.domains.DomainAliasingStorageAlertDialog
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.DomainAliasingViewModel
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.longToastShow
import com.zoho.mail.admin.views.utils.shortToastShow
import kotlinx.coroutines.flow.collectLatest

class AddDomainAliasingFragment : ZMABaseFragment() {
    /**
     * Scoped to the activity, so the UI state and dialog state outlive this fragment and are
     * shared with other fragments of the same activity.
     */
    val viewModel: DomainAliasingViewModel by activityViewModels {
        requireActivity().defaultViewModelProviderFactory
    }
    /**
     * Used here only to flag that the domain list must reload after an alias is added.
     */
    val loginViewmodel: LoginViewmodel by activityViewModels {
        requireActivity().defaultViewModelProviderFactory
    }
    /**
     * The parent domain that the alias is added to; it stays empty when the argument is absent.
     */
    var domainName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        domainName = arguments?.getString("BUNDLE_KEY_EMAIL_ALIAS_DOMAIN") ?: ""

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val uiState by viewModel.addDomainAliasUiState.collectAsState()
                // The Unit key makes the fetch run once, when the content first enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    viewModel.fetchAddDomainAliasingData()
                }
                // The constant key keeps a single collector alive for the life of the composition;
                // collectLatest cancels handling of an older message if a newer one arrives first.
                LaunchedEffect(key1 = "validationMessageState") {
                    viewModel.validationMessageState.collectLatest {
                        when (it.status) {
                            ValidationStatus.SUCCESS -> {
                                // A non-empty stringMsg is shown as is. An empty one becomes the
                                // generic error text. A null one falls back to the resource in
                                // stringId.
                                val msg = it.stringMsg?.let { str ->
                                    str.ifEmpty {
                                        context.getString(R.string.label_something_went_wrong)
                                    }
                                } ?: context.getString(it.stringId)
                                longToastShow(msg, context)
                                // The refresh flag is set before navigateUp, so the previous
                                // screen can see it when it resumes.
                                loginViewmodel.setDomainListRefreshStatus(true)
                                this@apply.findNavController().navigateUp()
                            }
                            ValidationStatus.FAILURE -> {
                                val msg = it.stringMsg?.let { str ->
                                    str.ifEmpty {
                                        context.getString(R.string.label_something_went_wrong)
                                    }
                                } ?: context.getString(it.stringId)
                                longToastShow(msg, context)
                            }
                            else -> {}
                        }
                        // Runs after every emitted message, whatever its status, so a handled
                        // message is reset in the view model.
                        viewModel.onClearValidationMessage()
                    }
                }
                val alertData by viewModel.addDomainAliasAlertDialog.collectAsState()
                // The dialog is composed only while the state is non-null. Confirming reads the
                // alias that onClickAdd stored in extra, closes the dialog and requests the alias
                // for this fragment's domainName.
                alertData?.let { data ->
                    DomainAliasingStorageAlertDialog(
                        dialogData = data,
                        dismissDialog = {
                                viewModel.dismissDomainAliasAlertDialog()
                        },
                        onClickConfirm = {
                            val childAlias = data.extra?.getString("BUNDLE_KEY_EMAIL_ALIAS") ?: ""
                            viewModel.dismissDomainAliasAlertDialog()
                            viewModel.addAliasDomain(
                                domainName = domainName,
                                aliasingDomain = childAlias
                            )
                        }
                    )
                }
                ZMATheme {
                    AddDomainAliasingView(
                        uiState = uiState,
                        onBackPressed = {
                            this@apply.findNavController().navigateUp()
                        },
                        onClickRetry = {
                            if(context.hasInternetConnections()) {
                                // A retry is attempted only when a connection is reported;
                                // otherwise the user just gets a no-network toast.
                                viewModel.fetchAddDomainAliasingData()
                            } else {
                                longToastShow(getString(R.string.label_noNetwork),context)
                            }
                        },
                        onClickAdd ={ domainName , isSetupDone ->
                            if(domainName.isEmpty()) {
                                shortToastShow(R.string.label_select_any_one , requireContext())
                            } else if(isSetupDone) {
                                // Writing the dialog state directly makes the alertData collector
                                // above show the confirmation dialog; the Bundle carries the
                                // chosen alias to its confirm handler.
                                viewModel.addDomainAliasAlertDialog.value = AlertDialogData(
                                    showDialog = true,
                                    title = getString(R.string.alert_label_mail_hosting_will_disable, domainName),
                                    description = getString(R.string.alert_label_note_msg_add_domain_alias),
                                    positiveButtonText = getString(R.string.label_proceed),
                                    negativeButtonText = getString(R.string.label_cancel),
                                    extra = Bundle().apply {
                                        putString("BUNDLE_KEY_EMAIL_ALIAS" , domainName)
                                    }
                                )
                            } else {
                                // A domain whose setup is not done only gets a toast, and no add
                                // request is sent.
                                longToastShow(getString(R.string.label_msg_unverified_domain, domainName),requireContext())
                            }

                        },
                        onClickSelectedItem = {
                            viewModel.onDomainSelected(it)
                        }
                    )
                }
            }
        }
    }
}
