/*
 * Runs the payment step of signup or a plan upgrade. A composable screen shows the selected plan
 * and reacts to two view-model flows, org details and subscription creation, while top-level
 * functions drive the Play Billing purchase. When org details load, user data is saved to
 * preferences, and then either a purchase is launched for the matching product or the billing
 * manager is started with a PlayBillClient. Those callbacks query products, launch the purchase,
 * handle purchase updates and acknowledgements, and finally send SignUpEvent.CreateSubscription.
 * Progress is kept in PreferenceUtil as plan-status strings and purchase fields, which the
 * success, failure and feedback helpers read back into diagnostic maps.
 */
package com.zoho.signupuiframework.ui.screens

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.android.billingclient.api.BillingClient
import com.zoho.signupapiframework.entity.CreatedSubscriptionData
import com.zoho.signupapiframework.entity.OrgData
import com.zoho.signupapiframework.paymentUtil.PlayBillClient
import com.zoho.signupapiframework.paymentUtil.PlayBillManager
import com.zoho.signupapiframework.paymentUtil.PlayBillingResult
import com.zoho.signupapiframework.paymentUtil.PlayProductDetail
import com.zoho.signupapiframework.paymentUtil.PlayPurchase
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.SignupComposeActivity
import com.zoho.signupuiframework.SignupUISDKImpl
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.data.UpgradeDetails
import com.zoho.signupuiframework.domain.ApiResponse
import com.zoho.signupuiframework.domain.ApiStatus
import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.navigation.Screens
import com.zoho.signupuiframework.ui.customComposable.CustomScaffold
import com.zoho.signupuiframework.ui.customComposable.ProcessInProgressScreen
import com.zoho.signupuiframework.ui.customComposable.ProcessUnsuccessfulTemplate
import com.zoho.signupuiframework.ui.customComposable.SignOutDialog
import com.zoho.signupuiframework.ui.customComposable.Space
import com.zoho.signupuiframework.ui.customComposable.SubscriptionPlanCard
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.ui.theme.purple
import com.zoho.signupuiframework.util.LogUtil
import com.zoho.signupuiframework.util.PaymentUtil
import com.zoho.signupuiframework.util.PreferenceUtil
import com.zoho.signupuiframework.util.SignupUIUtil
import com.zoho.signupuiframework.viewModel.SignupViewModel
import java.util.Locale

/**
 * Log tag for some calls. Many calls in this file pass the literal "PaymentInitializationScreen"
 * instead, so filtering logs by this tag alone shows only part of the flow.
 */
private const val TAG = "PaymentInitiationScreen"

/**
 * Screen for the payment step. When upgradeDetails has isUpgrade true, it fetches org details on
 * entry and finishes the activity on success. Otherwise it navigates to super admin creation and
 * asks for confirmation before closing.
 */
