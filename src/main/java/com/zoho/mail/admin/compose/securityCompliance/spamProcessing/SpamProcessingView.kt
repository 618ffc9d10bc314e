/*
 * Renders the spam-processing settings screen in Jetpack Compose, choosing what to show from a
 * view state: a loader, a no-internet screen, an error screen, or the settings themselves. For the
 * settings, SpamProcessingView finds the selected entry in each of three option lists, resolves
 * its string resource and passes the text to SpamProcessingContent. That content lays out three
 * SpamProcessingItem rows and an optional spam-rejection switch. Tapping a row passes that row's
 * whole option list to a caller callback. A modal sheet listing the paired options appears
 * whenever the caller passes canShowBottomSheet with a true first value. The opt-in covers the
 * experimental Material 3 bottom-sheet API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.domains.advancedSettings.LabelWithIconButtonItemView
import com.zoho.mail.admin.compose.domains.advancedSettings.LabelWithSwitchIconView
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.components.applyBottomBarPadding
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor
import com.zoho.mail.admin.ui.theme.whiteColor
import com.zoho.mail.admin.views.utils.orFalse

/**
 * Holds no state of its own apart from the sheet state, so every change arrives through uiState
 * and canShowBottomSheet. canShowBottomSheet pairs the sheet's visibility flag with the options it
 * lists.
 */
@Composable
fun SpamProcessingView(
    uiState: SpamProcessingViewState,
    canShowBottomSheet: Pair<Boolean, List<SpamUiData>>,
    onBackPressed: () -> Unit = {},
    onDismissActionBottomSheet: () -> Unit = {},
    onClickRetry: () -> Unit = {},
    onSpamRejectionStatusChanged: () -> Unit,
    onOpenSpamProcessTypeBottomSheet: (List<SpamUiData>) -> Unit,
    onOpenSenderBasedAlertBottomSheet: (List<SpamUiData>) -> Unit,
    onOpenPostDeliverySpamCheckBottomSheet: (List<SpamUiData>) -> Unit,
    onUpdateSpamProcess: (SpamUiData) -> Unit
) {
    ZMAScaffold(
        toolBar = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ZMAToolbar(
                    onBackPressed = {
                        onBackPressed()
                    },
                    title = stringResource(R.string.compliance_spamProcessing)
                )
                ZMAHorizontalDivider()
            }
        }
    ) { value ->
        when (uiState) {
            is SpamProcessingViewState.ShowData -> {
                // Each name is a string resource id, later passed to stringResource. If no entry
                // is selected, or the list is empty, the error label is used so a valid id is
                // always resolved. For example, with three entries where only the second has
                // isSelected set, the second entry's name is used.
                val spamProcessingType = uiState.spamProcessType.firstOrNull { it.isSelected }?.name
                    ?: R.string.label_something_went_wrong
                val spamSenderBasedAlerts = uiState.spamSenderBasedAlerts.firstOrNull { it.isSelected }?.name
                    ?: R.string.label_something_went_wrong
                val postDeliverySpamChecks = uiState.postDeliverySpamChecks.firstOrNull { it.isSelected }?.name
                    ?: R.string.label_something_went_wrong
                // The sheet state is remembered inside the ShowData branch, so it is created again
                // whenever this branch re-enters composition after another state.
                val sheetState = rememberModalBottomSheetState()
                // The sheet is composed only while the flag is true. A dismiss only reports to
                // onDismissActionBottomSheet, so the sheet stays until the caller passes a false
                // flag.
                if (canShowBottomSheet.first.orFalse()) {
                    ModalBottomSheet(
                        onDismissRequest = { onDismissActionBottomSheet() },
                        modifier = Modifier
                            .applyBottomBarPadding(),
                        sheetState = sheetState,
                        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                        containerColor = storageCardBgGreyColor,
                        scrimColor = Color.Transparent, // Set the background overlay color to transparent
                        dragHandle = {}
                    ) {
                        // Receives the whole pair, so the sheet lists whichever option list the
                        // caller put into its second value. The entry picked there is forwarded
                        // unchanged to onUpdateSpamProcess.
                        SpamProcessingViewSheetContent(
                            canShowBottomSheet = canShowBottomSheet,
                            onUpdateSpamProcess = {
                                onUpdateSpamProcess(it)
                            }
                        ).Content()
                    }
                }
                // The padding from the scaffold keeps the content clear of the toolbar. The three
                // selected labels are resolved here rather than inside the content.
                SpamProcessingContent(
                    modifier = Modifier.padding(value),
                    data = uiState,
                    selectedSpamProcessType = stringResource(spamProcessingType),
                    selectedSenderBasedAlert = stringResource(spamSenderBasedAlerts),
                    selectedPostDeliverySpamChecks = stringResource(postDeliverySpamChecks),
                    onSpamRejectionStatusChanged = onSpamRejectionStatusChanged,
                    onOpenSpamProcessTypeBottomSheet = onOpenSpamProcessTypeBottomSheet,
                    onOpenSenderBasedAlertBottomSheet = onOpenSenderBasedAlertBottomSheet,
                    onOpenPostDeliverySpamCheckBottomSheet = onOpenPostDeliverySpamCheckBottomSheet
                )
                // Emitted after the content, so during an update the loader appears with the
                // existing settings instead of replacing them, unlike InitialLoading.
                if (uiState.canShowLoader) {
                    ZMALoader()
                }
            }

            is SpamProcessingViewState.InitialLoading -> {
                // Only the first load draws a bare loader, and it alone receives the scaffold
                // padding.
                ZMALoader(modifier = Modifier.padding(value))
            }

            is SpamProcessingViewState.NoInternet -> {
                // Both failure screens send their retry to the same onClickRetry, so the caller
                // decides what to reload.
                NoInternetConnection {
                    onClickRetry()
                }
            }

            is SpamProcessingViewState.SomethingWentWrong -> {
                ZMASomethingWentWrong(
                    onClickRetry = {
                        onClickRetry()
                    }
                )
            }

            else -> {}
        }
    }
}

