/*
 * Draws a bordered card for one subscription plan: a left column with the plan name (plus a
 * free-trial label when isFreeTrial) and a member and storage line, and, only for paid plans, a
 * right column with the yearly price and an optional struck-through earlier price. Everything is
 * derived from the parameters during composition. The earlier price comes from calculateOldPrice
 * and is remembered per offerPercent and planPrice. The currency symbol is resolved once per
 * composition lifetime.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.ui.theme.purple
import java.util.Currency

/**
 * isFreeTrial defaults to true, so callers must pass false to see any price. offerPercent only
 * decides whether the earlier price is shown and feeds calculateOldPrice.
 */
@Composable
fun SubscriptionPlanInfoCard(
    plan: LocalSubscriptionPlan,
    offerPercent: Int,
    planCurrencyCode: String,
    isFreeTrial: Boolean = true
) {

    /** Calculate the old price for a subscription plan based on discount %. */
    val lastPrice = remember(offerPercent, plan.planPrice) { derivedStateOf { calculateOldPrice(offerPercent, plan.planPrice) }}

    // remember has no keys, so the symbol is computed on first composition only and is not
    // recomputed if planCurrencyCode later changes. An empty code falls back to the rupee sign. A
    // non-empty code that Currency.getInstance does not recognise throws IllegalArgumentException.
    val currencySymbol = remember {
        if (planCurrencyCode.isNotEmpty())Currency.getInstance(planCurrencyCode).symbol else "₹"
    }

    // Modifier order matters here. The 16dp horizontal padding is applied before the border, so
    // the border sits inset from the screen edges. The Row's extra padding is chained after the
    // border, so it spaces the content inside the outline.
    val cardModifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .border(1.dp, purple, RoundedCornerShape(6.dp))

    // Plan card
    Row(
        modifier = cardModifier
            .padding(
                start = 20.dp,
                top = 20.dp,
                end = 15.dp,
                bottom = 19.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Plan name, members, storage
        Column(
            modifier = Modifier.weight(0.65f),
            horizontalAlignment = if(isFreeTrial) Alignment.CenterHorizontally else Alignment.Start
        ) {
            // Plan name
            val planName = plan.planName
            // The name takes the Text's 16sp bold style. The free-trial suffix overrides this with
            // 14sp normal weight, giving for example "Standard (<free trial text>)".
            val plName = buildAnnotatedString {
                // Default style: normal text
                append(planName)

                // Apply different style for freeTrialText
                if (isFreeTrial) {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append(" (${stringResource(R.string.signupUiSdk_planSelection_freeTrial)})")
                    }
                }
            }
            Text(
                text = plName,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily,
                lineHeight = 19.sp
            )
            Space(4.dp)

            // Members
            val members = StringBuilder()
            // The result looks like "1 <user text> | 5 GB /User" or "3 <users text> | 5 GB /User".
            // Only a count of exactly 1 uses the singular string, so 0 uses the plural.
            members.append(plan.membersCount)
            members.append(" ")
            if (plan.membersCount == 1) {
                members.append(stringResource(R.string.signupUiSdk_planSelection_user))
            }else{
                members.append(stringResource(R.string.signupUiSdk_planSelection_users))
            }
            members.append(" | ${plan.mailStoragePerMember} /User")

            Text(
                text = members.toString(),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily,
                lineHeight = 14.sp
            )
        }
        // Hide the price section if it's a free trial
        if (!isFreeTrial) {
            // Row weights are shared among the weighted children present. When this column is
            // absent for a free trial, the 0.65 column takes the whole width and its centred
            // alignment centres the text on the card. Otherwise the width splits 65/35.
            Column (
                modifier = Modifier.weight(0.35f),
                horizontalAlignment = Alignment.End
            ){
                // Plan price
                val priceText = buildAnnotatedString {
                    // Currency symbol with smaller font
                    withStyle(style = SpanStyle(fontSize = 12.sp)) {
                        // With the rupee fallback and a planPrice of 1200, this reads "₹ 1200/"
                        // followed by the year string. The symbol and year are at 12sp, and the
                        // amount is at the Text's 16sp.
                        append("$currencySymbol ")
                    }

                    // The actual amount (default style)
                    append("${plan.planPrice}/")

                    // “year” with smaller font
                    withStyle(style = SpanStyle(fontSize = 12.sp)) {
                        append(stringResource(R.string.signupUiSdk_planSelection_year))
                    }
                }
                Text(
                    text = priceText,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = defaultFontFamily
                )

                // Both checks are needed. The earlier price appears only when a discount is set
                // and calculateOldPrice produced a non-null value.
                if (offerPercent > 0 && lastPrice.value != null) {

                    Space(3.dp)
                    val lastPriceText = buildAnnotatedString {
                        // Currency symbol with smaller font
                        withStyle(style = SpanStyle(fontSize = 10.sp)) {
                            append("$currencySymbol ")
                        }

                        // Amount with strike-through
                        withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                            // Only the amount and the slash are struck through. The symbol and the
                            // year word stay undecorated at 10sp.
                            append("${lastPrice.value}/")
                        }

                        // “year” with smaller font
                        withStyle(style = SpanStyle(fontSize = 10.sp)) {
                            append(stringResource(R.string.signupUiSdk_planSelection_year))
                        }
                    }

                    // Last Price (for discount/offer)
                    Text(
                        text = lastPriceText,
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = defaultFontFamily,
                        lineHeight = 11.sp
                    )
                }
            }
        }
    }
}
