/*
 * Draws a compact, clickable subscription plan card. The left column shows the member count and
 * the storage per member, and the right column shows the yearly price with a "view details" link.
 * A struck-through former price is added only when there is a positive offer and a non-null result
 * from calculateOldPrice. The card has two separate tap targets: the whole card fires onClick, and
 * the details row fires onViewDetailsClicked. A restricted plan is drawn at reduced opacity.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.ui.theme.lightGreyBorderColor

import java.util.Currency

@Composable
fun SubscriptionPlanCardSmall(
    modifier: Modifier = Modifier,
    plan: LocalSubscriptionPlan,
    isRestrictedPlan: Boolean = true,
    offerPercent: Int,
    borderShape: Shape = RoundedCornerShape(10.dp),
    borderColor: Color = lightGreyBorderColor,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    usersStorageFontSize: TextUnit = 12.sp,
    borderWidth: Dp = 2.dp,
    padding: PaddingValues = PaddingValues(16.dp),
    onViewDetailsClicked: () -> Unit,
    onClick: () -> Unit,
    currencyCode: String,
) {
    // Keyed on offerPercent and plan, so the old price is recomputed only when one of them
    // changes. A null result hides the old-price line below.
    val oldPriceOfThePlan = remember(offerPercent, plan) { mutableStateOf(calculateOldPrice(offerPercent, plan.planPrice)) }
    // Falls back to the rupee sign when no currency code is given
    val currencyCodeSymbol = remember { if (currencyCode.isNotEmpty()) Currency.getInstance(currencyCode).symbol else "\u20b9" }

    // Modifier order matters. Alpha fades the whole card, and clip comes before border and
    // background so both follow the rounded shape. Clickable comes before padding, so the padded
    // area is also tappable.
    val cardModifier = modifier
        .alpha(if (isRestrictedPlan) 0.6F else 1F)
        .clip(borderShape)
        .border(width = borderWidth, color = borderColor, shape = borderShape)
        .background(color = backgroundColor)
        .clickable(onClick = onClick)
        .padding(paddingValues = padding)

    // SpaceBetween pushes the price column to the far right.
    Row(modifier = cardModifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {

        // A weight with fill = false lets this column shrink so long text ellipsizes instead of
        // pushing the price column out. It does not force the column to take all the leftover
        // width.
        Column(modifier = Modifier.weight(1f, fill = false)) {

            // The singular string is used only when membersCount is exactly 1, so 0 and 5 both
            // take the plural form.
            val activeRecurringText = "${plan.membersCount} ${if (plan.membersCount == 1) stringResource(id = R.string.signupUiSdk_planSelection_user) else stringResource(id = R.string.signupUiSdk_planSelection_users)}"
            Text(
                text = activeRecurringText,
                color = MaterialTheme.colorScheme.onBackground, overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium)
            )

            Space(5.dp)

            // Storage is labelled per single user whatever the member count, for example the
            // storage value followed by " / " and the singular user string.
            val usersText = "${plan.mailStoragePerMember} / ${stringResource(id = R.string.signupUiSdk_planSelection_user)}"
            Text(
                text = usersText,
                color = MaterialTheme.colorScheme.onBackground, overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = TextStyle(fontSize = usersStorageFontSize, fontWeight = FontWeight.Normal, fontFamily = defaultFontFamily)
            )
        }

        Column {
            // Both checks are needed. A zero or negative offer hides the line even when an old
            // price exists.
            if (offerPercent > 0 && oldPriceOfThePlan.value != null) {
                Text(
                    text = buildAnnotatedString {
                        // The symbol is set smaller (8sp) than the 10sp struck-through amount and
                        // is not itself struck through.
                        withStyle(style = SpanStyle(fontSize = 8.sp)) {
                            append("$currencyCodeSymbol ")
                        }
                        withStyle(style = SpanStyle(textDecoration =  TextDecoration.LineThrough)) {
                            append("${oldPriceOfThePlan.value}")
                        }
                    },
                    color = MaterialTheme.colorScheme.outlineVariant, fontSize = 10.sp, fontWeight = FontWeight.Normal, fontFamily = defaultFontFamily
                )
            }

            // The current price line is always shown, whether or not there is an offer.
            Text(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = 12.sp)) {
                        append(currencyCodeSymbol)
                    }
                    // With a planPrice of 1200 this gives the symbol in 12sp, then " 1200 / " and
                    // the year string.
                    append(" ${plan.planPrice} / ${stringResource(id = R.string.signupUiSdk_planSelection_year)}")
                }
                ,
                color = MaterialTheme.colorScheme.onBackground, overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium, fontFamily= defaultFontFamily)
            )

            Space(5.dp)

            // This row has its own clickable, so a tap on it is taken here and does not also reach
            // the card's onClick. The 50 percent clip gives the tap ripple a pill shape.
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .clip(RoundedCornerShape(50))
                    .clickable(onClick = onViewDetailsClicked),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val viewDetailsText = stringResource(id = R.string.signupUiSdk_planSelection_viewDetails)
                Text(
                    text = viewDetailsText,
                    color = MaterialTheme.colorScheme.primary, overflow = TextOverflow.Ellipsis, maxLines = 1,
                    style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, fontFamily = defaultFontFamily, platformStyle = PlatformTextStyle(includeFontPadding = false))
                )

                // This gap keeps the arrow from touching the label text.
                Space(4.dp)

                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = "",
                    modifier = Modifier,
                    tint = MaterialTheme.colorScheme.primary
                )

            }
        }
    }
}
