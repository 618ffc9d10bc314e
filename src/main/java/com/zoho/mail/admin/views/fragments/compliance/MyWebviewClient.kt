package com.zoho.mail.admin.views.fragments.compliance

import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebView
import android.webkit.WebViewClient

class MyWebviewClient : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // Clearing history once each page finishes loading leaves the WebView no back stack; the
        // non-null assertion throws if view is null.
        view!!.clearHistory()
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    fun evaluateJavaScript(javascript: String, webView: WebView) {
        // evaluateJavascript exists only from KitKat; older versions run the script through a
        // javascript: URL, and the empty callback discards any result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(
                javascript
            ) { }
        } else {
            webView.loadUrl("javascript:$javascript")
        }
    }
}
