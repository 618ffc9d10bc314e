/*
 * Hosts the notification address screen as a Compose view inside a fragment and connects it to
 * NotificationAddressViewModel. The domain arrives in the arguments and its address is fetched
 * once. Adding goes to the user picker, and the chosen email comes back as a fragment result.
 * Update and remove first stage an AlertDialogData whose extra bundle names the operation and the
 * address. The positive button reads that bundle back to call the matching view model action.
 * Validation messages become long toasts and are then cleared.
 */
package com.zoho.mail.admin.compose.domains.notificationAddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.ui.components.ZmaAlertDialog
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.NotificationAddressViewModel
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.longToastShow
import kotlinx.coroutines.flow.collectLatest

/**
 * Notification address of a domain (opened from the domain's advanced settings with the domain in
 * "param1"): the address is picked from the user list and saved after a confirmation.
 */
class NotificationAddressFragment : ZMABaseFragment() {

    /**
     * Stays null when there are no arguments or no "param1"; the fetch then receives "" as the
     * domain name.
     */
    private var domainDetails: DomainPojo? = null

    val viewModel: NotificationAddressViewModel by viewModels()
    /**
     * Kept on the fragment rather than in the composition. When the view and its composition are
     * rebuilt, for example after coming back from the user picker, the LaunchedEffect runs again
     * but the fetch is not repeated. Retry fetches explicitly instead.
     */
    private var isFirstTime = true

    /**
     * Slide animations used only for the move to the user picker.
     */
    private val options = NavOptions.Builder()
        .setEnterAnim(R.anim.right_to_left_enter)
        .setExitAnim(R.anim.right_to_left_exit)
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            domainDetails = it.getParcelable("param1")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ZMATheme {
                    val uiState = viewModel.uiState.collectAsState()
                    val coroutineScope = rememberCoroutineScope()
                    // A non-null value shows the confirmation dialog. The update and remove
                    // callbacks below set this value directly.
                    val dialogState = viewModel.catchAllUpdateDialogData.collectAsState()

                    LaunchedEffect(Unit) {
                        if (isFirstTime) {
                            isFirstTime = false
                            viewModel.fetchNotificationAddress(domainDetails?.domainName ?: "")
                        }
                    }

                    // The constant key keeps one collector for the life of this composition.
                    // collectLatest cancels the handling of a message if a newer one arrives
                    // first.
                    LaunchedEffect("validationMessageState") {
                        viewModel.validationMessageState.collectLatest { message ->
                            if (message.status == ValidationStatus.SUCCESS || message.status == ValidationStatus.FAILURE) {
                                // The text is chosen as follows: a null stringMsg uses the
                                // stringId resource, an empty one uses the generic error string,
                                // and any other value is shown as is.
                                val stringValidateMessage = if (message.stringMsg == null) {
                                    this@apply.context.getString(message.stringId)
                                } else if (message.stringMsg.isEmpty()) {
                                    this@apply.context.getString(R.string.label_something_went_wrong)
                                } else {
                                    message.stringMsg
                                }
                                longToastShow(stringValidateMessage, this@apply.context)
                            }
                            // Runs for every emitted message, so statuses other than success and
                            // failure are cleared without a toast.
                            viewModel.onClearValidationMessage()
                        }
                    }

                    // On confirm, the operation type in the extra picks the action. Update sends
                    // the staged address to addNotificationEmailAddress, and delete calls
                    // deleteNotificationEmailAddress without an address. A missing or other type
                    // triggers nothing, and the dialog is dismissed in every case.
                    dialogState.value?.let { data ->
                        ZmaAlertDialog(
                            dialogData = data,
                            onDismissRequest = { viewModel.dismissAlertDialog() },
                            onNegativeButtonClick = { viewModel.dismissAlertDialog() },
                            onPositiveButtonClick = {
                                when (data.extra?.getString("BUNDLE_KEY_OPERATION_TYPE") ?: "") {
                                    "BUNDLE_KEY_TYPE_UPDATE" -> viewModel.addNotificationEmailAddress(
                                        data.extra?.getString("BUNDLE_KEY_EMAIL_ADDRESS") ?: ""
                                    )
                                    "BUNDLE_KEY_TYPE_DELETE" -> viewModel.deleteNotificationEmailAddress()
                                }
                                viewModel.dismissAlertDialog()
                            }
                        )
                    }

                    // The view's lifecycleOwner parameter receives this composition's coroutine
                    // scope. The add action opens the user list screen in picker mode with a
                    // custom toolbar title.
                    NotificationAddressView(
                        uiState = uiState.value,
                        lifecycleOwner = coroutineScope,
                        onBackPressed = { findNavController().navigateUp() },
                        onClickRetry = { viewModel.fetchNotificationAddress(domainDetails?.domainName ?: "") },
                        onClickAdd = {
                            val bundle = Bundle()
                            bundle.putBoolean("userPicker", true)
                            bundle.putString("userPickerToolbarText", getString(R.string.label_select_notification_address))
                            findNavController().navigate(R.id.userstfragment_dest, bundle, options)
                        },
                        onClickUpdate = {
                            viewModel.catchAllUpdateDialogData.value = AlertDialogData(
                                showDialog = true,
                                title = getString(R.string.label_notification_address),
                                description = it,
                                positiveButtonText = getString(R.string.label_update),
                                negativeButtonText = getString(R.string.label_cancel),
                                extra = Bundle().apply {
                                    // Read back by the positive button handler to choose
                                    // addNotificationEmailAddress and to supply its argument.
                                    putString("BUNDLE_KEY_OPERATION_TYPE", "BUNDLE_KEY_TYPE_UPDATE")
                                    putString("BUNDLE_KEY_EMAIL_ADDRESS", it)
                                }
                            )
                        },
                        onClickRemove = {
                            viewModel.catchAllUpdateDialogData.value = AlertDialogData(
                                showDialog = true,
                                title = getString(R.string.label_notification_address),
                                description = it,
                                positiveButtonText = getString(R.string.label_remove),
                                negativeButtonText = getString(R.string.label_cancel),
                                extra = Bundle().apply {
                                    // Marks the dialog as a delete. The address is stored too, but
                                    // the delete call does not take it.
                                    putString("BUNDLE_KEY_OPERATION_TYPE", "BUNDLE_KEY_TYPE_DELETE")
                                    putString("BUNDLE_KEY_EMAIL_ADDRESS", it)
                                }
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request key matches the bundle key, and an empty or missing email is ignored.
        // Registering again for the same key replaces the earlier listener, so each new view
        // leaves one listener active.
        setFragmentResultListener("userPickerEmail") { _, bundle ->
            val selectedEmail: String = bundle.getString("userPickerEmail") ?: ""
            if (selectedEmail.isNotEmpty()) {
                viewModel.updateSelectedMail(selectedEmail)
            }
        }
    }
}
