/*
 * Declares the Retrofit endpoints the knowledge-base layer uses to list articles, list article
 * categories, fetch one article translation and post a vote. Each call is a suspend function that
 * returns a raw Retrofit Response wrapping SalesIQRestResponse. Callers must check the status and
 * body themselves, because a non-2xx reply comes back as a Response instead of an exception. Every
 * path is scoped by screen_name, and all calls except the vote also send app_id as a query
 * parameter.
 */
package com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.services

import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.entities.ArticleActionResponse
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.entities.ArticleCategoryResponse
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.entities.SalesIQArticleResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ArticlesApiService {

    /**
     * Retrofit drops any nullable query argument left null from the URL, so only the filters the
     * caller sets are sent. Unless overridden, page 1, limit 99 and channel "android" are always
     * sent.
     */
    @GET("/visitor/v2/{screen_name}/articles")
    suspend fun getArticles(
        @Path("screen_name") screenName: String,
        @Query("app_id") appId: String,
        @Query("department_id") departmentId: String? = null,
        @Query("category_id") categoryId: String? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 99,
        @Query("search_query") searchQuery: String? = null,
        @Query("language_code") languageCode: String? = null,
        @Query("include_child_category_articles") includeChildCategoryArticles: Boolean? = null,
        @Query("channel") channel: String = "android"
    ): Response<SalesIQRestResponse<List<SalesIQArticleResponse>>>

    /**
     * Unlike getArticles, language_code is required here. The categoryId argument is sent under
     * the query name parent_category_id.
     */
    @GET("/visitor/v3/{screen_name}/articlecategories")
    suspend fun getCategories(
        @Path("screen_name") screenName: String,
        @Query("app_id") appId: String,
        @Query("language_code") languageCode: String,
        @Query("department_id") departmentId: String? = null,
        @Query("parent_category_id") categoryId: String? = null
    ): Response<SalesIQRestResponse<List<ArticleCategoryResponse>>>

    /**
     * The article id and language code are both path segments, so one call returns a single
     * translation, not the whole article set.
     */
    @GET("/visitor/v2/{screen_name}/articles/{article_id}/translations/{language_code}")
    suspend fun getArticle(
        @Path("screen_name") screenName: String,
        @Path("article_id") articleId: String? = null,
        @Path("language_code") languageCode: String? = null,
        @Query("app_id") appId: String
    ): Response<SalesIQRestResponse<SalesIQArticleResponse>>

    /**
     * The vote payload is a prebuilt RequestBody, so the caller decides its content and encoding.
     */
    @POST("/visitor/v2/{screen_name}/articles/{article_id}/vote")
    suspend fun voteArticle(
        @Path("screen_name") screenName: String,
        @Path("article_id") articleId: String? = null,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<ArticleActionResponse>>

}
