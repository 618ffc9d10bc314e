/*
 * Wraps the knowledge-base article and category DAO so that each database call runs inside
 * runCatching, logs any thrown error through LiveChatUtil.log and comes back as a SalesIQResult
 * rather than an exception. getInstance hands out one shared instance, and the DAO is fetched from
 * DataModule only on first use. Before articles are stored, any article whose content is larger
 * than 1 MiB is written to an .html file in an articles folder of the image file cache. The delete
 * methods remove those files along with the rows. Read methods return DAO Flows, so errors are
 * caught only while the Flow is built, not while it is collected.
 */
package com.zoho.livechat.android.modules.knowledgebase.data.datasources.local

import android.app.Application
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.result.toSalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.dao.ArticlesDao
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.orZero
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The private constructor means instances come only from getInstance.
 */
internal class KnowledgeBaseLocalDataSource private constructor(val application: Application) {

    /**
     * lazy defers the database lookup until the first DAO call, and its default mode makes that
     * first lookup thread-synchronized.
     */
    private val articlesDao: ArticlesDao by lazy {
        DataModule.getDatabaseInstance().getArticlesDao()
    }

    companion object {
        private var instance: KnowledgeBaseLocalDataSource? = null
        private var lock = Any()

        /**
         * Only the first caller's application is kept; later calls ignore their argument and
         * return the stored instance, and the lock stops two threads from each creating one.
         */
        fun getInstance(application: Application): KnowledgeBaseLocalDataSource {
            return synchronized(lock){
                instance ?: KnowledgeBaseLocalDataSource(application).also { instance = it }
            }
        }
    }

