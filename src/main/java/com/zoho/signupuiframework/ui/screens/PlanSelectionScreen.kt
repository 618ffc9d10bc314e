/*
 * Renders the plan picker used for both signup and upgrade, and handles what happens after a plan
 * is chosen. On first entry with no plans loaded, it asks the view model to fetch plans. Outside
 * demo mode it also starts a billing client, whose product list goes back to the view model as a
 * compare-plans event. Lists, selection, offer percent and dialog flags are read from the view
 * model's UI state, and selection and dialog flags are written straight back into it. From the
 * list the user goes to plan details, payment initiation, a free trial or restore purchase. The
 * create-subscription result either closes the activity or switches the scaffold to its error
 * screen.
 */
package com.zoho.signupuiframework.ui.screens

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zoho.signupapiframework.paymentUtil.PlayBillClient
import com.zoho.signupapiframework.paymentUtil.PlayBillManager
import com.zoho.signupapiframework.paymentUtil.PlayBillingResult
import com.zoho.signupapiframework.paymentUtil.PlayProductDetail
import com.zoho.signupapiframework.paymentUtil.PlayPurchase
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.SignupComposeActivity
import com.zoho.signupuiframework.SignupUISDKImpl
import com.zoho.signupuiframework.data.UpgradeDetails
import com.zoho.signupuiframework.data.custom.AlertDialogData
import com.zoho.signupuiframework.domain.ApiStatus
import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.ui.customComposable.CustomButton
import com.zoho.signupuiframework.ui.customComposable.CustomPurchaseAlertDialog
import com.zoho.signupuiframework.ui.customComposable.CustomScaffold
import com.zoho.signupuiframework.ui.customComposable.LoadingScreen
import com.zoho.signupuiframework.ui.customComposable.OutlinedTextButton
import com.zoho.signupuiframework.ui.customComposable.ProcessUnsuccessfulTemplate
import com.zoho.signupuiframework.ui.customComposable.SignOutDialog
import com.zoho.signupuiframework.ui.customComposable.SingleActionDialog
import com.zoho.signupuiframework.ui.customComposable.Space
import com.zoho.signupuiframework.ui.customComposable.SubscriptionPlanCardSmall
import com.zoho.signupuiframework.ui.customComposable.TextWithDashedBorder
import com.zoho.signupuiframework.ui.theme.darkGreyBorderColor
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.ui.theme.lightGreyBorderColor
import com.zoho.signupuiframework.ui.theme.purple
import com.zoho.signupuiframework.util.LogUtil
import com.zoho.signupuiframework.util.PaymentUtil
import com.zoho.signupuiframework.util.PreferenceUtil
import com.zoho.signupuiframework.util.SignupUIUtil
import com.zoho.signupuiframework.util.isDarkThemeApplied
import com.zoho.signupuiframework.viewModel.SignupViewModel
import java.util.Locale
import kotlinx.coroutines.launch

const val mailAdminUrl = "https://mailadmin.example/cpanel/home.do#subscription/dashboard"
/**
 * The same tag is used when the annotation is pushed into the restricted-plan text and when it is
 * looked up on click, so the two uses must stay identical.
 */
const val mailAdminUrlTag="zmaWeb"
private const val tag = "PlanSelectionScreen"

/**
 * A null details value means a plain signup: not an upgrade, an orgUserCount of -1 and no plan
 * restriction. Every value read from details is remembered once, so later changes to the argument
 * during the same composition are ignored.
 */
