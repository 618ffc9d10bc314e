/*
 * Declares the contract for syncing, loading and querying knowledge base articles, categories and
 * departments, plus a few settings checks. Every operation returns a SalesIQResult. Suspend
 * methods return their outcome directly, while several non-suspending queries wrap a Flow inside
 * the result so callers can keep observing the data.
 */
package com.zoho.livechat.android.modules.knowledgebase.domain.repository

import com.zoho.livechat.android.models.SalesIQArticle
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource
import com.zoho.livechat.android.modules.knowledgebase.ui.entities.Resource
import com.zoho.livechat.android.modules.knowledgebase.ui.entities.ResourceCategory
import com.zoho.livechat.android.modules.knowledgebase.ui.entities.ResourceDepartment
import kotlinx.coroutines.flow.Flow

internal interface BaseArticlesRepository {
    suspend fun syncArticleCategories(
        departmentId: String? = null,
        parentCategoryId: String?,
        hasNoArticles: Boolean
    ): SalesIQResult<Boolean>

    suspend fun syncArticles(
        departmentId: String? = null,
        categoryId: String?,
        searchQuery: String?,
        isInitialCall: Boolean,
        languageCode: String? = null
    ): SalesIQResult<Boolean>

    suspend fun syncArticle(articleId: String?): SalesIQResult<Unit>

    suspend fun getArticleForApi(
        articleId: String?, fetchWithDefaultLanguageIfArticlesNotExists: Boolean
    ): SalesIQResult<Resource>

    /**
     * This method does not suspend, and its result wraps a Flow of the article as a UI Resource
     * rather than a single value.
     */
    fun getSingleForApi(articleId: String): SalesIQResult<Flow<Resource>>

    suspend fun checkArticleExists(
        articleId: String?, fetchFromRemoteIfNotExist: Boolean
    ): SalesIQResult<Boolean>

    fun getDepartments(): SalesIQResult<List<SalesIQResource.Department>>

    /**
     * Both getArticleCategories overloads return a SalesIQResult. This one does not suspend, takes
     * searchKey and returns a Flow of domain categories. The suspend overload takes
     * fetchFromRemote instead and returns a plain list of UI categories.
     */
    fun getArticleCategories(
        parentCategoryId: String?, departmentId: String? = null, searchKey: String? = null
    ): SalesIQResult<Flow<List<SalesIQResource.Category>>>

    fun getArticles(
        categoryId: String?,
        departmentId: String? = null,
        searchKey: String? = null,
        shouldIgnoreCategoryCheck: Boolean,
        shouldSearchFromAll: Boolean
    ): SalesIQResult<Flow<List<SalesIQResource.Data>>>

    /**
     * The Flow's element type is nullable, so collectors must handle a null article.
     */
    fun getArticle(articleId: String): SalesIQResult<Flow<SalesIQResource.Data?>>

    suspend fun updateLastViewedTime(articleId: String?): SalesIQResult<Unit>

    suspend fun updateRecentlyViewedTimeInSearch(articleId: String?): SalesIQResult<Unit>

    /**
     * departmentId defaults to null and fetchOnlyFromChildCategories to false, so only categoryId
     * has to be given.
     */
    fun getRecentlyViewedArticles(
        departmentId: String? = null,
        categoryId: String?,
        fetchOnlyFromChildCategories: Boolean = false
    ): SalesIQResult<Flow<List<SalesIQResource.Data>>>

    fun getRecentlyViewedArticlesFromSearch(): SalesIQResult<Flow<List<SalesIQResource.Data>>>

    /**
     * All three parameters are nullable, so implementations must accept a null article id,
     * language code or action.
     */
    suspend fun performAction(
        articleId: String?, languageCode: String?, action: ArticleAction?
    ): SalesIQResult<Unit>

    suspend fun getArticleCategories(
        parentCategoryId: String?, departmentId: String? = null, fetchFromRemote: Boolean
    ): SalesIQResult<List<ResourceCategory>>

    fun getRelatedArticles(
        exceptionalIds: List<String>, searchKey: String? = null
    ): SalesIQResult<Flow<List<SalesIQResource.Data>>>

    /**
     * The two remote fetches both page with page and limit. This one yields SalesIQArticle models,
     * while the next takes includeChildCategoryResources and yields UI Resource items.
     */
    suspend fun getArticlesFromRemoteForOldApi(
        departmentId: String? = null, categoryId: String? = null, searchKey: String?, page: Int, limit: Int
    ): SalesIQResult<List<SalesIQArticle>>

    suspend fun getArticlesFromRemote(
        departmentId: String? = null,
        categoryId: String? = null,
        searchKey: String?,
        page: Int,
        limit: Int,
        includeChildCategoryResources: Boolean
    ): SalesIQResult<List<Resource>>

    suspend fun clearAllArticlesAndCategories(): SalesIQResult<Unit>

    /**
     * These synchronous configuration queries each wrap a Boolean or a language String in a
     * SalesIQResult, so callers must unwrap it.
     */
    fun allowLikeOrDisLikeArticle(): SalesIQResult<Boolean>

    fun canShowAuthorProfileInArticle(): SalesIQResult<Boolean>

    fun getDefaultLanguageForArticles(): SalesIQResult<String>

    fun canUseDefaultLanguage(): SalesIQResult<Boolean>

    fun getDepartmentsForApi(): SalesIQResult<List<ResourceDepartment>>

    fun isArticleDepartmentClassifierEnabled(): SalesIQResult<Boolean>

    fun isArticleCategoryClassifierEnabled(): SalesIQResult<Boolean>

}
