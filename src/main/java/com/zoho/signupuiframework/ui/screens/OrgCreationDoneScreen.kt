/*
 * Shows a success message after an organization is created, then moves on by itself to super-admin
 * creation. On entering the screen, a one-time effect clears the organization details held by the
 * view model, waits 2.5 seconds, then navigates.
 */
package com.zoho.signupuiframework.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.navigation.Screens
import com.zoho.signupuiframework.ui.customComposable.ProcessSuccessTemplate
import com.zoho.signupuiframework.util.PreferenceUtil
import com.zoho.signupuiframework.util.SignupUIUtil
import com.zoho.signupuiframework.viewModel.SignupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Composable
fun OrgCreationDoneScreen(navHostController: NavHostController, viewModel: SignupViewModel){
    val context = LocalContext.current
    val demoMode = viewModel.isDemoMode
    // With enabled set to false, system back is not intercepted here; if run, it finishes the
    // parent activity outside demo mode, then this activity.
    BackHandler (false){
        if(!demoMode) {
            SignupUIUtil.finishParentActivity()
        }
        (context as ComponentActivity).finish()
    }
    // Demo mode passes a single space in place of the stored company name.
    ProcessSuccessTemplate(stringResource(id = R.string.signupUiSdk_paymentScreen_success),stringResource(id = R.string.signupUiSdk_orgCreation_success, if(demoMode) " " else PreferenceUtil.companyName))
    // The constant key runs this effect once per entry into composition, not on recomposition.
    LaunchedEffect(key1 = null){
        viewModel.handleEvent(SignUpEvent.ClearOrgDetail)
        delay(2500)
        withContext(Dispatchers.Main) {
            navHostController.navigate(Screens.SUPER_ADMIN_CREATION_SCREEN.route) {
                // Inclusive pop removes plan selection and every screen above it, so back cannot
                // return into that flow.
                popUpTo(Screens.PLAN_SELECTION_SCREEN.route) {
                    inclusive = true
                }
            }
        }
    }
}
