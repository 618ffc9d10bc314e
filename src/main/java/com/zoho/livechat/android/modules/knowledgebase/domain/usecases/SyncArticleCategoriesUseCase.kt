/*
 * Triggers a category sync in the articles repository for an optional department and parent
 * category and returns its Boolean result. hasNoArticles has no default and must always be
 * supplied.
 */
package com.zoho.livechat.android.modules.knowledgebase.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.domain.repository.BaseArticlesRepository

internal class SyncArticleCategoriesUseCase(private val articlesRepository: BaseArticlesRepository) {
    suspend operator fun invoke(
        departmentId: String? = null,
        parentCategoryId: String? = null,
        hasNoArticles: Boolean
    ): SalesIQResult<Boolean> {
        return articlesRepository.syncArticleCategories(departmentId,parentCategoryId,hasNoArticles)
    }
}