@Composable
fun PaymentInitiationScreen(
    navHostController: NavHostController,
    viewModel: SignupViewModel,
    upgradeDetails: UpgradeDetails? = null
) {
    // This context is cast to ComponentActivity and SignupComposeActivity below, so the screen
    // must be hosted in a SignupComposeActivity or those casts throw ClassCastException.
    val context = LocalContext.current
    val showSignOutDialog = viewModel.uiState.showSignOutDialog
    val selectedPlan = viewModel.uiState.selectedPlan
    // These flows are collected with the lifecycle. Each new value recomposes the screen and
    // restarts the LaunchedEffect keyed on it.
    val orgDetailData = viewModel.uiState.orgDetail.collectAsStateWithLifecycle()
    val playProductDetailData = viewModel.uiState.playPurchaseResponse.collectAsStateWithLifecycle()
    val createSubscriptionData =
        viewModel.uiState.createSubscriptionResponse.collectAsStateWithLifecycle()

    val isDemoMode = viewModel.isDemoMode
    // A null upgradeDetails, or an isUpgrade that is false or null, selects the new-signup path.
    val upgradeFlags = upgradeDetails?.isUpgrade == true

    val selectedProduct = viewModel.uiState.selectedProduct
    val productList = viewModel.uiState.productList
    val openRetryUIScreen = viewModel.uiState.showRetryPaymentUI
    // The first launched effect sets this flag true, and the org-detail effect acts only while it
    // is true. rememberSaveable keeps it true across configuration changes.
    val isScreenInitialized = rememberSaveable { mutableStateOf(false) }
    // This is remembered with no keys, so the lambda keeps the upgradeFlags, context and
    // navHostController from the first composition.
    val navigateToNextScreen: () -> Unit = remember {
        {
            if (!upgradeFlags) {
                // launchSingleTop stops repeated calls from stacking a second copy of the
                // destination when it is already on top.
                navHostController.navigate(Screens.SUPER_ADMIN_CREATION_SCREEN.route) {
                    launchSingleTop = true
                }
            } else {
                (context as ComponentActivity).finish()
                // The host activity is finished first. The success callback then runs only if SDK
                // configurations and a navigation callback are both set; otherwise nothing is
                // notified.
                SignupUISDKImpl.signupUISdkConfigurations?.navigationCallback?.onUpgradeSuccess()
            }
        }
    }
    // Keyed on Unit, so it runs once each time the screen enters composition. Only the upgrade
    // path fetches org details here, and demo mode records no event.
    LaunchedEffect(Unit) {
        isScreenInitialized.value = true
        if (upgradeFlags) {
            if (!isDemoMode) {
                SignupUIUtil.addAppticsEvent("paymentUpgradeInitiated")
            }
            viewModel.handleEvent(SignUpEvent.FetchOrgDetails)
        } else {
            if (!isDemoMode) {
                SignupUIUtil.addAppticsEvent("paymentInitiated")
            }
        }
    }
    // Keyed on the whole ApiResponse. A SUCCESS whose data.result is anything other than
    // "success", including null data, goes through the same error reporting as ERROR. For example,
    // status SUCCESS with result "failed" calls onCreateSubscriptionError.
    LaunchedEffect(createSubscriptionData.value) {
        when (createSubscriptionData.value.status) {
            ApiStatus.SUCCESS -> {
                if (createSubscriptionData.value.data?.result != "success") {
                    onCreateSubscriptionError(createSubscriptionData.value, upgradeFlags)
                }
            }

            ApiStatus.ERROR -> {
                onCreateSubscriptionError(createSubscriptionData.value, upgradeFlags)
            }

            // Nothing to do here; the loader and error flags below are derived from the same
            // state.
            ApiStatus.LOADING, ApiStatus.INIT -> {}
        }
    }

    // Runs each time the org-detail flow emits a new response.
    LaunchedEffect(orgDetailData.value) {
        if (isScreenInitialized.value) {
            when (orgDetailData.value.status) {
                ApiStatus.SUCCESS -> {
                    if (!isDemoMode) {
                        // User identifiers are copied into preferences before billing starts, so
                        // the later diagnostic and feedback maps can read them.
                        updateUserDataInPreference()
                        // Demo mode skips billing entirely and only logs. The billing client is
                        // built from the purchase, plan and product values at this moment, so
                        // later changes to those states are not seen by its callbacks.
                        onOrgDetailFetchSuccess(
                            context as SignupComposeActivity,
                            orgDetailData.value,
                            productList.value,
                            getPlayBillClientForPaymentInitiation(
                                context as ComponentActivity,
                                playProductDetailData.value,
                                selectedPlan.value,
                                selectedProduct.value,
                                {
                                    // Stores the chosen product in the view model, then writes the
                                    // state's product into preferences as plan code, currency and
                                    // product id.
                                    viewModel.handleEvent(SignUpEvent.SetSelectedProduct(it))
                                    insertSelectedProductDetailInPreference(selectedProduct.value)
                                },
                                viewModel::handleEvent
                            ),
                            {
                                // Called by onOrgDetailFetchSuccess when the org data comes back
                                // with an empty zoId.
                                viewModel.handleEvent(SignUpEvent.SetRetryPaymentUIVisibility(true))
                            }
                        )
                    }
                    LogUtil.v("PaymentInitializationScreen", "OrgFetchSuccess")
                }

                ApiStatus.LOADING, ApiStatus.INIT -> {
                    LogUtil.v("PaymentInitializationScreen", "OrgFetchLoading")
                }

                // A failed org fetch shows the retry UI instead of starting billing.
                ApiStatus.ERROR -> {
                    viewModel.handleEvent(SignUpEvent.SetRetryPaymentUIVisibility(true))
                    LogUtil.v("PaymentInitializationScreen", "OrgFetchFailure")
                }
            }
        }
    }
    // The loader stays up after a successful creation, not only while loading, so the in-progress
    // screen can finish before actionAfterLoaderEnd navigates.
    val canShowLoader =
        createSubscriptionData.value.status == ApiStatus.LOADING || (createSubscriptionData.value.data?.result == "success")
    // Mirrors the error condition of the creation effect. Traced: ERROR shows the error widget;
    // SUCCESS with result "success" shows the loader; SUCCESS with any other result shows the
    // error widget; LOADING shows the loader; INIT shows neither.
    val canShowErrorWidget =
        if (createSubscriptionData.value.status == ApiStatus.ERROR) {
            true
        } else if (createSubscriptionData.value.status == ApiStatus.SUCCESS) {
            createSubscriptionData.value.data?.result != "success"
        } else {
            false
        }

    CustomScaffold(
        isLoading = canShowLoader,
        loadingScreen = {
            val showLottie =
                createSubscriptionData.value.data?.result == "success"
            ProcessInProgressScreen(
                showLottie = showLottie,
                actionAfterLoaderEnd = {
                    if (isDemoMode) {
                        // Demo mode navigates without the success bookkeeping, feedback or
                        // plan-status update.
                        navigateToNextScreen()
                    } else {
                        // Re-checks data.result: it navigates only on "success", otherwise it
                        // records the failure. With null data it does nothing.
                        onCreateSubscriptionSuccess(
                            createSubscriptionData.value,
                            navigateToNextScreen,
                            upgradeFlags
                        )
                    }
                })
        },
        isError = canShowErrorWidget,
        errorScreen = {
            ProcessUnsuccessfulTemplate(
                title = stringResource(id = R.string.signupUiSdk_paymentScreen_problem),
                description = stringResource(id = R.string.signupUiSdk_paymentScreen_contactAdmin),
                shape = RoundedCornerShape(10.dp),
                onRetryClick = {
                    if (SignupUIUtil.hasInternetConnections(context)) {
                        // Retry resends only CreateSubscription. The Play purchase itself is not
                        // repeated.
                        viewModel.handleEvent(SignUpEvent.CreateSubscription)
                    } else {
                        SignupUIUtil.showToast(
                            context,
                            context.getString(R.string.signupUiSdk_error_noInternet)
                        )
                    }
                },
                onCancelClick = { (context as ComponentActivity).finish() })
        },
        showDialog = showSignOutDialog.value,
        dialogContent = {
            SignOutDialog(
                dismissDialog = {
                    viewModel.handleEvent(SignUpEvent.SetSignOutDialogVisibility(false))
                },
                onSignOutClicked = { (context as ComponentActivity).finish() }
            )
        },
        onBackPressed = {
            if (!upgradeFlags && !isDemoMode)
                SignupUIUtil.finishParentActivity()
            (context as ComponentActivity).finish()
        },
        onCloseButtonClicked = {
            if (!upgradeFlags && !isDemoMode) {
                // On the new-signup path the close button only opens the sign-out dialog. Back
                // press instead finishes the parent activity as well as this one. In upgrade or
                // demo mode both simply finish the activity.
                viewModel.handleEvent(SignUpEvent.SetSignOutDialogVisibility(true))
            } else {
                (context as ComponentActivity).finish()
            }
        }
    ) {
        Space(height = 20.dp)
        Text(
            text = stringResource(id = R.string.signupUiSdk_paymentScreen_title),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 25.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
        Space(height = 50.dp)
        // The plan card and footer render only when a plan is selected; with a null plan only the
        // title shows.
        selectedPlan.value?.let { selectedPlanFK ->
            SubscriptionPlanCard(
                modifier = Modifier
                    .padding(horizontal = 21.dp)
                    .fillMaxWidth(),
                planNameModifier = Modifier.fillMaxWidth(),
                plan = selectedPlanFK,
                offerPercent = viewModel.uiState.offerPercent.value,
                borderShape = RoundedCornerShape(16.dp),
                borderColor = purple,
                planNameFontSize = 20.sp,
                usersStorageFontSize = 14.sp,
                borderWidth = 1.dp,
                padding = PaddingValues(31.dp),
                enableViewDetailsBtn = false,
                onClick = { },
                onViewDetailsClicked = { },
                currencyCode = viewModel.uiState.planCurrencyCode.value
            ) {
                // isScreenInitialized and playProductDetailData are passed as State holders rather
                // than read values, so the inner content reads their current values itself.
                PaymentInitiationCardInnerContentDetails(
                    isDemoMode=isDemoMode,
                    openRetryUIScreen=openRetryUIScreen,
                    isScreenInitialized=isScreenInitialized,
                    context=context,
                    selectedPlanFK=selectedPlanFK,
                    viewModel=  viewModel,
                    playProductDetailData=playProductDetailData,
                    selectedProduct=selectedProduct
                )
            }
            // The footer's link opens the payment info route on the same NavHostController.
            Space(height = 21.dp)
            //Footer Note
            PaymentInitiationFooterNoteCard(
                modifier = Modifier.padding(horizontal = 21.dp),
                onKnowMoreClicked = {
                    navHostController.navigate(Screens.PAYMENT_INFO_SCREEN.route)
                }
            )
        }
    }
}

/**
 * Finishes a subscription-creation response. Null data does nothing at all: no navigation and no
 * failure report. Result "success" records the event, diagnostics and feedback, sets the plan
 * status and navigates. Any other result records failure through onSubscriptionFailed.
 */
fun onCreateSubscriptionSuccess(
    createdSubscriptionData: ApiResponse<CreatedSubscriptionData>,
    navigateToNextScreen: () -> Unit,
    isUpgrade: Boolean
) {
    createdSubscriptionData.data?.let {
        if (it.result == "success") {
            SignupUIUtil.addAppticsEvent("subscriptionCreatedInZoho")
            // These values come from preferences written earlier by
            // insertSelectedProductDetailInPreference and by the org and user updates.
            val diagnosisMap = HashMap<String, String>()
            diagnosisMap["subscription_status"] = "Success"
            diagnosisMap["country"] = PreferenceUtil.currencyCode
            diagnosisMap["plan"] = PreferenceUtil.planCode
            diagnosisMap["domainName"] = PreferenceUtil.primaryDomain
            SignupUIUtil.addAppticsDiagnostic(diagnosisMap)
            LogUtil.v("PaymentInitializationScreen", "subscription success $diagnosisMap")
            if (isUpgrade) {
                SignupUIUtil.sendAppticsFeedback(
                    diagnosisMap,
                    "Plan Upgrade success - Autogenerated" + getUserSubscriptionFeedbackMessage(),
                    true,
                    true
                )
            } else {
                SignupUIUtil.sendAppticsFeedback(
                    diagnosisMap,
                    "Create Subscription success - Autogenerated" + getUserSubscriptionFeedbackMessage(),
                    true,
                    true
                )
            }
            // The status is written before navigating, because on the upgrade path navigation
            // finishes the activity.
            PreferenceUtil.updatePlanStatus("createsusbcription_api_success")
            navigateToNextScreen()
        } else {
            PreferenceUtil.updatePlanStatus("cretesubscription_api_failure")
            LogUtil.v("PaymentInitializationScreen", "subscription failed -> ${createdSubscriptionData.data?.messageVal}")
            LogUtil.v("PaymentInitializationScreen", "subscription failed -> ${createdSubscriptionData.data?.codeVal}")
            LogUtil.v("PaymentInitializationScreen", "subscription failed -> ${createdSubscriptionData.data?.result}")
            onSubscriptionFailed(isUpgrade)
        }
    }
}

/**
 * Builds the billing callback object. The purchase, plan and product are captured when it is built
 * and are not refreshed. On connect it queries one-time products; a product list launches the
 * purchase; a purchase update passes purchases to handlePurchase; an OK acknowledgement sends
 * CreateSubscription. Failures elsewhere in the chain show the retry UI or record a status.
 */
fun getPlayBillClientForPaymentInitiation(
    activity: ComponentActivity,
    purchaseDetail: PlayPurchase?,
    selectedPlan: LocalSubscriptionPlan?,
    selectedProduct: PlayProductDetail?,
    setSelectedProduct: (PlayProductDetail?) -> Unit,
    handleEvent: (SignUpEvent) -> Unit
): PlayBillClient {
    LogUtil.v(TAG, "getPlayBillClientForPaymentInitiation -> selectedProduct -> $selectedProduct")
    return object : PlayBillClient {
        override fun billingClientConnected() {
            LogUtil.v("PaymentInitializationScreen", "BillingClientConnected")
            SignupUIUtil.addAppticsEvent("billingConnected")
            PreferenceUtil.updatePlanStatus("billing_connected")
            try {
                // Only IllegalArgumentException is caught and reported; any other exception from
                // the query propagates out of this callback.
                PlayBillManager.queryOneTimeProducts()
            } catch (e: IllegalArgumentException) {
                SignupUIUtil.addAppticsErrorEvent(
                    "getMobilePlanPlayStoreFailed",
                    "",
                    e.message.toString()
                )
                LogUtil.printStackTrace(e)
            }
        }

        override fun billingServiceDisconnected() {
            LogUtil.v("PaymentInitializationScreen", "BillingServiceDisconnected")
            SignupUIUtil.addAppticsEvent("billingDisconnected")
            PreferenceUtil.updatePlanStatus("billing_disconnected")
            // A disconnection shows the retry UI; nothing here attempts to reconnect.
            handleEvent(SignUpEvent.SetRetryPaymentUIVisibility(true))
        }

        override fun billingServiceError(message: String) {
            TODO("Not yet implemented")
        }

        // Sends the list to the view model first, then reconciles the selected plan's price with
        // the store price before launching the purchase.
        override fun productList(productList: List<PlayProductDetail>) {
            LogUtil.v("PaymentInitializationScreen","ProductList "+productList)
            handleEvent(SignUpEvent.SetProductList(productList))
            if (selectedPlan != null) {
                val product =
                    productList.firstOrNull { productDetail -> productDetail.productId == selectedPlan.planCode }
                // The regex strips every character that is not a dot or a digit, and also a
                // trailing dot followed only by zeros. For example, "$1,299.00" becomes "1299",
                // while "499.50" stays "499.50". A missing product gives a null price.
                val price = product?.formattedPrice?.replace("([^\\.\\d])|(\\.(0)+)$".toRegex(), "")
                LogUtil.v(
                    "PaymentInitializationScreen",
                    "PlanNotNull -> selectedPlan is "+selectedPlan+" and price is "+price
                )
                // The comparison is a plain string compare. A plan price "1299" against a computed
                // "1299" sends no event; "999" against "1299" updates both the preference and the
                // plan.
                if (price != null && selectedPlan.planPrice != price) {
                    LogUtil.v("PaymentInitializationScreen", "PlanPriceNotEqual")
                    PreferenceUtil.updatePlanPrice(price)
                    // The view model gets a copy with the new price. The selectedPlan captured by
                    // this client keeps the old price, which is what the following log prints.
                    handleEvent(SignUpEvent.SelectPlan(selectedPlan.copy(planPrice = price)))
                    LogUtil.v("PaymentInitializationScreen", "[updating] selectedPlan $selectedPlan \nprice $price")
                }
            }
            else{
                LogUtil.v("PaymentInitializationScreen","selectedPlan is null")
            }
            // Runs even when selectedPlan is null. In that case null is the code to match, and the
            // product chosen is passed on whether or not one is found.
            processPayment(activity, productList, selectedPlan,setSelectedProduct)
        }

        // Branches on the BillingClient response code: OK, user cancelled, item already owned, and
        // everything else.
        override fun onPurchaseUpdate(
            billingResult: PlayBillingResult,
            purchase: List<PlayPurchase>?
        ) {
            LogUtil.v("PaymentInitializationScreen", "onPurchaseUpdate${billingResult.responseCode}")
            LogUtil.v("PaymentInitializationScreen", "purchaseSize${purchase?.size}")
            // The map is built for every update but is sent only in the final failure branch.
            val diagnosisMap = billingResultMapValue(billingResult)
            // The code is stored so onSubscriptionFailed can add it as billingResult in its
            // diagnostics.
            PreferenceUtil.updateBillingResultOnPurchase(billingResult.responseCode)
            // OK with a null purchase list matches none of the first three conditions and falls
            // into the final branch, where it is recorded as payment_failed.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
                LogUtil.v("PaymentInitializationScreen", "Response_OK -> purchaseNotNull")
                SignupUIUtil.addAppticsEvent("paymentAcknowledgedInPlayStore")
                PreferenceUtil.updatePlanStatus(
                    "payment_success"
                )
                purchase.forEach {
                    handlePurchase(
                        activity,
                        it,
                        handleEvent
                    )
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // A cancellation only records status. No retry UI is shown, so the screen stays as
                // it was.
                SignupUIUtil.addAppticsErrorEvent("paymentFailedInPlayStoreCancelled")
                PreferenceUtil.updatePlanStatus("payment_user_cancelled")
                LogUtil.v("PaymentInitializationScreen", "user cancelled ${billingResult.responseCode}")
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // Fallback order for an owned item: first the purchases in this update, then the
                // purchase detail captured when the client was built, and finally a direct
                // CreateSubscription using whatever is already in preferences.
                SignupUIUtil.addAppticsErrorEvent("paymentFailedInPlayStoreAlready")
                PreferenceUtil.updatePlanStatus("payment_already_done")
                if (purchase != null) {
                    purchase.forEach {
                        handlePurchase(
                            activity,
                            it,
                            handleEvent
                        )
                    }
                } else if (purchaseDetail != null) {
                    handlePurchase(activity, purchaseDetail, handleEvent)
                } else {
                    handleEvent(SignUpEvent.CreateSubscription)
                }
            } else {
                SignupUIUtil.addAppticsErrorEvent(
                    "paymentFailedInPlayStore",
                    "PaymentError",
                    diagnosisMap.toString()
                )
                SignupUIUtil.addAppticsDiagnostic(diagnosisMap)
                PreferenceUtil.updatePlanStatus("payment_failed")
                LogUtil.v("PaymentInitializationScreen", "purchaseerror ${billingResult.responseCode}")
            }
        }

        // An OK result stores the purchase, marks it acknowledged and sends CreateSubscription.
        // Any other code shows the retry UI.
        override fun acknowledgeResponse(billingResult: PlayBillingResult, purchase: PlayPurchase) {
            LogUtil.v(
                "PaymentInitializationScreen", "acknowledgeResponse ${billingResult.responseCode}"
            )
            LogUtil.v("PaymentInitializationScreen", "acknowledgeResponse - ack size" + purchase.orderID)

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                LogUtil.v("PaymentInitializationScreen", "acknowledgeResponse - billingResult.code == ok")

                // Stores this purchase's order id, token and time so the failure diagnostics and
                // the feedback date read it.
                insertPurchaseInPreference(purchase)
                PreferenceUtil.updatePlanStatus(
                    "payment_acknowledged"
                )
                handleEvent(SignUpEvent.CreateSubscription)
            } else {
                LogUtil.v("PaymentInitializationScreen", "acknowledgeResponse - billingResult.code != ok")
                PreferenceUtil.updatePlanStatus("payment_not_acknowledged")
                handleEvent(SignUpEvent.SetRetryPaymentUIVisibility(true))
            }
        }
    }
}

