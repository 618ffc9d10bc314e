/*
 * Exposes the knowledge base settings the UI reads: classifier toggles, author profile visibility,
 * default language, the like or dislike permission and the department list. Every method is
 * synchronous and returns the repository's SalesIQResult as is, leaving error handling to the
 * caller. The class holds no state beyond the repository reference, so the methods can be called
 * in any order.
 */
package com.zoho.livechat.android.modules.knowledgebase.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource
import com.zoho.livechat.android.modules.knowledgebase.domain.repository.BaseArticlesRepository
import com.zoho.livechat.android.modules.knowledgebase.ui.entities.ResourceDepartment

internal class KnowledgeBaseConfigurationsUseCases( private val articlesRepository: BaseArticlesRepository) {

    //Department classifier
    fun isArticleDepartmentClassifierEnabled() : SalesIQResult<Boolean> {
        return articlesRepository.isArticleDepartmentClassifierEnabled()
    }

    //Category Classifier
    fun isArticleCategoryClassifierEnabled() : SalesIQResult<Boolean> {
        return articlesRepository.isArticleCategoryClassifierEnabled()
    }

    //Author Profile
    fun canShowAuthorProfileInArticle() : SalesIQResult<Boolean> {
        return articlesRepository.canShowAuthorProfileInArticle()
    }

    //Default Locale Utils
    fun canUseDefaultArticleLanguage() : SalesIQResult<Boolean> {
        // The repository methods are named differently from these wrappers, so searching the
        // repository for canUseDefaultArticleLanguage or getDefaultArticleLanguage will not find
        // them.
        return articlesRepository.canUseDefaultLanguage()
    }

    fun getDefaultArticleLanguage() : SalesIQResult<String?> {
        return articlesRepository.getDefaultLanguageForArticles()
    }

    //Like Or Dis Like
    fun allowLikeOrDisLikeArticle() : SalesIQResult<Boolean> {
        return articlesRepository.allowLikeOrDisLikeArticle()
    }

    //Department
    fun getDepartments(): SalesIQResult<List<SalesIQResource.Department>> {
        return articlesRepository.getDepartments()
    }
    /**
     * Returns UI-layer ResourceDepartment items instead of the domain SalesIQResource.Department
     * list that getDepartments returns.
     */
    fun getDepartmentsForApi(): SalesIQResult<List<ResourceDepartment>> {
        return articlesRepository.getDepartmentsForApi()
    }

}