/**
 * Receives already-resolved label text. Each row's tap sends the full option list for that
 * setting, not only the selected entry, so the caller can show every choice.
 */
@Composable
fun SpamProcessingContent(
    modifier: Modifier = Modifier,
    data: SpamProcessingViewState.ShowData,
    selectedSpamProcessType: String,
    selectedSenderBasedAlert: String,
    selectedPostDeliverySpamChecks: String,
    onSpamRejectionStatusChanged: () -> Unit = {},
    onOpenSpamProcessTypeBottomSheet: (List<SpamUiData>) -> Unit = {},
    onOpenSenderBasedAlertBottomSheet: (List<SpamUiData>) -> Unit = {},
    onOpenPostDeliverySpamCheckBottomSheet: (List<SpamUiData>) -> Unit = {}
) {
    // Vertical scrolling keeps all three rows reachable on short screens, including when the
    // rejection switch adds height.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        // Tapping opens the choices for the processing type by passing data.spamProcessType.
        SpamProcessingItem(
            label = stringResource(R.string.label_spam_processing_type),
            selectedLabel = selectedSpamProcessType,
            onClickItem = { onOpenSpamProcessTypeBottomSheet(data.spamProcessType) }
        )

        // The switch animates in and out as canShowSpamRejection changes. Its callback carries no
        // new value, so the caller must work out the toggled state from isSpamRejectionEnable.
        AnimatedVisibility(visible = data.canShowSpamRejection) {
            LabelWithSwitchIconView(
                label = stringResource(R.string.label_system_spam_rejection),
                isEnable = data.isSpamRejectionEnable,
                onChangeSwitchAction = { onSpamRejectionStatusChanged() }
            )
        }

        // Separates the processing-type group, including the optional switch, from the sender
        // alert row. The larger bottom padding matches the space above the first row.
        ZMAHorizontalDivider(
            modifier = Modifier
                .padding(
                    top = 10.dp,
                    bottom = 22.dp
                )
        )

        // Tapping passes data.spamSenderBasedAlerts, the sender-based alert choices.
        SpamProcessingItem(
            label = stringResource(R.string.label_sender_based_alert),
            selectedLabel = selectedSenderBasedAlert,
            onClickItem = { onOpenSenderBasedAlertBottomSheet(data.spamSenderBasedAlerts) }
        )

        // Uses the same spacing as the divider above so the three groups look evenly spaced.
        ZMAHorizontalDivider(
            modifier = Modifier
                .padding(
                    top = 10.dp,
                    bottom = 22.dp
                )
        )

        // The last row passes data.postDeliverySpamChecks when tapped.
        SpamProcessingItem(
            label = stringResource(R.string.label_post_delivery_spam_checks),
            selectedLabel = selectedPostDeliverySpamChecks,
            onClickItem = { onOpenPostDeliverySpamCheckBottomSheet(data.postDeliverySpamChecks) }
        )
    }
}

/**
 * Draws one setting as a plain title line above a bold line that shows the current choice with a
 * down-arrow icon. Tapping the lower line calls onClickItem.
 */
@Composable
fun SpamProcessingItem(
    modifier: Modifier = Modifier,
    label: String,
    selectedLabel:String,
    onClickItem: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is kept to one line and truncated with an ellipsis, so long translations do
        // not push the value row down.
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = label,
            style = MaterialTheme.typography.titleMedium.copy(
                color = whiteColor,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(2.dp))

        // The icon's test tag is the row's title, so UI tests can find each arrow by its label.
        // Its content description is the selected value, so assistive tools read out the current
        // choice.
        LabelWithIconButtonItemView(
            label = selectedLabel,
            labelStyle = MaterialTheme.typography.titleMedium.copy(
                color = whiteColor,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            ),
            icon = {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = selectedLabel,
                    modifier = Modifier.testTag(label)
                )
            },
            onClickItem = onClickItem
        )
    }
}
