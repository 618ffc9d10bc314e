/*
 * Renders a scrollable subscription summary screen from one SubscriptionUiData value.
 * SubscriptionView is the entry point: it stacks an optional licence card, a plan-and-billing card
 * and an optional renewal card, then collapsible plan and add-on sections. The section bodies are
 * drawn by PlanDetailItemView and AddOnDetailItemView. Two remembered flags inside
 * SubscriptionView track whether each section is expanded, and dividers between sections are
 * placed according to which lists are non-empty and whether the add-on section is open.
 */
package com.zoho.mail.admin.compose.subscription

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.storage.summary.AddOnDetailItemView
import com.zoho.mail.admin.compose.storage.summary.PlanDetailItemView
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.theme.alertRedColor
import com.zoho.mail.admin.ui.theme.greyColor
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor
import com.zoho.mail.admin.ui.theme.whiteColor
import com.zoho.mail.admin.views.utils.divideToPercent
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

@Composable
fun SubscriptionView(paddingValues: PaddingValues, data: SubscriptionUiData) {
    // Both sections start collapsed. The flags live only in this composition through remember, so
    // they reset to false when the composable leaves the tree or the activity is recreated.
    var canShowPlanDetails by remember {
        mutableStateOf(false)
    }
    var canShowAddonDetails by remember {
        mutableStateOf(false)
    }
    // The whole screen scrolls as one column, so expanding a section with many items lengthens the
    // page instead of clipping it.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        // With no licence data the column goes straight from the 10dp top spacer to the plan card,
        // and the 20dp gap below the licence card is dropped as well.
        if (data.licenseUiData != null) {
            SubscriptionLicenceView(data.licenseUiData, modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp))
            Spacer(modifier = Modifier.height(20.dp))
        }
        // A null base plan becomes an empty string, so the card still draws, with a blank name
        // line.
        SubscriptionPlanAndDuration(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            planName = data.basePlan.orEmpty(),
            paymentPeriod = data.paymentDuration
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The renewal card needs both a paid plan and renewal data; a free plan hides it even when
        // renewalUiData is present.
        if (data.isFreePlan.not() && data.renewalUiData != null) {
            SubscriptionRenewalDetailView(renewalData = data.renewalUiData, modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp))
            Spacer(modifier = Modifier.height(30.dp))
        }
        // Opens the list area with a divider only if at least one section will follow, so a screen
        // with neither list ends after the cards without a stray line.
        if (data.planList.isNotEmpty() || data.addonList.isNotEmpty()){
            ZMAHorizontalDivider()
        }
        if (data.planList.isNotEmpty()) {
            Spacer(modifier = Modifier.height(6.dp))
            // The whole header row toggles the section. The IconButton toggles the same flag and
            // handles its own tap, so one tap flips the state once.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable {
                        canShowPlanDetails = canShowPlanDetails.not()
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.subscription_lable_plans),
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
                IconButton(onClick = { canShowPlanDetails = canShowPlanDetails.not() }) {
                    Icon(
                        imageVector = if (canShowPlanDetails) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                        contentDescription = ""
                    )
                }
            }
            // Expands and fades the plan items in when the flag turns true and shrinks them out
            // when it turns false. The header stays visible either way.
            AnimatedVisibility(
                visible = canShowPlanDetails,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Each plan item is followed by a 10dp spacer, including the last, so the list
                    // ends with that gap before the 6dp spacer below.
                    data.planList.forEach {
                        PlanDetailItemView(data = it, modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp))
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            // A divider separates plans from add-ons only when add-ons follow. The add-on section
            // draws its own closing divider, so none is needed here otherwise.
            if (data.addonList.isNotEmpty()) {
                ZMAHorizontalDivider()
            }
        }
        if (data.addonList.isNotEmpty()) {
            Spacer(modifier = Modifier.height(6.dp))
            // Mirrors the plan header but drives canShowAddonDetails, so the two sections open and
            // close independently.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable {
                        canShowAddonDetails = canShowAddonDetails.not()
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.subscription_addons),
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
                IconButton(onClick = { canShowAddonDetails = canShowAddonDetails.not() }) {
                    Icon(
                        imageVector = if (canShowAddonDetails) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                        contentDescription = ""
                    )
                }
            }
            AnimatedVisibility(
                visible = canShowAddonDetails,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                    data.addonList.forEach {
                        AddOnDetailItemView(data = it, modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp))
                        // Add-on items get a 16dp gap after each, wider than the 10dp used for
                        // plans.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
            // The closing divider and bottom 20dp appear only while the add-on list is collapsed.
            // When it is open, the list's trailing 16dp spacer ends the screen instead.
            if (canShowAddonDetails.not()) {
                Spacer(modifier = Modifier.height(6.dp))
                ZMAHorizontalDivider()
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

@Composable
fun SubscriptionLicenceView(
    licenseData: SubscriptionLicenseUiData,
    modifier: Modifier = Modifier
) {
    // Widths come from the device's screen width in dp, not from the space the parent actually
    // gives. For example, a 360dp screen gives a contentWidth of 344dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val contentWidth = screenWidth.dp.minus(16.dp)
    // Each card takes 30% of the content width, each gap 4%
    val firstCardWidth = contentWidth.divideToPercent(0.3f)
    val spaceBetweenCards = contentWidth.divideToPercent(0.04f)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(id = R.string.dashboard_license),
            style = MaterialTheme.typography.titleMedium.copy(
                color = whiteColor,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Cards run in the order total, used, available, and the same card width is used for all
        // three.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            SubscriptionLicenceItem(
                modifier = Modifier.width(firstCardWidth),
                value = licenseData.total,
                label = stringResource(id = R.string.label_storage_total)
            )
            Spacer(modifier = Modifier.width(spaceBetweenCards))
            SubscriptionLicenceItem(
                modifier = Modifier.width(firstCardWidth),
                value = licenseData.used,
                label = stringResource(id = R.string.label_storage_used)
            )
            Spacer(modifier = Modifier.width(spaceBetweenCards))
            SubscriptionLicenceItem(
                modifier = Modifier.width(firstCardWidth),
                value = licenseData.available,
                label = stringResource(id = R.string.label_storage_available)
            )
        }
    }
}

