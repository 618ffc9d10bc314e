/*
 * Renders the body of a plan card inside a Column: the plan name, an optional struck-through old
 * yearly price, the current yearly price with its currency symbol, and a line with the member
 * count and per-member mail storage. The old price comes from calculateOldPrice, which returns
 * null on failure. When it is null, the card drops that row and still shows the rest. Font sizes
 * for the name and users line, and the name modifier, come from the caller, so different card
 * layouts can reuse this content.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.util.SignupUIUtil

import java.util.Currency

@Composable
fun ColumnScope.SubscriptionPlanCardContent(plan: LocalSubscriptionPlan,planNameFontSize:TextUnit,usersStorageFontSize:TextUnit,offerPercent:Int,currencyCode:String,planNameTextModifier:Modifier) {

    // oldPrice is keyed on offerPercent and the plan price, so it is recomputed when they change;
    // symbol takes no keys and keeps its first value even if currencyCode changes later.
    val oldPrice by remember(offerPercent, plan.planPrice) { derivedStateOf { calculateOldPrice(offerPercent,plan.planPrice) } }
    // Falls back to the rupee sign when no currency code is given
    val symbol = remember { if(currencyCode.isNotEmpty() )Currency.getInstance(currencyCode).symbol else "\u20b9" }

    Text(
        text = plan.planName,
        modifier =planNameTextModifier,
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = planNameFontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign= TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    Space(15.dp)
    // Both conditions must hold. An offerPercent of 0 or below, or a planPrice that cannot be
    // parsed as a number (for example "Free"), hides the old-price row and its 4.dp gap.
    if (offerPercent > 0 && oldPrice != null) {
        val year = stringResource(R.string.signupUiSdk_planSelection_year)
        val oldPriceString = buildAnnotatedString {
            withStyle(style = SpanStyle(fontSize = 10.sp)) {
                append("$symbol ")
            }
            withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                append("$oldPrice/")
            }
            append(year)
        }
        Text(
            text = oldPriceString,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 14.sp,
            fontFamily = defaultFontFamily
        )
        Space(4.dp)
    }
    val year = stringResource(R.string.signupUiSdk_planSelection_yr)
    // The slash gets a 30.sp span over the 25.sp base of the Text below, so it renders larger than
    // the price digits.
    val newPriceString = buildAnnotatedString {
        withStyle(style = SpanStyle(fontSize = 15.sp)) {
            append("$symbol ")
        }
        append(plan.planPrice)
        withStyle(style = SpanStyle(fontSize = 30.sp)) {
            append("/")
        }
        append(year)

    }
    Text(
        text = newPriceString,
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = 25.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily
    )
    Space(15.dp)
    // Only a count of exactly 1 takes the singular word, so 0 and 2 both use the plural.
    val memberWord = if (plan.membersCount == 1)
        stringResource(R.string.signupUiSdk_planSelection_user)
    else
        stringResource(R.string.signupUiSdk_planSelection_users)
    val userString = buildAnnotatedString {
        append(plan.membersCount.toString())
        append(" ")
        append(memberWord)
        append(" | ")
        // The storage figure is always followed by the singular user word, because it states a
        // per-member amount whatever the member count is.
        append(plan.mailStoragePerMember + " / " + stringResource(R.string.signupUiSdk_planSelection_user))
    }

    Text(
        text = userString,
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = usersStorageFontSize,
        fontFamily = defaultFontFamily
    )
}
/**
 * Parses newPrice to a Float and passes it with offerPercent to
 * SignupUIUtil.calculateOriginalPrice. It then removes a trailing run of zero decimals, so
 * "1200.0" becomes "1200" while "1200.50" stays as it is.
 */
fun calculateOldPrice(offerPercent:Int,newPrice:String):String?{
    return try {
        SignupUIUtil.calculateOriginalPrice(newPrice.toFloat(), offerPercent).replace(Regex("\\.0+$"), "")
    } catch (e: Exception) {
        SignupUIUtil.addAppticsNonFatalException(e)
        null
    }
}
