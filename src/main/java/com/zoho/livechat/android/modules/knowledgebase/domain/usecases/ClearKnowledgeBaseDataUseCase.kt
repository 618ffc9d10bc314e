/*
 * Clears all stored articles and categories through one suspend call to the articles repository,
 * returning the repository's SalesIQResult without inspecting it.
 */
package com.zoho.livechat.android.modules.knowledgebase.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.domain.repository.BaseArticlesRepository

internal class ClearKnowledgeBaseDataUseCase(private val articlesRepository: BaseArticlesRepository) {
    suspend fun allArticlesAndCategories(): SalesIQResult<Unit> {
        return articlesRepository.clearAllArticlesAndCategories()
    }
}