/**
 * Each card clips to a 12dp rounded shape before drawing its background, so the grey fill follows
 * the rounded corners. The 10dp padding then insets the text inside it.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun SubscriptionLicenceItem(
    modifier: Modifier,
    value: String,
    label: String
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(storageCardBgGreyColor)
            .padding(10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // basicMarquee scrolls the value when it is wider than the card instead of wrapping it.
        // The test tag is the label text, so tests locate a value by its resolved string resource.
        Text(
            modifier = Modifier.basicMarquee().testTag(label),
            text = value,
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                color = whiteColor
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The label also marquees, so long translations stay on one line within the fixed card
        // width.
        Text(
            modifier = Modifier.basicMarquee(),
            text = label,
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                color = greyColor
            )
        )
    }
}

@Composable
fun SubscriptionPlanAndDuration(
    modifier: Modifier = Modifier,
    planName: String,
    paymentPeriod: String? = null
) {
    // The caller's modifier is applied first, so its outer padding sits outside the rounded grey
    // background. The 20dp padding applies inside the background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(storageCardBgGreyColor)
            .padding(20.dp)
            .testTag("subscription_plan_type"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = modifier.testTag("planName"),
            text = planName,
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                color = whiteColor
            )
        )
        // A null or empty period shows no billing line and records no event.
        if (!paymentPeriod.isNullOrEmpty()) {
            // Matching is exact and case-sensitive, so only the strings "yearly" and "monthly" map
            // to billing text. For example, "Yearly" falls into the else branch.
            val paymentPeriodStringValue = when(paymentPeriod){
                "yearly" -> {
                    stringResource(id = R.string.subscription_billedAnnually)
                }
                "monthly" -> {
                    stringResource(id = R.string.subscription_billedMonthly)
                }
                else ->{
                    // Unknown periods are reported to Apptics with the raw value under the key
                    // "payment_period". The call runs during composition, so every recomposition
                    // of this card with such a value records it again.
                    AppticsUtil.addAppticsEvent(
                        AppticsEvents.Subscription.payment_period, hashMapOf<String,Any>().apply {
                            put("payment_period", paymentPeriod)
                        }
                    )
                    ""
                }
            }
            // The empty result from the unknown-period branch hides both the billing text and its
            // 8dp spacer.
            if (paymentPeriodStringValue.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    modifier = modifier.testTag("paymentPeriodString"),
                    text = paymentPeriodStringValue,
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp,
                        color = greyColor
                    )
                )
            }
        }
    }
}

@Composable
fun SubscriptionRenewalDetailView(
    renewalData: SubscriptionExpiryUiData,
    modifier: Modifier = Modifier
) {
    // Uses the same rounded grey card style as the plan card so the two stack uniformly.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(storageCardBgGreyColor)
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The expiry label and date always show. Only the amount block below is optional.
        Text(
            text = stringResource(id = R.string.domain_expiryDate),
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                color = greyColor
            )
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            modifier = Modifier.testTag("renewalDate"),
            text = renewalData.renewalDate,
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                color = whiteColor
            )
        )
        Spacer(modifier = Modifier.height(6.dp))
        // A null renewal amount removes its label, value and trailing spacer together, so the
        // expiry date text is followed directly by the days text.
        if (renewalData.renewalAmount != null) {
            Text(
                text = stringResource(id = R.string.domain_renewalAmount),
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp,
                    color = greyColor
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The amount is drawn in the alert red colour, unlike the white date and the grey day
            // count.
            Text(
                modifier = Modifier.testTag("renewalAmount"),
                text = renewalData.renewalAmount,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    color = alertRedColor
                )
            )
            Spacer(modifier = Modifier.height(6.dp))
        }
        // expiresDays is shown exactly as supplied; this view adds no unit or wording around it.
        Text(
            modifier = Modifier.testTag("expiresDays"),
            text = renewalData.expiresDays,
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                color = greyColor
            )
        )
    }
}

@Preview
@Composable
fun SubscriptionPreview() {
    // The preview data leaves both lists empty, so no dividers or collapsible sections appear.
    // basePlan, paymentDuration and isFreePlan take their defaults, so the renewal card shows only
    // if the default for isFreePlan is false.
    val data = SubscriptionUiData(
        licenseUiData = SubscriptionLicenseUiData(
            available = "217",
            used = "88",
            total = "305",
        ),
        renewalUiData = SubscriptionExpiryUiData(
            renewalDate = "18 May 2024",
            renewalAmount = "$ 3,600",
            expiresDays = "90",
        ),
        planList = listOf(),
        addonList = listOf()
    )
    // Empty PaddingValues renders the screen with no outer inset, as if no scaffold bars were
    // present.
    SubscriptionView(paddingValues = PaddingValues(), data = data)
}
