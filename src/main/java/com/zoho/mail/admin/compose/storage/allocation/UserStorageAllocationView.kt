/*
 * Renders one StorageAllocationViewState inside a scaffold with a toolbar. ShowData draws the
 * assigned plan row, the add-on count pickers, the total and the summary link, plus an update
 * button; the other states show a loader, the offline screen, the error screen or nothing. The
 * view keeps no state of its own, so every tap leaves through a callback carrying the current
 * ShowData, bound by the small action classes of this package. Only a new state from the caller
 * changes what is drawn, and flags in ShowData drive both the plan sheet and the loader overlay.
 */
package com.zoho.mail.admin.compose.storage.allocation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMABottomBarButton
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.components.ZmaRadioButton
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.greyColor
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor

/**
 * Storage allocation of one user: the assigned plan (picked in a bottom sheet), the add-on
 * storage counts, the resulting total, a link to the allocation summary and the update button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserStorageAllocationView(
    uiState: StorageAllocationViewState,
    scrollState: ScrollState,
    onBackPressed: () -> Unit,
    onClickRetry: () -> Unit = UserStorageAllocationViewEmptyRetryAction,
    onOpenAssignedPlanBottomSheet: (StorageAllocationViewState.ShowData) -> Unit = UserStorageAllocationViewEmptyOpenPlanSheetAction,
    onDismissBottomSheet: (StorageAllocationViewState.ShowData) -> Unit = UserStorageAllocationViewEmptyDismissSheetAction,
    onClickAssignedPlanSelected: (Int, StorageAllocationViewState.ShowData) -> Unit = UserStorageAllocationViewEmptyPlanSelectedAction,
    onClickAdditionalStorage: (Int, Int, StorageAllocationViewState.ShowData) -> Unit = UserStorageAllocationViewEmptyAdditionalStorageAction,
    onNavigateToAllocationSummary: () -> Unit = UserStorageAllocationViewEmptyOpenSummaryAction,
    onClickUpdate: (StorageAllocationViewState.ShowData) -> Unit = UserStorageAllocationViewEmptyUpdateAction
) {
    ZMAScaffold(
        toolBar = {
            Column {
                // The back action is remembered with onBackPressed as its key, so the toolbar
                // keeps one instance until a different callback is passed.
                ZMAToolbar(
                    title = stringResource(R.string.label_storage_allocation),
                    onBackPressed = remember(onBackPressed) { UserStorageAllocationViewBackAction(onBackPressed) }
                )
                ZMAHorizontalDivider()
            }
        },
        bottomBar = {
            if (uiState is StorageAllocationViewState.ShowData) {
                // Kotlin's uppercase() ignores the device locale, so the label is upper-cased with
                // invariant rules.
                ZMABottomBarButton(text = stringResource(R.string.label_update).uppercase()) { onClickUpdate(uiState) }
            }
        }
    ) { paddingValues ->
        when (uiState) {
            is StorageAllocationViewState.ShowData -> {
                // Swiping or tapping outside only calls onDismissRequest; the sheet stays composed
                // until the caller returns ShowData with canShowBottomSheet false. The transparent
                // scrim leaves the content behind it undimmed, and the empty dragHandle draws no
                // handle.
                if (uiState.canShowBottomSheet) {
                    ModalBottomSheet(
                        onDismissRequest = UserStorageAllocationViewDismissSheetAction(onDismissBottomSheet, uiState),
                        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                        containerColor = storageCardBgGreyColor,
                        scrimColor = Color.Transparent,
                        dragHandle = {}
                    ) {
                        // Each Int the sheet reports is passed to onClickAssignedPlanSelected as
                        // the position, paired with this ShowData.
                        UserStorageAllocationBottomSheet(
                            uiState.assignedPlansList,
                            UserStorageAllocationViewPlanSelectedAction(onClickAssignedPlanSelected, uiState)
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                ) {
                    // The first plan flagged isSelected is shown; with none flagged the row shows
                    // an empty value, and with several only the first counts.
                    val selectedPlan = uiState.assignedPlansList.firstOrNull { it.isSelected }
                    // Tapping this row asks the caller to open the plan sheet; the row does not
                    // open it directly.
                    StorageAllocationRow(
                        label = stringResource(R.string.label_assigned_plan),
                        value = selectedPlan?.planName.orEmpty(),
                        icon = UserStorageAllocationViewArrowIcons.arrowDownIcon,
                        onClick = UserStorageAllocationViewOpenPlanSheetAction(onOpenAssignedPlanBottomSheet, uiState)
                    )
                    ZMAHorizontalDivider()
                    // The add-ons heading appears only when there is at least one add-on.
                    if (uiState.addonList.isNotEmpty()) {
                        Text(
                            text = stringResource(R.string.subscription_addons),
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                            style = MaterialTheme.typography.titleSmall.copy(color = greyColor)
                        )
                    }
                    // Each add-on draws its size in GB, then one radio button per available count,
                    // then a divider.
                    uiState.addonList.forEachIndexed { index, addon ->
                        Text(
                            text = "${addon.addonStorage} GB",
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp),
                            style = MaterialTheme.typography.titleMedium
                        )
                        // Built per add-on, so the click keeps that add-on's index: picking count
                        // 3 in the second add-on calls onClickAdditionalStorage(3, 1, uiState).
                        val onSelectCount = UserStorageAllocationViewSelectAddonCountAction(onClickAdditionalStorage, index, uiState)
                        Row(modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp)) {
                            // The radio selection comes only from the isSelected flags in the
                            // state; a tap changes nothing on screen until the caller sends a
                            // state with new flags.
                            addon.availableAddon.forEach { available ->
                                ZmaRadioButton(
                                    label = available.availableCount.toString(),
                                    isSelected = available.isSelected,
                                    onClickItem = { onSelectCount(available.availableCount) }
                                )
                            }
                        }
                        ZMAHorizontalDivider()
                    }
                    // The total is taken as given from the state, not summed here, and the row is
                    // not clickable.
                    StorageAllocationRow(
                        label = stringResource(R.string.label_storage_total),
                        value = "${uiState.totalStorage} GB",
                        icon = null,
                        onClick = null
                    )
                    ZMAHorizontalDivider()
                    // The summary row has no value text, only the right arrow, and the whole row
                    // triggers navigation.
                    StorageAllocationRow(
                        label = stringResource(R.string.label_storage_allocation_summary),
                        value = "",
                        icon = UserStorageAllocationViewArrowIcons.arrowRightIcon,
                        onClick = UserStorageAllocationViewOpenSummaryAction(onNavigateToAllocationSummary)
                    )
                }
                // Drawn after the Column, so the loader sits above the still-visible content while
                // canShowLoader is true.
                if (uiState.canShowLoader) {
                    ZMALoader(Modifier.padding(paddingValues))
                }
            }
            // Before any data arrives only the loader is shown, with no bottom bar.
            StorageAllocationViewState.InitialLoading -> ZMALoader(Modifier.padding(paddingValues))
            StorageAllocationViewState.NoInternet -> NoInternetConnection(onClickRetry)
            // The offline and error screens both use onClickRetry, so one handler serves both.
            StorageAllocationViewState.SomethingWentWrong -> ZMASomethingWentWrong(
                modifier = Modifier.padding(paddingValues),
                onClickRetry = onClickRetry
            )
            // None draws an empty body under the toolbar.
            StorageAllocationViewState.None -> {}
        }
    }
}

/**
 * Places the label on the left and the value with its optional icon on the right, pushed apart by
 * SpaceBetween. clickable is added only when a handler exists, and it comes before the padding, so
 * the whole padded row reacts to taps, not just the text.
 */
@Composable
private fun StorageAllocationRow(
    label: String,
    value: String,
    icon: (@Composable () -> Unit)?,
    onClick: (() -> Unit)?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, style = MaterialTheme.typography.titleMedium)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = value, style = MaterialTheme.typography.titleMedium.copy(color = accentColor))
            icon?.invoke()
        }
    }
}
