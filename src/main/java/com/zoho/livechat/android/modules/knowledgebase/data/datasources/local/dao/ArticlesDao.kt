/*
 * Keeps a local Room copy of knowledge-base categories and articles and syncs incoming lists into
 * it. Categories form a tree through parentId, and several queries walk that tree with a recursive
 * CTE from a root, covering the root and every descendant. The clearAndInsert methods work in
 * three steps inside one transaction: they collect the ids stored under a root, write the incoming
 * rows, then delete the collected ids that the incoming list did not contain. Article writes go
 * through insertArticles, which merges each incoming row with the stored one so that the rating,
 * the view times and the higher stat counts survive a refresh.
 */
package com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import com.zoho.salesiqembed.ktx.asIntSafe
import com.zoho.salesiqembed.ktx.asLongSafe
import com.zoho.salesiqembed.ktx.toIntOrZero
import com.zoho.salesiqembed.ktx.toJsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

@Dao
internal interface ArticlesDao {

    /**
     * Returns parentCategoryId and every category below it at any depth. A null parentCategoryId
     * matches no row, so the list is empty. When shouldIgnoreCategoryCheck is set and departmentId
     * is non-null, rows whose departmentId column is null drop out, because LIKE '%' is not true
     * for null.
     */
    @Query(
        """
            WITH RECURSIVE cte AS (
                SELECT id, departmentId, parentId
                FROM article_categories AS categories
                WHERE id = :parentCategoryId

                UNION ALL

                SELECT categories.id, categories.departmentId, categories.parentId
                FROM article_categories categories
                JOIN cte ON categories.parentId = cte.id
            )
            SELECT id FROM cte
            WHERE (CASE WHEN :shouldIgnoreCategoryCheck == 1 THEN :departmentId IS NULL OR departmentId LIKE '%' ELSE 1 == 1 END)
        """,
    )
    fun getArticleCategoryIds(
        departmentId: String? = null,
        parentCategoryId: String?,
        shouldIgnoreCategoryCheck: Boolean
    ): List<String>

    /**
     * Puts two kinds of id in one list: the subtree's category ids with a "#" prefix, and the ids
     * of articles linked to any subtree category through articles_categories_relation, whose id
     * column holds the article id. UNION also drops duplicate ids.
     */
    @Query(
        """WITH RECURSIVE cte AS (
                SELECT id, departmentId, parentId
                FROM article_categories AS categories
                WHERE id = :parentCategoryId

                UNION ALL

                SELECT categories.id, categories.departmentId, categories.parentId
                FROM article_categories categories
                JOIN cte ON categories.parentId = cte.id
            )

            SELECT "#" || id FROM cte
            WHERE (CASE WHEN :shouldIgnoreCategoryCheck == 1 THEN :departmentId IS NULL OR departmentId LIKE '%' ELSE 1 == 1 END)
            UNION
            SELECT articles.id FROM articles
            INNER JOIN articles_categories_relation USING (id)
            INNER JOIN cte ON cte.id = articles_categories_relation.categoryId
        """,
    )
    fun getArticleIds(
        departmentId: String? = null,
        parentCategoryId: String?,
        shouldIgnoreCategoryCheck: Boolean
    ): List<String>

    @Query("DELETE FROM article_categories")
    suspend fun clearAllCategories()

    /**
     * REPLACE overwrites a stored category with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArticleCategories(articleCategoryEntities: List<ArticleCategoryEntity>)

    @Query("DELETE FROM article_categories WHERE id IN (:ids)")
    suspend fun deleteArticleCategories(ids: List<String>): Int

    /**
     * The transactions below read only the first emission of this Flow as a one-off snapshot. It
     * is null when no article has that id.
     */
    @Query("SELECT * FROM articles WHERE id = :articleId LIMIT 1")
    fun getArticle(articleId: String): Flow<ArticleEntity?>

