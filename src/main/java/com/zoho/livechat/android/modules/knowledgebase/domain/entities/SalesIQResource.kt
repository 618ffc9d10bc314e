/*
 * Knowledge base values in one sealed hierarchy: Department and Category describe how articles are
 * grouped, and Data is a single article with its language, users, counts and content. Because the
 * class is sealed, a when over a SalesIQResource can name Department, Category and Data without an
 * else branch.
 */
package com.zoho.livechat.android.modules.knowledgebase.domain.entities

/**
 * Resources of the knowledge base (articles and their groupings).
 */
sealed class SalesIQResource {
    data class Department(val id: String, val name: String) : SalesIQResource()

    data class Category(
        val id: String,
        val name: String?,
        val articlesCount: Int,
        val childrenCount: Int,
        val departmentId: String?,
        val enabled: Boolean,
        val order: Int,
        val parentCategoryId: String?
    ) : SalesIQResource()

    /**
     * Its nested Category is a separate type from SalesIQResource.Category, holding only a
     * nullable id and name with no counts or order.
     */
    internal data class Data(
        val id: String,
        val category: Category?,
        val type: String?,
        val title: String?,
        val departmentId: String?,
        val enabled: Boolean,
        val language: Language?,
        val creator: User?,
        val modifier: User?,
        val createdTime: Long,
        val modifiedTime: Long,
        val publicUrl: String?,
        val stats: Stats?,
        val content: String?,
        val action: ArticleAction?,
        val lastViewedTime: Long,
        val recentlyViewedTimeFromSearch: Long,
        val isRelatedArticle: Boolean
    ) : SalesIQResource() {
        data class Category(val id: String?, val name: String?)

        data class Title(val languageCode: String?, val title: String?)

        data class Language(val id: String?, val code: String?)

        data class User(val id: String?, val name: String?, val email: String?, val imageUrl: String?)

        data class Stats(val viewed: Int, val liked: Int, val disliked: Int)
    }
}