/**
 * Matches product id to plan code. setSelectedProduct is always called, even with null, but a
 * purchase is launched only when a product matches.
 */
private fun processPayment(
    activity: ComponentActivity,
    productList: List<PlayProductDetail>,
    selectedPlan: LocalSubscriptionPlan?,
    setSelectedProduct: (PlayProductDetail?) -> Unit
) {
    LogUtil.v(TAG,"processPayment -> selectedPlanCode "+selectedPlan?.planCode)
    val selectedProduct = productList.find { p -> p.productId == selectedPlan?.planCode }
    setSelectedProduct(selectedProduct)
    if (selectedProduct != null) {
        PlayBillManager.processPurchase(activity, selectedProduct)
    }
}
/**
 * Returns the debug message and response code as strings. If reading them throws, the exception is
 * reported as non-fatal and the map is returned with whatever entries were set before the throw.
 */
private fun billingResultMapValue(billingResult: PlayBillingResult): HashMap<String, String> {
    val diagnosisMap = HashMap<String, String>()
    try {
        diagnosisMap["message"] = billingResult.debugMessage
        diagnosisMap["billingcode"] = billingResult.responseCode.toString()
    } catch (e: Exception) {
        SignupUIUtil.addAppticsNonFatalException(
            e
        )
    }
    return diagnosisMap
}

