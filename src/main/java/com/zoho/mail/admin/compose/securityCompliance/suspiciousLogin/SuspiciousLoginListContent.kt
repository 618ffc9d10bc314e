/*
 * Builds the suspicious-login list as content for a lazy column. The list has a sticky header
 * holding the alert toggle, one row for each loaded paging item, and a trailing spinner while a
 * page loads. The header stays pinned while rows scroll under it, and its background color keeps
 * the rows from showing through. Each row turns its paged data into display data using the
 * context. At most one spinner is added, and an append load takes precedence over a prepend load.
 */
package com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.zoho.mail.admin.models.helpers.suspiciousLogin.SuspiciousLoginData
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.theme.alertRedColor
import com.zoho.mail.admin.ui.theme.overallBgColor

/**
 * The alert status and callback are passed straight to the header. The context is used only to
 * convert each item for display.
 */
class SuspiciousLoginListContent(
    private val suspiciousLoginList: LazyPagingItems<SuspiciousLoginData>,
    private val suspiciousLoginAlertStatus: Boolean,
    private val onChangeSuspiciousLoginAlert: (Boolean) -> Unit,
    private val context: Context,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.apply {
            // The header is emitted before the rows, so it is the list's leading item and stays
            // pinned at the top while scrolling.
            stickyHeader {
                Column(
                    modifier = Modifier
                        .background(overallBgColor)
                ) {
                    // Keying remember on the callback keeps the same lambda across recompositions
                    // until a different callback is supplied.
                    SuspiciousLoginHeader(
                        suspiciousLoginAlertStatus,
                        remember(onChangeSuspiciousLoginAlert) {
                            { onChangeSuspiciousLoginAlert(it) }
                        },
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    ZMAHorizontalDivider()
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            // The row count comes from itemCount. Indexing the paging items can trigger loading of
            // further pages, and a null entry renders nothing for that index. Each row converts
            // its data on every composition.
            items(suspiciousLoginList.itemCount) { index ->
                suspiciousLoginList[index]?.let { suspiciousLoginData ->
                    val loginData = suspiciousLoginData.toSuspiciousLoginData(context)
                    SuspiciousLoginItemView(data = loginData)
                    Spacer(modifier = Modifier.height(12.dp))
                    ZMAHorizontalDivider()
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }

            when {
                // The when stops at its first match. So if append and prepend are both loading,
                // only this branch's spinner is added.
                suspiciousLoginList.loadState.append is LoadState.Loading -> {
                    item {
                        Spacer(modifier = Modifier.height(5.dp))
                        Box(modifier = Modifier.fillMaxWidth()) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center),
                                color = alertRedColor,
                            )
                        }
                        Spacer(modifier = Modifier.height(5.dp))
                    }
                }

                // This branch is reached only when append is not loading. It adds the same spinner
                // block after the rows.
                suspiciousLoginList.loadState.prepend is LoadState.Loading -> {
                    item {
                        Spacer(modifier = Modifier.height(5.dp))
                        Box(modifier = Modifier.fillMaxWidth()) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center),
                                color = alertRedColor,
                            )
                        }
                        Spacer(modifier = Modifier.height(5.dp))
                    }
                }
            }
        }
    }
}
