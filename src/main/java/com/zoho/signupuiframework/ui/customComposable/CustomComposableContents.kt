/*
 * Holds composable lambdas that signup screens pass into the slots of shared components: scaffold
 * content, sign-out dialog buttons and plan-card footers. Each is a val on an object, so callers
 * pass the same lambda instance on every recomposition and Compose sees the argument as unchanged
 * rather than as a new lambda each time.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.ui.theme.greyText

/**
 * Each lambda is held once in an object, so every use shares the same instance.
 */
internal object CustomComposableContents {
    internal object CustomScaffoldContents {
        /**
         * Calls LoadingScreen with no arguments, so every caller of this slot shows the same
         * loader.
         */
        val loadingScreen: @Composable() () -> Unit = {
            LoadingScreen()
        }
        /**
         * errorScreen and dialogContent draw nothing; they fill content slots that must render empty.
         */
        val errorScreen: @Composable() () -> Unit = {

        }
        val dialogContent: @Composable() () -> Unit = {
        }

    }
    internal object SignOutDialogButtonLabels {
        /**
         * Cancel label drawn in grey and confirm label in the primary color, both uppercased and
         * 16sp, so the two actions look distinct.
         */
        val cancelLabel: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.signupUiSdk_signOut_cancel).uppercase(),
                color = greyText,
                fontSize = 16.sp,
                fontFamily = defaultFontFamily,
            )
        }
        /**
         * stringResource resolves the label at composition time, so it follows the current locale
         * and configuration, as cancelLabel does.
         */
        val confirmLabel: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.signupUiSdk_signOut_confirm).uppercase(),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 16.sp,
                fontFamily = defaultFontFamily,
            )
        }
    }
    internal object SubscriptionPlanCardEmptyFooter {
        /**
         * Ignores the plan it receives and draws nothing.
         */
        val emptyFooter: @Composable ColumnScope.(LocalSubscriptionPlan) -> Unit = {
        }
    }

}
