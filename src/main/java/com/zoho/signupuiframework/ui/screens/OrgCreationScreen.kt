/*
 * Shows a form where the user names an organization and starts its creation, with the selected
 * plan shown above the name field. User actions go to the view model as SignUpEvent objects
 * through handleEvent. The screen reacts to each change of orgCreationResponse.status. On a
 * successful reply, outside demo mode, onOrgCreationSuccess saves the org and plan details through
 * PreferenceUtil before navigation continues. Trials go to the done screen and paid plans go to
 * payment initiation. In demo mode the screen skips those preference writes, the analytics event
 * and the connectivity check.
 */
package com.zoho.signupuiframework.ui.screens

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zoho.signupapiframework.entity.CreatedDomainData
import com.zoho.signupapiframework.entity.StatusData
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.SignupComposeActivity
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.domain.ApiResponse
import com.zoho.signupuiframework.domain.ApiStatus
import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.navigation.Screens
import com.zoho.signupuiframework.ui.customComposable.CustomButton
import com.zoho.signupuiframework.ui.customComposable.CustomScaffold
import com.zoho.signupuiframework.ui.customComposable.CustomTextFieldBordered
import com.zoho.signupuiframework.ui.customComposable.SignOutDialog
import com.zoho.signupuiframework.ui.customComposable.Space
import com.zoho.signupuiframework.ui.customComposable.SubscriptionPlanInfoCard
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.util.PreferenceUtil
import com.zoho.signupuiframework.util.SignupUIUtil
import com.zoho.signupuiframework.viewModel.SignupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads plan, offer, currency, dialog and trial state from viewModel.uiState and renders the form
 * inside CustomScaffold. Two LaunchedEffect blocks handle navigation, toasts and focus as the
 * creation request moves through INIT, LOADING, SUCCESS and ERROR.
 */
