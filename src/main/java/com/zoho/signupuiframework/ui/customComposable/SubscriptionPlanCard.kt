/*
 * Renders one subscription plan as a bordered, rounded, centered column card. The plan, font
 * sizes, offer percent, currency code and name modifier go to SubscriptionPlanCardContent. When
 * enableViewDetailsBtn is true, a pill-shaped link follows it. footerContent is drawn last with
 * the same plan. Taps on the card and taps on the link go to separate callbacks.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.ui.theme.lightGreyBorderColor

/**
 * Passing null for onClick leaves the card itself non-interactive, while the link still uses
 * onViewDetailsClicked.
 */
@Composable
fun SubscriptionPlanCard(
    modifier: Modifier = Modifier,
    planNameModifier: Modifier = Modifier.wrapContentWidth(),
    plan: LocalSubscriptionPlan,
    offerPercent: Int,
    borderShape: Shape = RoundedCornerShape(10.dp),
    borderColor: Color = lightGreyBorderColor,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    planNameFontSize: TextUnit = 16.sp,
    usersStorageFontSize: TextUnit = 12.sp,
    borderWidth: Dp = 2.dp,
    padding: PaddingValues = PaddingValues(15.dp),
    enableViewDetailsBtn: Boolean,
    onViewDetailsClicked: () -> Unit,
    onClick: (() -> Unit)?,
    currencyCode: String,
    footerContent: @Composable ColumnScope.(LocalSubscriptionPlan) -> Unit = { }
) {
    // Modifier order matters here. Clip comes first so the background and press ripple stay inside
    // borderShape. Padding comes last so the tappable area spans the whole card while the content
    // is inset.
    Column(
        modifier = modifier
            .clip(borderShape)
            .border(borderWidth, borderColor, borderShape)
            .background(backgroundColor)
            .then(
                if (onClick != null) {
                    // A click modifier is added only when a callback exists, so a null onClick
                    // gives no ripple or click semantics.
                    Modifier.clickable(onClick = onClick)
                } else {
                    Modifier
                }
            )
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SubscriptionPlanCardContent(
            plan,
            planNameFontSize,
            usersStorageFontSize,
            offerPercent,
            currencyCode,
            planNameModifier
        )
        if (enableViewDetailsBtn) {
            Space(height = 15.dp)
            // RoundedCornerShape(50) means 50 percent of the row's size, which makes a pill.
            // Clipping before clickable keeps the ripple inside that pill.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .clickable(onClick = onViewDetailsClicked),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Matched by the spacer after the icon, this keeps the text and arrow off the
                // pill's edges.
                Space(width = 4.dp)
                Text(
                    text = stringResource(id = R.string.signupUiSdk_planSelection_viewDetails),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                    fontFamily = defaultFontFamily
                )
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.primary
                )
                Space(width = 4.dp)
            }
        }
        // This runs in the card's ColumnScope, so whatever the caller emits stacks below the link,
        // centered and inside the padding. The default lambda adds nothing.
        footerContent(plan)
    }
}
