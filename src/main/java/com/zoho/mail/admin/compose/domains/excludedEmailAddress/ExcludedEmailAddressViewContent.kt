/*
 * Renders the excluded-email-address screen by switching on the view state: the address list or an
 * empty view once data has loaded, a loader during the first load, retry screens for no connection
 * and for errors, and nothing for None. List rows come from ExcludedEmailAddressLazyListContent,
 * which receives the state, the delete callback and the recompose id. Retry taps go back to the
 * caller through onClickRetry.
 */
package com.zoho.mail.admin.compose.domains.excludedEmailAddress

import android.app.Activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.ui.components.ZmaEmptyView
import com.zoho.mail.admin.views.utils.printErrorToast

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ExcludedEmailAddressViewContent(
    paddingValues: PaddingValues,
    uiState: ExcludedEmailAddressViewState,
    onDeleteItem: (String) -> Unit,
    idForRecompose: Int,
    onClickRetry: () -> Unit,
    lifecycleOwner: CoroutineScope,
) {
    val context = LocalContext.current
    when (uiState) {
        is ExcludedEmailAddressViewState.ShowData -> {
            // An empty list shows the empty view instead of the LazyColumn.
            if (uiState.excludedEmailAddress.isEmpty()) {
                ZmaEmptyView()
            } else {
                LazyColumn(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxWidth(),
                    content = ExcludedEmailAddressLazyListContent(uiState, onDeleteItem, idForRecompose),
                    verticalArrangement = Arrangement.SpaceBetween,
                )
            }

            // Checked separately from the emptiness test, so the loader can appear alongside
            // either the list or the empty view.
            if (uiState.canShowLoader) {
                Box(Modifier.padding(paddingValues), contentAlignment = Alignment.Center) {
                    ZMALoader()
                }
            }
        }

        is ExcludedEmailAddressViewState.InitialLoader -> {
            // Aligned to the top start, unlike the centered loader shown with loaded data.
            Box(Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart, ) {
                ZMALoader()
            }
        }

        is ExcludedEmailAddressViewState.NoInternet -> {
            NoInternetConnection(
                onClickRetry = onClickRetry,
            )
        }

        is ExcludedEmailAddressViewState.SomethingWentWrong -> {
            // let runs even when error is null, so the error screen still renders using the
            // fallback strings.
            uiState.error.let {
                // The toast uses the error's message, or the generic string when the error or its
                // message is null; its second field is always the generic string.
                printErrorToast(
                    ErrorResponse(it?.message ?: context.getString(R.string.label_something_went_wrong),context.getString(R.string.label_something_went_wrong)),
                    context,
                    context as Activity,
                    lifecycleOwner,
                )
                // The on-screen text comes from moreinfo rather than message, so the toast and the
                // retry view can show different text.
                val errorMessage = it?.moreinfo ?: context.getString(R.string.label_something_went_wrong)
                ZMASomethingWentWrong(
                    modifier = Modifier.padding(paddingValues),
                    errorMsg = errorMessage,
                    onClickRetry = onClickRetry,
                )
            }
        }

        // None draws nothing.
        ExcludedEmailAddressViewState.None -> {}
    }
}
