/*
 * Checks the live-chat article flow in two halves: opening an unknown article through the SDK's
 * public opener, then opening a shared article from its chat row and voting on it. open turns the
 * listener-based call into a string the test can compare. The second half adds the article to the
 * chat server, posts it as an operator message, and reopens the chat so the row appears. It then
 * follows the tap to the article screen and reads the article body from the WebView's shadow.
 */
package com.zoho.mail.admin.views.utils

import com.zoho.livechat.android.R as SdkR
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.modules.knowledgebase.ui.listeners.OpenResourceListener
import com.zoho.livechat.android.server.postOperatorArticle
import com.zoho.livechat.android.ui.activities.ArticlesActivity
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesResourceSharingViewHolder
import com.zoho.mail.admin.StartApp.Companion.follow
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.mail.admin.StartApp.Companion.visibleText
import com.zoho.salesiqembed.ZohoSalesIQ
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The live-chat articles from the app's start against the chat server stand-in: an article an operator shares in the
 * chat shows in its row (MessagesResourceSharingViewHolder), and a tap on the row opens it: the article screen shows
 * its title and content and takes the visitor's vote; an article the server no longer has is reported to the opener
 * (ZohoSalesIQ.KnowledgeBase.open, as the row calls it) instead.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatArticlesTest : LiveChatTest() {
    /**
     * Returns "opened", or "failed" followed by the listener's code, after waitFor sees that
     * either callback has set result.
     */
    private fun open(articleId: String): String {
        var result = ""
        ZohoSalesIQ.KnowledgeBase.open(ZohoSalesIQ.ResourceType.Articles, articleId, object : OpenResourceListener {
            override fun onSuccess() {
                result = "opened"
            }

            override fun onFailure(code: Int, message: String?) {
                result = "failed $code"
            }
        })
        waitFor { result.isNotEmpty() }
        return result
    }

    @Test
    fun anArticleOpensWithItsContentAndTakesTheVisitorsVoteAndAMissingOneIsReported() {
        val home = openChatHome()

        // the server has no such article: the opener hears its error, and no screen opens
        assertEquals("failed 1019", open("404"))
        // The front activity is still the very same home object, so the failed open started no
        // screen.
        assertTrue(follow() === home)

        chat.articles.addArticle("41", "Set up an alias", "<p>Open the user's mail settings and add the alias.</p>")
        var chatScreen = ask(home, "How do I add an alias?")
        chat.postOperatorArticle(chat.conversations.single().id, "Operator", "41", "Set up an alias")
        step(chatScreen, "back", 200)
        chatScreen = step(home, "siq_fab_container", 500)
        val list = chatScreen.findViewById<RecyclerView>(SdkR.id.siq_chatmessagesrecylerview)
        var row: MessagesResourceSharingViewHolder? = null
        waitFor {
            // The row may not be laid out yet, so each poll rescans the list's attached children
            // for the first resource-sharing holder.
            row = (0 until list.childCount).firstNotNullOfOrNull { list.getChildViewHolder(list.getChildAt(it)) as? MessagesResourceSharingViewHolder }
            row != null
        }
        assertTrue(visibleText(row!!.itemView).contains("Set up an alias"))
        row!!.itemView.findViewById<View>(SdkR.id.resourceview_layout).performClick()
        settle(500)
        val article = follow()
        assertTrue(article is ArticlesActivity)
        waitFor { shows(article, "Set up an alias") }
        assertTrue(shows(article, "Set up an alias"))
        // The body is loaded into a WebView with loadDataWithBaseURL, which Robolectric does not
        // render, so the test checks the data the shadow last loaded instead of visible text.
        val content = shadowOf(article.findViewById<WebView>(SdkR.id.siq_article_webview)).lastLoadDataWithBaseURL.data
        assertTrue(content.contains("Open the user's mail settings and add the alias."))

        step(article, "siq_like_layout", 500)
        waitFor { shows(article, "Thanks for your feedback") }
        // liked is a counter on the server's stored article; the single tap on like must have
        // brought it to exactly 1.
        assertEquals(1, chat.articles.articles.getValue("41").liked.get())
        assertTrue(shows(article, "Thanks for your feedback"))
    }
}
