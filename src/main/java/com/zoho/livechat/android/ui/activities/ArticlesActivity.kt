/*
 * Shows one article, either fetched by id or loaded from a URL, and closes when the intent gives
 * neither. The fetch runs in the activity's lifecycle scope, so it is cancelled if the screen is
 * destroyed before the fetch returns. Fetched content is wrapped in an HTML page with the stored
 * CSS in its head, and a null content gives an empty body. The vote bar appears only after such a
 * fetch succeeds.
 */
package com.zoho.livechat.android.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.databinding.SiqActivityArticlesBinding
import com.zoho.livechat.android.databinding.SiqFragmentArticleInfoBinding
import com.zoho.livechat.android.modules.knowledgebase.data.ArticlesRemoteDataSource
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import kotlinx.coroutines.launch

/**
 * The article screen: the article that the intent names (ARTICLE_ID, fetched from the chat
 * server in the SDK's language) or the page of ARTICLE_URL, with the article's title in the
 * toolbar, its content in the web view (styled by the articles' stored CSS), and the visitor's
 * helpful / not helpful vote, thanked once the server takes it.
 */
class ArticlesActivity : SalesIQBaseActivity() {

    /**
     * Inflated into the frame layout in onCreate, before loadArticle or vote can run; both use it
     * after their requests return.
     */
    private lateinit var articleBinding: SiqFragmentArticleInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SiqActivityArticlesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.siqArticlesToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.siqArticlesToolbar.setNavigationOnClickListener { finish() }
        // The activity's own progress view stays hidden; the article view's progress is the one
        // cleared once loading ends.
        binding.siqChatProgress.visibility = View.GONE
        articleBinding = SiqFragmentArticleInfoBinding.inflate(layoutInflater, binding.siqArticlesFramelayout, true)
        // Hidden until loadArticle succeeds, so a page opened from ARTICLE_URL never offers a
        // vote.
        articleBinding.siqArticleBottomView.visibility = View.GONE
        articleBinding.siqArticleBottomViewShadow.visibility = View.GONE
        val articleId = intent.getStringExtra(ARTICLE_ID)
        val articleUrl = intent.getStringExtra(ARTICLE_URL)
        when {
            // An id takes precedence when both extras are present.
            articleId != null -> loadArticle(articleId)
            articleUrl != null -> {
                articleBinding.siqArticlesProgress.visibility = View.GONE
                articleBinding.siqArticleWebview.loadUrl(articleUrl)
            }
            else -> finish()
        }
    }

    private fun loadArticle(articleId: String) {
        lifecycleScope.launch {
            val response = ArticlesRemoteDataSource.getArticle(articleId)
            articleBinding.siqArticlesProgress.visibility = View.GONE
            val article = response.data
            // A failed request and a successful one without data both end the screen after a
            // toast.
            if (!response.isSuccess || article == null) {
                Toast.makeText(this@ArticlesActivity, R.string.mobilisten_article_has_been_deleted_or_disabled, Toast.LENGTH_SHORT).show()
                finish()
                return@launch
            }
            supportActionBar?.title = article.title
            // Missing preferences or no stored article_css give an empty style block, so the
            // content renders with the web view's defaults.
            val css = DeviceConfig.getPreferences()?.getString("article_css", null).orEmpty()
            articleBinding.siqArticleWebview.loadDataWithBaseURL(null, "<html><head><style>$css</style></head><body>${article.content.orEmpty()}</body></html>", "text/html", "UTF-8", null)
            articleBinding.siqArticleBottomView.visibility = View.VISIBLE
            articleBinding.siqArticleBottomViewShadow.visibility = View.VISIBLE
            // Listeners are attached only after a successful load, and each tap starts its own
            // request.
            articleBinding.siqLikeLayout.setOnClickListener { vote(articleId, ArticleAction.Liked) }
            articleBinding.siqDislikeLayout.setOnClickListener { vote(articleId, ArticleAction.Disliked) }
        }
    }

    private fun vote(articleId: String, action: ArticleAction) {
        lifecycleScope.launch {
            if (ArticlesRemoteDataSource.voteArticle(articleId, action).isSuccess) {
                // Hiding both choices after an accepted vote keeps the visitor from voting again
                // while the article stays shown.
                articleBinding.siqLikeLayout.visibility = View.GONE
                articleBinding.siqDislikeLayout.visibility = View.GONE
                articleBinding.siqThanksFeedback.setText(R.string.siq_article_thanks_feedback)
                articleBinding.siqThanksFeedback.visibility = View.VISIBLE
            } else {
                Toast.makeText(this@ArticlesActivity, R.string.mobilisten_articles_general_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val ARTICLE_ID = "article_id"
        const val ARTICLE_URL = "article_url"
    }
}