@Composable
fun PlanSelectionScreen(
    navHostController: NavHostController,
    viewModel: SignupViewModel,
    details: UpgradeDetails? = null
) {

    val context = LocalContext.current
    val density = LocalDensity.current
    val uriHandler = LocalUriHandler.current
    val coroutineScope = rememberCoroutineScope()

    val planDetails =
        viewModel.uiState.planDetailHelper.collectAsStateWithLifecycle()

    val plansListForUi =
        viewModel.uiState.plansListForUi
    val selectedPlan =
        viewModel.uiState.selectedPlan
    val offerPercentValue =
        viewModel.uiState.offerPercent
    val planCurrencyValue =
        viewModel.uiState.planCurrencyCode
    val showSignOutDialog =
        viewModel.uiState.showSignOutDialog
    val showPrePurchaseDialog =
        viewModel.uiState.showPrePurchaseDialog
    val showRestrictedPlanDialog =
        viewModel.uiState.showRestrictedPlanDialog

    val isFreeTrial = viewModel.uiState.isFreeTrial
    // Remembered at first composition, so demo mode cannot switch on or off while this screen is
    // shown.
    val isDemoMode = remember { viewModel.isDemoMode }
    // Local overlay flag. Restore purchase sets it to true, and only the create-subscription
    // effect below sets it back to false.
    val canShowRestorePurchaseLoader = remember { mutableStateOf(false) }
    val createSubscriptionState =
        viewModel.uiState.createSubscriptionResponse.collectAsStateWithLifecycle()
    val isUpgrade = remember { details?.isUpgrade ?: false }
    val orgUserCount = remember { details?.orgUserCount ?: -1 }
    val isRestrictedPlan = remember {
        details?.restrictPlansOnUserData ?: false
    }
    // With no SDK configurations set, the pre-purchase alert is off and Continue goes straight to
    // payment initiation.
    val canShowPrePurchaseAlert = remember {
        SignupUISDKImpl.signupUISdkConfigurations?.canShowPrePurchaseAlert ?: false
    }
    // Used only as the count formatted into the pre-purchase alert description, and falls back to
    // 5 when no configurations are set.
    val maxUserPurchaseCount = remember {
        SignupUISDKImpl.signupUISdkConfigurations?.maxUserPurchaseCount ?: 5
    }
    val isDark = context.isDarkThemeApplied()

    // Computed once from the theme at first composition: transparent in dark theme, light grey
    // otherwise. Selected cards override it with purple.
    val borderColor = remember {
        if (isDark) Color.Transparent else lightGreyBorderColor
    }

    // Remembered so only one client is built per composition. In demo mode it stays null, which
    // also makes the first effect skip billing manager setup. A product list is forwarded as a
    // ComparePlans event, while every error is only logged, so billing failures never surface on
    // this screen.
    val playBillClient = remember {
        if (!isDemoMode) {
            getPlayBillClient(context, {
                viewModel.handleEvent(SignUpEvent.ComparePlans(it))
                LogUtil.v(tag,"PlayBillClient success")
            },{ error ->
                LogUtil.v(tag, error)
            })
        } else {
            null
        }
    }

    val scrollState = rememberScrollState()

    // Keyed on Unit, so it runs once per entry into composition. When plans already sit in the UI
    // state, for example on returning from plan details, both the fetch and the billing setup are
    // skipped. The cast requires the hosting activity to be SignupComposeActivity.
    LaunchedEffect(Unit) {

        if (plansListForUi.value.isNullOrEmpty()) {
            viewModel.handleEvent(SignUpEvent.FetchPlans)
            playBillClient?.let {
                PaymentUtil.initPlayBillManager(context as SignupComposeActivity, it)
            }
        }
    }

    // Re-runs each time the subscription state changes, and the order of checks matters. A
    // "success" result closes the activity whatever the status is. An ERROR status, or a SUCCESS
    // status with any other result, clears the loader and hands the state to
    // onCreateSubscriptionError. Any other status, such as loading, leaves the restore loader
    // showing.
    LaunchedEffect(createSubscriptionState.value) {
        if (createSubscriptionState.value.data?.result == "success") {
            canShowRestorePurchaseLoader.value = false
            (context as ComponentActivity).finish()
        } else if (createSubscriptionState.value.status == ApiStatus.ERROR) {
            canShowRestorePurchaseLoader.value = false
            onCreateSubscriptionError(createSubscriptionState.value, isUpgrade, true)
        } else if (createSubscriptionState.value.status == ApiStatus.SUCCESS) {
            if (createSubscriptionState.value.data?.result != "success") {
                canShowRestorePurchaseLoader.value = false
                onCreateSubscriptionError(createSubscriptionState.value, isUpgrade, true)
            }
        }
    }

    // isError uses the same two failure cases as the effect above, so the error template appears
    // for the same states in which the loader is cleared.
    CustomScaffold(
        state = scrollState,
        isLoading = planDetails.value.status == ApiStatus.LOADING,
        isError = if (createSubscriptionState.value.status == ApiStatus.ERROR) {
            true
        } else if (createSubscriptionState.value.status == ApiStatus.SUCCESS) {
            createSubscriptionState.value.data?.result != "success"
        } else {
            false
        },
        errorScreen = {
            ProcessUnsuccessfulTemplate(
                stringResource(R.string.signupUiSdk_paymentScreen_problem),
                stringResource(R.string.signupUiSdk_paymentScreen_contactAdmin),
                RoundedCornerShape(10.dp),
                onRetryClick = {
                    if (isUpgrade) {
                        (context as ComponentActivity).finish()
                    } else {
                        // In signup the retry button does not retry. It opens the sign-out
                        // confirmation, while an upgrade simply closes the activity.
                        viewModel.handleEvent(SignUpEvent.SetSignOutDialogVisibility(true))
                    }
                },
                onCancelClick = {
                    (context as ComponentActivity).finish()
                }
            )
        },
        showDialog = showSignOutDialog.value || showRestrictedPlanDialog.value || canShowPrePurchaseAlert,
        dialogContent = {
            if (showSignOutDialog.value) {
                // The dialogs are checked in a fixed order of precedence: sign-out, then
                // restricted plan, then pre-purchase. Only the first flag that is true gets its
                // dialog, even when several are set.
                SignOutDialog(
                    {
                        viewModel.handleEvent(SignUpEvent.SetSignOutDialogVisibility(false))
                    },
                    {
                        // Confirming sign-out also finishes the parent activity outside demo mode,
                        // so the user leaves the whole signup flow and not just this screen.
                        if (!isDemoMode) {
                            SignupUIUtil.finishParentActivity()
                        }
                        (context as ComponentActivity).finish()
                    }
                )
            } else if (showRestrictedPlanDialog.value) {
                // The annotation is popped only after the final period, so both the styled " here"
                // and the "." carry the link.
                val restrictedPlanText = buildAnnotatedString {
                    append(
                        stringResource(
                            R.string.signupUiSdk_planSelection_restricted_plan_not_supported_desc,
                            orgUserCount
                        )
                    )
                    pushStringAnnotation(tag = mailAdminUrlTag, annotation = mailAdminUrl)
                    withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                        append(" " + stringResource(R.string.signupUiSdk_here))
                    }
                    append(".")
                    pop()
                }
                // The click callback gets a character offset and looks for the link annotation at
                // exactly that position. Taps outside the annotated tail find nothing and do
                // nothing.
                SingleActionDialog(
                    stringResource(R.string.signupUiSdk_planSelection_restricted_plan_not_supported_title),
                    restrictedPlanText,
                    stringResource(R.string.ok),
                    { offset: Int ->
                        restrictedPlanText.getStringAnnotations(
                            tag = mailAdminUrlTag,
                            start = offset,
                            end = offset
                        ).firstOrNull()?.let { uriHandler.openUri(it.item) }
                    },
                    {
                        // Dismissing writes the flag straight into the view model state instead of
                        // sending an event.
                        viewModel.uiState.showRestrictedPlanDialog.value = false
                    }
                )
            } else if (showPrePurchaseDialog.value) {
                // The positive button reads as upgrade in the upgrade flow and as continue in
                // signup, and the same confirm action runs in both.
                val positiveButtonText = if (isUpgrade) {
                    stringResource(R.string.signupUiSdk_purchase_alert_btn_upgrade)
                } else {
                    stringResource(R.string.signupUiSdk_planSelection_continue)
                }
                val title = stringResource(R.string.signupUiSdk_purchase_alert_title)
                val description = stringResource(
                    R.string.signupUiSdk_purchase_alert_note_desc,
                    maxUserPurchaseCount
                )
                val cancelText = stringResource(R.string.signupUiSdk_signOut_cancel)
                CustomPurchaseAlertDialog(
                    AlertDialogData(
                        true,
                        title,
                        description,
                        negativeButtonText = cancelText,
                        positiveButtonText = positiveButtonText
                    ),
                    {
                        viewModel.uiState.showPrePurchaseDialog.value = false
                    },
                    {
                        // Confirming marks the paid path by clearing the free-trial flag. It
                        // navigates only when a plan is selected, otherwise the dialog just
                        // closes.
                        viewModel.uiState.showPrePurchaseDialog.value = false
                        isFreeTrial.value = false
                        if (selectedPlan.value != null) {
                            navHostController.navigate("paymentInitiation")
                        }
                    }
                )
            }
        },
        onBackPressed = {
            if (!isUpgrade && !isDemoMode) {
                // During signup outside demo mode, back also finishes the parent activity.
                // Upgrades and demo mode close only this activity.
                SignupUIUtil.finishParentActivity()
            }
            (context as ComponentActivity).finish()
        },
        onCloseButtonClicked = {
            if (!isUpgrade && !isDemoMode) {
                // During signup the close button asks for sign-out confirmation, while upgrades
                // and demo mode close at once.
                viewModel.handleEvent(SignUpEvent.SetSignOutDialogVisibility(true))
            } else {
                (context as ComponentActivity).finish()
            }
        }
    ) {
        Space(20.dp)
        Text(
            text = stringResource(R.string.signupUiSdk_planSelection_title),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 25.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
        Space(15.dp)
        // The list needs both a successful fetch and a non-empty list. A SUCCESS status with an
        // empty list shows only the title and nothing below it.
        if (planDetails.value.status == ApiStatus.SUCCESS && !plansListForUi.value.isNullOrEmpty()) {
            // Keyed on null, so the message is logged once each time this branch enters
            // composition, not on every recomposition.
            LaunchedEffect(null) {
                LogUtil.v(tag, "Plans shown")
            }
            Text(
                text = stringResource(R.string.signupUiSdk_planSelection_subTitle),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center
            )
            // The banner appears only for a positive percent. For example, 20 is formatted into
            // the "off" string as "20" and shown after the upper-cased "flat" text.
            if (offerPercentValue.value > 0) {
                Space(40.dp)
                val flatText =
                    stringResource(R.string.signupUiSdk_planSelection_flat).uppercase(Locale.ROOT)
                val offText = stringResource(R.string.signupUiSdk_planSelection_off)
                    .format(offerPercentValue.value.toString())
                TextWithDashedBorder(flatText + " " + offText)
            }
            Space(28.dp)
            // Each group gets its own left-aligned heading. The 30dp gap goes before every group
            // except the first, so the first heading sits directly under the banner spacing.
            plansListForUi.value?.forEachIndexed { index, plansGrouped ->
                if (index != 0) {
                    Space(30.dp)
                }
                Text(
                    text = plansGrouped.name,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(horizontal = 20.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.labelMedium
                )
                plansGrouped.plans.forEach { plan ->
                    val isPlanRestricted = isRestrictedPlan && orgUserCount > plan.membersCount
                    Space(10.dp)
                    // A card counts as selected when it equals selectedPlan.value, and only the
                    // selected card gets the purple border and background colour.
                    SubscriptionPlanCardSmall(
                        Modifier
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth(),
                        plan,
                        isPlanRestricted,
                        offerPercentValue.value,
                        borderColor = if (selectedPlan.value == plan) purple else borderColor,
                        backgroundColor = if (selectedPlan.value == plan) {
                            MaterialTheme.colorScheme.background
                        } else {
                            MaterialTheme.colorScheme.surface
                        },
                        borderWidth = 1.dp,
                        padding = PaddingValues(20.dp, 18.dp),
                        onViewDetailsClicked = {
                            navHostController.navigate("planDetails/${plan.planCode}")
                        },
                        onClick = {
                            if (isPlanRestricted) {
                                // Tapping a restricted card opens the restriction dialog and
                                // leaves the current selection unchanged.
                                viewModel.uiState.showRestrictedPlanDialog.value = true
                            } else {
                                viewModel.uiState.selectedPlan.value = plan
                            }
                        },
                        currencyCode = planCurrencyValue.value
                    )
                }
            }
            Space(40.dp)
            // IntrinsicSize.Max sizes the column to its widest child, so the full-width Continue
            // button in signup matches the width of the row and buttons below it.
            Column(modifier = Modifier.width(IntrinsicSize.Max)) {
                // The click handler checks restriction first, then the pre-purchase alert, then
                // navigates. With no plan selected the member count counts as 0. So under
                // restriction with orgUserCount 3 and nothing chosen, 3 > 0 opens the restriction
                // dialog, and without restriction nothing happens besides clearing the free-trial
                // flag.
                CustomButton(
                    Modifier.then(
                        if (isUpgrade) Modifier.width(210.dp) else Modifier.fillMaxWidth()
                    ),
                    stringResource(R.string.signupUiSdk_planSelection_continue).uppercase(Locale.ROOT),
                    onClick = {
                        if (isRestrictedPlan && orgUserCount > (selectedPlan.value?.membersCount ?: 0)) {
                            viewModel.uiState.showRestrictedPlanDialog.value = true
                        } else if (canShowPrePurchaseAlert) {
                            viewModel.uiState.showPrePurchaseDialog.value = true
                        } else {
                            isFreeTrial.value = false
                            if (selectedPlan.value != null) {
                                navHostController.navigate("paymentInitiation")
                            }
                        }
                    }
                )
                // The free-trial button appears only in signup, never during an upgrade.
                if (!isUpgrade) {
                    // Free trial is offered only for multi-member "Mail Premium" plans
                    val isFreeTrialEnabled = remember(selectedPlan.value) {
                        // Recomputed only when the selection changes. A null selection gives
                        // false, and so does a selected plan with exactly one member, which leaves
                        // the button disabled with a grey border.
                        mutableStateOf(
                            selectedPlan.value?.planName == "Mail Premium" &&
                                selectedPlan.value?.membersCount != 1
                        )
                    }
                    Space(20.dp)
                    OutlinedTextButton(
                        stringResource(R.string.signupUiSdk_planSelection_15dayFreeTrial),
                        Modifier.wrapContentWidth(),
                        borderColor = if (isFreeTrialEnabled.value) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            darkGreyBorderColor
                        },
                        enabled = isFreeTrialEnabled.value,
                        contentPadding = PaddingValues(26.dp, 12.dp),
                        onClick = {
                            isFreeTrial.value = true
                            if (selectedPlan.value != null) {
                                // The free-trial flag is set before navigating, so payment
                                // initiation sees a trial. With no plan selected the flag still
                                // changes but nothing navigates.
                                navHostController.navigate("paymentInitiation")
                            }
                        }
                    )
                    Space(16.dp)
                }
                Space(16.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    TextButton(
                        onClick = {
                            if (isDemoMode) {
                                (context as ComponentActivity).finish()
                            } else {
                                // The overlay is turned on before the event is sent, and only the
                                // create-subscription effect turns it off again. In demo mode the
                                // button just closes the activity.
                                canShowRestorePurchaseLoader.value = true
                                coroutineScope.launch {
                                    viewModel.handleEvent(SignUpEvent.RestorePurchase)
                                }
                            }
                        },
                        modifier = Modifier.wrapContentWidth(),
                        contentPadding = PaddingValues(26.dp, 12.dp)
                    ) {
                        Text(text = stringResource(R.string.signupUiSdk_planSelection_restorePurchase))
                    }
                }
                Space(16.dp)
            }
        } else if (planDetails.value.status == ApiStatus.ERROR) {
            // Logged once each time the error branch enters composition. This branch offers no
            // retry, so the user can only go back or close.
            LaunchedEffect(null) {
                LogUtil.v(tag, "Plans fetch failed")
            }
            Space(16.dp)
            Image(
                painter = painterResource(R.drawable.alert),
                contentDescription = "alert image",
                modifier = Modifier
                    .height(55.dp)
                    .width(60.dp)
            )
            Space(18.dp)
            Text(
                text = stringResource(R.string.signupUiSdk_planSelection_error_tryLater),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp
            )
        }
    }

    // Emitted after the scaffold, outside it, so the loader draws on top of the whole screen while
    // a restore is in progress.
    if (canShowRestorePurchaseLoader.value) {
        LoadingScreen()
    }
}

