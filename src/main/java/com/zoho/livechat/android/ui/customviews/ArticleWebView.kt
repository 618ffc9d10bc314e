package com.zoho.livechat.android.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view that shows an article's content (siq_fragment_article_info).
 */
class ArticleWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
