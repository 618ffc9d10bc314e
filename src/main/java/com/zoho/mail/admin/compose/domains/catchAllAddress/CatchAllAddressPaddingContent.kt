/*
 * Renders the catch-all address screen's body by switching on a nullable view state, applying the
 * scaffold's padding in most branches. The data state shows the selected address with an add
 * action and, when allowed, a link to excluded addresses, passing taps to the caller's callbacks.
 * The loading, error and offline states draw shared components instead, and the error and offline
 * states send retry to the same callback. A null state, or one not matched here, renders nothing.
 */
package com.zoho.mail.admin.compose.domains.catchAllAddress

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.domains.advancedSettings.LabelWithIconButtonItemView
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.views.utils.printErrorToast
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold content of the catch-all address screen, rendered according to the current view state.
 */
@Composable
internal fun CatchAllAddressPaddingContent(
    paddingValues: PaddingValues,
    uiState: CatchAllAddressViewState?,
    onClickRetry: () -> Unit,
    lifecycleOwner: CoroutineScope,
    onClickAdd: () -> Unit,
    onNavigateToExcludedEmailAddress: () -> Unit
) {
    // Read once here because the error branch needs it both to look up strings and as an Activity.
    val context = LocalContext.current
    when (uiState) {
        is CatchAllAddressViewState.ShowData -> {
            Column(modifier = Modifier.padding(paddingValues)) {
                SelectCatchAllAddressView(
                    mail = uiState.mailId
                ) {
                    onClickAdd()
                }
                ZMAHorizontalDivider()
                // The excluded-address row and its divider appear only when the state allows it;
                // otherwise the column ends after the first divider.
                if (uiState.canShowExcludedEmailAddress) {
                    Spacer(modifier = Modifier.height(10.dp))
                    LabelWithIconButtonItemView(stringResource(id = R.string.label_excluded_email_address)) {
                        onNavigateToExcludedEmailAddress()
                    }
                    ZMAHorizontalDivider()
                }
            }

            // The loader is emitted after the column, so the data stays composed while it shows.
            if (uiState.canShowLoader) {
                ZMALoader(modifier = Modifier.padding(paddingValues))
            }
        }

        is CatchAllAddressViewState.InitialLoader -> {
            ZMALoader(modifier = Modifier.padding(paddingValues))
        }

        is CatchAllAddressViewState.SomethingWentWrong -> {
            // The context is cast to Activity here, so the screen must be hosted by an Activity or
            // the cast throws. If error is null, the toast and the error view both fall back to
            // the something-went-wrong text; otherwise the toast uses the error's message and the
            // view shows its moreinfo.
            printErrorToast(
                errorResponse = ErrorResponse(
                    message = uiState.error?.message
                        ?: context.getString(R.string.label_something_went_wrong),
                    errormsg = context.getString(R.string.label_something_went_wrong)
                ),
                context = context,
                activity = context as Activity,
                coroutineScope = lifecycleOwner
            )
            ZMASomethingWentWrong(
                modifier = Modifier.padding(paddingValues),
                errorMsg = uiState.error?.moreinfo
                    ?: context.getString(R.string.label_something_went_wrong),
                onClickRetry = {
                    onClickRetry()
                }
            )
        }

        is CatchAllAddressViewState.NoInternet -> {
            NoInternetConnection {
                onClickRetry()
            }
        }

        else -> {}
    }
}
