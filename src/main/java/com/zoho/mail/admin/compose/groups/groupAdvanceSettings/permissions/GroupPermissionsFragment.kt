/*
 * Hosts a Compose screen for a group's permissions inside a fragment, feeding view-model state
 * flows into GroupPermissionView and routing its callbacks back to the view model. On first
 * composition it loads permissions for the "groupid" argument. A separate effect turns each
 * validation message into a toast and then clears it. Bottom-sheet visibility, retries and
 * permission updates all go through the view model, which holds the shared state.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.permissions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.longToastShow
import kotlinx.coroutines.flow.collectLatest

class GroupPermissionsFragment : ZMABaseFragment() {
    /**
     * The viewModels() delegate scopes this view model to the fragment, so its state outlives
     * recompositions and configuration changes.
     */
    private val groupPermissionViewModel: GroupPermissionViewModel by viewModels()
    @SuppressLint("StateFlowValueCalledInComposition")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val context = LocalContext.current
                val uiState = groupPermissionViewModel.uiState.collectAsState()
                val canShowBottomSheet = groupPermissionViewModel.canShowBottomSheet.collectAsState()
                // A missing argument yields an empty id, which is still passed to the fetch, retry
                // and update calls.
                val groupId = arguments?.getString("groupid")?:""
                // Keyed on Unit, the initial load runs once each time this content enters
                // composition, not on every recomposition.
                LaunchedEffect(key1 = Unit ){
                    groupPermissionViewModel.fetchGroupsPermissionsData(
                        groupId = groupId
                    )
                }
                // The constant key keeps a single collector running. collectLatest cancels
                // handling of an older message if a newer one arrives before it finishes.
                LaunchedEffect(key1 = "validationMessageState" ) {
                    groupPermissionViewModel.validationMessageState.collectLatest {
                        when(it.status)
                        {
                            // Only FAILURE and SUCCESS show a toast, and any other status is just
                            // cleared. A null stringMsg falls back to the string resource named by
                            // stringId.
                            ValidationStatus.FAILURE , ValidationStatus.SUCCESS ->{
                                // Empty messages fall back to a generic error text
                                val message:String = it.stringMsg?.let { msg ->
                                    msg.ifEmpty {
                                        context.getString(R.string.label_something_went_wrong)
                                    }?:context.getString(it.stringId)
                                } ?: context.getString(it.stringId)
                                longToastShow(message, context)
                            }
                            else ->{
                            }
                        }
                        // This runs after every emitted message, whatever its status, so each
                        // message is handled and then reset in the view model.
                        groupPermissionViewModel.onClearValidationMessage()

                    }
                }
                ZMATheme{
                    // The cast to String throws if either element of the selected permission's
                    // type pair is not a String; first is the value to send and second the type
                    // name that tells an access type from an unauthorized-sender action.
                    GroupPermissionView(
                        uiState = uiState.value,
                        canShowBottomSheet = canShowBottomSheet.value,
                        onBackPressed = {
                            this@apply.findNavController().navigateUp()
                        },
                        onDismissActionBottomSheet = {
                            groupPermissionViewModel.onDismissBottomSheet()
                        },
                        onClickRetry = {
                            if (context.hasInternetConnections()){
                                // A retry reuses the groupId read at composition and refetches
                                // only when a connection is reported.
                                groupPermissionViewModel.fetchGroupsPermissionsData(
                                    groupId = groupId
                                )
                            }
                            else{
                                // Without a connection, no request is made and only this toast is
                                // shown.
                                longToastShow(getString(R.string.label_noNetwork), context)
                            }
                        },
                        openEmailsPermissionBottomSheet = {
                            groupPermissionViewModel.updateBottomSheetState(Pair(true,it))
                        },
                        openUnAuthorizedSenders = {
                            groupPermissionViewModel.updateBottomSheetState(Pair(true,it))
                        },
                        onUpdateGroupPermission = {
                            groupPermissionViewModel.updateGroupPermission(
                                groupId = groupId,
                                value = it.type.first as String,
                                typeName = it.type.second as String
                            )
                        }
                    )
                }
            }
        }
    }
}
