/*
 * Renders a security and compliance settings screen as a scrollable list of collapsible groups.
 * SecurityAndComplianceView draws content only for the ShowData state and hands each group to
 * SettingsIconWithLabelView, which draws a header row and, while the group's canExpand flag is
 * set, that group's items. Expanding a group, tapping an item and toggling the switch change
 * nothing here; each is only forwarded as a callback. The caller must therefore produce a new
 * state, such as a flipped canExpand or isOrgTfaEnable, before anything changes on screen.
 */
package com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.overallBgColor
import com.zoho.mail.admin.ui.theme.whiteColor

/**
 * Any state other than ShowData draws the toolbar over an empty content area.
 */
@Composable
fun SecurityAndComplianceView(
    uiState: SecurityAndComplianceViewState,
    onBackPressed: () -> Unit = {},
    onClickExpand: (SecurityComplianceGroup) -> Unit = {},
    onClickSubItemList: (SecurityComplianceItem) -> Unit,
) {
    ZMAScaffold(
        toolBar = {
            ZMAToolbar(title = stringResource(R.string.compliance_securityAndCompliance)) {
                onBackPressed.invoke()
            }
            ZMAHorizontalDivider()
        }, content = { paddingValues ->
            when (uiState) {
                is SecurityAndComplianceViewState.ShowData -> {
                    // The scaffold padding is applied before the scroll modifier so the list
                    // starts below the toolbar, and scrolling is needed because expanded groups
                    // can push the items past the screen height.
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null securityAndCompliance or a null data list yields an empty column
                        // rather than an error.
                        uiState.securityAndCompliance?.data?.forEach { data ->
                            SettingsIconWithLabelView(
                                data = data,
                                onClickExpandSubItem = {
                                    onClickExpand(it)
                                },
                                onClickSubItemList = { item: SecurityComplianceItem ->
                                    onClickSubItemList(item)
                                })
                        }
                    }
                    // The loader is composed after the column in the same content block, so it is
                    // shown alongside the list instead of replacing it.
                    if (uiState.canShowLoader) ZMALoader()
                }
                else -> {}
            }
        })
}

/**
 * Both the header row and the arrow button report the same group through onClickExpandSubItem. The
 * button handles its own tap, so the group is reported once whichever part of the header is
 * tapped.
 */
@Composable
fun SettingsIconWithLabelView(
    data: SecurityComplianceGroup,
    onClickExpandSubItem: (SecurityComplianceGroup) -> Unit = {},
    onClickSubItemList: (SecurityComplianceItem) -> Unit = {}
) {
    Column(
        modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickExpandSubItem.invoke(data) }
                .padding(horizontal = 16.dp)
                .heightIn(min = 56.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = data.iconResId),
                    contentDescription = "actionIcon",
                    modifier = Modifier.size(18.dp)
                )
                Text(
                    text = stringResource(data.strResId),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = whiteColor,
                        fontWeight = FontWeight.Medium
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            IconButton (onClick = { onClickExpandSubItem.invoke(data) }) {
                // The arrow points up while canExpand is true, meaning the group is open. The test
                // tag is the localized group title, so tests locate each toggle by that text and
                // the tag changes with the device language.
                Icon(
                    imageVector = if (data.canExpand) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = if (data.canExpand) "OPEN" else "CLOSE",
                    modifier = Modifier.testTag(stringResource(data.strResId)),
                    tint = Color.Gray
                )
            }
        }
        // canExpand is treated as the expanded flag, and the item list animates in or out whenever
        // a new state flips it.
        AnimatedVisibility(data.canExpand) {
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                data.securityComplianceItemList.forEach { item ->
                    val isOrgTfaEnable = data.isOrgTfaEnable
                    // The two-factor label wraps its text so the switch keeps room at the end of
                    // the row, while every other label fills the width so the whole row is
                    // tappable.
                    val widthModifier =
                        if (item.type == Security.ORGANIZATION_TFA.type) Modifier else Modifier.fillMaxWidth()
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = item.label,

                            modifier = widthModifier
                                .clickable(enabled = item.type != Security.ORGANIZATION_TFA.type) {
                                    onClickSubItemList(item)
                                }
                                .padding(start = 51.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
                            style = MaterialTheme.typography.titleMedium.copy(
                                color = whiteColor,
                                fontWeight = FontWeight.Medium
                            ),
                            overflow = TextOverflow.Ellipsis, maxLines = 1
                        )
                        if (item.type == Security.ORGANIZATION_TFA.type) {
                            // The new checked value is ignored and only the item is reported, so
                            // the switch stays at isOrgTfaEnable until the caller supplies a state
                            // with the flag changed. It is drawn at 80 percent of its normal size.
                            Switch(
                                modifier = Modifier
                                    .scale(0.8f)
                                    .padding(end = 20.dp),
                                checked = isOrgTfaEnable,
                                onCheckedChange = {
                                    onClickSubItemList(item)
                                },
                                colors = SwitchDefaults.colors(
                                    checkedThumbColor = Color.White,
                                    checkedTrackColor = accentColor,
                                    checkedIconColor = Color.Green,
                                    uncheckedThumbColor = Color.White,
                                    uncheckedTrackColor = overallBgColor,
                                    uncheckedBorderColor = Color.White.copy(alpha = 0.5f)
                                )
                            )
                        }
                    }
                }

            }
        }
    }
}
