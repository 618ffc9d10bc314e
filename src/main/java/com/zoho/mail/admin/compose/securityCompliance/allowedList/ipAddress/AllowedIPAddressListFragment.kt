/*
 * Shows the allowed IP address list as Compose content inside a fragment and wires it to
 * AllowedListViewModel. The host opens the add sheet through the IBottomSheetAction
 * showBottomSheet call, which only flips a view model flag that the composition collects. The
 * paged list, loader flag, sheet flag, typed address and selected mask all come from view model
 * flows. User actions go back as view model calls, and network-dependent ones run only after a
 * connectivity check. Validation results surface as long toasts.
 */
package com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.compose.securityCompliance.blockedList.addIpAddress.AddIpAddressBottomSheet
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.AllowedListViewModel
import com.zoho.mail.admin.views.fragments.compliance.IBottomSheetAction
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.longToastShow
import com.zoho.mail.admin.views.utils.shortToastShow
import kotlinx.coroutines.flow.collectLatest

/**
 * Allowed IP addresses tab of the allowed list: the paged list with delete, and the add sheet
 * that the host's add button opens through showBottomSheet. Allowed addresses have no category.
 */
class AllowedIPAddressListFragment : ZMABaseFragment(), IBottomSheetAction {

    /**
     * Scoped to this fragment, so the list, sheet flag and typed text live as long as the fragment
     * does.
     */
    private val allowedListViewModel: AllowedListViewModel by viewModels()

    /**
     * Resets the view model through the same onClearData that the sheet's dismiss uses.
     */
    override fun onDestroy() {
        super.onDestroy()
        allowedListViewModel.onClearData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val compose = ComposeView(requireContext())
        compose.setContent {
            ZMATheme {
                val context = LocalContext.current
                val allowedIpList = allowedListViewModel.allowedIpAddressList.collectAsLazyPagingItems()
                val isRefreshing = allowedListViewModel.canShowLoader.collectAsState()
                val canAddShowBottomSheet = allowedListViewModel.canShowAddIpAddressBottomSheet.collectAsState()
                val addIpAddressTextFieldItem = allowedListViewModel.addIpAddressTextField.collectAsState()
                val selectedIpMaskTypeItem = allowedListViewModel.selectedIpMaskType.collectAsState()

                // Keyed on Unit, so it runs each time this composition starts, and a rebuilt view
                // fetches the list again.
                LaunchedEffect(key1 = Unit) {
                    allowedListViewModel.fetchAllowedIpAddressList(context)
                }

                LaunchedEffect("validationMessageState") {
                    allowedListViewModel.validationMessageState.collectLatest {
                        when (it.status) {
                            ValidationStatus.SUCCESS, ValidationStatus.FAILURE -> {
                                // A non-empty stringMsg is shown as is, an empty one becomes the
                                // generic error string, and a null one falls back to the stringId
                                // resource.
                                longToastShow(
                                    it.stringMsg?.let { msg ->
                                        msg.ifEmpty { context.getString(R.string.label_something_went_wrong) }
                                    } ?: context.getString(it.stringId),
                                    context
                                )
                            }

                            else -> {}
                        }
                        // Cleared after every message, including those that showed no toast.
                        allowedListViewModel.onClearValidationMessage()
                    }
                }

                // Retry and delete check connectivity at click time. When offline they only show a
                // short no-network toast.
                AllowedIPAddressListView(
                    context = requireContext(),
                    ipAddresses = allowedIpList,
                    canShowUpdateLoader = isRefreshing.value,
                    onClickRetry = {
                        if (hasInternetConnections(context)) {
                            allowedListViewModel.fetchAllowedIpAddressList(context)
                        } else {
                            shortToastShow(R.string.label_noNetwork, context)
                        }
                    },
                    onClickDelete = {
                        if (hasInternetConnections(context)) {
                            allowedListViewModel.deleteAllowedIpAddress(ipAddress = it)
                        } else {
                            shortToastShow(R.string.label_noNetwork, context)
                        }
                    },
                )

                // The category controls get empty values and a handler that does nothing. The
                // field and mask shown come from view model state that onTextChange and
                // onChangeIpMask update, which is why onClickAdd passes no arguments. Dismissing
                // hides the sheet and clears that data.
                AddIpAddressBottomSheet(
                    canShowBottomSheet = canAddShowBottomSheet.value,
                    bottomSheetTitle = stringResource(id = R.string.compliance_add_ip_addresses),
                    categoryLabel = "",
                    textLabel = stringResource(id = R.string.compliance_ip_address),
                    dropDownList = allowedListViewModel.ipMaskList,
                    selectedType = "",
                    selectedIpMask = selectedIpMaskTypeItem.value,
                    textValue = addIpAddressTextFieldItem.value,
                    onTextChange = {
                        allowedListViewModel.onTextAddIpAddressChange(it)
                    },
                    onChangeCategoryType = {},
                    onChangeIpMask = {
                        allowedListViewModel.onChangeIpMaskType(type = it)
                    },
                    onClickDismissRequest = {
                        allowedListViewModel.updateAddShowBottomSheet(newValue = false)
                        allowedListViewModel.onClearData()
                    },
                    onClickAdd = {
                        allowedListViewModel.addAllowedIpAddress()
                    },
                )
            }
        }
        return compose
    }

    /**
     * viewModels() cannot be reached from a fragment that is not attached, so a call before attach
     * or after detach is ignored instead of throwing.
     */
    override fun showBottomSheet() {
        if (isAdded) {
            allowedListViewModel.updateAddShowBottomSheet(newValue = true)
        }
    }

    /**
     * Stores the two strings under "param1" and "param2" in the new fragment's arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AllowedIPAddressListFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
