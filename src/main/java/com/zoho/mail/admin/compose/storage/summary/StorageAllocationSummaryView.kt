/*
 * Builds the storage allocation summary screen in Jetpack Compose. StorageAllocationSummaryView
 * always shows the toolbar and picks the body from the view state. In the ShowData state it hands
 * the plan and add-on lists to StorageSummaryBody. That body draws one collapsible section per
 * non-empty list, with one card per non-null entry, built by PlanDetailItemView or
 * AddOnDetailItemView. Both card kinds lay out their numbers as columns with AddonLabelWithValue,
 * separated by AddonDivider. Expansion flags live only in remembered local state, and the preview
 * functions at the end feed sample data through the same path.
 */
package com.zoho.mail.admin.compose.storage.summary

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.components.applyBottomBarPadding
import com.zoho.mail.admin.ui.components.applyToolbarPadding
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.greyColor
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor
import com.zoho.mail.admin.ui.theme.whiteColor
import com.zoho.mail.admin.views.utils.orFalse
import com.zoho.mail.admin.views.utils.orZero

/**
 * Screen entry point. The toolbar, with its title, back action and divider, is drawn for every
 * state. None draws an empty content area, Loading draws a full-size loader inside the scaffold
 * padding, and ShowData draws either the empty message or the body.
 */
@Composable
fun StorageAllocationSummaryView(
    uiState: StorageAllocationSummaryViewState,
    onBackPressed: () -> Unit = {}
) {
    ZMAScaffold(toolBar = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val title = stringResource(R.string.label_storage_allocation_summary)
            ZMAToolbar(
                title = title,
                onBackPressed = onBackPressed
            )
            ZMAHorizontalDivider()
        }
    }) { paddingValues ->
        when (uiState) {
            is StorageAllocationSummaryViewState.None -> {}
            is StorageAllocationSummaryViewState.Loading -> {
                ZMALoader(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                )
            }
            is StorageAllocationSummaryViewState.ShowData -> {
                // The screen counts as empty only when both lists have no elements. A list that
                // holds only null entries is not empty here, so the body is still shown: the
                // section header appears, but no cards are drawn under it.
                if(uiState.addonList.isEmpty() && uiState.planList.isEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = stringResource(R.string.label_no_data_found))
                    }
                } else {
                    // The scaffold's paddingValues are not passed on here. The body insets itself
                    // through applyToolbarPadding and applyBottomBarPadding on its own column.
                    StorageSummaryBody(
                        planData = uiState.planList,
                        addonData = uiState.addonList,
                    )
                }
            }
        }
    }
}

/**
 * Lays out the plan section and then the add-on section in one vertically scrolling column. Each
 * section has a header row that toggles its own expansion flag.
 */
