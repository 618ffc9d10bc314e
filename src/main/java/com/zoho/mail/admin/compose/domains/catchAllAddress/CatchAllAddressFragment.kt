/*
 * Shows a Compose screen for viewing and changing a domain's catch-all address, and hands all data
 * work to CatchAllAddressViewModel. onCreate reads the domain from the arguments before the view
 * exists, so the first fetch in the composition can use its domainName. The composition collects
 * the view model's UI state and dialog state, and turns validation messages into toasts. Screen
 * callbacks either navigate (to the user picker or to excluded addresses) or fill the confirmation
 * dialog, whose positive button calls add or delete on the view model. An address picked in the
 * user picker comes back as a fragment result and is passed to updateSelectedMail.
 */
package com.zoho.mail.admin.compose.domains.catchAllAddress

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
import com.zoho.mail.admin.viewmodels.CatchAllAddressViewModel
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.longToastShow
import kotlinx.coroutines.flow.collectLatest

class CatchAllAddressFragment : ZMABaseFragment() {

    /**
     * Null until onCreate reads the "param1" argument; when it is absent, every fetch falls back
     * to an empty domain name.
     */
    private var domainDetails: DomainPojo? = null

    val viewModel: CatchAllAddressViewModel by viewModels()
    /**
     * Stored on the fragment instead of in composition state, so the first fetch runs once per
     * fragment instance even when onCreateView builds a new ComposeView for the same instance.
     */
    private var isFirstTime = true

