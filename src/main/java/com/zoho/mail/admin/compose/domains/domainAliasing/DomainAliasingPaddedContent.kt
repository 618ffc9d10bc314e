/*
 * Renders the domain-aliasing screen body from a view state and applies the scaffold's content
 * padding to each branch. A ShowData state shows either an empty view or a lazy list built by
 * DomainAliasingItemsBuilder, with an optional centred loader on top. The other states show an
 * initial loader, a no-internet retry view, or an error toast followed by a retry panel.
 */
package com.zoho.mail.admin.compose.domains.domainAliasing

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.ui.components.ZmaEmptyView
import com.zoho.mail.admin.views.utils.printErrorToast
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues

/**
 * Acts as a composable lambda that takes PaddingValues, so an instance can fill any slot expecting
 * such content; the coroutine scope is only forwarded to printErrorToast.
 */
class DomainAliasingPaddedContent(
    private val uiState: DomainAliasingViewState,
    private val onDeleteItem: (String) -> Unit,
    private val dirty: Int,
    private val onClickRetry: () -> Unit,
    private val lifecycleOwner: CoroutineScope
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        val context = LocalContext.current
        if (uiState is DomainAliasingViewState.ShowData) {
            if (uiState.domainAliasMailIds.isEmpty()) {
                ZmaEmptyView()
            } else {
                LazyColumn(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    content = remember(uiState, onDeleteItem) { DomainAliasingItemsBuilder(uiState, onDeleteItem) }
                )
            }
            // Checked separately from emptiness, so the centred loader can appear over either the
            // empty view or the list.
            if (uiState.canShowLoader) {
                Box(
                    Modifier.padding(paddingValues),
                    contentAlignment = Alignment.Center
                ) { ZMALoader() }
            }
        }
        else if (uiState is DomainAliasingViewState.InitialLoader){
            Box(
                Modifier.padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) { ZMALoader() }
        }
        else if (uiState is DomainAliasingViewState.NoInternet){
            NoInternetConnection(onClickRetry)
        }
        else if (uiState is DomainAliasingViewState.SomethingWentWrong){
            val error = uiState.error
            // Uses the generic something-went-wrong label when the state has no error or the error
            // has no message.
            val errorResponse = ErrorResponse (
                error?.message ?: context.getString(R.string.label_something_went_wrong),
                context.getString(R.string.label_something_went_wrong)
            )
            printErrorToast(errorResponse, context, context as Activity, lifecycleOwner)
            // The same label fills the retry panel when no extra detail is available.
            val moreinfo = error?.moreinfo ?: context.getString(R.string.label_something_went_wrong)
            ZMASomethingWentWrong(
                modifier = Modifier.padding(paddingValues),
                moreinfo,
                onClickRetry = onClickRetry
            )
        }
    }
}
