/*
 * Hosts a Compose screen, inside a fragment, for adding an alias address to a group. The fragment
 * reads the view model's UI state, chosen domain and typed alias as Compose state and passes them
 * to AddGroupAliasView, then routes that view's callbacks back to the view model. Domains are
 * fetched when the content starts, and network and address-format checks run here before any
 * request is made. Results come back through a validation-message flow, are shown as toasts, and a
 * success closes the screen.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.groupAlias.addGroupAlias

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.isEmailValidation
import com.zoho.mail.admin.views.utils.longToastShow
import kotlinx.coroutines.flow.collectLatest

class AddGroupAliasFragment: ZMABaseFragment() {

    /**
     * Obtained through viewModels(), so it belongs to this fragment and its flows keep their
     * values across recompositions of the content below.
     */
    private val addGroupAliasViewModel: AddGroupAliasViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {

            setContent {

                ZMATheme {

                   val context= LocalContext.current

                    val uiState by addGroupAliasViewModel.uiState.collectAsState()
                    val domainSelectedName by addGroupAliasViewModel.selectedDomainName.collectAsState()
                    val aliasName by addGroupAliasViewModel.aliasAddressTextField.collectAsState()
                    // A missing "groupid" argument yields an empty string, and that empty ID is
                    // still what addGroupAliasAddress receives.
                    val groupID = arguments?.getString("groupid") ?:""

                    // The constant key makes the domain fetch run when this content enters
                    // composition, not on every recomposition.
                    LaunchedEffect(Unit) {
                        addGroupAliasViewModel.fetchDomains()
                    }
                    // Also keyed by a constant, so a single collector runs for as long as the
                    // composition stays active.
                    LaunchedEffect("validationMessageState") {


                        addGroupAliasViewModel.validationMessageState.collectLatest {
                            when(it.status){
                                ValidationStatus.SUCCESS -> {
                                    // Empty server message falls back to a generic error, missing one to the string resource
                                    val message = it.stringMsg?.ifEmpty { context.getString(R.string.label_something_went_wrong) } ?: context.getString(it.stringId)
                                    longToastShow(message,  context)
                                    // Only a success leaves the screen, after its toast has been
                                    // shown.
                                    findNavController().navigateUp()
                                    Unit
                                }
                                ValidationStatus.FAILURE -> {
                                    // Uses the same message fallback as the success branch, but
                                    // the screen stays open so the user can change the input and
                                    // add again.
                                    val message = it.stringMsg?.ifEmpty { context.getString(R.string.label_something_went_wrong) } ?: context.getString(it.stringId)
                                    longToastShow(message,  context)
                                    Unit
                                }
                                else -> {

                                }
                            }
                            // Runs after every emission, including statuses that show nothing, so
                            // each message is cleared once it has been handled.
                            addGroupAliasViewModel.onClearValidationMessage()
                        }

                    }


                    AddGroupAliasView(
                        uiState = uiState,
                        aliasAddressText = aliasName,
                        selectedDomain = domainSelectedName,
                        onBackPressed = {
                            findNavController().navigateUp()
                        },
                        onClickRetry = {
                            if (hasInternetConnections(context)){
                                // Retry only fetches the domain list again, and only when a
                                // connection is present.
                                addGroupAliasViewModel.fetchDomains()
                            }else{
                                longToastShow(getString(R.string.label_noNetwork), context)
                            }
                        },
                        onTextChange = {
                            addGroupAliasViewModel.onTextAddAliasAddressChange(it)
                        },
                        onChangeDomain = {
                            addGroupAliasViewModel.onChangeDomain(it)
                        },
                        onClickAdd = {
                            if (hasInternetConnections(context)){
                                // The string the view passes to onClickAdd must pass
                                // isEmailValidation before the request is sent; otherwise the only
                                // effect is a toast.
                                if (it.isEmailValidation()){
                                    addGroupAliasViewModel.addGroupAliasAddress(groupID, it)
                                }else{
                                    longToastShow(getString(R.string.group_invalid_group_alias_address), context)
                                }
                            }else{
                                // With no connection, the add is dropped and nothing reaches the
                                // view model.
                                longToastShow(getString(R.string.label_noNetwork), context)
                            }
                        }
                    )
                }

            }

        }

    }
}