    /**
     * The whole clear-then-insert is delegated to the DAO; success maps to a Unit result.
     */
    suspend fun clearAndInsertArticleCategories(departmentId: String?, parentCategoryId: String?, shouldIgnoreCategoryCheck: Boolean, articleCategoryEntities: List<ArticleCategoryEntity>): SalesIQResult<Unit> {
        return runCatching {
            articlesDao.clearAndInsertArticleCategories(departmentId, parentCategoryId, shouldIgnoreCategoryCheck, articleCategoryEntities)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * Large contents are moved to files before the DAO replace runs, so an error escaping the file
     * step fails the call before the table is touched.
     */
    suspend fun clearAndInsertArticles(departmentId: String?, parentCategoryId: String?, shouldIgnoreCategoryCheck: Boolean, articles: List<ArticleEntity>): SalesIQResult<Unit> {
        return runCatching {
            val updatedArticles = insertArticlesAsFileIfSizeIsLarge(articles)
            articlesDao.clearAndInsertArticles(departmentId, parentCategoryId, shouldIgnoreCategoryCheck, updatedArticles)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * shouldIgnoreCategoryUpdate is passed straight to the DAO; the same file offloading as
     * clearAndInsertArticles applies.
     */
    suspend fun insertArticles(articleEntities: List<ArticleEntity>, shouldIgnoreCategoryUpdate: Boolean = false): SalesIQResult<Unit> {
        return runCatching {
            val updatedArticles = insertArticlesAsFileIfSizeIsLarge(articleEntities)
            articlesDao.insertArticles(updatedArticles, shouldIgnoreCategoryUpdate)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * Articles are processed one after another, and the returned list keeps the input order.
     */
    private suspend fun insertArticlesAsFileIfSizeIsLarge(articles: List<ArticleEntity>): List<ArticleEntity> {
        return articles.map { insertArticleAsFileIfSizeIsLargeElseReturn(it) }
    }

    private suspend fun insertArticleAsFileIfSizeIsLargeElseReturn(articleEntity: ArticleEntity): ArticleEntity {
        // Null content gives a null size, and orZero turns that into 0, so such articles stay
        // inline; size is measured in UTF-8 bytes, not characters.
        val byteSize = articleEntity.content?.toByteArray()?.size
        // The limit is 1,048,576 bytes: content of exactly that size stays in the row, and one
        // byte more goes to a file.
        return if(byteSize.orZero() > 1024*1024){
            // A leading slash in the child string still resolves under cacheDir when passed to
            // File(parent, child).
            val articlesCacheDir = File(ImageUtils.fileCache.cacheDir, "/articles")
            // The file name comes only from the article id, so re-inserting an article overwrites
            // its file, and deleteArticle finds it by the same name.
            val articleFile = File(articlesCacheDir, articleEntity.id + ".html")
            // The disk write runs on the IO dispatcher; any write error is logged and turned into
            // isWritten = false instead of propagating.
            val isWritten = withContext(Dispatchers.IO) {
                runCatching {
                    if (!articlesCacheDir.exists()) {
                        articlesCacheDir.mkdirs()
                    }
                    // content is non-null here because null content measures zero bytes and never
                    // reaches this branch.
                    articleFile.writeText(articleEntity.content!!)
                }.onFailure {
                    LiveChatUtil.log(it)
                }.isSuccess
            }
            // copy keeps every other field, drops content once it is written to the file, and sets
            // localMeta to hold just the file path.
            return articleEntity.copy(content = if (isWritten) null else articleEntity.content, localMeta = ArticleEntity.LocalMeta(filePath = articleFile.absolutePath))
        }else{
            articleEntity
        }
    }

    /**
     * The DAO returns a Flow that emits again when the categories table changes.
     */
    fun getArticleCategories(parentCategoryId: String?, departmentId: String?, searchKey: String?, shouldIgnoreCountCheck: Boolean = false): SalesIQResult<Flow<List<ArticleCategoryEntity>>> {
        return runCatching{
            articlesDao.getArticleCategories(parentCategoryId, departmentId, searchKey, shouldIgnoreCountCheck)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    fun getArticles(categoryId: String?, departmentId: String? = null, searchKey: String? = null, shouldIgnoreCategoryCheck: Boolean = false, shouldSearchFromAll: Boolean, resourceDepartmentIds: List<String>): SalesIQResult<Flow<List<ArticleEntity>>> {
        return runCatching{
            articlesDao.getArticles(categoryId, departmentId, searchKey, shouldIgnoreCategoryCheck, shouldSearchFromAll, resourceDepartmentIds)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    fun getRelatedArticles(exceptionalIds: List<String>, searchKey: String? = null, resourceDepartmentIds: List<String>): SalesIQResult<Flow<List<ArticleEntity>>> {
        return runCatching{
            articlesDao.getRelatedArticles(exceptionalIds, searchKey, resourceDepartmentIds)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * Unlike the Flow readers, this one suspends and returns a single snapshot list for the given
     * ids.
     */
    suspend fun getArticles(ids: List<String>): SalesIQResult<List<ArticleEntity>> {
        return runCatching{
            articlesDao.getArticles(ids)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * The Flow emits null when no row matches articleId.
     */
    fun getArticle(articleId: String): SalesIQResult<Flow<ArticleEntity?>> {
        return runCatching{
            articlesDao.getArticle(articleId)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    fun getRecentlyViewedArticles(departmentId: String? = null, categoryId: String?, fetchOnlyFromChildCategories: Boolean = false, shouldIgnoreCategoryCheck: Boolean, resourceDepartmentIds: List<String>, limit: Int): SalesIQResult<Flow<List<ArticleEntity>>> {
        return runCatching{
            articlesDao.getRecentlyViewedArticles(departmentId, categoryId, fetchOnlyFromChildCategories, shouldIgnoreCategoryCheck, resourceDepartmentIds, limit)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    fun getRecentlyViewedArticlesFromSearch(resourceDepartmentIds: List<String>): SalesIQResult<Flow<List<ArticleEntity>>> {
        return runCatching{
            articlesDao.getRecentlyViewedArticlesFromSearch(resourceDepartmentIds)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    suspend fun updateLastViewedTime(articleId: String, time: Long): SalesIQResult<Unit> {
        return runCatching {
            articlesDao.updateLastViewedArticleTime(articleId, time)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    suspend fun updateRatedTyped(articleId: String, type: String): SalesIQResult<Unit> {
        return runCatching {
            articlesDao.updateRatedType(articleId, type)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * articleAction is passed straight to the DAO, which decides which counter is incremented.
     */
    suspend fun incrementViewCount(articleId: String, articleAction: ArticleAction): SalesIQResult<Unit> {
        return runCatching {
            articlesDao.incrementActionViewCount(articleId, articleAction)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    suspend fun updateRecentlyViewedTimeInSearch(articleId: String, time: Long): SalesIQResult<Unit> {
        return runCatching {
            articlesDao.updateRecentlyViewedTimeInSearch(articleId, time)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * Files are deleted before the rows, so a DAO failure afterwards leaves rows whose file paths
     * no longer exist.
     */
    suspend fun clearAllArticlesAndCategories(): SalesIQResult<Unit> {
        return runCatching{
            // clear all articles and categories from table and file cache
            val articlesCacheDir = File(ImageUtils.fileCache.cacheDir, "/articles")
            // deleteRecursively reports partial failure only through its Boolean result, which is
            // ignored here.
            articlesCacheDir.deleteRecursively()

            articlesDao.deleteAllArticles()
            articlesDao.clearAllCategories()
            // Unit makes the lambda's type Unit regardless of what the DAO calls return.
            Unit
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    suspend fun deleteArticle(id: String): SalesIQResult<Unit> {
        return runCatching{
            // clear specific article from table and file cache
            val articlesCacheDir = File(ImageUtils.fileCache.cacheDir, "/articles")
            // delete returns false when no file exists, for example for an article kept inline,
            // and that result is ignored so the row is still removed.
            File(articlesCacheDir, "$id.html").delete()

            articlesDao.deleteArticle(id)
            Unit
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }
}
