/*
 * Shows a payment success message, then after 2.5 seconds moves on automatically. For a new signup
 * it goes to super admin creation. For an upgrade it notifies the host app, or shows a toast in
 * demo mode, and then closes the activity.
 */
package com.zoho.signupuiframework.ui.screens

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.SignupUISDKImpl
import com.zoho.signupuiframework.data.UpgradeDetails
import com.zoho.signupuiframework.navigation.Screens
import com.zoho.signupuiframework.ui.customComposable.ProcessSuccessTemplate
import com.zoho.signupuiframework.util.LogUtil
import com.zoho.signupuiframework.util.SignupUIUtil
import com.zoho.signupuiframework.viewModel.SignupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Composable
fun PaymentDoneScreen(navHostController: NavHostController, viewModel: SignupViewModel,upgradeDetails: UpgradeDetails?) {
    val context = LocalContext.current
    val demoMode: Boolean = viewModel.isDemoMode
    // A null upgradeDetails counts as a new signup.
    val isUpgrade = upgradeDetails?.isUpgrade ?:false
    //Back Action
    BackHandler {
        // In demo mode the parent activity is closed too, before this one.
        if (demoMode) {
            SignupUIUtil.finishParentActivity()
        }
        (context as ComponentActivity).finish()
    }
    ProcessSuccessTemplate(
        title = stringResource(R.string.signupUiSdk_paymentScreen_success),
        description = stringResource(R.string.signupUiSdk_paymentScreen_success_description)
    )

    // The constant key runs this once on entering composition; leaving before the delay ends
    // cancels it, so nothing happens.
    LaunchedEffect(null){
        LogUtil.v("PaymentDoneScreen", "LaunchedEffect")
        delay(2500)
        withContext(Dispatchers.Main){
            if (!isUpgrade){
                navHostController.navigate(Screens.SUPER_ADMIN_CREATION_SCREEN.route){
                    // Removes payment initiation and everything above it, so back never returns to
                    // payment.
                    popUpTo(Screens.PAYMENT_INITIATION_SCREEN.route){inclusive = true}
                }
            }else{
                // Upgrade path: demo mode shows a toast instead of onUpgradeSuccess.
                if (demoMode) {
                    //Demo mode
                    Toast.makeText(context,context.getString(R.string.signupUiSdk_demo_finished),Toast.LENGTH_SHORT).show()
                }else{
                    (SignupUISDKImpl.signupUISdkConfigurations?.navigationCallback)?.onUpgradeSuccess()
                }
                (context as ComponentActivity).finish()
            }
        }
    }

}
