/*
 * Shows a success title and two actions inside CustomScaffold, with loading switched off. The
 * filled button ends the flow through SignupUIUtil.onSignupSuccess. The outlined button opens the
 * admin site URL from UrlUtil through LocalUriHandler. Spaces of 60, 40 and 20dp separate the
 * title and the two buttons.
 */
package com.zoho.signupuiframework.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.SignupUISDKImpl
import com.zoho.signupuiframework.ui.customComposable.CustomButton
import com.zoho.signupuiframework.ui.customComposable.CustomScaffold
import com.zoho.signupuiframework.ui.customComposable.OutlinedTextButton
import com.zoho.signupuiframework.ui.customComposable.Space
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.util.SignupUIUtil
import com.zoho.signupuiframework.util.UrlUtil
import com.zoho.signupuiframework.viewModel.SignupViewModel

/**
 * Once the organization is set up, the user either carries on in this app, which finishes the
 * signup, or opens the web app of the admin console.
 */
@Composable
fun MailOrMailAdminScreen(navHostController: NavHostController, viewModel: SignupViewModel) {
    // Read during composition because the click lambdas are not composable and cannot read
    // composition locals themselves.
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    CustomScaffold(isLoading = false) {
        Space(height = 60.dp)
        Text(
            text = stringResource(id = R.string.signupUiSdk_paymentScreen_success),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 25.sp,
            fontFamily = defaultFontFamily
        )
        Space(height = 40.dp)
        // The click casts the context to ComponentActivity, so this screen must be composed
        // directly inside a ComponentActivity, not a wrapped context, or the cast throws.
        CustomButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            text = stringResource(id = R.string.signupUiSdk_planSelection_continue),
            onClick = { SignupUIUtil.onSignupSuccess(context as ComponentActivity) }
        )
        Space(height = 20.dp)
        // The label is the localised prefix with the configured app name appended directly, with
        // no space added. With no configuration, the name part is empty.
        OutlinedTextButton(
            text = stringResource(id = R.string.signupUiSdk_sign_in_to_the_web_app_of) +
                    (SignupUISDKImpl.signupUISdkConfigurations?.appName ?: ""),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
        ) {
            // An empty URL opens nothing, so the button then has no effect.
            UrlUtil.getZohoMailAdminSiteUrl().takeIf { it.isNotEmpty() }?.let { uriHandler.openUri(it) }
        }
    }
}
