/*
 * Hosts the signup Compose UI. It reads the launch extras, builds the SignupViewModel, picks dark
 * or light and renders SignUpNavHost. initializeViewModel must run before setContent, because the
 * composition reads the lateinit signupViewModel. The upgrade_details extra is read twice: once to
 * set the view model's upgrade flag, and once to pass to the nav host.
 */
package com.zoho.signupuiframework

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.zoho.signupuiframework.data.UpgradeDetails
import com.zoho.signupuiframework.navigation.Screens
import com.zoho.signupuiframework.navigation.SignUpNavHost
import com.zoho.signupuiframework.ui.theme.SignUpUISDKTheme
import com.zoho.signupuiframework.util.LogUtil
import com.zoho.signupuiframework.util.isDarkThemeApplied
import com.zoho.signupuiframework.viewModel.SignupViewModel

class SignupComposeActivity : ComponentActivity() {

    /**
     * Set in initializeViewModel; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var signupViewModel: SignupViewModel
    @OptIn(ExperimentalAnimationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.v(javaClass.name,"onCreate")
        initializeViewModel()

        // API 33 and above use the typed overload and older versions the untyped one. Both give
        // null when the extra is absent.
        val upgradeDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "upgrade_details",UpgradeDetails::class.java
            )
        } else {
            intent.getParcelableExtra<UpgradeDetails>("upgrade_details")
        }
        // Without a dest_id extra, the flow starts at the signup initiation screen and logs that
        // fallback.
        val destinationRoute = intent.getStringExtra("dest_id")
            ?: Screens.SIGNUP_INITIATION_SCREEN.route.also {
                LogUtil.v("SignUpComposeActivity","ARG_DESTINATION_ROUTE $it $this")
            }
        val appTheme=SignupUISDK.getInstance(this).appTheme
        setContent {
            LogUtil.v(javaClass.name, "onCreate")
            val navController = rememberAnimatedNavController()
            // SYSTEM_DEFAULT follows the system setting; LIGHT and DARK defer to the context's
            // isDarkThemeApplied.
            val darkTheme = if(appTheme==AppTheme.SYSTEM_DEFAULT)
            {
                isSystemInDarkTheme()
            }else{
                LocalContext.current.isDarkThemeApplied()
            }

            SignUpUISDKTheme(darkTheme = darkTheme) {
                SignUpNavHost(
                    navController,
                    signupViewModel,
                    destinationRoute,
                    upgradeDetails,
                )
            }
        }

    }
    private fun initializeViewModel() {
        val isDemoMode = intent.getBooleanExtra("is_demo_mode", false)
        //Get upgrade flow
        val upgradeDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "upgrade_details",UpgradeDetails::class.java
            )
        } else {
            intent.getParcelableExtra<UpgradeDetails>("upgrade_details")
        }
        // A missing extra counts as not an upgrade.
        val isUpgrade = upgradeDetails?.isUpgrade ?: false
        // ViewModelProvider keeps the instance across configuration changes, so these flags only
        // apply when it is first created.
        signupViewModel = ViewModelProvider(
            this,
            SignupViewModel.provideViewModelFactory(
                isDemoMode,
                isUpgrade
            )
        )[SignupViewModel::class.java]
    }
}