@Composable
fun StorageSummaryBody(
    planData: List<PlanDetailUiData?>,
    addonData: List<AddonDetailUiData?>
) {
    // A section starts expanded only when its list has at most two entries, with null entries
    // counted. For example, two plans start open and three start collapsed. Because remember has
    // no key, this first value is kept across recompositions even if the list size changes later.
    var canShowPlanDetails by remember {
        mutableStateOf(2 >= planData.size)
    }

    var canShowAddonDetails by remember {
        mutableStateOf(2 >= addonData.size)
    }



    // Both sections share this single scroll state, so an expanded plan list pushes the add-on
    // section further down the same scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .applyToolbarPadding()
            .applyBottomBarPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole plan block, including header, cards and trailing divider, is left out when the
        // list has no elements.
        if(planData.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            // Tapping anywhere on the header row flips the same flag as the arrow button. The
            // arrow points up while the section is open.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable { canShowPlanDetails = !canShowPlanDetails },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(id = R.string.label_plan_details),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontWeight = FontWeight.Bold
                    ),

                )
                // The button handles its own click, so a tap on the arrow flips the flag once, not
                // once for the button and once for the row.
                IconButton(onClick = { canShowPlanDetails = !canShowPlanDetails }) {
                    Icon(
                        imageVector =
                        if (canShowPlanDetails) Icons.Default.KeyboardArrowUp
                        else Icons.Default.KeyboardArrowDown, ""
                    )
                }
            }

            // When the flag changes, the cards expand and fade in or shrink and fade out instead
            // of appearing abruptly.
            AnimatedVisibility(visible = canShowPlanDetails,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Null entries are skipped, and each drawn card is followed by a 16dp gap.
                    planData.forEach { data ->
                        if (data != null) {
                            PlanDetailItemView(
                                data = data, modifier = Modifier.padding(horizontal = 16.dp)
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
            // The gap and divider after the plan section are drawn whether the section is open or
            // closed, so the add-on header always sits below a divider.
            Spacer(modifier = Modifier.height(14.dp))

            ZMAHorizontalDivider()
        }

        if(addonData.isNotEmpty()){
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable { canShowAddonDetails = !canShowAddonDetails },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(id = R.string.label_addon_details),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontWeight = FontWeight.Bold
                    ),

                    )
                IconButton(onClick = { canShowAddonDetails = !canShowAddonDetails }) {
                    Icon(
                        imageVector =
                        if (canShowAddonDetails) Icons.Default.KeyboardArrowUp
                        else Icons.Default.KeyboardArrowDown, ""
                    )
                }
            }
            AnimatedVisibility(visible = canShowAddonDetails,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                    addonData.forEach { data ->
                        if (data != null) {
                            AddOnDetailItemView(data = data, modifier = Modifier.padding(horizontal = 16.dp))
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }


            // The closing divider under the add-on section is drawn only while the section is
            // collapsed. When it is open, the list ends with the last card's 16dp spacer and no
            // divider.
            if (!canShowAddonDetails){
                Spacer(modifier = Modifier.height(14.dp))
                ZMAHorizontalDivider()
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

/**
 * Draws one add-on as a rounded grey card. The card holds a white title line over a row of two or
 * three value columns.
 */
@Composable
fun AddOnDetailItemView(data: AddonDetailUiData, modifier: Modifier = Modifier) {
    val context = LocalContext.current

    // The title is the localized extra-storage label followed by the add-on size. For example,
    // addOnStorage 10 gives "<label> 10 GB".
    val extraStorageText = "${context.getString(R.string.subscription_extraStorage)} ${data.addOnStorage} GB"

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(storageCardBgGreyColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = extraStorageText,
            modifier = Modifier.padding(horizontal = 20.dp),
            style = MaterialTheme.typography.titleMedium.copy(
                color = whiteColor
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // When used storage is to be shown, the columns are spread evenly across the width.
        // Otherwise the columns are centered together.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = if (data.canShowUsedStorage.orFalse()) Arrangement.SpaceEvenly else Arrangement.Center
        ) {
            // The first column is labelled total when used storage is shown and purchased when it
            // is not. In both cases its value is data.total.
            AddonLabelWithValue(
                itemLabel = if (data.canShowUsedStorage.orFalse())
                    stringResource(R.string.label_storage_total)
                else
                    stringResource(R.string.label_storage_purchased),
                itemValue = data.total
            )
            AddonDivider()

            // The used column needs both the flag to be true and a non-empty used value. For
            // example, a true flag with used "" gives only two columns, but the row keeps the
            // SpaceEvenly arrangement because that choice depends on the flag alone.
            if(data.canShowUsedStorage.orFalse().and(!data.used.isNullOrEmpty())) {
                AddonLabelWithValue(
                    itemLabel = stringResource(R.string.label_storage_used),
                    itemValue = data.used
                )
                AddonDivider()
            }
            AddonLabelWithValue(
                itemLabel = stringResource(R.string.label_storage_available),
                itemValue = data.available,
                itemValueColor = accentColor
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
    }

}

/**
 * Draws one plan as the same kind of card as the add-ons. It accepts null data, in which case the
 * title and all values render as empty text.
 */
@Composable
fun PlanDetailItemView(data: PlanDetailUiData?, modifier: Modifier = Modifier){
    // Append the storage size unless the plan name already mentions it
    val planName = data?.let {
        // This is a plain substring test on the digits. For example, "Workplace Standard - 100GB"
        // with planStorage 100 is kept unchanged, while "Standard" with 50 becomes "Standard - 50
        // GB". A null planStorage is tested as "0".
        if (it.planName.contains(it.planStorage.orZero().toString()))
            it.planName
        else
            "${it.planName} - ${it.planStorage} GB"
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(storageCardBgGreyColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = planName.orEmpty(),
            modifier = Modifier.padding(horizontal = 20.dp),
            style = MaterialTheme.typography.titleMedium.copy(
                color = whiteColor
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = if (data?.canShowUsedStorage.orFalse()) Arrangement.SpaceEvenly else Arrangement.Center
        ) {
            // The plan card's first column always shows data.purchased, whether it is labelled
            // total or purchased.
            AddonLabelWithValue(
                itemLabel = if (data?.canShowUsedStorage.orFalse())
                    stringResource(R.string.label_storage_total)
                else
                    stringResource(R.string.label_storage_purchased),
                itemValue = data?.purchased.orEmpty()
            )
            AddonDivider()

            // The used column follows the same rule as the add-on card: the flag must be true and
            // used must be non-empty. Null data makes both checks fail, so the column is skipped.
            if(data?.canShowUsedStorage.orFalse().and(!data?.used.isNullOrEmpty())) {
                AddonLabelWithValue(
                    itemLabel = stringResource(R.string.label_storage_used),
                    itemValue = data?.used.orEmpty()
                )
                AddonDivider()
            }
            AddonLabelWithValue(
                itemLabel = stringResource(R.string.label_storage_available),
                itemValue = data?.available.orEmpty(),
                itemValueColor = accentColor
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws one stat column: the value on top in itemValueColor, which defaults to white, and the
 * label beneath it in grey. Both texts share the same 20dp side padding.
 */
@Composable
fun AddonLabelWithValue(
    itemLabel: String,
    itemValue: String,
    itemValueColor: Color = whiteColor
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = itemValue,
            modifier = Modifier.padding(horizontal = 20.dp),
            style = MaterialTheme.typography.titleMedium.copy(
                color = itemValueColor
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = itemLabel,
            modifier = Modifier.padding(horizontal = 20.dp),
            style = MaterialTheme.typography.titleMedium.copy(
                color = greyColor
            )
        )
    }
}

/**
 * Draws a thin vertical rule, 1dp wide and 30dp tall, that separates the stat columns inside a
 * card row.
 */
@Composable
fun AddonDivider() {
    Divider(
        modifier = Modifier
            .height(30.dp)
            .width(1.dp)
    )
}

/**
 * Previews the full screen in ShowData with one plan and one add-on. Each list holds a single
 * entry, which is within the limit of two, so both sections start expanded.
 */
@Preview(showBackground = true)
@Composable
fun StorageAllocationSummaryPreview() {
    val addonData = AddonDetailUiData(
        title = "Extra storage 10 GB",
        used = "10",
        total = "6",
        available = "4",
        addOnStorage = 10
    )
    val planData = PlanDetailUiData(
        planName = "Workplace Standard - 100GB",
        purchased = "10",
        available = "4",
        planStorage = 100
    )
    StorageAllocationSummaryView(
        uiState = StorageAllocationSummaryViewState.ShowData(
            addonList = listOf(addonData),
            planList = listOf(planData)
        )
    )
}

/**
 * Previews a single add-on card on its own. Its title reads the extra-storage label followed by
 * "10 GB".
 */
@Preview(showBackground = true)
@Composable
fun StorageAddonItemPreview() {
    AddOnDetailItemView(
        data = AddonDetailUiData(
            title = "Extra storage 10 GB",
            used = "10",
            total = "6",
            available = "4",
            addOnStorage = 10
        )
    )
}

/**
 * Previews a single plan card. Its name already contains "100", the value of planStorage, so the
 * title is shown without an added size suffix.
 */
@Preview(showBackground = true)
@Composable
fun StoragePlanItemPreview() {
    PlanDetailItemView(
        data = PlanDetailUiData(
            planName = "Workplace Standard - 100GB",
            purchased = "10",
            available = "4",
            planStorage = 100
        ),
    )
}
