/*
 * Shows the login email addresses held by the activity-scoped UserViewmodel, swapping between a
 * list screen and an add form through a local flag. The screen collects five state flows from the
 * view model and sends every action back to it: loading, adding, make-primary, resend and delete.
 * Resend and delete first raise a confirmation dialog whose Bundle carries the address, and only
 * its positive button calls the view model. Outcomes come back through validationMessageState;
 * each is shown as a toast and then cleared, and a successful outcome also closes the add form.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.compose.users.security.addLoginEmailAddress.AddLoginEmailAddressView
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.ui.components.ZmaAlertDialog
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.longToastShow
import kotlinx.coroutines.flow.collectLatest

/**
 * Login email addresses of the user opened in the user detail screen (the activity's
 * UserViewmodel holds that user): the list with its resend, make-primary and delete actions, and
 * the add form opened from the toolbar's add button.
 */
class LoginEmailAddressFragment : ZMABaseFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance, and its
     * flows outlive this fragment's view.
     */
    private val userViewModel: UserViewmodel by activityViewModels()

    /**
     * The whole screen is a ComposeView built here, with no layout file.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ZMATheme {
                    val context = LocalContext.current
                    val scope = rememberCoroutineScope()
                    // collectAsState without an initial value works only on StateFlow, so each
                    // value is available at once and any change recomposes the screen.
                    val uiState by userViewModel.loginEmailAddressUiState.collectAsState()
                    val addUiState by userViewModel.addLoginEmailAddressUiState.collectAsState()
                    val emailText by userViewModel.addEmailTextField.collectAsState()
                    val resendDialog by userViewModel.resendAlertDialog.collectAsState()
                    val deleteDialog by userViewModel.deleteAlertDialog.collectAsState()
                    // This is a plain remember, so the add form flag resets to false whenever this
                    // composition is recreated.
                    var canShowAddEmailAddress by remember { mutableStateOf(false) }

                    // Keyed on Unit, so the data loads once when the composition starts, not on
                    // every recomposition.
                    LaunchedEffect(key1 = Unit) {
                        userViewModel.prepareLoginEmailAddressData(context)
                    }
                    // Runs for the life of the composition and turns each validation message into
                    // at most one toast.
                    LaunchedEffect("validationMessageState") {
                        userViewModel.validationMessageState.collectLatest {
                            if (it.status == ValidationStatus.SUCCESS || it.status == ValidationStatus.FAILURE) {
                                // The message is a non-empty stringMsg if there is one, else
                                // stringId when it is not 0, else the generic error text; a null
                                // or empty stringMsg with stringId 0 shows the generic text.
                                longToastShow(it.stringMsg?.ifEmpty { null } ?: context.getString(
                                    if (it.stringId != 0) it.stringId else R.string.label_something_went_wrong
                                ), context)
                                // Only success closes the add form; a failure leaves it open.
                                if (it.status == ValidationStatus.SUCCESS) canShowAddEmailAddress = false
                            }
                            // Every emission, whatever its status, is followed by
                            // onClearValidationMessage.
                            userViewModel.onClearValidationMessage()
                        }
                    }

                    // The add form replaces the list entirely; its back press only flips this flag
                    // and never leaves the fragment.
                    if (canShowAddEmailAddress) {
                        AddLoginEmailAddressView(
                            uiState = addUiState,
                            emailText = emailText,
                            onTextValueChanged = { userViewModel.onAddEmailTextChange(it) },
                            onClickAddLoginEmailAddress = {
                                if (hasInternetConnections(context)) {
                                    // The add call is made only when online; an offline tap just
                                    // shows a toast and keeps the form open.
                                    userViewModel.addEmailAddress(context)
                                } else {
                                    longToastShow(getString(R.string.label_noNetwork), context)
                                }
                            },
                            onBackPressed = { canShowAddEmailAddress = false }
                        )
                    } else {
                        // Back here leaves the fragment, retry repeats the initial load, and the
                        // add button opens the local add form.
                        LoginEmailAddressListScreen(
                            uiState = uiState,
                            lifecycleOwner = scope,
                            onBackPressed = { findNavController().navigateUp() },
                            onClickRetry = { userViewModel.prepareLoginEmailAddressData(context) },
                            onNavigateToAddEmailAddress = { canShowAddEmailAddress = true },
                            onOpenActionBottomSheet = { userViewModel.onUpdateLoginEmailActionBottomSheetVisibleStatus(it) },
                            onDismissActionBottomSheet = { userViewModel.onDismissBottomSheet() },
                            onClickActionSelected = { action, _, _ ->
                                val emailAlias = (uiState as? LoginEmailAddressUiState.ShowData)?.canShowBottomSheet?.second?.email.orEmpty()
                                userViewModel.onDismissBottomSheet()
                                when (action.actionType) {
                                    // The alias is read from the second element of
                                    // canShowBottomSheet before the sheet is dismissed, and it is
                                    // empty when the state is not ShowData or holds no target. An
                                    // action type that matches none of these branches does
                                    // nothing.
                                    EmailAddressActionType.PRIMARY.type -> if (hasInternetConnections(context)) {
                                        // Make-primary runs at once, without a confirmation
                                        // dialog, and only when online.
                                        userViewModel.updatePrimaryEmailAddress(context, emailAlias)
                                    } else {
                                        longToastShow(getString(R.string.label_noNetwork), context)
                                    }
                                    // Resend only raises a dialog here; the alias goes into the
                                    // description and into the Bundle, so the confirm button can
                                    // read it back.
                                    EmailAddressActionType.RESEND.type -> userViewModel.resendAlertDialog.value = AlertDialogData(
                                        showDialog = true,
                                        title = getString(R.string.user_loginEmailAddress_action_resendVerfication),
                                        description = emailAlias,
                                        extra = Bundle().apply { putString(BUNDLE_KEY_EMAIL_ALIAS, emailAlias) },
                                        negativeButtonText = getString(R.string.label_cancel),
                                        positiveButtonText = getString(R.string.user_loginEmailAddress_action_resendVerfication)
                                    )
                                    // Delete likewise waits for confirmation through the dialog
                                    // and carries the alias under the same Bundle key.
                                    EmailAddressActionType.DELETE.type -> userViewModel.deleteAlertDialog.value = AlertDialogData(
                                        showDialog = true,
                                        title = getString(R.string.label_alert),
                                        description = emailAlias,
                                        extra = Bundle().apply { putString(BUNDLE_KEY_EMAIL_ALIAS, emailAlias) },
                                        negativeButtonText = getString(R.string.label_cancel),
                                        positiveButtonText = getString(R.string.label_delete)
                                    )
                                }
                            }
                        )
                    }

                    // The dialog is drawn whenever its state is non-null. Every button first
                    // dismisses it; only the positive one then resends, to the alias from the
                    // Bundle, or to an empty string if the alias is missing.
                    resendDialog?.let { dialogData ->
                        ZmaAlertDialog(
                            dialogData = dialogData,
                            onDismissRequest = { userViewModel.dismissResendAlertDialog() },
                            onNegativeButtonClick = { userViewModel.dismissResendAlertDialog() },
                            onPositiveButtonClick = { bundle ->
                                userViewModel.dismissResendAlertDialog()
                                userViewModel.resendVerificationMail(bundle?.getString(BUNDLE_KEY_EMAIL_ALIAS).orEmpty())
                            }
                        )
                    }
                    // Same pattern as resend: the dialog is dismissed first, then the alias read
                    // from the Bundle is deleted.
                    deleteDialog?.let { dialogData ->
                        ZmaAlertDialog(
                            dialogData = dialogData,
                            onDismissRequest = { userViewModel.dismissDeleteAlertDialog() },
                            onNegativeButtonClick = { userViewModel.dismissDeleteAlertDialog() },
                            onPositiveButtonClick = { bundle ->
                                userViewModel.dismissDeleteAlertDialog()
                                userViewModel.deleteLoginEmailAddress(context, bundle?.getString(BUNDLE_KEY_EMAIL_ALIAS).orEmpty())
                            }
                        )
                    }
                }
            }
        }

    companion object {
        /**
         * Both dialogs write the alias into their Bundles under this key, and their positive
         * buttons read it back.
         */
        private const val BUNDLE_KEY_EMAIL_ALIAS = "BUNDLE_KEY_EMAIL_ALIAS"
    }
}
