/*
 * Shows a paged list of recipient emails in Compose and lets the user retry loading, delete,
 * update and add entries, with all state kept in the fragment's view model. The composable
 * collects the view model's paging data and state flows, starts one fetch when it first enters
 * composition, and turns each validation message into a long toast. The list view and the add
 * bottom sheet share that view model, so the sheet's visibility, text and selected type live there
 * and survive recomposition. Retry, delete and update first check for a network connection. The
 * add action goes straight to the view model.
 */
package com.zoho.mail.admin.compose.securityCompliance.blockedList.recipientEmails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.compose.securityCompliance.blockedList.addRecipientEmail.AddRecipientEmailBottomSheet
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.RecipientEmailViewModel
import com.zoho.mail.admin.views.fragments.compliance.IBottomSheetAction
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.longToastShow
import com.zoho.mail.admin.views.utils.shortToastShow
import kotlinx.coroutines.flow.collectLatest

class RecipientEmailListFragment : ZMABaseFragment(), IBottomSheetAction {

    /**
     * Scoped to this fragment, so the composables and showBottomSheet talk to the same instance,
     * and its state outlives a configuration change.
     */
    private val recipientEmailViewModel by viewModels<RecipientEmailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole screen is a ComposeView, so no layout is inflated and every visible element
        // comes from the setContent block.
        return ComposeView(requireContext()).apply {
            setContent {
                ZMATheme {
                    val context = LocalContext.current
                    // Each collected value is read as Compose state, so any emission from these
                    // flows recomposes the list and the sheet with the new value.
                    val recipientEmailList = recipientEmailViewModel.recipientEmailList.collectAsLazyPagingItems()
                    val showLoader = recipientEmailViewModel.canShowLoader.collectAsState().value
                    val showAddRecipientBottomSheet = recipientEmailViewModel.canShowAddRecipientBottomSheet.collectAsState().value
                    val addRecipientEmailTextField = recipientEmailViewModel.addRecipientEmailTextField.collectAsState().value
                    val selectedRecipientEmailType = recipientEmailViewModel.selectedRecipientEmailType.collectAsState().value

                    // fetch the initial data
                    LaunchedEffect(key1 = Unit, block = {
                        recipientEmailViewModel.fetchAllowedIpAddressList(context)
                    })

                    // validation state
                    LaunchedEffect(key1 ="validationMessageState", block = {
                        recipientEmailViewModel.validationMessageState.collectLatest { response ->
                            when(response.status){
                                // With a constant key this collector lives as long as the
                                // composition, and collectLatest drops handling of an older
                                // message when a newer one arrives. The text comes from stringMsg
                                // when it is present and not empty, becomes the generic error when
                                // it is an empty string, and falls back to the stringId resource
                                // when it is null.
                                ValidationStatus.SUCCESS->{
                                    val msg = response.stringMsg?.let { msg ->
                                        msg.ifEmpty {
                                            context.getString(R.string.label_something_went_wrong)
                                        }
                                    }?: context.getString(response.stringId)
                                    longToastShow(msg, context)
                                }
                                // A failure shows exactly the same long toast as a success, and
                                // any other status shows nothing.
                                ValidationStatus.FAILURE->{
                                    val msg = response.stringMsg?.let { msg ->
                                        msg.ifEmpty {
                                            context.getString(R.string.label_something_went_wrong)
                                        }
                                    }?: context.getString(response.stringId)
                                    longToastShow(msg, context)
                                }
                                else -> {}
                            }
                          // Runs after every emission, including statuses that show no toast.
                          recipientEmailViewModel.onClearValidationMessage()
                        }
                    })

                    // The list view gets requireContext() for drawing, while the callbacks below
                    // use the composition's LocalContext for their network checks and toasts.
                    RecipientEmailListView(
                        context = requireContext(),
                        recipientEmailList = recipientEmailList,
                        showLoader = showLoader,
                        onRetry = {
                            val isNetwork = hasInternetConnections(context)
                            if(isNetwork){
                                // Retry repeats the initial fetch only when a connection exists.
                                // Without one, the user sees a short toast and nothing is queued
                                // for later.
                                recipientEmailViewModel.fetchAllowedIpAddressList(context)
                            }else{
                                shortToastShow(
                                    text = R.string.label_noNetwork,
                                    context = context
                                )
                            }
                        },
                        onClickDelete = {recordId ->
                            val isNetwork = hasInternetConnections(context)
                            if(isNetwork){
                                // A delete is sent with the row's recordId only when online.
                                // Offline, the row stays and a short no-network toast explains
                                // why.
                                recipientEmailViewModel.deleteRecipientEmail(recordId)
                            }else{
                                shortToastShow(
                                    text = R.string.label_noNetwork,
                                    context = context
                                )
                            }
                        },
                        onUpdate = {recipientEmail ->
                            val isNetwork = hasInternetConnections(context)
                            if(isNetwork){
                                // The edited entry goes to the view model only when online.
                                // Offline, the user gets the same short toast.
                                recipientEmailViewModel.updateRecipientEmail(recipientEmail)
                            }else{
                                shortToastShow(
                                    text = R.string.label_noNetwork,
                                    context = context
                                )
                            }
                        }
                    )

                    // Visibility follows the view model's flag. Dismissing first hides the sheet
                    // and then clears the entered data, so a reopened sheet starts empty. Add
                    // calls the view model without the network check used by the list actions.
                    AddRecipientEmailBottomSheet(
                        canShowAddRecipientBottomSheet = showAddRecipientBottomSheet,
                        addRecipientEmailText = addRecipientEmailTextField,
                        onTextAddRecipientEmailChange = { updatedRecipientEmail->
                            recipientEmailViewModel.onTextAddRecipientEmailChange(updatedRecipientEmail)
                        },
                        selectedRecipientEmailType = selectedRecipientEmailType,
                        onChangeRecipientEmailType = {type->
                            recipientEmailViewModel.onChangeRecipientEmailType(type)
                        },
                        onClickDismissRequest = {
                            recipientEmailViewModel.updateAddShowBottomSheet(false)
                            recipientEmailViewModel.onClearData()
                        },
                        onClickAdd =  {
                            recipientEmailViewModel.addRecipientEmail()
                        }
                    )
                }
            }
        }
    }

    // add new recipient email
    override fun showBottomSheet() {
         // The lazy viewModels lookup needs the fragment attached to its host, so a call that
         // arrives before or after attachment is ignored.
         if(isAdded){
             recipientEmailViewModel.updateAddShowBottomSheet(true)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RecipientEmailListFragment().apply {
                // Stores the two strings under the keys "param1" and "param2". Nothing in this
                // class reads them back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
