/*
 * Shows the blocked IP address list as a Compose screen, with a refresh loader, delete and update
 * actions, and a bottom sheet for adding an address. BlockedListViewModel holds all the state: the
 * composable collects its flows and sends every user action back to it. Retry, delete and update
 * run only when a network connection exists. Validation messages from the view model become toasts
 * and are cleared after each one. When showBottomSheet is called, it sets a view-model flag that
 * the composed sheet observes.
 */
package com.zoho.mail.admin.compose.securityCompliance.blockedList.ipAddress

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
import com.zoho.mail.admin.viewmodels.BlockedListViewModel
import com.zoho.mail.admin.views.fragments.compliance.IBottomSheetAction
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.longToastShow
import com.zoho.mail.admin.views.utils.shortToastShow
import kotlinx.coroutines.flow.collectLatest

class BlockedIPAddressListFragment : ZMABaseFragment(), IBottomSheetAction {

    //region fetch data
    private val blockedListViewModel: BlockedListViewModel by viewModels()
    //endregion

    //region fragment lifecycle callback
    override fun onDestroy() {
        super.onDestroy()
        // This is the same reset that runs when the add sheet is dismissed.
        blockedListViewModel.onClearData()
    }
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The UI is built in a ComposeView that is returned directly, so no XML layout is
        // inflated.
        val compose = ComposeView(requireContext())
        compose.setContent {
            ZMATheme {
                val context = LocalContext.current
                // This turns the view model's paging flow into lazy items that the list reads page
                // by page.
                val blockedIpList = blockedListViewModel.blockedIpAddressList.collectAsLazyPagingItems()
                val isRefreshing = blockedListViewModel.canShowLoader.collectAsState()
                val canAddShowBottomSheet =
                    blockedListViewModel.canShowAddIpAddressBottomSheet.collectAsState()
                val addIpAddressTextFieldItem = blockedListViewModel.addIpAddressTextField.collectAsState()
                val selectedCategoryTypeItem = blockedListViewModel.selectedCategoryType.collectAsState()
                val selectedIpMaskTypeItem = blockedListViewModel.selectedIpMaskType.collectAsState()

                // Because the key is Unit, the first fetch runs once when this content enters
                // composition and does not run again on recomposition.
                LaunchedEffect(key1 = Unit) {
                    blockedListViewModel.fetchAllowedIpAddressList(context)
                }

                // The constant key keeps one collector alive. collectLatest drops unfinished
                // handling of an older message when a newer one arrives.
                LaunchedEffect("validationMessageState") {
                    blockedListViewModel.validationMessageState.collectLatest {
                        // An empty server message falls back to a generic error; a missing one uses the state's string id
                        when (it.status) {
                            // SUCCESS and FAILURE build their toast text the same way. Any other
                            // status shows nothing.
                            ValidationStatus.SUCCESS -> {
                                longToastShow(
                                    it.stringMsg?.let { msg ->
                                        msg.ifEmpty { context.getString(R.string.label_something_went_wrong) }
                                    } ?: context.getString(it.stringId),
                                    context
                                )
                            }

                            ValidationStatus.FAILURE -> {
                                longToastShow(
                                    it.stringMsg?.let { msg ->
                                        msg.ifEmpty { context.getString(R.string.label_something_went_wrong) }
                                    } ?: context.getString(it.stringId),
                                    context
                                )
                            }

                            else -> {}
                        }
                        // This runs after every emission, including ones that showed no toast, so
                        // each message is handled once.
                        blockedListViewModel.onClearValidationMessage()
                    }
                }

                BlockedIPAddressListView(
                    context = requireContext(),
                    ipAddresses = blockedIpList,
                    canShowUpdateLoader = isRefreshing.value,
                    onClickRetry = {
                        if (hasInternetConnections(context)) {
                            // Retry calls the same fetch as the first load. When there is no
                            // connection, it shows a short no-network toast and does not call the
                            // view model.
                            blockedListViewModel.fetchAllowedIpAddressList(context)
                        } else {
                            shortToastShow(R.string.label_noNetwork, context)
                        }
                    },
                    onClickDelete = {
                        if (hasInternetConnections(context)) {
                            // The item that the list passes back goes straight to the view model.
                            // When offline, nothing is sent.
                            blockedListViewModel.deleteBlockedIpAddress(ipAddress = it)
                        } else {
                            shortToastShow(R.string.label_noNetwork, context)
                        }
                    },
                    onClickUpdate = {
                        if (hasInternetConnections(context)) {
                            // Update follows the same connectivity check as delete.
                            blockedListViewModel.updateBlockedIpAddress(blockIpAddress = it)
                        } else {
                            shortToastShow(R.string.label_noNetwork, context)
                        }
                    },
                )

                // These labels are resolved inside composition, so they come from the current
                // resources each time this content is composed.
                val bottomSheetTitle = stringResource(id = R.string.compliance_add_ip_addresses)
                val actionButtonName = stringResource(id = R.string.compliance_addEmailsAction)
                val addIpTextFiledName = stringResource(id = R.string.compliance_ip_address)
                // The sheet's visibility follows canShowAddIpAddressBottomSheet. The category
                // label slot gets the action button text.
                AddIpAddressBottomSheet(
                    canShowBottomSheet = canAddShowBottomSheet.value,
                    bottomSheetTitle = bottomSheetTitle,
                    categoryLabel = actionButtonName,
                    textLabel = addIpTextFiledName,
                    dropDownList = blockedListViewModel.ipMaskList,
                    selectedType = selectedCategoryTypeItem.value,
                    selectedIpMask =selectedIpMaskTypeItem.value,
                    textValue = addIpAddressTextFieldItem.value,
                    onTextChange = {
                        blockedListViewModel.onTextAddIpAddressChange(it)
                    },
                    onChangeCategoryType = {
                       blockedListViewModel.onChangeCategoryType(type = it)
                    },
                    onChangeIpMask = {
                        blockedListViewModel.onChangeIpMaskType(type =it)
                    },
                    onClickDismissRequest = {
                        blockedListViewModel.updateAddShowBottomSheet(newValue=false)
                        blockedListViewModel.onClearData()
                    },
                    onClickAdd = {
                        blockedListViewModel.addBlockedIpAddress()
                    },
                )
            }
        }
        return compose
    }

    //region add ip address
    override fun showBottomSheet() {
        // This skips the request when the fragment is not attached, so the view model is not
        // touched while the fragment is detached.
        if (isAdded) {
            blockedListViewModel.updateAddShowBottomSheet(newValue = true)
        }
    }
    //endregion


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            BlockedIPAddressListFragment().apply {
                // The factory places both strings in the arguments bundle under the keys "param1"
                // and "param2", so they survive fragment recreation.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
