/*
 * Forwards an action on an article, picked out by id and language code, to the articles repository
 * and returns its Unit result. Every argument may be null and is passed on unchecked.
 */
package com.zoho.livechat.android.modules.knowledgebase.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import com.zoho.livechat.android.modules.knowledgebase.domain.repository.BaseArticlesRepository

internal class ArticleActionUseCase(private val articlesRepository: BaseArticlesRepository) {
    suspend fun perform(articleId:String?, languageCode: String?, articleAction: ArticleAction?): SalesIQResult<Unit> {
        return articlesRepository.performAction(articleId,languageCode,articleAction)
    }
}
