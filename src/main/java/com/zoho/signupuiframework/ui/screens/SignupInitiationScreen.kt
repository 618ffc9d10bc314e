/*
 * Resumes a signup flow by fetching the organisation's details once the device is online, then
 * routing the user to the step that matches what was already stored. An org result either triggers
 * a user fetch for family or mail plans, leads to plan selection, sign-out, an error screen or
 * completion, or goes straight to the stored-details decision. A user result is handled by
 * processUsersSuccess or processUsersFailure, and both can end in
 * processNavigationWithSignupDetails. That function reads the free-trial flag, plan status and
 * plan type from PreferenceUtil to choose super-admin creation, payment or onSignupSuccess. In
 * demo mode most of these branches are skipped.
 */
package com.zoho.signupuiframework.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zoho.signupapiframework.entity.OrgData
import com.zoho.signupapiframework.entity.OrgDetailData
import com.zoho.signupapiframework.entity.UserDetailData
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.SignupUISDKImpl
import com.zoho.signupuiframework.domain.ApiResponse
import com.zoho.signupuiframework.domain.ApiStatus
import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.navigation.Screens
import com.zoho.signupuiframework.ui.customComposable.CustomButton
import com.zoho.signupuiframework.ui.customComposable.CustomScaffold
import com.zoho.signupuiframework.ui.customComposable.ProcessUnsuccessfulTemplate
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.util.LogUtil
import com.zoho.signupuiframework.util.PreferenceUtil
import com.zoho.signupuiframework.util.SignupUIUtil
import com.zoho.signupuiframework.viewModel.SignupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun SignupInitiationScreen(navHostController: NavHostController, viewModel: SignupViewModel) {

    // The cast throws ClassCastException if the composition's context is not a ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    val coroutineScope = rememberCoroutineScope()
    val orgDetailState = viewModel.uiState.orgDetail.collectAsStateWithLifecycle()
    val userDetailState = viewModel.uiState.userDetail.collectAsStateWithLifecycle()
    // Read once and kept by remember, so a later change to isDemoMode is not seen while this
    // screen stays composed.
    val demoMode = remember { viewModel.isDemoMode }
    // Drives the scaffold's error template. The connect-timeout path sets it to true, and the
    // template's retry button clears it before refetching.
    val isError = remember { mutableStateOf(false) }

    // Only acts outside demo mode. It restores the stored plan by matching planCode to
    // PreferenceUtil.productId and overwrites its price with the stored one. It then pushes the
    // currency and plan into the view model and navigates. With no match, the plan events are
    // skipped, but the free-trial flag is still set and navigation still happens.
    val navigateToPaymentScreen = {
        LogUtil.v(tag, "navigateToPaymentScreen")
        if ((demoMode).not()) {
            SignupUISDKImpl.signupUISdkConfigurations?.localPlans?.planList?.firstOrNull { it.planCode == PreferenceUtil.productId }
                ?.let {
                    it.planPrice = PreferenceUtil.planPrice
                    LogUtil.v(tag, "selected plan: $it")
                    viewModel.handleEvent(SignUpEvent.SetCurrencyCode(PreferenceUtil.currencyCode))
                    viewModel.handleEvent(SignUpEvent.SelectPlan(it))
                }

            viewModel.handleEvent(SignUpEvent.SetFreeTrial(PreferenceUtil.isFreeTrial))
            navHostController.navigate(
                route = Screens.PAYMENT_INITIATION_SCREEN.route
            ) {
                // Removing this screen from the back stack means back from the payment screen does
                // not return here and re-run the fetch.
                popUpTo(Screens.SIGNUP_INITIATION_SCREEN.route) {
                    inclusive = true
                }
            }
        }
    }

    val navigateToSuperAdminCreationScreen = {
        LogUtil.v(tag, "navigateToSuperAdminCreationScreen")
        LogUtil.v(tag, "isZohoOrg")

        navHostController.navigate(
            route = Screens.SUPER_ADMIN_CREATION_SCREEN.route
        ) {
            popUpTo(Screens.SIGNUP_INITIATION_SCREEN.route) {
                inclusive = true
            }
        }
    }

    // Keyed on Unit, so this runs once each time the screen enters composition. The org fetch
    // waits until an internet connection is available.
    LaunchedEffect(key1 = Unit) {
        LogUtil.v(tag, "SIGNUP INIT SCR startup effect launched")
        SignupUIUtil.processOnceHasInternetConnection(activity) { viewModel.handleEvent(SignUpEvent.FetchOrgDetails) }
    }

    // Keyed on the whole response, so every new ApiResponse restarts this block. Only SUCCESS and
    // ERROR lead to action.
    LaunchedEffect(key1 = orgDetailState.value) {
        when (orgDetailState.value.status) {
            ApiStatus.SUCCESS -> {
                LogUtil.v(tag, "OrgFetchSuccess")
                if ((demoMode).not()) {
                    // With null data, only a log is written. No navigation or error happens, so
                    // the screen stays on empty content.
                    orgDetailState.value.data?.orgDetailData?.let {
                        LogUtil.v(tag, "OrgFetchSuccess but response was not null")
                        processOrgDetailSuccess(
                            activity,
                            it,
                            { viewModel.handleEvent(SignUpEvent.FetchUserDetails) },
                            navigateToSuperAdminCreationScreen,
                            navigateToPaymentScreen
                        )
                    } ?: LogUtil.v(tag, "OrgFetchSuccess but response was null")
                }
            }

            ApiStatus.ERROR -> {
                LogUtil.v(tag, "OrgFetchFailure")
                // In demo mode, plan selection is opened without popping this screen, so back
                // returns here.
                if ((demoMode).not()) processOrgDetailFailure(
                    orgDetailState.value,
                    activity,
                    coroutineScope,
                    {
                        navHostController.navigate(
                            route = Screens.PLAN_SELECTION_SCREEN.route
                        ) {
                            popUpTo(Screens.SIGNUP_INITIATION_SCREEN.route) {
                                inclusive = true
                            }
                        }
                    },
                    { isError.value = it }
                )
                else
                    navHostController.navigate(route = Screens.PLAN_SELECTION_SCREEN.route)
            }

            else -> {}
        }
    }

    // User states only change after FetchUserDetails is sent, and processOrgDetailSuccess sends it
    // only for family or mail base plans.
    LaunchedEffect(key1 = userDetailState.value) {
        when (userDetailState.value.status) {
            ApiStatus.SUCCESS -> {
                LogUtil.v(tag, "usersFetchSuccess")
                if ((demoMode).not()) {
                    // An empty list is still passed on and handled as having no super admin. A
                    // null list causes no action.
                    userDetailState.value.data?.let { userResponse ->
                        userResponse.userList?.let {
                            LogUtil.v(tag, "usersFetchSuccess but response was not null -> $it")
                            processUsersSuccess(
                                activity,
                                it,
                                navigateToSuperAdminCreationScreen,
                                navigateToPaymentScreen
                            )
                        }
                    }
                }
            }

            ApiStatus.LOADING -> {
                LogUtil.v(tag, "usersFetchLoading")
            }

            // Unlike the success branch, this runs in demo mode too and proceeds from the stored
            // signup details.
            ApiStatus.ERROR -> {
                processUsersFailure(
                    activity,
                    navigateToSuperAdminCreationScreen,
                    navigateToPaymentScreen
                )
                LogUtil.v(tag, "usersFetchFailure")
            }

            else -> {}
        }
    }

    CustomScaffold(
        onBackPressed = {
            if (demoMode.not()) {
                // Outside demo mode, the parent activity is finished before this one.
                SignupUIUtil.finishParentActivity()
            }
            activity.finish()
        },
        isLoading = (orgDetailState.value.status == ApiStatus.LOADING)
                || (userDetailState.value.status == ApiStatus.LOADING),
        isError = isError.value,
        errorScreen = {
            ProcessUnsuccessfulTemplate(
                title = stringResource(R.string.signupUiSdk_error_somethingWrong),
                description = stringResource(R.string.signupUiSdk_error_tryAgain),
                shape = RoundedCornerShape(10.dp),
                onCancelClick = { viewModel.handleEvent(SignUpEvent.SetSignOutDialogVisibility(true)) },
                onRetryClick = {
                    isError.value = false
                    viewModel.handleEvent(SignUpEvent.FetchOrgDetails)
                }
            )
        }
    ) {
        // The inline retry appears only when both fetches have failed. Otherwise the content stays
        // empty, while the scaffold shows the loader or the error template.
        if ((orgDetailState.value.status == ApiStatus.ERROR) && (userDetailState.value.status == ApiStatus.ERROR)) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.signupUiSdk_error_somethingWrong),
                    modifier = Modifier.padding(16.dp),
                    fontFamily = defaultFontFamily,
                    textAlign = TextAlign.Center
                )
                CustomButton(
                    text = stringResource(R.string.signupUiSdk_error_tryAgain),
                    modifier = Modifier.width(210.dp)
                ) {
                    viewModel.handleEvent(SignUpEvent.FetchOrgDetails)
                }
            }
        }
    }

}

