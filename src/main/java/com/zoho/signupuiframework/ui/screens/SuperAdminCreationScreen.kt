/*
 * Compose screen that drives two calls held in SignupViewModel, one after the other. The create
 * button sends CreateMailBoxWithMProxy with the bare user name; the LaunchedEffect keyed on that
 * response's status then sends CreateMailbox with the full address once it succeeds. A second
 * effect watches the mailbox response and finishes the signup on success. While either call is
 * loading, the scaffold shows the loading screen and the field and button are disabled, so no
 * second request can start mid-flight. Back and close both open the sign-out dialog instead of
 * leaving the screen.
 */
package com.zoho.signupuiframework.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.domain.ApiStatus
import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.ui.customComposable.CustomButton
import com.zoho.signupuiframework.ui.customComposable.CustomScaffold
import com.zoho.signupuiframework.ui.customComposable.CustomTextFieldBordered
import com.zoho.signupuiframework.ui.customComposable.LoadingScreen
import com.zoho.signupuiframework.ui.customComposable.SignOutDialog
import com.zoho.signupuiframework.ui.customComposable.Space
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.util.ErrorHandler
import com.zoho.signupuiframework.util.PreferenceUtil
import com.zoho.signupuiframework.util.SignupUIUtil
import com.zoho.signupuiframework.viewModel.SignupViewModel

/**
 * Last step of the signup: the user picks the super admin's user name on the organization's
 * domain. The mailbox is first configured on the mail proxy, then created in the organization;
 * once created, the signup is finished. After three failed attempts the signup is finished
 * without a super admin, as checkAndProceedSuperAdminScreen does.
 */
@Composable
fun SuperAdminCreationScreen(navHostController: NavHostController, viewModel: SignupViewModel) {
    val context = LocalContext.current
    // The cast throws unless the screen is hosted in a ComponentActivity; this activity is what
    // onSignupSuccess, checkAndProceedSuperAdminScreen and the sign-out confirmation receive.
    val activity = context as ComponentActivity
    // The no-initial-value collectAsStateWithLifecycle works only on StateFlow, so both responses
    // always have a current value. Collection pauses while the screen is below STARTED.
    val mProxyResponse = viewModel.uiState.createMailBoxMProxyResponse.collectAsStateWithLifecycle()
    val mailBoxResponse = viewModel.uiState.createMailBoxResponse.collectAsStateWithLifecycle()
    // Read through delegation, so the scaffold recomposes whenever the dialog events flip this
    // state.
    val showSignOutDialog by viewModel.uiState.showSignOutDialog
    // rememberSaveable keeps the typed name across configuration changes. The first effect reads
    // this state when it runs, and the field is disabled while loading, so CreateMailbox gets the
    // name that was submitted.
    var userName by rememberSaveable { mutableStateOf("") }
    // The domain is read once when the screen enters composition; a later change in preferences is
    // not picked up while the screen stays.
    val domain = remember { PreferenceUtil.primaryDomain }

    // Keyed on the status alone, so repeated emissions with the same status do nothing. The effect
    // also runs on first composition with whatever status is current.
    LaunchedEffect(mProxyResponse.value.status) {
        when (mProxyResponse.value.status) {
            ApiStatus.SUCCESS -> viewModel.handleEvent(SignUpEvent.CreateMailbox("$userName@$domain"))
            ApiStatus.ERROR -> {
                // A missing errorResponse gives null here, which selects the generic message.
                val errorInfo = mProxyResponse.value.errorResponse?.errorInfo
                SignupUIUtil.showToast(
                    context,
                    if (errorInfo == ErrorHandler.ALREADY_EXISTS) context.getString(R.string.signupUiSdk_adminCreation_invalidUser)
                    else context.getString(R.string.signupUiSdk_error_somethingWrong)
                )
                // checkAndProceedSuperAdminScreen gets an empty lambda, so this screen adds no
                // extra step to it.
                checkAndProceedSuperAdminScreen(activity) {}
            }
            else -> {}
        }
    }

    // This effect is kept apart from the proxy effect, so a change in the mailbox status does not
    // rerun the proxy handling.
    LaunchedEffect(mailBoxResponse.value.status) {
        when (mailBoxResponse.value.status) {
            ApiStatus.SUCCESS -> {
                // The flag is stored before onSignupSuccess runs, so it is saved even if that call
                // ends the activity.
                PreferenceUtil.updateIsSuperAdminCreated(true)
                SignupUIUtil.onSignupSuccess(activity)
            }
            // A mailbox failure only shows a toast; unlike the proxy error path, it does not call
            // checkAndProceedSuperAdminScreen, and the user stays here to try again.
            ApiStatus.ERROR -> SignupUIUtil.showToast(
                context,
                context.getString(R.string.signupUiSdk_error_somethingWrong)
            )
            else -> {}
        }
    }

    // Loading in either call counts; this one value drives the loading screen and disables both
    // the field and the button.
    val isLoading = mProxyResponse.value.status == ApiStatus.LOADING ||
            mailBoxResponse.value.status == ApiStatus.LOADING
    // The dialog buttons are wired inline: dismiss hides the dialog, and confirm goes straight to
    // the sign-out confirmation with the activity.
    CustomScaffold(
        isLoading = isLoading,
        loadingScreen = { LoadingScreen() },
        showDialog = showSignOutDialog,
        dialogContent = {
            SignOutDialog(
                { viewModel.handleEvent(SignUpEvent.SetSignOutDialogVisibility(false)) },
                { SignupUIUtil.performSignOutConfirmation(activity) }
            )
        },
        onBackPressed = { viewModel.handleEvent(SignUpEvent.SetSignOutDialogVisibility(true)) },
        onCloseButtonClicked = { viewModel.handleEvent(SignUpEvent.SetSignOutDialogVisibility(true)) }
    ) {
        Space(height = 40.dp)
        Text(
            text = stringResource(id = R.string.signupUiSdk_label_create),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 22.sp,
            fontFamily = defaultFontFamily
        )
        Space(height = 30.dp)
        // The placeholder is the part of the user's own mail ID before "@". The trailing text
        // shows the fixed domain, so only the local part is typed.
        CustomTextFieldBordered(
            value = userName,
            placeHolderText = PreferenceUtil.getUserMailID().substringBefore("@"),
            trailingText = "@$domain",
            enabled = !isLoading,
            onValueChange = { userName = it }
        )
        Space(height = 30.dp)
        // The click runs its checks in order: validity first, where any result other than "valid"
        // is shown as the error toast, then connectivity. Only when both pass is the proxy request
        // sent with the bare user name.
        CustomButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.signupUiSdk_label_create).uppercase(),
            enabled = !isLoading,
            onClick = {
                val msg = SignupUIUtil.checkValidEmailForMProxy(context, userName)
                if (msg != "valid") SignupUIUtil.showToast(context, msg)
                else if (!SignupUIUtil.hasInternetConnections(context)) SignupUIUtil.showToast(
                    context, context.getString(R.string.signupUiSdk_error_noInternet)
                )
                else viewModel.handleEvent(SignUpEvent.CreateMailBoxWithMProxy(userName))
            }
        )
    }
}
