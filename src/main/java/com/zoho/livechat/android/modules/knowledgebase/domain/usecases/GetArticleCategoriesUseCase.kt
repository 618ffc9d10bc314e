/*
 * Reads article categories from the articles repository in two forms: a Flow of domain categories
 * filtered by parent, department and search key, or a one-shot suspend list of UI categories that
 * can be fetched remotely.
 */
package com.zoho.livechat.android.modules.knowledgebase.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource
import com.zoho.livechat.android.modules.knowledgebase.domain.repository.BaseArticlesRepository
import com.zoho.livechat.android.modules.knowledgebase.ui.entities.ResourceCategory
import kotlinx.coroutines.flow.Flow

internal class GetArticleCategoriesUseCase(private val articlesRepository: BaseArticlesRepository) {

    operator fun invoke(
        parentCategoryId: String? = null,
        departmentId: String? = null,
        searchKey: String? = null
    ): SalesIQResult<Flow<List<SalesIQResource.Category>>> {
        return articlesRepository.getArticleCategories(
            parentCategoryId,
            departmentId,
            searchKey
        )
    }

    /**
     * Its Boolean third parameter tells this overload apart from the Flow one. The repository
     * still receives parentCategoryId before departmentId, although this signature lists
     * departmentId first.
     */
    suspend operator fun invoke(
        departmentId : String? = null,
        parentCategoryId: String? = null,
        fetchFromRemote: Boolean = false
    ): SalesIQResult<List<ResourceCategory>> {
        return  articlesRepository.getArticleCategories(parentCategoryId, departmentId, fetchFromRemote)
    }

}