private const val tag = "SIGNUP_INIT"

/**
 * Stores the first domain as the primary one when any exist. A basePlan containing "family" or
 * "mail", ignoring case, stores the plan type and asks for the user list to pick the next screen.
 * For example, "MailPlan" matches "mail" and leads to a user fetch. Any other plan decides from
 * the stored signup details at once.
 */
private fun processOrgDetailSuccess(
    activity: ComponentActivity,
    orgDetail: OrgDetailData,
    fetchUserDetail: () -> Unit,
    navigateToSuperAdminCreationScreen: () -> Unit,
    navigateToPaymentScreen: () -> Unit
) {

    LogUtil.v(
        tag,
        "processOrgDetailSuccess \ndomain list" + orgDetail.domainsList + "\nbase plan" + orgDetail.basePlan + "\n"
    )

    //update the domain name
    if (orgDetail.domainsList.isNotEmpty()) {
        PreferenceUtil.updatePrimaryDomain(orgDetail.domainsList[0])
    }

    if (orgDetail.basePlan.contains("family", true) || orgDetail.basePlan.contains(
            "mail",
            true
        )
    ) {
        LogUtil.v(tag, "ProcessOrgDetailSuccess -> plan == family || plan == mail")

        PreferenceUtil.updatePlanType(orgDetail.planType)

        //Family and mail plans fetch the users to decide the next screen
        fetchUserDetail()
    } else {
        processNavigationWithSignupDetails(
            activity,
            navigateToSuperAdminCreationScreen,
            navigateToPaymentScreen
        )
    }

}

