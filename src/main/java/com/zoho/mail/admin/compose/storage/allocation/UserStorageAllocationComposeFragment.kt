/*
 * Hosts the storage-allocation screen for a single user, identified by the "userZuid" argument, as
 * a Compose view. The screen state comes from an activity-scoped allocation view model and is
 * shown by UserStorageAllocationView, whose callbacks send selections, refresh, navigation and
 * update requests back to that model. On the first composition the view model is told the current
 * storage detail screen and loads data unless it already holds ShowData. An update request either
 * applies the change directly, shows a toast, or builds an AlertDialogData. When the user confirms
 * that dialog, the view state carried inside it as JSON is applied.
 */
package com.zoho.mail.admin.compose.storage.allocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.compose.storage.CustomStorageAlertDialog
import com.zoho.mail.admin.models.db.getBasePlan
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.StorageAllocationViewModel
import com.zoho.mail.admin.viewmodels.StorageViewModel
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.views.utils.longToastShow
import com.zoho.mail.admin.views.utils.orZero
import com.zoho.mail.admin.views.utils.startsWithUpperCase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class UserStorageAllocationComposeFragment : ZMABaseFragment() {

    /**
     * Scoped to the activity, so the storage details loaded by other screens can be read here.
     */
    private val storageViewModel by activityViewModels<StorageViewModel>()

    /**
     * Also activity-scoped, so its state outlives this fragment's view. onDestroy therefore calls
     * onClear on it.
     */
    private val storageAllocationViewModel by activityViewModels<StorageAllocationViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {

            setContent {
                AppticsUtil.addAppticsEvent(AppticsEvents.Storage.storage_allocation_access)
                ZMATheme {
                    val uiState = storageAllocationViewModel.storageAllocationUiState.collectAsState()
                    val alertDialogState = storageAllocationViewModel.alertDialog.collectAsState()
                    val context = LocalContext.current
                    // A missing argument gives an empty string, which is then passed to every
                    // updateStorageAllocation call.
                    val userZuid = arguments?.getString("userZuid").orEmpty()
                    val scrollState = rememberScrollState()

                    // With the Unit key this runs once per entry into the composition. Data is
                    // fetched only when the state is not already ShowData, so state the view model
                    // already holds is reused.
                    LaunchedEffect(Unit) {
                        storageAllocationViewModel.onUpdateUserCurrentScreen(storageViewModel.currentStorageDetailScreenState.orEmpty())
                        if (uiState.value !is StorageAllocationViewState.ShowData) {
                            storageAllocationViewModel.fetchStorageAllocationData(context, storageViewModel.storageDetails.value?.data)
                        }
                    }
                    // The constant key keeps one collector alive for the composition. Only FAILURE
                    // and SUCCESS messages become toasts, and the message is cleared after every
                    // emission whatever its status.
                    LaunchedEffect("validationMessageState") {
                        storageAllocationViewModel.validationMessageState.collectLatest {
                            when (it.status) {
                                ValidationStatus.FAILURE, ValidationStatus.SUCCESS -> {
                                    longToastShow(it.stringId, context)
                                }

                                else -> {}
                            }
                            storageAllocationViewModel.onClearValidationMessage()
                        }
                    }

                    // A non-null value in alertDialog, set by the update callback further down,
                    // makes the dialog appear on the next recomposition. dismissDialog resets it
                    // through the view model.
                    alertDialogState.value?.let {
                        CustomStorageAlertDialog(
                            dialogData = it, dismissDialog = {
                                storageAllocationViewModel.dismissAlertDialog()
                            }) {
                            // This is the confirm action. It reads back the JSON that the update
                            // callback stored under BUNDLE_KEY_UI_STATE_SHOW_DATA and rebuilds the
                            // ShowData. The user's pending selections therefore reach
                            // updateStorageAllocation unchanged.
                            val dataObject: String? = alertDialogState.value?.extra?.getString(
                                BUNDLE_KEY_UI_STATE_SHOW_DATA
                            )
                            val showData = Gson().fromJson(dataObject, StorageAllocationViewState.ShowData::class.java)
                            storageAllocationViewModel.updateStorageAllocation(
                                context, userZuid,showData
                            )
                        }
                    }
                        // The lambdas are passed by position: navigate up, refresh, two
                        // bottom-sheet visibility updates, assigned-plan selection, add-on
                        // selection, open the summary, and the update request.
                        UserStorageAllocationView(
                            uiState.value,
                            scrollState,
                            {
                                findNavController().navigateUp()
                            },
                            {
                                // Refresh only fetches when a connection is present. Otherwise it
                                // shows the no-network toast and leaves the state unchanged.
                                if (hasInternetConnections(context)) {

                                    storageAllocationViewModel.fetchStorageAllocationData(context, storageViewModel.storageDetails.value?.data)

                                } else {
                                    longToastShow(getString(R.string.label_noNetwork), context)
                                }
                            },
                            {
                                storageAllocationViewModel.onUpdateBottomSheetVisibleStatus(it)
                            },
                            {
                                storageAllocationViewModel.onUpdateBottomSheetVisibleStatus(it)
                            },
                            { index, viewState ->
                                AppticsUtil.addAppticsEvent(AppticsEvents.Storage.assigned_plan_selection_clicked)
                                storageAllocationViewModel.onUpdateSelectedAssignedPlan(index, viewState)
                            },
                            { index, plansItem, viewState ->
                                AppticsUtil.addAppticsEvent(AppticsEvents.Storage.addons_selection_clicked)
                                storageAllocationViewModel.onUpdateAddonSelection(index, plansItem, viewState)
                            },
                            {
                                AppticsUtil.addAppticsEvent(AppticsEvents.Storage.storage_allocation_summary_clicked)
                                findNavController().navigate(R.id.storageAllocationSummaryFragment)
                            },
                            { viewState ->
                                if (hasInternetConnections(context)) {
                                    AppticsUtil.addAppticsEvent(AppticsEvents.Storage.update_storage_allocation_clicked)

                                    // A confirmation dialog is built only when both
                                    // isUpdatedNeeded and canShowAlertDialog hold for the edited
                                    // state. Every other case falls to the else branch below.
                                    if (storageAllocationViewModel.isUpdatedNeeded(viewState) && storageAllocationViewModel.canShowAlertDialog(
                                            viewState
                                        )
                                    ) {
                                        // The current storage comes from the view model's
                                        // assignedPlans list, and the target storage from the
                                        // edited viewState. A missing selection counts as 0
                                        // through orZero.
                                        val currentStorage =
                                            storageAllocationViewModel.assignedPlans.firstOrNull { it.isSelected }?.planStorage.orZero()
                                        val upgradedStorage =
                                            viewState.assignedPlansList.firstOrNull { it.isSelected }?.planStorage.orZero()
                                        // The comparison is strict. Going from 10 to 50 is an
                                        // upgrade, 50 to 10 is a downgrade, and equal storage is
                                        // also treated as a downgrade.
                                        val isPlanUpgraded =
                                            upgradedStorage > currentStorage

                                        // On the free plan, any selected add-on size above 0 or an
                                        // add-on upgrade stops here. The user gets a toast and no
                                        // dialog is built.
                                        if (storageAllocationViewModel.isMailFreePlan(viewState) && (storageAllocationViewModel.getSelectedAddonSize(
                                                viewState
                                            ) > 0 || storageAllocationViewModel.isAddonUpgrade(viewState))
                                        ) {
                                            longToastShow(getString(R.string.msg_addons_downgrading_not_allocated_free_plan), context)
                                            // Returns from the update lambda only, not from the
                                            // surrounding composable.
                                            return@UserStorageAllocationView
                                        }

                                        // The same text is used for the confirm button and is also
                                        // stored in the bundle under
                                        // BUNDLE_KEY_CONFIRM_BUTTON_TEXT.
                                        val buttonText =
                                            if (isPlanUpgraded) getString(R.string.alert_btn_upgrade) else getString(
                                                R.string.alert_btn_downgrade
                                            )

                                        // With the "Mail Flexible" base plan, the message names
                                        // only the newly assigned plan on upgrade, and uses a
                                        // fixed unassign message otherwise. Any other base plan
                                        // gets a change message naming both the old and the new
                                        // plan, looked up in viewState.assignedPlansList.
                                        val alertMessage = if (getBasePlan(context) == "Mail Flexible") {
                                            if (isPlanUpgraded) getString(
                                                R.string.alert_msg_assign_plan,
                                                getPlanName(
                                                    upgradedStorage,
                                                    viewState.assignedPlansList
                                                )
                                            ) else getString(R.string.alert_msg_unassign_plan)
                                        } else getString(
                                            R.string.alert_msg_change_plan,
                                            getPlanName(currentStorage, viewState.assignedPlansList),
                                            getPlanName(upgradedStorage, viewState.assignedPlansList)
                                        )

                                        // The note always includes both storage values. It names
                                        // the target plan on upgrade and the current plan on
                                        // downgrade, both looked up in the view model's
                                        // assignedPlans rather than in viewState. For 10 to 50,
                                        // the upgrade note gets 10, 50 and the name of the plan
                                        // with storage 50.
                                        val alertNoteMessage = if (isPlanUpgraded) {
                                            context.getString(
                                                R.string.alert_msg_upgrade_note,
                                                currentStorage,
                                                upgradedStorage,
                                                getPlanName(
                                                    upgradedStorage,
                                                    storageAllocationViewModel.assignedPlans
                                                )
                                            )
                                        } else context.getString(
                                            R.string.alert_msg_downgrade_note,
                                            currentStorage,
                                            upgradedStorage,
                                            getPlanName(
                                                currentStorage,
                                                storageAllocationViewModel.assignedPlans
                                            )
                                        )


                                        // The edited state is serialized so it can travel inside
                                        // the dialog's Bundle. It is read back in the confirm
                                        // action above.
                                        val dataObject: String = Gson().toJson(viewState)
                                        val builder = storageAllocationViewModel.alertDialog
                                        val data = Bundle()
                                        data.putString(BUNDLE_KEY_UI_STATE_SHOW_DATA, dataObject)
                                        data.putString(BUNDLE_KEY_CONFIRM_BUTTON_TEXT, buttonText)
                                        // Assigning the flow's value directly is what triggers the
                                        // dialog. The cancel label is passed through
                                        // lowercase(Locale.ROOT) and then startsWithUpperCase
                                        // before use.
                                        builder.value = AlertDialogData(
                                            true,
                                            alertMessage,
                                            alertNoteMessage,
                                            data,
                                            getString(R.string.label_cancel).lowercase(Locale.ROOT)
                                                .startsWithUpperCase(),
                                            buttonText
                                        )
                                    } else {
                                        // No dialog is needed here. A non-free plan with changes
                                        // is updated at once. A free plan with changes only gets
                                        // the add-ons toast, and anything else is told to make
                                        // changes first.
                                        if (!storageAllocationViewModel.isMailFreePlan(viewState) && storageAllocationViewModel.isUpdatedNeeded(
                                                viewState
                                            )
                                        ) {
                                            storageAllocationViewModel.updateStorageAllocation(
                                                context,
                                                userZuid, viewState
                                            )
                                        } else if (storageAllocationViewModel.isMailFreePlan(viewState) && storageAllocationViewModel.isUpdatedNeeded(
                                                currentUiState = viewState
                                            )
                                        ) {
                                            longToastShow(getString(R.string.msg_addons_not_allocated_free_plan), context)
                                        } else {
                                            longToastShow(getString(R.string.msg_do_changes_for_update), context)
                                        }
                                    }

                                } else {
                                    // Without a connection, no check or update is attempted.
                                    longToastShow(getString(R.string.label_noNetwork), context)
                                }
                            }
                        )
                    }
                }
            }

        }

    /**
     * A storage of exactly 5 always maps to "Mail Free" without searching the list. Otherwise the
     * first plan with an equal planStorage gives the name. If no plan matches, the result is an
     * empty string, which then appears as an empty name in the alert text.
     */
    private fun getPlanName(storage: Int, assignedPlanList: List<AssignedPlanUiData>): String {
        return if (storage == 5) "Mail Free" else {
            val planItem = assignedPlanList.firstOrNull { it.planStorage == storage }
            planItem?.planName.orEmpty()
        }
    }

    /**
     * Clears the shared allocation view model only when the fragment itself is destroyed, not when
     * its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        storageAllocationViewModel.onClear()
    }

    companion object {
        /**
         * Bundle keys shared by the update callback that writes the dialog's extra data and the
         * confirm action that reads it.
         */
        const val BUNDLE_KEY_UI_STATE_SHOW_DATA = "BUNDLE_KEY_UI_STATE_SHOW_DATA"
        const val BUNDLE_KEY_CONFIRM_BUTTON_TEXT = "BUNDLE_KEY_CONFIRM_BUTTON_TEXT"
    }

}