/**
 * fromRestorePurchase only changes the feedback title in onSubscriptionFailed; the status and logs
 * are the same either way.
 */
fun onCreateSubscriptionError(
    createdSubscriptionData: ApiResponse<CreatedSubscriptionData>,
    isUpgrade: Boolean,
    fromRestorePurchase: Boolean = false
) {
    PreferenceUtil.updatePlanStatus("cretesubscription_api_failure")
    LogUtil.v("PaymentInitializationScreen", "subscription failed -> ${createdSubscriptionData.data?.messageVal}")
    LogUtil.v("PaymentInitializationScreen", "subscription failed -> ${createdSubscriptionData.data?.codeVal}")
    LogUtil.v("PaymentInitializationScreen", "subscription failed -> ${createdSubscriptionData.data?.result}")
    onSubscriptionFailed(isUpgrade, fromRestorePurchase)
}

/**
 * Builds the failure diagnostics entirely from preferences. Purchase fields therefore reflect the
 * last purchase stored, and billingResult reflects the last purchase update.
 */
private fun onSubscriptionFailed(isUpgrade: Boolean, fromRestorePurchase: Boolean = false) {

    val diagnosisMap = HashMap<String, String>()
    diagnosisMap["subscription_status"] = "Failure"
    diagnosisMap["orderid"] = PreferenceUtil.orderId
    diagnosisMap["productid"] = PreferenceUtil.productId
    diagnosisMap["purchasetoken"] = PreferenceUtil.purchaseToken
    diagnosisMap["orgId"] = PreferenceUtil.zoId
    diagnosisMap["planName"] = PreferenceUtil.planCode
    diagnosisMap["Screen"] = "Payment Completion"
    diagnosisMap["billingResult"] = PreferenceUtil.billingResultOnPurchase.toString()
    diagnosisMap["isUpgrade"] = isUpgrade.toString()

    val feedbackTitle = if (fromRestorePurchase) {
        "Restore Subscription Failed - Autogenerated " + getUserSubscriptionFeedbackMessage()
    } else {
        "Subscription Failed - Autogenerated" + getUserSubscriptionFeedbackMessage()
    }
    SignupUIUtil.addAppticsDiagnostic(diagnosisMap)
    LogUtil.v(TAG, "subscription failed -> $diagnosisMap")
    SignupUIUtil.sendAppticsFeedback(diagnosisMap, feedbackTitle, true, true)
}

