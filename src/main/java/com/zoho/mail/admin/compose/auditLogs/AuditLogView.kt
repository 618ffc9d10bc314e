/*
 * Renders the audit log screen from an AuditLogViewState: a toolbar with back navigation above a
 * body chosen per state. ShowData hosts a WebView with JavaScript, DOM storage and a script
 * bridge, and loads the state's url. The other states show a loader, the offline screen with
 * retry, or an error screen with its message and retry.
 */
package com.zoho.mail.admin.compose.auditLogs

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.ui.components.ZMAToolbar

/**
 * Audit log screen: the logs page is shown in a WebView, which asks the app for the auth token
 * through WebAppInterface.postMessage.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun AuditLogView(
    uiState: AuditLogViewState,
    onArrowClick: () -> Unit,
    onClickRetry: () -> Unit
) {
    ZMAScaffold(toolBar = {
        Column {
            ZMAToolbar(title = stringResource(R.string.compliance_auditLogs), onBackPressed = onArrowClick)
            ZMAHorizontalDivider()
        }
    }) { paddingValues ->
        when (uiState) {
            is AuditLogViewState.ShowData -> AndroidView(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        // The second argument is the global name that page script uses to reach
                        // the WebAppInterface instance, and the bridge works only because
                        // JavaScript is enabled above.
                        addJavascriptInterface(WebAppInterface(context), "WebAppInterface")
                        // The factory runs once, when the WebView is created, so this is the only
                        // point where the url is loaded.
                        loadUrl(uiState.url)
                    }
                }
            )
            AuditLogViewState.InitialLoading -> ZMALoader(Modifier.padding(paddingValues))
            AuditLogViewState.NoInternet -> NoInternetConnection(onClickRetry)
            is AuditLogViewState.SomethingWentWrong -> ZMASomethingWentWrong(
                modifier = Modifier.padding(paddingValues),
                errorMsg = uiState.error?.moreinfo,
                onClickRetry = onClickRetry
            )
            // None leaves the body empty under the toolbar.
            AuditLogViewState.None -> {}
        }
    }
}
