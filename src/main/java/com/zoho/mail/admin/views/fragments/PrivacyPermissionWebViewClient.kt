package com.zoho.mail.admin.views.fragments

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * custom web view client for privacy permission webview
 *
 *
 * show loading progress before page load and set buttons visible after page load
 */
private class PrivacyPermissionWebViewClient(
    private val loaderView: ConstraintLayout,
    private val buttonLayout: LinearLayout,
    private val fragment: OnboardingScreenFragment,
    private val webview: WebView
) : WebViewClient() {
    /**
     * The buttons stay INVISIBLE rather than GONE, so the layout keeps their space while loading.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        loaderView.visibility = View.VISIBLE
        buttonLayout.visibility = View.INVISIBLE
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The reveal waits 500 ms on a timer thread, so UI changes must be posted back to the main
        // thread.
        Timer().schedule(500) {
            // Nothing is shown if the fragment was detached during the delay.
            fragment.activity?.runOnUiThread {
                buttonLayout.visibility = View.VISIBLE
                webview.visibility = View.VISIBLE
                loaderView.visibility = View.INVISIBLE
            }
        }
        super.onPageFinished(view, url)
    }
}