/**
 * Returns one line of labelled preference values. If any step throws, the catch leaves the empty
 * string, so callers' titles end up with nothing appended.
 */
fun getUserSubscriptionFeedbackMessage(): String {
    var messageToSend = ""
    try {
        val displayLanguage = Locale.getDefault().displayLanguage
        val language = Locale.getDefault().language
        // purchaseTime is set by insertPurchaseInPreference; before any purchase, the date comes
        // from whatever the preference holds.
        var date = SignupUIUtil.convertTimestampToFullDateTime(PreferenceUtil.purchaseTime)
        val orgMessage = "OrgID = (" + PreferenceUtil.zoId + ") "
        val domainMessage = "Domain Name = (" + PreferenceUtil.primaryDomain + ") "
        val currencyMessage = "Currency Code = (" + PreferenceUtil.currencyCode + ") "
        val zuidMessage = "Zuid = (" + PreferenceUtil.zuId + ") "
        val langMessage = "Language = ($displayLanguage - $language) "
        val plan_message = "Plan Name = (" + PreferenceUtil.planCode + ") "
        val dcInfo = "DC INFO = (" + SignupUIUtil.getDCFromCurrentUser() + ") "
        val dateMessage = "Date: ($date)"

        // The result looks like " -- OrgID = (…) Domain Name = (…) Currency Code = (…) Zuid = (…)
        // Language = (English - en) Plan Name = (…) DC INFO = (…) Date: (…)", with the leading "
        // -- " separating it from the caller's title.
        messageToSend =
            " -- $orgMessage$domainMessage$currencyMessage$zuidMessage$langMessage$plan_message$dcInfo$dateMessage"

    } catch (_: Exception) {

    }
    return messageToSend
}