/**
 * Adapts the billing callbacks into two lambdas. Product lists, including empty ones, go to
 * onSuccess, and failure text goes to onError. The purchase and acknowledge callbacks are not
 * forwarded to either lambda.
 */
private fun getPlayBillClient(
    context: Context,
    onSuccess: (List<PlayProductDetail>) -> Unit,
    onError: (String) -> Unit
): PlayBillClient {
    return object : PlayBillClient {

        override fun billingClientConnected() {

            // On connection it records the event and the plan status, then queries one-time
            // products. The results come back later through productList.
            SignupUIUtil.addAppticsEvent("billingConnected")
            PreferenceUtil.updatePlanStatus("billing_connected")

            try {
                PlayBillManager.queryOneTimeProducts()
            } catch (e: IllegalArgumentException) {
                // The empty list is sent before the error, so a failed query still gives the view
                // model a compare-plans event. After that the failure is logged and recorded.
                onSuccess(arrayListOf())
                onError(e.message.toString())
                SignupUIUtil.addAppticsErrorEvent(
                    "getMobilePlanPlayStoreFailed",
                    "",
                    e.message.toString()
                )
                LogUtil.printStackTrace(e)
            }
        }

        /**
         * On disconnect it records the event and status, then reports the localized disconnect
         * message through onError.
         */
        override fun billingServiceDisconnected() {
            SignupUIUtil.addAppticsEvent("billingDisconnected")
            PreferenceUtil.updatePlanStatus("billing_disconnected")
            val message =
                context.resources.getString(R.string.signupUiSdk_paymentScreen_billingDisconnected)
            onError(message)
        }

        override fun billingServiceError(message: String) {
            onError(message)
        }

        override fun productList(productList: List<PlayProductDetail>) {
            // onSuccess runs before the empty check, so an empty list still reaches the view
            // model, followed by an "EmptyProductList" error. The success event is recorded only
            // for a non-empty list, and only when configurations with a callback are set.
            onSuccess(productList)
            if (productList.isEmpty()) {
                onError("EmptyProductList")
            } else {
                SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback
                    ?.addAppticsEvent("getMobilePlanPlayStoreSuccess")
            }
        }

        override fun acknowledgeResponse(
            billingResult: PlayBillingResult, purchase: PlayPurchase
        ) {
        }

        override fun onPurchaseUpdate(
            billingResult: PlayBillingResult, purchase: List<PlayPurchase>?
        ) {

        }
    }
}