    /**
     * The walk starts at the root row. A child and its branch are followed only while
     * filteredArticlesCount is above 0, unless shouldIgnoreCountCheck is set. When the check is
     * ignored, searchKey filters by a name substring. Otherwise a non-null searchKey keeps only
     * categories with a positive count. Results list the most filtered articles first, then sort
     * by name ignoring case.
     */
    @Query(
        """
            WITH RECURSIVE cte AS (
                SELECT id 
                FROM article_categories AS categories 
                WHERE id = :parentCategoryId
                UNION ALL
                SELECT categories.id
                FROM article_categories categories
                JOIN cte ON categories.parentId = cte.id WHERE CASE WHEN :shouldIgnoreCountCheck == 1 THEN 1 == 1 ELSE categories.filteredArticlesCount > 0 END
            )	
            SELECT * FROM cte 
            INNER JOIN article_categories USING (id)
            WHERE (:parentCategoryId == :departmentId OR CASE WHEN :shouldIgnoreCountCheck == 1 THEN :departmentId IS NULL OR departmentId LIKE '%' ELSE 1 == 1 END)
            AND (CASE WHEN :shouldIgnoreCountCheck == 1 THEN :searchKey IS NULL OR name LIKE '%' || :searchKey || '%' ELSE :searchKey IS NULL OR filteredArticlesCount > 0 END)
            ORDER BY filteredArticlesCount DESC, name COLLATE NOCASE ASC
        """,
    )
    fun getArticleCategories(
        parentCategoryId: String?,
        departmentId: String?,
        searchKey: String?,
        shouldIgnoreCountCheck: Boolean = false,
    ): Flow<List<ArticleCategoryEntity>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArticle(article: ArticleEntity)

    @Update
    suspend fun updateArticle(article: ArticleEntity)

    @Query("DELETE FROM articles")
    suspend fun deleteAllArticles()

    /**
     * The cte row equal to categoryId joins every relation row, while the other cte rows join only
     * their own linked articles. searchKey matches title or FamilyName as a substring. GROUP BY
     * folds the copies an article gets from several matching cte rows into one row, and the newest
     * modifiedTime comes first.
     */
    @Query(
        """WITH RECURSIVE cte AS (
                SELECT id, departmentId, parentId
                FROM article_categories AS categories
                WHERE id = :categoryId

                UNION ALL

                SELECT categories.id, categories.departmentId, categories.parentId
                FROM article_categories categories
                JOIN cte ON categories.parentId = cte.id
            )

            SELECT articles.* FROM articles
            INNER JOIN articles_categories_relation USING (id)
            INNER JOIN cte ON cte.id IS :categoryId OR cte.id = articles_categories_relation.categoryId
            WHERE (CASE WHEN :shouldIgnoreCategoryCheck == 1 THEN :departmentId IS NULL OR cte.departmentId LIKE '%' ELSE :searchKey IS NOT NULL OR cte.id = :categoryId END)
            AND (:searchKey IS NULL OR title LIKE '%' || :searchKey || '%' OR FamilyName LIKE '%' || :searchKey || '%')
            GROUP BY articles.id
            ORDER BY articles.modifiedTime DESC""",
    )
    fun getArticles(
        categoryId: String?,
        departmentId: String? = null,
        searchKey: String? = null,
        shouldIgnoreCategoryCheck: Boolean,
        shouldSearchFromAll: Boolean = false,
        resourceDepartmentIds: List<String>
    ): Flow<List<ArticleEntity>>

    @Query("SELECT * FROM articles WHERE id IN (:ids)")
    suspend fun getArticles(ids: List<String>): List<ArticleEntity>

    /**
     * Returns every article except those in exceptionalIds, optionally narrowed by a substring
     * match on title or FamilyName, with the most recently modified first.
     */
    @Query(
        """SELECT * FROM articles
            WHERE id NOT IN (:exceptionalIds)
            AND (:searchKey IS NULL OR title LIKE '%' || :searchKey || '%' OR FamilyName LIKE '%' || :searchKey || '%')
            ORDER BY modifiedTime DESC""",
    )
    fun getRelatedArticles(
        exceptionalIds: List<String>,
        searchKey: String? = null,
        resourceDepartmentIds: List<String>
    ): Flow<List<ArticleEntity>>