/**
 * Entry point for a buy action. Offline, it only shows a toast. With an existing purchase, that
 * purchase is processed again. Without one, it either fetches org details first, which the
 * screen's org effect then turns into billing, or starts the billing manager directly.
 */
internal fun buyNowButtonAction(
    activity: ComponentActivity,
    playBillClient: PlayBillClient,
    purchaseDetail: PlayPurchase?,
    handleEvent: (SignUpEvent) -> Unit
) {
    val context = activity as Context
    if (SignupUIUtil.hasInternetConnections(context)) {
        if (purchaseDetail != null) {
            handlePurchase(activity, purchaseDetail, handleEvent)
            LogUtil.v(TAG, "purchaseDetail null")
        } else {
            // zoId is written only by onOrgDetailFetchSuccess, so an empty value means org details
            // have not been stored yet.
            if (PreferenceUtil.zoId.isEmpty()) {
                handleEvent(SignUpEvent.FetchOrgDetails)
                LogUtil.v(TAG, "zoId.isEmpty")
            } else {
                PaymentUtil.initPlayBillManager(activity, playBillClient)
                LogUtil.v(TAG, "zoId isNotEmpty init playbill")
            }
        }
    } else {
        SignupUIUtil.showToast(context, activity.getString(R.string.signupUiSdk_error_noInternet))
    }
}

