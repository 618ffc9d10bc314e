/*
 * Renders a domain's advanced settings screen: a toolbar with a back action, an optional group of
 * three navigation rows, a subdomain-stripping switch row and a centered loader overlay.
 * AdvancedSettingsView reads an AdvancedSettingsViewState and draws its body only for the ShowData
 * case. The two row composables below build the individual rows. No state is held here: taps go
 * straight to the caller's callbacks, and the switch only shows a new position once the caller
 * supplies an updated uiState.
 */
package com.zoho.mail.admin.compose.domains.advancedSettings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowRight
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.overallBgColor
import com.zoho.mail.admin.ui.theme.whiteColor

/**
 * The view is stateless. The navigation and back callbacks default to no-ops, but
 * onChangeSwitchAction has no default, so every caller must handle the switch.
 */
@Composable
fun AdvancedSettingsView(
    uiState: AdvancedSettingsViewState,
    onBackPressed: () -> Unit = {},
    onNavigateToDomainAliasing: () -> Unit = {},
    onNavigateToCatchAllAddress: () -> Unit = {},
    onNavigateToNotificationAddress: () -> Unit = {},
    onChangeSwitchAction: (Boolean) -> Unit
) {

    ZMAScaffold(
        toolBar = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The title comes from a fixed string resource and is shown for every state,
                // including states that draw no content.
                ZMAToolbar(title = stringResource(id = R.string.compliance_securityAndCompliance),
                    onBackPressed = onBackPressed)
                ZMAHorizontalDivider()
            }
        },
        content = { contentPadding ->
            if (uiState is AdvancedSettingsViewState.ShowData) {
                // The smart cast from the enclosing check lets the ShowData fields be read here.
                // Any other state subtype leaves the content area empty under the toolbar. The
                // extra 56dp top padding is added on top of the scaffold's own contentPadding.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding)
                        .padding(top = 56.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // When this flag is false, the three navigation rows and their surrounding
                    // divider block are skipped entirely, so the subdomain-stripping switch
                    // becomes the first row.
                    if (uiState.canShowDomainAliasingAndAddress) {
                        LabelWithIconButtonItemView(
                            label = stringResource(id = R.string.label_domain_aliasing),
                            onClickItem = onNavigateToDomainAliasing)

                        LabelWithIconButtonItemView(
                            label = stringResource(id = R.string.label_catch_all_address),
                            onClickItem = onNavigateToCatchAllAddress)

                        LabelWithIconButtonItemView(
                            label = stringResource(id = R.string.label_notification_address),
                            onClickItem = onNavigateToNotificationAddress)
                        // The equal 20dp spacers above and below the divider set the navigation
                        // group apart from the switch row.
                        Spacer(modifier = Modifier.height(20.dp))
                        ZMAHorizontalDivider()
                        Spacer(modifier = Modifier.height(20.dp))
                    }

                    LabelWithSwitchIconView(
                        label = stringResource(id = R.string.label_subdomain_stripping),
                        isEnable = uiState.isSubdomainStrippingEnable,
                        onChangeSwitchAction = onChangeSwitchAction)

                }

                // This Box is declared after the Column in the same content lambda, so it is drawn
                // over it. fillMaxSize lets the center alignment place the loader in the middle of
                // the screen while the rows stay visible underneath.
                if (uiState.canShowLoader) {
                    Box(
                        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
                    ) {
                        ZMALoader()
                    }
                }
            }
        })
}

/**
 * Draws a full-width row with a single-line label that is truncated with an ellipsis. The row is
 * made clickable before its padding is applied, so the padded area also responds to taps.
 */
@Composable
fun LabelWithIconButtonItemView(
    label: String,
    labelStyle: TextStyle = MaterialTheme.typography.titleMedium.copy(
        color = whiteColor, fontWeight = FontWeight.Normal, textAlign = TextAlign.Start
    ),
    icon: (@Composable (() -> Unit))? = null,
    onClickItem: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickItem() }
            .padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(bottom = 4.dp),
            style = labelStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // With no custom icon, a trailing arrow button tinted with accentColor also calls
        // onClickItem. A supplied icon replaces that button, and this function does not connect it
        // to onClickItem.
        if (icon == null) {
            IconButton(
                onClick = { onClickItem() },
                content = {
                    Icon(
                        imageVector = Icons.Outlined.KeyboardArrowRight,
                        contentDescription = null,
                        tint = accentColor
                    )
                }
            )
        } else {
            icon()
        }
    }
}

@Composable
fun LabelWithSwitchIconView(
    label: String, isEnable: Boolean, onChangeSwitchAction: (Boolean) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(overallBgColor)
            .padding(start = 16.dp, end = 10.dp)

    ) {

        // The label and the switch get separate references so that each can be anchored to the
        // parent independently.
        val (labelRef, switchRef) = createRefs()

        Text(
            text = label, modifier = Modifier.constrainAs(labelRef) {
                // The label is linked to both the top and the bottom of the parent with 14dp
                // margins. The row's height is therefore the label's wrapped height plus 28dp.
                top.linkTo(parent.top, 14.dp)
                start.linkTo(parent.start)
                height = Dimension.wrapContent
                width = Dimension.fillToConstraints
                bottom.linkTo(parent.bottom, margin = 14.dp)
            }, style = MaterialTheme.typography.titleSmall.copy(
                fontSize = 16.sp, fontWeight = FontWeight.Normal
            )
        )
        // Switch reports the new checked state, the opposite of isEnable; the callback receives
        // the state before the tap (true: stripping is on and the user turns it off).
        Switch(checked = isEnable, onCheckedChange = { checked ->
            onChangeSwitchAction(!checked)
        }, modifier = Modifier
            .constrainAs(switchRef) {
                // The switch is pinned only to the top (6dp) and the end, not centered vertically.
                // The scale(0.8F) that follows it only changes how the switch is drawn, so its
                // layout bounds stay at full size.
                top.linkTo(parent.top, margin = 6.dp)
                end.linkTo(parent.end, margin = 0.dp)
            }
            .scale(0.8F),
            thumbContent = null,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = accentColor,
                checkedIconColor = Color.Green,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = overallBgColor,
                uncheckedBorderColor = Color.White.copy(0.5F)
            )
        )
    }
}