    /**
     * The same slide animations are used for both forward navigations from this screen.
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A new ComposeView is built each time onCreateView runs, so everything inside setContent
        // starts again from an empty composition.
        return ComposeView(requireContext()).apply {
            setContent {

                ZMATheme {

                    val uiState = viewModel.uiState.collectAsState()
                    val coroutineScope = rememberCoroutineScope()
                    val dialogState = viewModel.catchAllUpdateDialogData.collectAsState()

                    // This effect runs each time the composition is entered, and the isFirstTime
                    // flag turns later runs into no-ops.
                    LaunchedEffect(Unit) {
                        if (isFirstTime) {
                            isFirstTime = false
                            viewModel.fetchCatchAllAddressData(domainDetails?.domainName ?: "")
                        }
                    }

                    // The constant key starts this collector once per composition and cancels it
                    // when the composition leaves.
                    LaunchedEffect("validationMessageState") {
                        viewModel.validationMessageState.collectLatest { message ->
                            when (message.status) {
                                ValidationStatus.SUCCESS -> {
                                    // The text is chosen in three cases: a null stringMsg uses the
                                    // resource stringId, an empty stringMsg uses the generic error
                                    // string, and any other value is shown as is. For example,
                                    // stringMsg "" shows label_something_went_wrong.
                                    val stringValidateMessage = if (message.stringMsg == null) {
                                        this@apply.context.getString(message.stringId)
                                    } else if (message.stringMsg.isEmpty()) {
                                        this@apply.context.getString(
                                            R.string.label_something_went_wrong
                                        )
                                    } else {
                                        message.stringMsg
                                    }
                                    longToastShow(stringValidateMessage, 
                                        this@apply.context
                                    )

                                }
                                // Failure messages resolve their text exactly as success messages
                                // do.
                                ValidationStatus.FAILURE -> {
                                    val stringValidateMessage = if (message.stringMsg == null) {
                                        this@apply.context.getString(message.stringId)
                                    } else if (message.stringMsg.isEmpty()) {
                                        this@apply.context.getString(
                                            R.string.label_something_went_wrong
                                        )
                                    } else {
                                        message.stringMsg
                                    }
                                    longToastShow(stringValidateMessage, 
                                        this@apply.context
                                    )

                                }
                                else -> {

                                }
                            }
                            // Runs after every emission, whatever its status, so the state is
                            // reset even for statuses that show no toast.
                            viewModel.onClearValidationMessage()
                        }
                    }

                    // The dialog is drawn only while dialogState holds a non-null value, and both
                    // dismissal and the negative button just call dismissAlertDialog.
                    dialogState.value?.let { data ->
                        ZmaAlertDialog(
                            dialogData = data,
                            onDismissRequest = {
                                viewModel.dismissAlertDialog()
                            },
                            onNegativeButtonClick = {
                                viewModel.dismissAlertDialog()
                            },
                            onPositiveButtonClick = {
                                val operationType =
                                    data.extra?.getString("BUNDLE_KEY_OPERATION_TYPE") ?: ""
                                val email =
                                    data.extra?.getString("BUNDLE_KEY_EMAIL_ADDRESS") ?: ""
                                when (operationType) {
                                    "BUNDLE_KEY_TYPE_UPDATE" -> {
                                        // Reached when the dialog was filled by the update
                                        // callback below, and email is the address that callback
                                        // stored, or empty if it is missing.
                                        viewModel.addCatchAllEmailAddress(email)
                                    }
                                    "BUNDLE_KEY_TYPE_DELETE" -> {
                                        // Reached from the remove dialog; for any other operation
                                        // string neither call runs, but the dialog is still
                                        // dismissed below.
                                        viewModel.deleteCatchAllEmailAddress()
                                    }
                                }

                                viewModel.dismissAlertDialog()

                            }
                        )
                    }

                    // The lambdas, in order, navigate up, fetch again for the same domain, open
                    // the user list as a picker, ask to confirm an update to a given address, ask
                    // to confirm a removal, and open the excluded-address screen.
                    CatchAllAddressView(
                        uiState.value,
                        coroutineScope,
                        {
                            findNavController().navigateUp()
                        },
                        {
                            viewModel.fetchCatchAllAddressData(domainDetails?.domainName ?: "")
                        },
                        {
                            val bundle = Bundle()
                            // The flag and toolbar text set up the user list destination as a
                            // picker, and its choice comes back through the result listener set in
                            // onViewCreated.
                            bundle.putBoolean("userPicker", true)
                            bundle.putString("userPickerToolbarText", getString(R.string.label_select_catch_all_address))
                            findNavController().navigate(R.id.userstfragment_dest,bundle,options)
                        },
                        {

                            // Assigning this value makes the ZmaAlertDialog block above appear,
                            // and the extra bundle carries the operation type and address that the
                            // positive button reads back.
                            viewModel.catchAllUpdateDialogData.value = AlertDialogData(
                                showDialog = true,
                                title = getString(R.string.label_alert),
                                description = getString(R.string.alert_msg_update_catch_all_address),
                                positiveButtonText = getString(R.string.label_update),
                                negativeButtonText = getString(R.string.label_cancel),
                                extra = Bundle().apply {
                                    putString(
                                        "BUNDLE_KEY_OPERATION_TYPE",
                                        "BUNDLE_KEY_TYPE_UPDATE"
                                    )
                                    putString("BUNDLE_KEY_EMAIL_ADDRESS", it)
                                }
                            )
                        },
                        {

                            // The remove dialog uses the same keys as the update dialog, with the
                            // delete operation type.
                            viewModel.catchAllUpdateDialogData.value = AlertDialogData(
                                showDialog = true,
                                title = getString(R.string.label_alert),
                                description = getString(R.string.alert_msg_remove_catch_all_address),
                                positiveButtonText = getString(R.string.label_remove),
                                negativeButtonText = getString(R.string.label_cancel),
                                extra = Bundle().apply {
                                    putString(
                                        "BUNDLE_KEY_OPERATION_TYPE",
                                        "BUNDLE_KEY_TYPE_DELETE"
                                    )
                                    putString("BUNDLE_KEY_EMAIL_ADDRESS", it)
                                }
                            )
                        },
                        {
                            val bundle = Bundle().apply {
                                // Passes the same domain on under the same "param1" key that this
                                // fragment reads in onCreate.
                                putParcelable("param1", domainDetails)
                            }
                            findNavController().navigate(R.id.excludedemailaddressfragment_dest,bundle,options)
                        }

                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "userPickerEmail" is both the request key and the key inside the result bundle. The
        // listener is set in onViewCreated, so it is registered again each time a view is created,
        // and a missing or empty address is ignored.
        setFragmentResultListener("userPickerEmail") { requestKey, bundle ->
            val selectedEmail:String = bundle.getString("userPickerEmail") ?: ""
            if(selectedEmail.isNotEmpty()) {
                viewModel.updateSelectedMail(selectedEmail)
            }
        }
    }


}