/**
 * The purchase detail is sent to the view model before any checks, even when offline. After that,
 * only a PURCHASED state with network access goes further; any other state stops here.
 */
private fun handlePurchase(
    context: Context,
    purchaseDetail: PlayPurchase,
    handleEvent: (SignUpEvent) -> Unit
) {
    LogUtil.v("PaymentInitializationScreen", "handlePurchase")
    handleEvent(
        SignUpEvent.SetPurchaseDetail(
            purchaseDetail
        )
    )
    if (SignupUIUtil.hasInternetConnections(context)) {
        if (purchaseDetail.purchaseState == PlayBillManager.PURCHASE_PURCHASE_STATE_PURCHASED) {
            LogUtil.v(
                "PaymentInitializationScreen", "purchase.purchaseState == PlayBillManager.PURCHASE_PURCHASE_STATE_PURCHASED"
            )
            // Purchase fields are stored before acknowledging, so a failure later in the chain
            // still has them for diagnostics.
            insertPurchaseInPreference(purchaseDetail)
            if (!purchaseDetail.isAcknowledged) {
                LogUtil.v("PaymentInitializationScreen", "!purchase.isAcknowledged")
                // An unacknowledged purchase is acknowledged first; an already acknowledged one
                // goes straight to subscription creation.
                PlayBillManager.acknowledgePurchase(purchaseDetail)
            } else {
                LogUtil.v("PaymentInitializationScreen", "purchase.isAcknowledged")
                handleEvent(SignUpEvent.CreateSubscription)
            }
        }
    }
}

/**
 * Copies identifiers from the SDK configurations into preferences. A missing configuration or user
 * writes empty strings, replacing any stored values.
 */
fun updateUserDataInPreference() {
    LogUtil.v(
        TAG,
        "updateUserDataInPreference -> " +
                "${SignupUISDKImpl.signupUISdkConfigurations?.userData?.zuid} ->   " +
                "${SignupUISDKImpl.signupUISdkConfigurations?.userData?.displayName} ->  " +
                "${SignupUISDKImpl.signupUISdkConfigurations?.userData?.emailID} ->   " +
                "${SignupUISDKImpl.signupUISdkConfigurations?.serviceID}"
    )
    PreferenceUtil.updateZuID(SignupUISDKImpl.signupUISdkConfigurations?.userData?.zuid ?: "")
    PreferenceUtil.updateServiceID(SignupUISDKImpl.signupUISdkConfigurations?.serviceID ?: "")
    PreferenceUtil.updateCustomerName(SignupUISDKImpl.signupUISdkConfigurations?.userData?.displayName ?: "")
    PreferenceUtil.updateUserMailID(SignupUISDKImpl.signupUISdkConfigurations?.userData?.emailID ?: "")
}

