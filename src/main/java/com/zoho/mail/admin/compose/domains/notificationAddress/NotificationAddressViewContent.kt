/*
 * Shows one of four screen bodies, picked by the type of the state passed in: the saved address
 * with an add action and an optional loader, a full-screen loader, a no-connection view, or an
 * error view that also shows a toast. The state, callbacks and coroutine scope are fixed when the
 * object is built. The retry callback is shared by the no-connection and error views.
 */
package com.zoho.mail.admin.compose.domains.notificationAddress

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.views.utils.printErrorToast
import kotlinx.coroutines.CoroutineScope

// Body of the notification address screen, drawn inside the scaffold's padding.
class NotificationAddressViewContent(
    private val uiState: NotificationAddressViewState,
    private val onClickRetry: () -> Unit,
    private val lifecycleOwner: CoroutineScope,
    private val onClickAdd: () -> Unit
) {

    /**
     * Calling the object itself, as content(innerPadding), draws the body for that state.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val context = LocalContext.current
        // The type checks smart-cast uiState because it is a private val, so fields like emailId
        // can be read directly.
        if(uiState is NotificationAddressViewState.ShowData){
            Column(
                Modifier.padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NotificationAddressView(
                    uiState.emailId,
                    onClickAdd = onClickAdd
                )
                ZMAHorizontalDivider()
            }
            // The loader comes after the address column, so a reload shows it while the current
            // address stays on screen.
            if(uiState.canShowLoader) {
                ZMALoader(Modifier.padding(innerPadding))
            }
        }
        else if(uiState is NotificationAddressViewState.InitialLoader){
            ZMALoader(Modifier.padding(innerPadding))
        } else if (uiState is NotificationAddressViewState.NoInternet) {
            NoInternetConnection(onClickRetry)
        } else if (uiState is NotificationAddressViewState.SomethingWentWrong) {
            val error = uiState.error
            // The toast text falls back to the generic label when the error or its message is
            // null.
            val errorMessage = error?.message ?: context.getString(R.string.label_something_went_wrong)
            val errorResponse = ErrorResponse(errorMessage, context.getString(R.string.label_something_went_wrong))
            printErrorToast(errorResponse, context, context as Activity, lifecycleOwner)
            // The on-screen text uses moreinfo instead of message, with the same fallback.
            val moreInfoMessage = error?.moreinfo ?: context.getString(R.string.label_something_went_wrong)
            ZMASomethingWentWrong(modifier = Modifier.padding(innerPadding), errorMsg = moreInfoMessage, onClickRetry = onClickRetry)
        }
    }
}
