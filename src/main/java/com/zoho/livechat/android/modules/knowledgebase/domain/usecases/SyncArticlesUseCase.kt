/*
 * Starts article syncs through the articles repository. invoke syncs a list filtered by
 * department, category and search query, and single syncs one article by id.
 */
package com.zoho.livechat.android.modules.knowledgebase.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.domain.repository.BaseArticlesRepository

internal class SyncArticlesUseCase(private val articlesRepository: BaseArticlesRepository) {

    /**
     * isInitialCall defaults to true, so any follow-up sync must pass false explicitly.
     */
    suspend operator fun invoke(
        departmentId: String? = null,
        categoryId: String? = null,
        searchQuery: String? = null,
        isInitialCall: Boolean = true
    ): SalesIQResult<Boolean> {
        return articlesRepository.syncArticles(
            departmentId,categoryId,searchQuery,isInitialCall
        )
    }

    suspend fun single(articleId : String?) : SalesIQResult<Unit>{
        return articlesRepository.syncArticle(articleId)
    }

}