/**
 * Chooses the outcome from the error in this order: errorInfo "username_not_set" leads to plan
 * selection; "invalid_oauth_token" shows a toast and asks to sign out; an exception message
 * containing "Connect timeout" reports a network error. For example, a null errorInfo with a
 * timeout message calls errorCallback(true), which sets isError and shows the retry template. Any
 * other failure, including a null errorResponse, calls onSignupSuccess.
 */
private fun processOrgDetailFailure(
    apiResponse: ApiResponse<OrgData>,
    activity: ComponentActivity,
    coroutineScope: CoroutineScope,
    navigateToPlanSelectionScreen: () -> Unit,
    errorCallback: (isNetworkError: Boolean) -> Unit
) {
    val error = apiResponse.errorResponse
    if (error?.errorInfo == "username_not_set") {
        LogUtil.v(tag, "ProcessOrgDetailFailure -> Username not set")
        navigateToPlanSelectionScreen()
    } else if (error?.errorInfo == "invalid_oauth_token") {
        LogUtil.v(tag, "ProcessOrgDetailFailure -> Invalid oauth token")
        // The toast is posted on the main dispatcher, while the sign-out confirmation below starts
        // right away without waiting for it.
        coroutineScope.launch(Dispatchers.Main) {
            SignupUIUtil.showToast(
                activity,
                activity.getString(R.string.signupUiSdk_error_invalidAuth)
            )
        }
        SignupUIUtil.performSignOutConfirmation(activity)
    } else if (error?.exceptionMessage?.contains("Connect timeout") == true) {
        errorCallback(true)
    } else {
        SignupUIUtil.onSignupSuccess(activity)
    }
}

/**
 * Only the first user in the list is checked. A role of "super_admin" marks the super admin as
 * created and ends the signup. Any other role, or an empty list, falls back to the stored-details
 * decision.
 */
