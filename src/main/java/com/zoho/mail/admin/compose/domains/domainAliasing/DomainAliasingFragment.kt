/*
 * Shows a domain's aliases on a Compose screen, with the domain read from the parcelable argument
 * that newInstance stores. When first composed, it asks the activity-scoped
 * DomainAliasingViewModel to fetch aliases for that domain name and renders DomainAliasingView
 * from the view model's ui state. A delete request opens a confirmation dialog held in the view
 * model's deleteMailAlertDialog state. The alias travels in that dialog's extra Bundle until the
 * positive button deletes it. Validation messages become toasts, a success also sets the
 * domain-list refresh flag on LoginViewmodel, and every message is cleared once handled.
 */
package com.zoho.mail.admin.compose.domains.domainAliasing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.ui.components.ZmaAlertDialog
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.DomainAliasingViewModel
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.longToastShow
import com.zoho.mail.admin.views.utils.shortToastShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Key under which newInstance writes the DomainPojo and onCreate reads it back, so both must use
 * this same constant.
 */
private const val ARG_PARAM1 = "param1"

class DomainAliasingFragment : ZMABaseFragment() {
    /**
     * Stays null when the fragment is created without arguments, and every call then passes an
     * empty domain name.
     */
    private var domainDetails: DomainPojo? = null
    /**
     * Activity-scoped, so this state is shared with other fragments of the same activity rather
     * than owned by this fragment.
     */
    val viewModel: DomainAliasingViewModel by activityViewModels()

    /**
     * Also activity-scoped, using the activity's default factory; only its refresh flag is touched
     * here.
     */
    val loginViewmodel: LoginViewmodel by activityViewModels {
        requireActivity().defaultViewModelProviderFactory
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the DomainPojo that newInstance stored.
            domainDetails = it.getParcelable(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ZMATheme {
                    val uiState: State<DomainAliasingViewState> = viewModel.uiState.collectAsState()
                    val scope: CoroutineScope = rememberCoroutineScope()
                    val dialog: State<AlertDialogData?> =
                        viewModel.deleteMailAlertDialog.collectAsState()

                    // The Unit key runs this fetch once each time the content enters composition,
                    // not on every recomposition.
                    LaunchedEffect(Unit) {
                        viewModel.fetchDomainAliasing(domainDetails?.domainName ?: "")
                    }
                    // The constant key keeps one collector across recompositions, and
                    // collectLatest abandons handling of a message if a newer one arrives first.
                    LaunchedEffect("validationMessageState") {
                        viewModel.validationMessageState.collectLatest { validationMessage ->
                            when (validationMessage.status) {
                                ValidationStatus.SUCCESS -> {
                                    // A non-empty stringMsg is shown as is, an empty one becomes
                                    // the generic error text, and a null one falls back to the
                                    // stringId resource.
                                    val msg = validationMessage.stringMsg?.let {
                                        if (it.isEmpty()) context.getString(R.string.label_something_went_wrong)
                                        else it
                                    } ?: context.getString(validationMessage.stringId)
                                    // Only a success asks the domain list to refresh.
                                    loginViewmodel.setDomainListRefreshStatus(true)
                                    longToastShow(msg, context)
                                }

                                ValidationStatus.FAILURE -> {
                                    longToastShow(
                                        validationMessage.stringMsg?.let {
                                            if (it.isEmpty()) context.getString(R.string.label_something_went_wrong)
                                            else it
                                        } ?: context.getString(validationMessage.stringId),
                                        context,
                                    )
                                }

                                else -> Unit
                            }
                            // Runs after every status, including ones that show no toast.
                            viewModel.onClearValidationMessage()
                        }

                    }
                    // The dialog is composed only while the dialog state is non-null.
                    dialog.value?.let {
                        // The positive button reads the alias from the extra Bundle under the key
                        // onDeleteItem wrote, ignoring its own bundle parameter, and deletes with
                        // an empty alias if that key is absent.
                        ZmaAlertDialog(
                            dialogData = it,
                            onDismissRequest = { viewModel.dismissAlertDialog() },
                            onNegativeButtonClick = { viewModel.dismissAlertDialog() },
                            onPositiveButtonClick = {bundle: Bundle? ->
                                val mailId = dialog.value?.extra?.getString("BUNDLE_KEY_EMAIL_ALIAS_DELETE") ?: ""
                                    viewModel.dismissAlertDialog()
                                viewModel.deleteMailAlias(mailId, domainDetails?.domainName ?: "")
                            }
                        )
                    }
                    // Takes the current ui state on each recomposition, with the composition's
                    // coroutine scope passed as lifecycleOwner.
                    DomainAliasingView(
                        uiState = uiState.value,
                        lifecycleOwner = scope,
                        onBackPressed = {
                            findNavController().navigateUp()
                        },
                        onClickRetry = {
                            if (hasInternetConnections(context)) {
                                // A retry fetches again only while a connection is present.
                                viewModel.fetchDomainAliasing(domainDetails?.domainName ?: "")
                            } else {
                                // Without a connection, a retry only shows a toast.
                                shortToastShow(R.string.label_noNetwork, context)
                            }
                        },
                        onNavigateToAddDomainAlias = {
                            val data = Bundle()
                            data.putString(
                                "BUNDLE_KEY_EMAIL_ALIAS_DOMAIN",
                                domainDetails?.domainName ?: "",
                            )
                            findNavController().navigate(
                                R.id.adddomainaliasingfragment_dest,
                                data,
                            )
                        },
                        onDeleteItem = { mailId ->
                            viewModel.deleteMailAlertDialog.apply {
                                // Builds the confirmation texts before the dialog state is set.
                                val mTitle = requireContext().getString(R.string.label_alert)
                                // Inserts the alias into the confirmation message.
                                val mMessage = context.getString(R.string.user_delete_confirmation,mailId)
                                val mPositiveBtnTitle = requireContext().getString(R.string.label_delete)
                                val mNegativeBtnTitle = getString(R.string.label_cancel)
                                // Carries the alias to the positive-button handler, which reads
                                // the same key.
                                val data = Bundle()
                                data.putString(
                                    "BUNDLE_KEY_EMAIL_ALIAS_DELETE",
                                    mailId
                                )
                                // Setting this value makes the collected dialog state non-null, so
                                // the dialog appears on the next composition.
                                value = AlertDialogData(
                                    title = mTitle,
                                    description = mMessage,
                                    positiveButtonText = mPositiveBtnTitle,
                                    negativeButtonText = mNegativeBtnTitle,
                                    showDialog = true,
                                    extra = data
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Factory that stores the domain under ARG_PARAM1 for onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            domaindet: DomainPojo
        ) =
            DomainAliasingFragment().apply {
                // The argument Bundle outlives fragment recreation, so onCreate can read the
                // domain back from it.
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, domaindet)
                }
            }
    }
}