@Composable
fun OrgCreationScreen(navHostController: NavHostController, viewModel: SignupViewModel) {
    val context = LocalContext.current
    // Collects the response flow only while the lifecycle is at least STARTED, so no status
    // changes are observed while the screen is stopped.
    val orgCreationResponse = viewModel.uiState.orgCreationResponse.collectAsStateWithLifecycle()
    val selectedPlan by viewModel.uiState.selectedPlan
    val offerPercent by viewModel.uiState.offerPercent
    val planCurrencyCode by viewModel.uiState.planCurrencyCode
    val showSignOutDialog by viewModel.uiState.showSignOutDialog
    val freeTrial by viewModel.uiState.isFreeTrial
    val isDemoMode = viewModel.isDemoMode
    val requester = remember { FocusRequester() }
    // rememberSaveable keeps the typed name across configuration changes and saved-state
    // restoration, unlike the plain remember values around it.
    var orgName by rememberSaveable { mutableStateOf("") }
    // Acts as a gate for the status effect below. It stays false until the first effect has sent
    // the clear request.
    val screenInitialized = remember { mutableStateOf(false) }
    val userMail = remember { PreferenceUtil.getUserMailID() }

    // Runs once when the screen enters composition. It clears any response left from an earlier
    // attempt, then opens the gate so status reactions are allowed from this point on.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(event = SignUpEvent.ClearOrgCreationResponse)
        screenInitialized.value = true
    }

    // Restarts only when the status value changes. If the same status is emitted twice in a row,
    // nothing runs again.
    LaunchedEffect(key1 = orgCreationResponse.value.status) {
        if (screenInitialized.value) {
            when (orgCreationResponse.value.status) {
                // On INIT the name field is focused so the user can type immediately.
                ApiStatus.INIT -> {
                    withContext(Dispatchers.Main) {
                        requester.requestFocus()
                    }
                }

                ApiStatus.LOADING -> {
                    /*To render the custom scaffold with loading status*/
                }

                // Navigation happens only from this branch, so the user leaves this screen only
                // after a SUCCESS status.
                ApiStatus.SUCCESS -> {
                    // Outside demo mode, navigation waits inside onOrgCreationSuccess. It happens
                    // there only if the reply code is "201" and the status description is
                    // non-null.
                    if (isDemoMode.not()) {
                        onOrgCreationSuccess(
                            apiResponses = orgCreationResponse.value,
                            orgName = viewModel.uiState.orgName.value,
                            selectedPlan = viewModel.uiState.selectedPlan.value,
                            isFreeTrial = viewModel.uiState.isFreeTrial.value,
                            handleEvent = viewModel::handleEvent,
                            navigateToNextScreen = {
                                requester.freeFocus()
                                if (viewModel.uiState.isFreeTrial.value) {
                                    navHostController.navigate(route = Screens.ORG_CREATION_DONE_SCREEN.route)
                                } else {
                                    // popUpTo with inclusive removes the plan selection screen and
                                    // every entry above it, this screen included. Going back from
                                    // payment therefore does not return here.
                                    navHostController.navigate(route = Screens.PAYMENT_INITIATION_SCREEN.route) {
                                        popUpTo(route = Screens.PLAN_SELECTION_SCREEN.route) {
                                            inclusive = true
                                        }
                                    }
                                }
                            }
                        )
                    } else if (viewModel.uiState.isFreeTrial.value) {
                        // Demo mode navigates without inspecting the reply or writing preferences.
                        navHostController.navigate(route = Screens.ORG_CREATION_DONE_SCREEN.route)
                    } else {
                        navHostController.navigate(route = Screens.PAYMENT_INITIATION_SCREEN.route) {
                            popUpTo(route = Screens.PLAN_SELECTION_SCREEN.route) {
                                inclusive = true
                            }
                        }
                    }
                }

                // Marks the plan status as failed, shows a generic error toast and refocuses the
                // field so the user can retry.
                ApiStatus.ERROR -> {
                    PreferenceUtil.updatePlanStatus("org_creation_failed")
                    withContext(Dispatchers.Main) {
                        SignupUIUtil.showToast(
                            context = context,
                            message = context.getString(R.string.signupUiSdk_paymentScreen_errorOccurred)
                        )
                        requester.requestFocus()
                    }
                }
            }
        }
    }

    // The loading state of the scaffold follows the LOADING status directly. The sign-out dialog
    // shows while showSignOutDialog is true.
    CustomScaffold(isLoading = orgCreationResponse.value.status == ApiStatus.LOADING, showDialog = showSignOutDialog, dialogContent = {
        SignOutDialog(dismissDialog = {
            viewModel.handleEvent(
                event = SignUpEvent.SetSignOutDialogVisibility(visibility = false)
            )
        }, onSignOutClicked = {
            SignupUIUtil.performSignOutConfirmation(activity = context as SignupComposeActivity)
        })
    }, onCloseButtonClicked = {
        if (isDemoMode) (context as ComponentActivity).finish()
        else {
            viewModel.handleEvent(
                event = SignUpEvent.SetSignOutDialogVisibility(visibility = true)
            )
        }
    }) {
        Space(height = 20.dp)
        Text(
            text = stringResource(id = R.string.signupUiSdk_orgCreation_title),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 25.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
        )
        Space(height = 15.dp)
        Text(
            text = stringResource(id = R.string.signupUiSdk_orgCreation_description),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
        Space(height = 30.dp)
        // The plan card is drawn only when a plan has been selected. With no plan, the spacing
        // around it still applies.
        selectedPlan?.let { localSubscriptionPlan ->
            SubscriptionPlanInfoCard(
                plan = localSubscriptionPlan,
                offerPercent = offerPercent,
                planCurrencyCode = planCurrencyCode,
                isFreeTrial = freeTrial
            )
        }
        Space(height = 20.dp)
        CustomTextFieldBordered(
            modifier = Modifier.focusRequester(focusRequester = requester),
            value = orgName,
            placeHolderText = stringResource(id = R.string.signupUiSdk_orgCreation_hint),
            borderShape = RoundedCornerShape(6.dp),
            enabled = orgCreationResponse.value.status != ApiStatus.LOADING,
            keyboardActions = KeyboardActions(onDone = {
                if (orgName.isNotEmpty() && orgName.isNotBlank()) {
                    // In demo mode the keyboard Done action sends CreateOrg with an empty plan
                    // name. This skips createOrgButtonAction, so no name is stored and there is no
                    // connectivity check.
                    if (isDemoMode.not()) createOrgButtonAction(
                        context = context,
                        orgName = orgName,
                        selectedPlan = viewModel.uiState.selectedPlan.value,
                        freeTrial = viewModel.uiState.isFreeTrial.value,
                        handleEvent = viewModel::handleEvent
                    ) else
                        viewModel.handleEvent(
                            event = SignUpEvent.CreateOrg(
                                orgName = orgName,
                                planName = ""
                            )
                        )
                } else SignupUIUtil.showToast(
                    context = context,
                    message = context.getString(R.string.signupUiSdk_orgCreation_alert_validName)
                )
            }),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            onValueChange = { orgName = it })
        Space(height = 30.dp)
        CustomButton(
            modifier = Modifier.width(210.dp),
            text = stringResource(id = R.string.signupUiSdk_label_create).uppercase(),
            enabled = orgCreationResponse.value.status != ApiStatus.LOADING,
            onClick = {
                if (orgName.isNotEmpty() && orgName.isNotBlank()) {
                    if (isDemoMode.not()) createOrgButtonAction(
                        context = context,
                        orgName = orgName,
                        selectedPlan = viewModel.uiState.selectedPlan.value,
                        freeTrial = viewModel.uiState.isFreeTrial.value,
                        handleEvent = viewModel::handleEvent
                    )
                    else {
                        // In demo mode the button sends the selected plan's planName, or an empty
                        // string when no plan is selected.
                        viewModel.handleEvent(
                            event = SignUpEvent.CreateOrg(
                                orgName = orgName,
                                planName = selectedPlan?.planName ?: ""
                            )
                        )
                    }
                } else
                    SignupUIUtil.showToast(
                        context = context,
                        message = context.getString(R.string.signupUiSdk_orgCreation_alert_validName)
                    )
            }
        )
        // Weighted spacer that takes the leftover height and pushes the logged-in line to the
        // bottom of the scaffold.
        Spacer(modifier = Modifier.weight(1f))
        // Shows "Demo user" in demo mode. Otherwise it shows the stored mail ID, cut to one line
        // with an ellipsis.
        val loggedIn =
            stringResource(id = R.string.signupUiSdk_label_loggedIn) + " : " + if (isDemoMode) "Demo user" else PreferenceUtil.getUserMailID()
        Text(
            modifier = Modifier.padding(horizontal = 30.dp),
            text = loggedIn,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Handles a SUCCESS reply. It writes the org and plan details to preferences, asks for the org
 * details, stores the zoid, and then calls navigateToNextScreen. Each step runs only if the reply
 * shows the org was created.
 */
fun onOrgCreationSuccess(
    apiResponses: ApiResponse<CreatedDomainData>,
    orgName: String,
    selectedPlan: LocalSubscriptionPlan?,
    isFreeTrial: Boolean,
    handleEvent: (event: SignUpEvent) -> Unit,
    navigateToNextScreen: () -> Unit
) {
    val statusData: StatusData? = apiResponses.data?.statusResponse
    // The code must be exactly "201". For example, "200" or a missing statusResponse logs the
    // "orgCreationFailed" analytics event, and the user stays on this screen.
    if (statusData != null && statusData.code.equals(other = "201", ignoreCase = false)) {
        // The org is recorded in preferences only once the reply says it was created. The domain
        // name is reset to an empty string.
        PreferenceUtil.updatePlanStatus(
            status = "org_created"
        )
        // When no plan is selected, the plan code and price are saved as empty strings.
        PreferenceUtil.updatePlanCode(
            planCode = selectedPlan?.planCode.orEmpty()
        )
        PreferenceUtil.updateCompanyName(
            companyName = orgName
        )
        PreferenceUtil.updateDomainName(
            domainName = ""
        )
        // The stored plan name comes from the same helper and trial flag that
        // createOrgButtonAction uses when it sends CreateOrg.
        PreferenceUtil.updatePlanName(
            planName = SignupUIUtil.getPlanNameFromPlanID(
                selectedPlan = selectedPlan,
                isTrialPlan = isFreeTrial
            )
        )
        PreferenceUtil.updateIsFreeTrial(
            isFreeTrial = isFreeTrial
        )
        PreferenceUtil.updatePlanPrice(
            planPrice = selectedPlan?.planPrice.orEmpty()
        )
        // Fired before the description check, so org details are requested even when navigation
        // does not follow.
        handleEvent(SignUpEvent.FetchOrgDetails)
        // The zoid is saved and navigation happens only when the description is non-null. With a
        // null description, the preferences above are still written, but the user stays on this
        // screen.
        statusData.description?.let {
            // apiResponses.data is non-null here because statusData was read from it.
            val zoid = apiResponses.data!!.createdDomainDetailData.zoId
            handleEvent(
                SignUpEvent.SetZiod(
                    zoid = zoid
                )
            )
            PreferenceUtil.updateZoId(
                zoId = zoid
            )
            // Called last, after the zoid is in both the view model and preferences, so the next
            // screen can read it.
            navigateToNextScreen()
        }
    } else SignupUIUtil.addAppticsErrorEvent(
        event = "orgCreationFailed",
        errorDescription = "StatusResponseNull"
    )
}

/*CreateOrg button action on Click action*/
private fun createOrgButtonAction(
    context: Context, orgName: String,
    selectedPlan: LocalSubscriptionPlan?, freeTrial: Boolean,
    handleEvent: (event: SignUpEvent) -> Unit
) {
    // Logs an analytics event for every tap that passes the non-blank check, including taps made
    // while offline.
    SignupUIUtil.addAppticsEvent(
        event = "orgCreationTapped"
    )
    val msg = "valid"
    when (msg) {
        "valid" -> {
            // The name is stored in the view model before the connectivity check, so it is kept
            // even when no request is sent.
            handleEvent(SignUpEvent.SetOrgName(orgName = orgName))
            // CreateOrg is sent only when a connection is available. Otherwise the no-internet
            // toast is shown and the status stays unchanged.
            if (SignupUIUtil.hasInternetConnections(context)) handleEvent(
                SignUpEvent.CreateOrg(
                    orgName = orgName,
                    planName = SignupUIUtil.getPlanNameFromPlanID(
                        selectedPlan = selectedPlan,
                        isTrialPlan = freeTrial
                    )
                )
            )
            else SignupUIUtil.showToast(
                context = context, message = context.getString(
                    R.string.signupUiSdk_error_noInternet
                )
            )
        }

        else -> SignupUIUtil.showToast(context = context, message = msg)
    }
}