    @Query("UPDATE articles SET lastViewedTime = :time WHERE id = :articleId")
    suspend fun updateLastViewedArticleTime(articleId: String, time: Long)

    @Query("UPDATE articles SET recentlyViewedTimeFromSearch = :time WHERE id = :articleId")
    suspend fun updateRecentlyViewedTimeInSearch(articleId: String, time: Long)

    /**
     * insertArticles copies this column from the stored row, so a later refresh keeps the rating
     * set here.
     */
    @Query("UPDATE articles SET ratedType = :type WHERE id = :articleId")
    suspend fun updateRatedType(articleId: String, type: String?)

    @Query("UPDATE articles SET stats = :stats WHERE id = :articleId")
    suspend fun updateStats(articleId: String, stats: String)

    /**
     * Returns up to limit opened articles, latest first, and skips visibility 1. categoryId is
     * compared with IS, so a null value matches only rows with no category. departmentId is a
     * substring test on departments, and rows with null departments always pass it.
     */
    @Query("SELECT * FROM articles WHERE (:departmentId IS NULL OR departments IS NULL OR departments LIKE '%' || :departmentId || '%') AND categoryId IS :categoryId AND lastViewedTime > 0 AND visibility != 1 ORDER BY lastViewedTime DESC LIMIT :limit")
    fun getRecentlyViewedArticles(departmentId: String? = null, categoryId: String?, fetchOnlyFromChildCategories: Boolean, shouldIgnoreCategoryCheck: Boolean, resourceDepartmentIds: List<String>, limit: Int = 5): Flow<List<ArticleEntity>>

    /**
     * Returns the ten articles most recently opened from search, limited to resourceDepartmentIds.
     */
    @Query("SELECT * FROM articles WHERE departmentId IN (:resourceDepartmentIds) AND recentlyViewedTimeFromSearch > 0 ORDER BY recentlyViewedTimeFromSearch DESC LIMIT 10")
    fun getRecentlyViewedArticlesFromSearch(resourceDepartmentIds: List<String>): Flow<List<ArticleEntity>>

    @Query("DELETE FROM articles WHERE id IN (:ids)")
    suspend fun deleteArticles(ids: List<String>): Int

    /**
     * Removes articles whose two view times are both 0, so viewed articles stay cached. Returns
     * the number of deleted rows.
     */
    @Query("DELETE FROM articles WHERE lastViewedTime = 0 AND recentlyViewedTimeFromSearch = 0 AND id NOT IN (SELECT id FROM articles WHERE FamilyId != 0 AND recentlyViewedTimeFromSearch != 0)")
    suspend fun deleteArticles(): Int

    @Query("DELETE FROM articles WHERE id = :id")
    suspend fun deleteArticle(id: String): Int

    /**
     * Stored subtree ids are read before inserting, so rows added by this call are never treated
     * as stale; afterwards the ids the incoming list lacks are deleted. Example: stored {A, B, C}
     * and incoming {B, C, D}: B, C and D are written and A is deleted. The root itself is among
     * the ids read, so it is deleted unless the incoming list contains it again.
     */
    @Transaction
    suspend fun clearAndInsertArticleCategories(
        departmentId: String?,
        parentCategoryId: String?,
        shouldIgnoreCategoryCheck: Boolean,
        articleCategoryEntities: List<ArticleCategoryEntity>
    ) {
        val articleCategoryIds =
            getArticleCategoryIds(departmentId, parentCategoryId, shouldIgnoreCategoryCheck).toMutableList()
        insertArticleCategories(articleCategoryEntities)
        articleCategoryIds.removeAll(articleCategoryEntities.map { it.id })
        deleteArticleCategories(articleCategoryIds.toList())
    }

