/*
 * Groups the article read operations of the knowledge base, each a direct pass-through to the
 * articles repository with no logic of its own. Non-suspend methods return a SalesIQResult
 * wrapping a Flow that the caller collects for ongoing updates. Suspend methods return one-shot
 * results such as an existence check, a single resource or a remote page. The shared repository is
 * the only state, so call order matters only as far as the repository needs it.
 */
package com.zoho.livechat.android.modules.knowledgebase.domain.usecases

import com.zoho.livechat.android.models.SalesIQArticle
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource
import com.zoho.livechat.android.modules.knowledgebase.domain.repository.BaseArticlesRepository
import com.zoho.livechat.android.modules.knowledgebase.ui.entities.Resource
import kotlinx.coroutines.flow.Flow

internal class GetArticlesUseCase(private val articlesRepository: BaseArticlesRepository) {

    operator fun invoke(
        departmentId: String? = null,
        categoryId: String? = null,
        searchKey: String? = null,
        shouldIgnoreCategoryCheck: Boolean = false,
        shouldSearchFromAll: Boolean,
    ): SalesIQResult<Flow<List<SalesIQResource.Data>>> {
        // categoryId is passed before departmentId, the reverse of this method's parameter order.
        // shouldSearchFromAll has no default, so every caller must supply it.
        return articlesRepository.getArticles(
            categoryId,
            departmentId,
            searchKey,
            shouldIgnoreCategoryCheck,
            shouldSearchFromAll,
        )
    }

    fun getRelated(
        exceptionalIds: List<String>,
        searchKey: String? = null,
    ): SalesIQResult<Flow<List<SalesIQResource.Data>>> {
        return articlesRepository.getRelatedArticles(exceptionalIds, searchKey)
    }

    fun single(articleId: String): SalesIQResult<Flow<SalesIQResource.Data?>> {
        return articlesRepository.getArticle(articleId)
    }
    /**
     * Emits the UI-layer Resource type, unlike single(articleId), which emits the domain
     * SalesIQResource.Data.
     */
    fun singleEntityForApi(articleId: String): SalesIQResult<Flow<Resource?>>{
        return articlesRepository.getSingleForApi(articleId)
    }
    suspend fun singleForApi (
        articleId: String?,
        fetchWithDefaultLanguageIfArticlesNotExists: Boolean = true
    ): SalesIQResult<Resource> {
        return articlesRepository.getArticleForApi(articleId, fetchWithDefaultLanguageIfArticlesNotExists)
    }

    /**
     * Only this overload accepts a nullable id or the fetchFromRemoteIfNotExists flag. It reports
     * whether the article exists rather than emitting the article.
     */
    suspend fun single(
        articleId: String?,
        fetchFromRemoteIfNotExists: Boolean = false,
    ): SalesIQResult<Boolean> {
        return articlesRepository.checkArticleExists(articleId, fetchFromRemoteIfNotExists)
    }

    /**
     * page and limit are forwarded untouched, so their base and bounds are whatever the repository
     * expects.
     */
    suspend fun fromRemote(
        departmentId: String? = null,
        categoryId: String? = null,
        searchKey: String?,
        page: Int,
        limit: Int,
        includeChildCategoryResources: Boolean,
    ): SalesIQResult<List<Resource>> {
       return articlesRepository.getArticlesFromRemote(
            departmentId,
            categoryId,
            searchKey,
            page,
            limit,
            includeChildCategoryResources,
        )
    }

    //Old Impl Support
    suspend fun fromRemoteForOldApi(
        departmentId: String? = null,
        categoryId: String? = null,
        searchKey: String?,
        page: Int,
        limit: Int
    ): SalesIQResult<List<SalesIQArticle>> {
        return articlesRepository.getArticlesFromRemoteForOldApi(
            departmentId,
            categoryId,
            searchKey,
            page,
            limit
        )
    }

    fun getRecentlyViewedArticlesFromSearch() : SalesIQResult<Flow<List<SalesIQResource.Data>>>{
        return articlesRepository.getRecentlyViewedArticlesFromSearch()
    }
    /**
     * categoryId has no default even though departmentId does, so a caller must pass it by name or
     * in second position.
     */
    fun getRecentlyViewed(
        departmentId : String? = null,
        categoryId: String?,
        fetchOnlyFromChildCategories: Boolean = false,
    ): SalesIQResult<Flow<List<SalesIQResource.Data>>> {
        return articlesRepository.getRecentlyViewedArticles(departmentId, categoryId, fetchOnlyFromChildCategories)
    }
}