private fun processUsersSuccess(
    activity: ComponentActivity,
    users: List<UserDetailData>,
    navigateToSuperAdminCreationScreen: () -> Unit,
    navigateToPaymentScreen: () -> Unit
) {
    LogUtil.v(tag, "processUsersSuccess")
    if (users.isNotEmpty()) {
        LogUtil.v(tag, "processUsersSuccess -> users.isNotEmpty()")
        with(users[0]) {
            if (role == "super_admin") {
                LogUtil.v(
                    tag,
                    "processUsersSuccess -> users.isNotEmpty() && user.role == super_admin"
                )
                PreferenceUtil.updateIsSuperAdminCreated(true)
                PreferenceUtil.updateUserRole(role)
                SignupUIUtil.onSignupSuccess(activity)
            } else {
                LogUtil.v(
                    tag,
                    "processUsersSuccess -> users.isNotEmpty() && user.role != super_admin"
                )
                processNavigationWithSignupDetails(
                    activity,
                    navigateToSuperAdminCreationScreen,
                    navigateToPaymentScreen
                )
            }
        }
    } else {
        LogUtil.v(tag, "UsersApiSuccess but users empty")
        processNavigationWithSignupDetails(
            activity,
            navigateToSuperAdminCreationScreen,
            navigateToPaymentScreen
        )
    }
}

/**
 * A failed user fetch is handled the same as having no super admin.
 */
private fun processUsersFailure(
    activity: ComponentActivity,
    navigateToSuperAdminCreationScreen: () -> Unit,
    navigateToPaymentScreen: () -> Unit
) {
    processNavigationWithSignupDetails(
        activity,
        navigateToSuperAdminCreationScreen,
        navigateToPaymentScreen
    )
}

/**
 * Picks the next step from PreferenceUtil.planStatus, with separate tables for free-trial and paid
 * flows. Unrecognised statuses end the signup through onSignupSuccess.
 */
fun processNavigationWithSignupDetails(
    activity: ComponentActivity,
    navigateToSuperAdminCreationScreen: () -> Unit,
    navigateToPaymentScreen: () -> Unit
) {
    if (PreferenceUtil.isFreeTrial) {
        LogUtil.v(
            tag,
            "ProcessNavigationWithSignupDetails -> isFreeTrial -> ${PreferenceUtil.planStatus}"
        )
        // In a free trial, only "org_created" and "super_admin_creation_failed" lead toward
        // super-admin creation, and both are limited by the call count in
        // checkAndProceedSuperAdminScreen.
        when (PreferenceUtil.planStatus) {
            "org_created", "super_admin_creation_failed" -> {
                LogUtil.v(
                    tag,
                    "ProcessNavigationWithSignupDetails -> isFreeTrial && orgCreated"
                )
                checkAndProceedSuperAdminScreen(activity, navigateToSuperAdminCreationScreen)
            }

            else -> {
                SignupUIUtil.onSignupSuccess(activity)
            }
        }
    } else {
        LogUtil.v(
            tag,
            "ProcessNavigationWithSignupDetails -> notFreeTrial -> ${PreferenceUtil.planStatus}"
        )
        when (PreferenceUtil.planStatus) {
            "payment_acknowledged",
            "payment_failed",
            "payment_already_done",
            "cretesubscription_api_failure",
            "payment_user_cancelled",
            "billing_connected",
            "billing_disconnected" -> {
                LogUtil.v(
                    tag,
                    "ProcessNavigationWithSignupDetails -> paymentAcknowledged || iamSignupDone || orgCreationFailed"
                )
                // For example, status "payment_failed" with planType "paid" goes to super-admin
                // creation. Any other plan type goes to payment.
                if (PreferenceUtil.planType == "paid") {
                    navigateToSuperAdminCreationScreen()
                } else {
                    navigateToPaymentScreen()
                }
            }

            "createsusbcription_api_success", "super_admin_creation_failed" -> {
                LogUtil.v(
                    tag,
                    "ProcessNavigationWithSignupDetails -> createSubscriptionApiSuccess || superAdminCreationFailed"
                )
                // Outside a free trial, this path navigates directly, without the call-count check
                // used in the free-trial branch.
                navigateToSuperAdminCreationScreen()
            }

            else -> {
                LogUtil.v(
                    tag,
                    "ProcessNavigationWithSignupDetails -> else"
                )
                SignupUIUtil.onSignupSuccess(activity)
            }
        }
    }
}

/**
 * Stops offering super-admin creation once three or more calls are stored. For example, a count of
 * 3 calls onSignupSuccess, while a count of 2 navigates to creation.
 */
fun checkAndProceedSuperAdminScreen(
    activity: ComponentActivity,
    navigateToSuperAdminCreationScreen: () -> Unit
) {
    if (PreferenceUtil.superAdminAPICalls >= 3) {
        SignupUIUtil.onSignupSuccess(activity)
    } else {
        navigateToSuperAdminCreationScreen()
    }
}

@Preview
@Composable
fun SignupInitiationScreenPrev() {
}