    /**
     * Follows the same pattern for articles, writing them through insertArticles. Example: stored
     * a1 and a2, incoming a2 and a3: a2 is merged, a3 is inserted and a1 is deleted.
     */
    @Transaction
    suspend fun clearAndInsertArticles(
        departmentId: String?,
        parentCategoryId: String?,
        shouldIgnoreCategoryCheck: Boolean,
        articles: List<ArticleEntity>,
    ) {
        val articleIds = getArticleIds(departmentId, parentCategoryId, shouldIgnoreCategoryCheck).toMutableList()
        insertArticles(articles)
        articleIds.removeAll(articles.map { it.id })
        deleteArticles(articleIds.toList())
    }

    @Transaction
    suspend fun insertArticles(articleEntities: List<ArticleEntity>, shouldIgnoreCategoryUpdate: Boolean = false) {
        articleEntities.forEach {
            val article = getArticle(it.id).firstOrNull()
            if (article != null) {
                // A null incoming publishedTitle or content keeps the stored text instead of
                // erasing it.
                val publishedTitle = if (it.publishedTitle == null) {
                    article.publishedTitle
                } else {
                    it.publishedTitle
                }
                val content = if (it.content == null) {
                    article.content
                } else {
                    it.content
                }
                // Keep the higher count of each action between the stored and the incoming stats
                val stats = if (article.stats != null && it.stats != null) {
                    // newStatsJson holds the stored stats and updatedStatsJson holds the incoming
                    // ones. Each ArticleAction key in the incoming object is set to the larger of
                    // the two counts. Example: stored 7 and incoming 4 gives 7; stored 2 and
                    // incoming 5 gives 5.
                    val newStatsJson = article.stats.toJsonObject()
                    val updatedStatsJson = it.stats.toJsonObject()
                    updatedStatsJson?.let {
                        ArticleAction.entries.forEach { action ->
                            if (updatedStatsJson.get(action.value).asIntSafe() > newStatsJson?.get(action.value)?.asIntSafe().toIntOrZero()) {
                                updatedStatsJson.addProperty(
                                    action.value,
                                    updatedStatsJson.get(action.value).asIntSafe()
                                )
                            } else {
                                updatedStatsJson.addProperty(
                                    action.value,
                                    newStatsJson?.get(action.value)?.asIntSafe().toIntOrZero()
                                )
                            }

                        }
                    }
                    updatedStatsJson.toString()
                } else {
                    // When either side has no stats, the incoming stats win if present.
                    it.stats ?: article.stats
                }
                val localMeta = if (it.localMeta == null) article.localMeta else it.localMeta
                // Whenever a stored row exists, the rating and both view times come from it, so
                // user state survives the incoming copy. localMeta keeps the stored value only
                // when the incoming one is null.
                var updatedEntity = it.copy(
                    publishedTitle = publishedTitle,
                    stats = stats,
                    content = content,
                    ratedType = article.ratedType,
                    lastViewedTime = article.lastViewedTime,
                    recentlyViewedTimeFromSearch = article.recentlyViewedTimeFromSearch,
                    localMeta = localMeta,
                )
                // Keeps the stored categoryId and categoryName, so the incoming category fields do
                // not move the article.
                updatedEntity = if (shouldIgnoreCategoryUpdate) {
                    updatedEntity.copy(
                        categoryId = article.categoryId,
                        categoryName = article.categoryName,
                    )
                } else {
                    updatedEntity
                }
                updateArticle(updatedEntity)
            } else {
                insertArticle(it)
            }
        }
    }

    /**
     * Adds one to the articleAction count in the stats JSON and saves the result. Nothing happens
     * when the article is not stored. Example: a count of 4 becomes 5 and is written back as a
     * string property.
     */
    @Transaction
    suspend fun incrementActionViewCount(articleId: String, articleAction: ArticleAction) {
        val article = getArticle(articleId).firstOrNull()
        article?.let {
            val stats = it.stats.toJsonObject()
            stats?.addProperty(
                articleAction.value,
                (stats.get(articleAction.value).asLongSafe() + 1).toString()
            )
            updateStats(articleId, stats.toString())
        }
    }
}
