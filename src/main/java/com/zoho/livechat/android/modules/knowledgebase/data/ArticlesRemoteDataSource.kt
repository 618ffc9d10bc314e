/*
 * Turns article requests into calls on the knowledge-base API service, using the screen name, SDK
 * language and app id from the running application's common preferences. When there is no
 * application or no screen name, each call returns a failed SalesIQResponse and makes no request.
 * Otherwise CommonRemoteDataSource.call runs the request and wraps its outcome in a
 * SalesIQResponse.
 */
package com.zoho.livechat.android.modules.knowledgebase.data

import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource
import com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource.Companion.toJsonBody
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.entities.ArticleActionResponse
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.entities.SalesIQArticleResponse
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * The chat server's article calls for the app's channel: an article in the SDK's language, and
 * the visitor's vote on it.
 */
internal object ArticlesRemoteDataSource {

    /**
     * This is evaluated on every access, so it stays null while MobilistenInitProvider has no
     * application.
     */
    private val preferences: CommonPreferencesLocalDataSource?
        get() = MobilistenInitProvider.application()?.let { CommonPreferencesLocalDataSource.getInstance(it) }

    suspend fun getArticle(articleId: String): SalesIQResponse<SalesIQArticleResponse> {
        // Read once into a local, so the null check below also covers the preferences object used
        // in the request.
        val preferences = preferences
        val screenName = preferences?.screenName ?: return SalesIQResponse.failure(IllegalStateException("The SDK is not initialised"))
        return CommonRemoteDataSource.call {
            KnowledgeBaseDataModule.articlesApiService.getArticle(screenName, articleId, preferences.getSDKLanguage(), preferences.appId.orEmpty())
        }
    }

    suspend fun voteArticle(articleId: String, action: ArticleAction): SalesIQResponse<ArticleActionResponse> {
        val screenName = preferences?.screenName ?: return SalesIQResponse.failure(IllegalStateException("The SDK is not initialised"))
        // The vote goes out as a JSON body of the form {"type": value}, where value is the
        // ArticleAction's value.
        val body = JsonObject().apply { addProperty("type", action.value) }.toString().toJsonBody()
        return CommonRemoteDataSource.call { KnowledgeBaseDataModule.articlesApiService.voteArticle(screenName, articleId, body) }
    }
}
