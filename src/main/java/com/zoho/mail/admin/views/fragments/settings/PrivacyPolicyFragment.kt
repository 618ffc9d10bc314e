/*
 * Shows either the privacy policy or the terms of service in a WebView, depending on the
 * "privacytype" string argument. The values "privacy" and "terms" each set the toolbar title and
 * load the matching URL. Any other value, or a missing argument, loads nothing. Before the page
 * loads, a WebViewClient keeps navigation inside the WebView, and a WebChromeClient swaps the
 * WebView and a progress bar as loading advances. Text selection is turned off through
 * disableSelectionMDM.
 */
package com.zoho.mail.admin.views.fragments.settings

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentPrivacyPolicyBinding
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.views.utils.hide
import com.zoho.mail.admin.views.utils.privacyUrl
import com.zoho.mail.admin.views.utils.show
import com.zoho.mail.admin.views.utils.termsofServiceUrl

/**
 * A simple [Fragment] subclass.
 * Use the [PrivacyPolicyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PrivacyPolicyFragment : BaseFragment<FragmentPrivacyPolicyBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_privacy_policy
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The block runs only when the argument is non-null. Inside it, this is the category
        // string that is passed to the two checks.
        getUrl()?.apply {
            val privacyWebView: WebView = view.findViewById(R.id.privacy_webview)
            val privacyProgressBar: View = view.findViewById(R.id.privacy_progressbar)
            // Both clients are set before loadUrl, so the first load already stays in the WebView
            // and reports its progress.
            setupChromeWebViewClient(privacyWebView, privacyProgressBar)
            disableSelectionMDM(privacyWebView)
            // This when has no else branch, so an unknown category leaves the title unchanged and
            // the WebView empty.
            when {
                isPrivacyPolicy(this) -> {
                    view.findViewById<TextView>(R.id.privacy_toolbar_title)
                        .setText(R.string.label_privacy_policy)
                    privacyWebView.loadUrl(privacyUrl(requireContext()))
                }

                isTermsOfService(this) -> {
                    view.findViewById<TextView>(R.id.privacy_toolbar_title)
                        .setText(R.string.settings_termsOfService)
                    privacyWebView.loadUrl(termsofServiceUrl(requireContext()))
                }

            }
        }


        view.findViewById<View>(R.id.privacy_backButton).setOnClickListener {
            findNavController().popBackStack()
        }

    }

    private fun setupChromeWebViewClient(
        privacyWebView: WebView,
        privacyProgressBar: View
    ) {
        preventOpeningBrowserOnRedirection(privacyWebView)
        toggleWebViewBasedOnLoadingProgress(privacyWebView, privacyProgressBar)
    }

    private fun preventOpeningBrowserOnRedirection(privacyWebView: WebView) {
        privacyWebView.webViewClient = object :
            WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                webResourceRequest: WebResourceRequest
            ): Boolean {
                // Returning false lets the WebView load the requested URL itself instead of
                // handing it to another app.
                return false
            }
        }
    }

    private fun toggleWebViewBasedOnLoadingProgress(
        privacyWebView: WebView,
        privacyProgressBar: View
    ) {
        privacyWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress reports that arrive while the fragment is not visible leave both views
                // unchanged.
                if (isVisible){
                    // For example, at 40 the page is hidden and the progress bar shown. Only at
                    // 100 do they swap back, so a partly loaded page is never shown.
                    if (newProgress < 100) {
                        privacyWebView.hide()
                        privacyProgressBar.show()
                    } else {
                        privacyWebView.show()
                        privacyProgressBar.hide()
                    }
                }
            }
        }
    }

    private fun isTermsOfService(webViewCategory: String) =
        webViewCategory == "terms"

    private fun isPrivacyPolicy(webViewCategory: String) =
        webViewCategory == "privacy"

    /**
     * Returns null when there are no arguments or the key is absent, which skips the whole WebView
     * setup in onViewCreated.
     */
    private fun getUrl() = arguments?.getString("privacytype")

    companion object {
        @JvmStatic
        fun newInstance() =
            PrivacyPolicyFragment()
    }
}
