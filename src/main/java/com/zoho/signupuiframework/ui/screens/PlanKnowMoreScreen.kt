/*
 * Shows the full detail of one subscription plan, looked up by its code in the view model, inside
 * a bordered rounded panel. The plan is fetched once and kept across recompositions. The offer
 * percent and currency code are read as observed state, so the price card updates when they
 * change. The panel shows the plan's price card, a divider, and the plan's benefits with a header
 * before each new category. Pressing back pops the navigation stack.
 */
package com.zoho.signupuiframework.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.ui.customComposable.BulletedText
import com.zoho.signupuiframework.ui.customComposable.CustomScaffold
import com.zoho.signupuiframework.ui.customComposable.Space
import com.zoho.signupuiframework.ui.customComposable.SubscriptionPlanCard
import com.zoho.signupuiframework.ui.theme.darkGreyBorderColor
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.ui.theme.lightGreyBorderColor
import com.zoho.signupuiframework.util.LogUtil
import com.zoho.signupuiframework.util.isDarkThemeApplied
import com.zoho.signupuiframework.viewModel.SignupViewModel

/**
 * Composable function that displays the "Know More" screen for a specific subscription plan.
 *
 * This screen presents detailed information about a selected subscription plan, including its
 * pricing and a categorized list of benefits. The layout adapts to the app's current theme
 * (light or dark) for borders.
 *
 * @param navHostController The [NavHostController] used for navigation within the app.
 * @param viewModel The [SignupViewModel] which provides access to the subscription plan data
 *                  and other relevant UI state.
 * @param planCode The unique code identifying the specific subscription plan to display.
 */
@Composable
fun PlanKnowMoreScreen(
    navHostController: NavHostController,
    viewModel: SignupViewModel,
    planCode: String
) {

    // Both values are delegated through `by`, so a change in the view model's state triggers a
    // recomposition that reaches the price card.
    val offerPercent by viewModel.uiState.offerPercent
    val planCurrencyCode by viewModel.uiState.planCurrencyCode

    // This is a plain local, not remembered state, so it resets to empty on every recomposition
    // and the headers are worked out again from the start of the list each time.
    var currentCategory = ""

    // The remember call has no key, so the lookup and its log line run only on the first
    // composition. A different planCode passed to a screen already on display keeps showing the
    // first plan. The result can be null, and the rest of the screen checks for that.
    val plan = remember {
        viewModel.getPlanByCode(planCode).also {
            LogUtil.v("tag", "plan is $it")
        }
    }
    // The dark or light theme is read from the context on each recomposition. The same colour is
    // used for both the panel outline and the divider, so the two always match.
    val borderColor  = if(LocalContext.current.isDarkThemeApplied())
        darkGreyBorderColor
    else
        lightGreyBorderColor
    // Loading is fixed to false because the plan comes straight from the view model with no
    // request in progress here.
    CustomScaffold(
        isLoading = false,
        onBackPressed = {
            navHostController.navigateUp()
        }
    ) {
        Space(20.dp)
        // The border is drawn before the clip and the background, so the surface fill is clipped
        // to the same 16dp corners as the outline and does not show square corners past it.
        Column(
            modifier = Modifier
                .padding(horizontal = 21.dp)
                .border(2.dp, borderColor, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When no plan matches the code, the card and the benefit list are skipped, and only
            // the divider and the spacers are shown.
            plan?.let {
                // The transparent background lets the panel's surface colour show through. The
                // top-only rounded shape fits the panel's upper corners. No click handler is
                // passed, and the view-details button is switched off.
                SubscriptionPlanCard(
                    modifier = Modifier.fillMaxWidth(),
                    planNameModifier =Modifier.fillMaxWidth(),
                    plan = it,
                    offerPercent=offerPercent,
                    borderShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    backgroundColor = Color.Transparent,
                    planNameFontSize = 20.sp,
                    usersStorageFontSize = 17.sp,
                    padding = PaddingValues(30.dp),
                    enableViewDetailsBtn = false,
                    onViewDetailsClicked = {},
                    onClick = null,
                    currencyCode =planCurrencyCode
                    )
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                thickness = 2.dp,
                color = borderColor

            )
            Space(15.dp)
            // Headers follow the order of the list, not a grouping by category. For categories A,
            // A, B, A, the headers read A, B, A. A benefit with an empty category gets no header
            // while no other category has come before it.
            plan?.planBenefits?.forEach { benefit ->
                // Show a category header only when the category changes
                if (currentCategory != benefit.category){
                    // This must be set before the next benefit is checked, or every item in the
                    // same category would repeat the header.
                    currentCategory = benefit.category
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = currentCategory,
                            modifier = Modifier
                                .padding(start = 15.dp, top = 25.dp, bottom = 10.dp),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = defaultFontFamily,
                            lineHeight = 18.sp
                        )
                    }

                }
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The bullet text is the benefit's toString() result, so the wording shown
                    // depends on how that type renders itself.
                    BulletedText(
                        modifier = Modifier
                            .padding(start = 15.dp, top = 10.dp, bottom = 10.dp),
                        text = benefit.toString(),
                        dotTextSpace = 15.dp,
                    )

                    Space(8.dp)

                    if(benefit.isNew){
                        // The border is applied before the padding, so the pill outline encloses
                        // the text together with its padding. The 100dp radius rounds the ends
                        // fully at this small height.
                        Text(
                            text = stringResource(R.string.signupUiSdk_planSelection_new),
                            modifier = Modifier
                                .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(100.dp))
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = defaultFontFamily,
                            lineHeight = 18.sp
                        )
                    }
                }
            }
            // This adds bottom space inside the bordered panel, below the last benefit or below
            // the divider when there are no benefits.
            Space(29.dp)
        }

    }

}
