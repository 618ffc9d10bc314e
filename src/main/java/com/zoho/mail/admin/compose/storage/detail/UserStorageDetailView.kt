/*
 * Renders a user's storage detail screen from a StorageDetailViewState: a scaffold with a toolbar
 * and divider, a body chosen by the state's subtype, and an allocation button in the bottom bar.
 * Loading, offline and error states reuse the shared loader and retry views. The two data states,
 * mail and eDiscovery, draw a donut chart of used against total storage, a "used storage" heading
 * and one or more label/value rows built by UsedStorageItemView. The screen keeps no state of its
 * own: back, retry and allocation taps go straight to the caller's lambdas, and two previews
 * render each data state with sample values.
 */
package com.zoho.mail.admin.compose.storage.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMABottomBarButton
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor
import com.zoho.mail.admin.ui.theme.whiteColor
import com.zoho.mail.admin.views.customComposable.StorageDonutChart

/**
 * Every callback defaults to a no-op, so the previews at the end can pass only a title and a
 * state. The caller re-invokes this with a new uiState to move between loading, error and data
 * screens.
 */
@Composable
fun UserStorageDetailView(
    toolbarText: String,
    uiState: StorageDetailViewState,
    onBackPressed: () -> Unit = {},
    onClickRetry: () -> Unit = {},
    onClickStorageAllocation: () -> Unit = {}
) {
    ZMAScaffold(
        toolBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ZMAToolbar(
                    title = toolbarText,
                    onBackPressed = { onBackPressed() }
                )
                ZMAHorizontalDivider()
            }
        },
        bottomBar = {
            if (uiState is StorageDetailViewState.ShowMailStorage || uiState is StorageDetailViewState.ShowEdiscoveryStorage) {
                // The allocation button is only composed for the two data states, so it is absent
                // while loading, on error or offline. Its label is upper-cased from the string
                // resource at composition time.
                ZMABottomBarButton(
                    text = stringResource(id = R.string.label_storage_allocation).uppercase(),
                    onClick = { onClickStorageAllocation() }
                )
            }
        }
    ) { padding ->
        when (uiState) {
            is StorageDetailViewState.NoInternet -> {
                NoInternetConnection(onClickRetry = { onClickRetry() })
            }
            is StorageDetailViewState.SomethingWentWrong -> {
                // The safe call passes null when the state holds no error; whatever is shown in
                // that case is up to ZMASomethingWentWrong.
                ZMASomethingWentWrong(
                    errorMsg = uiState.error?.message,
                    onClickRetry = { onClickRetry() },
                )
            }
            is StorageDetailViewState.Loading -> {
                // Only the loader gets the scaffold padding here; it fills the area between the
                // toolbar and the bottom bar.
                ZMALoader(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                )
            }

            is StorageDetailViewState.ShowMailStorage -> {
                // The scaffold padding keeps the content clear of the toolbar and the allocation
                // button. The vertical scroll lets the chart and rows be scrolled into view when
                // they are taller than the screen.
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    // The used amount and the total in GB are passed positionally; how the chart
                    // turns them into arcs or labels is decided inside StorageDonutChart.
                    StorageDonutChart(
                        Modifier.padding(horizontal = 16.dp),
                        uiState.usedStorage,
                        uiState.totalStorageSizeInGB
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = stringResource(R.string.label_used_storage),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = whiteColor,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start
                        )
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // Mail storage has a single breakdown row. The size string is shown exactly as
                    // the state holds it, for example "133.00 KB" in the preview.
                    UsedStorageItemView(
                        label = stringResource(R.string.label_storage_mail),
                        storageSize = uiState.mailStorage
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            is StorageDetailViewState.ShowEdiscoveryStorage -> {
                // Same layout as the mail branch except for the breakdown, which has two rows,
                // retention and backup, each followed by a 16dp gap.
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    StorageDonutChart(
                        Modifier.padding(horizontal = 16.dp),
                        uiState.usedStorage,
                        uiState.totalStorageSizeInGB
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = stringResource(R.string.label_used_storage),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = whiteColor,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start
                        )
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    UsedStorageItemView(
                        label = stringResource(R.string.label_storage_retention),
                        storageSize = uiState.retentionStorage
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    UsedStorageItemView(
                        label = stringResource(R.string.label_storage_backup),
                        storageSize = uiState.backupStorage
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            else -> {
            }
        }

    }
}

/**
 * Draws one rounded grey card, 56dp high, with the label on the left and the value pushed to the
 * right by SpaceBetween. Modifier order matters: the first 16dp padding is applied before clip and
 * background, so it becomes an outer margin outside the card. The second 16dp padding then insets
 * the text inside the card. Moving the background ahead of the first padding would paint the card
 * edge to edge.
 */
@Composable
fun UsedStorageItemView(label: String, storageSize: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp)
            .clip(shape = RoundedCornerShape(size = 12.dp))
            .background(color = storageCardBgGreyColor)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.titleMedium.copy(
                color = whiteColor,
                fontWeight = FontWeight.Medium
            )
        )
        // The value is drawn verbatim in bold; no unit conversion or rounding happens here.
        Text(
            text = storageSize,
            style = MaterialTheme.typography.titleMedium.copy(
                color = whiteColor,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Preview
@Composable
fun UserMailStoragePreview() {
    // The title is hard-coded for the preview, while at runtime the caller supplies toolbarText.
    UserStorageDetailView(
        toolbarText = "Mail Storage",
        uiState = StorageDetailViewState.ShowMailStorage(1000L, 100, "133.00 KB")
    )
}

@Preview
@Composable
fun UserEStoragePreview() {
    // The sample state fills both eDiscovery rows, "1045.00 KB" and "0.00 KB", so both cards and
    // the bottom button show up in the preview.
    UserStorageDetailView(
        toolbarText = "eDiscovery Storage",
        uiState = StorageDetailViewState.ShowEdiscoveryStorage(1000L, 100, "1045.00 KB", "0.00 KB")
    )
}