/**
 * Null data or null org detail does nothing. An empty zoId shows the retry UI. Otherwise the zoId
 * is stored, and either a purchase starts from the already loaded products or the billing manager
 * is started so the client's callbacks load them.
 */
private fun onOrgDetailFetchSuccess(
    activity: ComponentActivity,
    apiResponses: ApiResponse<OrgData>,
    productList: List<PlayProductDetail>,
    playBillClient: PlayBillClient,
    showRetryPaymentUI: () -> Unit
) {
    LogUtil.v(TAG, "onOrgDetailFetchSuccess")
    apiResponses.data?.orgDetailData?.let { orgDetailData ->
        if (orgDetailData.zoId.isEmpty()) {
            LogUtil.v(TAG, "zoId.isEmpty")
            showRetryPaymentUI()
        } else {
            LogUtil.v(TAG, "zoId.isNotEmpty")
            PreferenceUtil.updateZoId(orgDetailData.zoId)
            if (productList.isNotEmpty()) {
                LogUtil.v(TAG, "productList.isNotEmpty -> $productList")
                // Matches against PreferenceUtil.planCode rather than the selected plan, and logs
                // the plan code and free-trial flag for each product checked until a match is
                // found.
                val product = productList.firstOrNull {
                    LogUtil.v(TAG, "plan code  " + PreferenceUtil.planCode)
                    LogUtil.v(TAG, "free trial " + PreferenceUtil.isFreeTrial)
                    it.productId == PreferenceUtil.planCode
                }
                if (product != null) {
                    PlayBillManager.processPurchase(activity, product)
                }
                // This return skips starting the billing manager. When products are loaded but
                // none matches, nothing further happens.
                return
            }
            LogUtil.v(TAG, "productList.isEmpty")
            PaymentUtil.initPlayBillManager(activity, playBillClient)
        }
    }
}

/**
 * A null product writes empty strings. The product id is stored both as plan code and as product
 * id, so later lookups by PreferenceUtil.planCode match store product ids.
 */
internal fun insertSelectedProductDetailInPreference(selectedProduct: PlayProductDetail?) {
    LogUtil.v("PaymentInitializationScreen", "insertPurchaseInPreference product -> $selectedProduct ")
    PreferenceUtil.updatePlanCode(selectedProduct?.productId ?: "")
    PreferenceUtil.updateCurrencyCode(selectedProduct?.priceCurrencyCode ?: "")
    PreferenceUtil.updateProductId(selectedProduct?.productId ?: "")
}

/**
 * Called from both handlePurchase and acknowledgeResponse, so the same purchase may be written
 * twice; the later write stores the same fields again.
 */
private fun insertPurchaseInPreference(purchase: PlayPurchase) {
    LogUtil.v("PaymentInitializationScreen", "insertPurchaseInPreference purchase -> $purchase ")
    PreferenceUtil.updateOrderId(purchase.orderID)
    PreferenceUtil.updatePurchaseState(purchase.purchaseState)
    PreferenceUtil.updateDeveloperPayload(purchase.developerPayload)
    PreferenceUtil.updatePurchaseToken(purchase.purchaseToken)
    PreferenceUtil.updatePurchaseTime(purchase.purchaseTime)
    PreferenceUtil.updateSignature(purchase.signature)
    PreferenceUtil.updateIsAutoRenewing(purchase.isAutoRenewing)
}
/**
 * Footer card with a bold note label, a space and the footer note, followed by an underlined link
 * that calls onKnowMoreClicked.
 */
@Composable
fun PaymentInitiationFooterNoteCard(
    modifier: Modifier = Modifier, onKnowMoreClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 25.dp, vertical = 18.dp)
    ) {
        // Built as an annotated string so that only the label is bold and the note text keeps
        // normal weight.
        Text(text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(stringResource(id = R.string.signupUiSdk_note_label))
            }
            append(" ") // Space between the note label and the rest of the text
            append(stringResource(id = R.string.signupUiSdk_paymentScreen_footerNote))
        }, color = MaterialTheme.colorScheme.onBackground,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily
        )

        Space(height = 10.dp)

        // Only this link text is clickable; the rest of the card does not respond to taps.
        Text(
            modifier = Modifier.clickable { onKnowMoreClicked() },
            text = stringResource(id = R.string.signupUiSdk_click_here_to_know_more),
            color = MaterialTheme.colorScheme.primary,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily,
                textDecoration = TextDecoration.Underline
            )
        )
    }
}
