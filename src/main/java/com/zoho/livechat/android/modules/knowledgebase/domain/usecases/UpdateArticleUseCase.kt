/*
 * Records article view times in the articles repository. One method covers the general last-viewed
 * time and the other the recently viewed time used by search. Both accept a null id and pass it on
 * unchanged.
 */
package com.zoho.livechat.android.modules.knowledgebase.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.domain.repository.BaseArticlesRepository

internal class UpdateArticleUseCase(private val articlesRepository: BaseArticlesRepository) {

    suspend fun updateLastViewedTime(articleId: String?): SalesIQResult<Unit> = articlesRepository.updateLastViewedTime(articleId)
        suspend fun updateRecentlyViewedTimeInSearch(articleId: String?): SalesIQResult<Unit> =
            articlesRepository.updateRecentlyViewedTimeInSearch(articleId)
}
