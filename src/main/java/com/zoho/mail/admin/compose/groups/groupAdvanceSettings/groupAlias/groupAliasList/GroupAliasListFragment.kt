/*
 * Shows a group's alias list in a Compose screen hosted by a fragment and sends user actions to a
 * view model. The group id comes from the fragment arguments and is used for the initial load,
 * retries, deletes, set-default requests and navigation to the add screen. A second effect
 * collects validation messages, shows them as toasts and then clears them. Delete and set-default
 * are refused locally for the selected (primary) alias, or when there is no network. Otherwise
 * they call the view model with the group id and alias address.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.groupAlias.groupAliasList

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
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.longToastShow
import kotlinx.coroutines.flow.collectLatest

class GroupAliasListFragment : ZMABaseFragment() {

    /**
     * Scoped to this fragment by viewModels, so the alias state outlives recomposition and is
     * shared by every callback below.
     */
    private val groupAliasListViewModel by viewModels<GroupAliasListViewModel>()

    /**
     * Right-to-left enter and exit animations, used here only when navigating to the add-alias
     * screen.
     */
    private val options =
        NavOptions.Builder()
            .setEnterAnim(R.anim.right_to_left_enter)
            .setExitAnim(R.anim.right_to_left_exit)
            .build()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                ZMATheme {
                    val context = LocalContext.current
                    val uiState by groupAliasListViewModel.getUiState().collectAsState()
                    // A missing "groupid" argument becomes an empty string, and that empty id is
                    // still passed to every view model call below.
                    val groupId = arguments?.getString("groupid").orEmpty()

                    // A Unit key makes the initial fetch run once when this content enters
                    // composition, not on each recomposition.
                    LaunchedEffect(
                        key1 = Unit,
                        block = {
                            groupAliasListViewModel.fetchGroupAliasListData(groupId = groupId)
                        }
                    )
                    // The constant key keeps one collector for the life of the composition.
                    // collectLatest cancels handling of an earlier message if a newer one arrives
                    // first.
                    LaunchedEffect(key1 = "validationMessageState", block = {
                        groupAliasListViewModel.getValidationMessageState().collectLatest {
                            // Only SUCCESS and FAILURE show a toast. Any other status falls
                            // through to the clear call without showing anything.
                            when (it.status) {
                                ValidationStatus.SUCCESS,
                                ValidationStatus.FAILURE -> {
                                    // An empty message falls back to a generic error; a missing one uses the string resource
                                    longToastShow(
                                        it.stringMsg
                                            ?.let { str ->
                                                str.ifEmpty { context.getString(R.string.label_something_went_wrong) }
                                            }
                                            ?: context.getString(it.stringId),
                                        context
                                    )
                                }

                                else -> {}
                            }
                            // Runs after every emission, whatever its status, so the handled
                            // message is reset in the view model.
                            groupAliasListViewModel.onClearValidationMessage()
                        }
                    })
                    ZMATheme {
                        GroupAliasView(
                            uiState = uiState,
                            onBackPressed = {
                                this@apply.findNavController().navigateUp()
                            },
                            onClickRetry = {
                                if (hasInternetConnections(context)) {
                                    // Retry repeats the initial load and is only attempted when a
                                    // connection is present; otherwise a no-network toast is
                                    // shown.
                                    groupAliasListViewModel.fetchGroupAliasListData(groupId = groupId)
                                } else {
                                    longToastShow(
                                        getString(R.string.label_noNetwork),
                                        context
                                    )
                                }
                            },
                            onClickDelete = {
                                if (it.isSelected) {
                                    // A selected alias is treated as the group's primary address.
                                    // Deleting it is refused before any network check or request.
                                    longToastShow(
                                        getString(R.string.group_cannot_remove_primary_email),
                                        context
                                    )
                                } else {
                                    if (hasInternetConnections(context)) {
                                        // The alias is identified by its address together with the
                                        // group id.
                                        groupAliasListViewModel.deleteGroupAlias(
                                            groupId,
                                            it.aliasAddress
                                        )
                                    } else {
                                        longToastShow(
                                            getString(R.string.label_noNetwork),
                                            context
                                        )
                                    }
                                }
                            },
                            onClickSetDefault = {
                                if (it.isSelected) {
                                    // The selected alias is already the default, so no request is
                                    // sent.
                                    longToastShow(
                                        getString(R.string.group_already_default_email_address),
                                        context
                                    )
                                } else {
                                    if (hasInternetConnections(context)) {
                                        // The set-default action goes through updateGroupAlias
                                        // with the same group id and alias address as delete.
                                        groupAliasListViewModel.updateGroupAlias(
                                            groupId,
                                            it.aliasAddress
                                        )
                                    } else {
                                        longToastShow(
                                            getString(R.string.label_noNetwork),
                                            context
                                        )
                                    }
                                }
                            },
                            onNavigateToAddGroupAlias = {
                                val bundle = Bundle().apply {
                                    // Uses the same "groupid" key read at the top, so the
                                    // add-alias screen receives the id in the same way.
                                    putString("groupid", groupId)
                                }
                                this@apply.findNavController()
                                    .navigate(R.id.addGroupAliasFragment, bundle, options)
                            }
                        )
                    }
                }
            }
        }
    }

}
