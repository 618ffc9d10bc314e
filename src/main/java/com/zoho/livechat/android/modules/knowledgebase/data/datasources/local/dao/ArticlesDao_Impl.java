/*
 * Runs the articles and categories SQL through a small binding layer. __named rewrites each
 * query's :name markers into ? placeholders and an ordered argument list, and query, execute or
 * executeUnit then bind those values with bindArgs and run them. Reads come back in three forms:
 * Room Flows that re-run when a watched table changes, one-shot suspend calls, or blocking id
 * lists. Writes run as suspend calls inside a transaction and return the affected row count or
 * Unit. Rows are mapped by column name, so a missing or NULL column reads as null or 0. Multi-step
 * operations defined in ArticlesDao are wrapped in Room's withTransaction so that their steps
 * commit together.
 */
package com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity;
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity;
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of ArticlesDao over the articles and category tables. Each query keeps
 * its SQL as ArticlesDao gives it; its named arguments are bound where they appear (a list as one
 * placeholder an item), and a name that the method does not take binds NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticlesDao_Impl implements ArticlesDao {
  // Recursively walks from :parentCategoryId down through parentId links, yielding that category
  // and every descendant. It expands to three placeholders, bound in the order parentCategoryId,
  // shouldIgnoreCategoryCheck, departmentId, which is not the order in which getArticleCategoryIds
  // passes them.
  private static final String CATEGORY_IDS = "\n            WITH RECURSIVE cte AS (\n                SELECT id, departmentId, parentId\n                FROM article_categories AS categories\n                WHERE id = :parentCategoryId\n\n                UNION ALL\n\n                SELECT categories.id, categories.departmentId, categories.parentId\n                FROM article_categories categories\n                JOIN cte ON categories.parentId = cte.id\n            )\n            SELECT id FROM cte\n            WHERE (CASE WHEN :shouldIgnoreCategoryCheck == 1 THEN :departmentId IS NULL OR departmentId LIKE '%' ELSE 1 == 1 END)\n        ";

  // Performs the same walk as CATEGORY_IDS, but the union returns each category id with a # prefix
  // alongside the ids of articles linked to any of those categories through
  // articles_categories_relation, so one list holds both kinds.
  private static final String ARTICLE_IDS = "WITH RECURSIVE cte AS (\n                SELECT id, departmentId, parentId\n                FROM article_categories AS categories\n                WHERE id = :parentCategoryId\n\n                UNION ALL\n\n                SELECT categories.id, categories.departmentId, categories.parentId\n                FROM article_categories categories\n                JOIN cte ON categories.parentId = cte.id\n            )\n\n            SELECT \"#\" || id FROM cte\n            WHERE (CASE WHEN :shouldIgnoreCategoryCheck == 1 THEN :departmentId IS NULL OR departmentId LIKE '%' ELSE 1 == 1 END)\n            UNION\n            SELECT articles.id FROM articles\n            INNER JOIN articles_categories_relation USING (id)\n            INNER JOIN cte ON cte.id = articles_categories_relation.categoryId\n        ";

  private static final String CLEAR_CATEGORIES = "DELETE FROM article_categories";

  private static final String DELETE_CATEGORIES = "DELETE FROM article_categories WHERE id IN (:ids)";

  private static final String ARTICLE = "SELECT * FROM articles WHERE id = :articleId LIMIT 1";

  // Expands to ten placeholders: parentCategoryId twice, departmentId twice,
  // shouldIgnoreCountCheck three times and searchKey three times, each filled from the one value
  // passed. Unless shouldIgnoreCountCheck is true, the recursion only descends into children whose
  // filteredArticlesCount is above 0. Results sort by filteredArticlesCount, highest first, then
  // by name ignoring case.
  private static final String CATEGORIES = "\n            WITH RECURSIVE cte AS (\n                SELECT id \n                FROM article_categories AS categories \n                WHERE id = :parentCategoryId\n                UNION ALL\n                SELECT categories.id\n                FROM article_categories categories\n                JOIN cte ON categories.parentId = cte.id WHERE CASE WHEN :shouldIgnoreCountCheck == 1 THEN 1 == 1 ELSE categories.filteredArticlesCount > 0 END\n            )\t\n            SELECT * FROM cte \n            INNER JOIN article_categories USING (id)\n            WHERE (:parentCategoryId == :departmentId OR CASE WHEN :shouldIgnoreCountCheck == 1 THEN :departmentId IS NULL OR departmentId LIKE '%' ELSE 1 == 1 END)\n            AND (CASE WHEN :shouldIgnoreCountCheck == 1 THEN :searchKey IS NULL OR name LIKE '%' || :searchKey || '%' ELSE :searchKey IS NULL OR filteredArticlesCount > 0 END)\n            ORDER BY filteredArticlesCount DESC, name COLLATE NOCASE ASC\n        ";

  private static final String DELETE_ALL_ARTICLES = "DELETE FROM articles";

  // Expands to nine placeholders: categoryId three times, searchKey four times, and the other two
  // once each. When the walk reaches the root category, the IS :categoryId join pairs it with
  // every related article, so GROUP BY articles.id folds the repeats into one row per article,
  // with the newest modifiedTime first.
  private static final String ARTICLES = "WITH RECURSIVE cte AS (\n                SELECT id, departmentId, parentId\n                FROM article_categories AS categories\n                WHERE id = :categoryId\n\n                UNION ALL\n\n                SELECT categories.id, categories.departmentId, categories.parentId\n                FROM article_categories categories\n                JOIN cte ON categories.parentId = cte.id\n            )\n\n            SELECT articles.* FROM articles\n            INNER JOIN articles_categories_relation USING (id)\n            INNER JOIN cte ON cte.id IS :categoryId OR cte.id = articles_categories_relation.categoryId\n            WHERE (CASE WHEN :shouldIgnoreCategoryCheck == 1 THEN :departmentId IS NULL OR cte.departmentId LIKE '%' ELSE :searchKey IS NOT NULL OR cte.id = :categoryId END)\n            AND (:searchKey IS NULL OR title LIKE '%' || :searchKey || '%' OR FamilyName LIKE '%' || :searchKey || '%')\n            GROUP BY articles.id\n            ORDER BY articles.modifiedTime DESC";

  private static final String ARTICLES_BY_IDS = "SELECT * FROM articles WHERE id IN (:ids)";

  // exceptionalIds expands to one placeholder per id. A null searchKey drops the text filter;
  // otherwise the title or FamilyName must contain it.
  private static final String RELATED_ARTICLES = "SELECT * FROM articles\n            WHERE id NOT IN (:exceptionalIds)\n            AND (:searchKey IS NULL OR title LIKE '%' || :searchKey || '%' OR FamilyName LIKE '%' || :searchKey || '%')\n            ORDER BY modifiedTime DESC";

  private static final String UPDATE_LAST_VIEWED = "UPDATE articles SET lastViewedTime = :time WHERE id = :articleId";

  private static final String UPDATE_VIEWED_IN_SEARCH = "UPDATE articles SET recentlyViewedTimeFromSearch = :time WHERE id = :articleId";

  private static final String UPDATE_RATED_TYPE = "UPDATE articles SET ratedType = :type WHERE id = :articleId";

  private static final String UPDATE_STATS = "UPDATE articles SET stats = :stats WHERE id = :articleId";

  // categoryId IS :categoryId also matches NULL to NULL, so a null categoryId selects articles
  // with no category. :limit binds as a long and caps the row count, with the most recent view
  // first.
  private static final String RECENTLY_VIEWED = "SELECT * FROM articles WHERE (:departmentId IS NULL OR departments IS NULL OR departments LIKE '%' || :departmentId || '%') AND categoryId IS :categoryId AND lastViewedTime > 0 AND visibility != 1 ORDER BY lastViewedTime DESC LIMIT :limit";

  // The row count is capped at 10, with the most recent search view first; resourceDepartmentIds
  // expands to one placeholder per id.
  private static final String RECENTLY_VIEWED_FROM_SEARCH = "SELECT * FROM articles WHERE departmentId IN (:resourceDepartmentIds) AND recentlyViewedTimeFromSearch > 0 ORDER BY recentlyViewedTimeFromSearch DESC LIMIT 10";

  private static final String DELETE_ARTICLES_BY_IDS = "DELETE FROM articles WHERE id IN (:ids)";

  // Removes only rows whose lastViewedTime and recentlyViewedTimeFromSearch are both still 0.
  private static final String DELETE_UNVIEWED_ARTICLES = "DELETE FROM articles WHERE lastViewedTime = 0 AND recentlyViewedTimeFromSearch = 0 AND id NOT IN (SELECT id FROM articles WHERE FamilyId != 0 AND recentlyViewedTimeFromSearch != 0)";

  private static final String DELETE_ARTICLE = "DELETE FROM articles WHERE id = :id";

  // Lists twenty columns whose order must match __values and the cursor reads. insertArticle
  // writes twenty ? placeholders for them, and updateArticle rewrites the list into column = ?
  // pairs.
  private static final String ARTICLE_COLUMNS = "`id`,`categoryId`,`categoryName`,`type`,`title`,`publishedTitle`,`departmentId`,`enabled`,`language`,`creator`,`modifier`,`createdTime`,`modifiedTime`,`publicUrl`,`stats`,`content`,`ratedType`,`lastViewedTime`,`recentlyViewedTimeFromSearch`,`filePath`";

  // Matches a colon followed by an identifier, for example :parentCategoryId, with group 1 holding
  // the name without the colon. It would match the same text inside a string literal too, so no
  // query here may contain one.
  private static final Pattern PARAMETER = Pattern.compile(":([A-Za-z_][A-Za-z0-9_]*)");

  private final RoomDatabase __db;

  public ArticlesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<String> getArticleCategoryIds(final String departmentId, final String parentCategoryId, final boolean shouldIgnoreCategoryCheck) {
    return queryIds(CATEGORY_IDS, "departmentId", departmentId, "parentCategoryId", parentCategoryId, "shouldIgnoreCategoryCheck", shouldIgnoreCategoryCheck);
  }

  @Override
  public List<String> getArticleIds(final String departmentId, final String parentCategoryId, final boolean shouldIgnoreCategoryCheck) {
    return queryIds(ARTICLE_IDS, "departmentId", departmentId, "parentCategoryId", parentCategoryId, "shouldIgnoreCategoryCheck", shouldIgnoreCategoryCheck);
  }

  @Override
  public Object clearAllCategories(final Continuation<? super Unit> $completion) {
    return executeUnit(CLEAR_CATEGORIES, $completion);
  }

  @Override
  public Object insertArticleCategories(final List<ArticleCategoryEntity> articleCategoryEntities, final Continuation<? super Unit> $completion) {
    // Passing true makes Room run the block on its transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list commits as one transaction; an exception before setTransactionSuccessful
        // leaves endTransaction to roll back every row written by this call.
        __db.beginTransaction();
        try {
          // Compiled once and reused for every entity. OR REPLACE overwrites an existing row with
          // the same primary key.
          final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR REPLACE INTO `category` (`id`,`name`,`articlesCount`,`articlesModifiedTime`,`childrenCount`,`departmentId`,`enabled`,`order`,`parentCategoryId`) VALUES (?,?,?,?,?,?,?,?,?)");
          for (ArticleCategoryEntity _entity : articleCategoryEntities) {
            // Each bindArgs call rebinds all nine positions, so no value carries over from the
            // previous entity; the array order must follow the column list above.
            bindArgs(_stmt, new Object[] {_entity.getId(), _entity.getName(), _entity.getArticlesCount(), _entity.getArticlesModifiedTime(), _entity.getChildrenCount(), _entity.getDepartmentId(), _entity.getEnabled(), _entity.getOrder(), _entity.getParentCategoryId()});
            _stmt.executeInsert();
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteArticleCategories(final List<String> ids, final Continuation<? super Integer> $completion) {
    return execute(DELETE_CATEGORIES, $completion, "ids", ids);
  }

  @Override
  public Flow<ArticleEntity> getArticle(final String articleId) {
    // Bound once here. The Flow re-runs this same statement each time the articles table changes
    // and releases it only when the callable is finalized.
    final RoomSQLiteQuery _statement = query(ARTICLE, "articleId", articleId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"articles"}, new Callable<ArticleEntity>() {
      @Override
      public ArticleEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Emits null when no row has that id.
          return _cursor.moveToFirst() ? __entityCursorConverter_ArticleEntity(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ArticleCategoryEntity>> getArticleCategories(final String parentCategoryId, final String departmentId, final String searchKey, final boolean shouldIgnoreCountCheck) {
    final RoomSQLiteQuery _statement = query(CATEGORIES, "parentCategoryId", parentCategoryId, "departmentId", departmentId, "searchKey", searchKey, "shouldIgnoreCountCheck", shouldIgnoreCountCheck);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"category"}, new Callable<List<ArticleCategoryEntity>>() {
      @Override
      public List<ArticleCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ArticleCategoryEntity> _result = new ArrayList<ArticleCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Nullable columns stay null, counts and order fall back to 0 when NULL or absent, and
            // enabled is true only for a stored non-zero value.
            final Long _tmpModified = __long(_cursor, "articlesModifiedTime");
            final Long _tmpEnabled = __long(_cursor, "enabled");
            _result.add(new ArticleCategoryEntity(__string(_cursor, "id"), __string(_cursor, "name"), (int) __longOrZero(_cursor, "articlesCount"), _tmpModified, (int) __longOrZero(_cursor, "childrenCount"), __string(_cursor, "departmentId"), _tmpEnabled != null && _tmpEnabled != 0, (int) __longOrZero(_cursor, "order"), __string(_cursor, "parentCategoryId")));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertArticle(final ArticleEntity article, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Twenty ? placeholders for the twenty ARTICLE_COLUMNS, filled from __values in the same
          // order.
          final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR REPLACE INTO `articles` (" + ARTICLE_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
          bindArgs(_stmt, __values(article));
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateArticle(final ArticleEntity article, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The replace call turns `id`,`categoryId`,…,`filePath` into `id` = ?,`categoryId` =
          // ?,…,`filePath`, and the appended " = ?" completes the last pair. That gives 20 SET
          // placeholders plus one for the WHERE clause.
          final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE OR ABORT `articles` SET " + ARTICLE_COLUMNS.replace("`,", "` = ?,") + " = ? WHERE `id` = ?");
          final Object[] _values = __values(article);
          // The array is one slot longer than the values, so the id lands at position 21, the
          // WHERE placeholder; the id column is also set to that same id.
          final Object[] _args = new Object[_values.length + 1];
          System.arraycopy(_values, 0, _args, 0, _values.length);
          _args[_values.length] = article.getId();
          bindArgs(_stmt, _args);
          // An id with no matching row updates nothing and inserts nothing. On a constraint
          // conflict, OR ABORT makes the statement throw, so the transaction is never marked
          // successful and rolls back.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllArticles(final Continuation<? super Unit> $completion) {
    return executeUnit(DELETE_ALL_ARTICLES, $completion);
  }

  @Override
  public Flow<List<ArticleEntity>> getArticles(final String categoryId, final String departmentId, final String searchKey, final boolean shouldIgnoreCategoryCheck, final boolean shouldSearchFromAll, final List<String> resourceDepartmentIds) {
    return articlesFlow(query(ARTICLES, "categoryId", categoryId, "departmentId", departmentId, "searchKey", searchKey, "shouldIgnoreCategoryCheck", shouldIgnoreCategoryCheck));
  }

  @Override
  public Object getArticles(final List<String> ids, final Continuation<? super List<ArticleEntity>> $completion) {
    // The statement is bound before execution; an empty ids list leaves IN () with no arguments.
    final RoomSQLiteQuery _statement = query(ARTICLES_BY_IDS, "ids", ids);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticleEntity>>() {
      @Override
      public List<ArticleEntity> call() throws Exception {
        try {
          // Released in finally because this statement runs only once, unlike the ones held by the
          // Flow queries.
          return __articles(_statement);
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ArticleEntity>> getRelatedArticles(final List<String> exceptionalIds, final String searchKey, final List<String> resourceDepartmentIds) {
    return articlesFlow(query(RELATED_ARTICLES, "exceptionalIds", exceptionalIds, "searchKey", searchKey));
  }

  @Override
  public Object updateLastViewedArticleTime(final String articleId, final long time, final Continuation<? super Unit> $completion) {
    return executeUnit(UPDATE_LAST_VIEWED, $completion, "time", time, "articleId", articleId);
  }

  @Override
  public Object updateRecentlyViewedTimeInSearch(final String articleId, final long time, final Continuation<? super Unit> $completion) {
    return executeUnit(UPDATE_VIEWED_IN_SEARCH, $completion, "time", time, "articleId", articleId);
  }

  @Override
  public Object updateRatedType(final String articleId, final String type, final Continuation<? super Unit> $completion) {
    return executeUnit(UPDATE_RATED_TYPE, $completion, "type", type, "articleId", articleId);
  }

  @Override
  public Object updateStats(final String articleId, final String stats, final Continuation<? super Unit> $completion) {
    return executeUnit(UPDATE_STATS, $completion, "stats", stats, "articleId", articleId);
  }

  @Override
  public Flow<List<ArticleEntity>> getRecentlyViewedArticles(final String departmentId, final String categoryId, final boolean fetchOnlyFromChildCategories, final boolean shouldIgnoreCategoryCheck, final List<String> resourceDepartmentIds, final int limit) {
    return articlesFlow(query(RECENTLY_VIEWED, "departmentId", departmentId, "categoryId", categoryId, "limit", limit));
  }

  @Override
  public Flow<List<ArticleEntity>> getRecentlyViewedArticlesFromSearch(final List<String> resourceDepartmentIds) {
    return articlesFlow(query(RECENTLY_VIEWED_FROM_SEARCH, "resourceDepartmentIds", resourceDepartmentIds));
  }

  @Override
  public Object deleteArticles(final List<String> ids, final Continuation<? super Integer> $completion) {
    // Returns the number of rows removed.
    return execute(DELETE_ARTICLES_BY_IDS, $completion, "ids", ids);
  }

  @Override
  public Object deleteArticles(final Continuation<? super Integer> $completion) {
    // Returns how many rows DELETE_UNVIEWED_ARTICLES removed.
    return execute(DELETE_UNVIEWED_ARTICLES, $completion);
  }

  @Override
  public Object deleteArticle(final String id, final Continuation<? super Integer> $completion) {
    return execute(DELETE_ARTICLE, $completion, "id", id);
  }

  @Override
  public Object clearAndInsertArticleCategories(final String departmentId, final String parentCategoryId, final boolean shouldIgnoreCategoryCheck, final List<ArticleCategoryEntity> articleCategoryEntities, final Continuation<? super Unit> $completion) {
    // Runs ArticlesDao's own default body inside withTransaction, so its calls on this DAO share
    // one transaction and either all commit or none do.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ArticlesDao.super.clearAndInsertArticleCategories(departmentId, parentCategoryId, shouldIgnoreCategoryCheck, articleCategoryEntities, __cont), $completion);
  }

  @Override
  public Object clearAndInsertArticles(final String departmentId, final String parentCategoryId, final boolean shouldIgnoreCategoryCheck, final List<ArticleEntity> articles, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ArticlesDao.super.clearAndInsertArticles(departmentId, parentCategoryId, shouldIgnoreCategoryCheck, articles, __cont), $completion);
  }

  @Override
  public Object insertArticles(final List<ArticleEntity> articleEntities, final boolean shouldIgnoreCategoryUpdate, final Continuation<? super Unit> $completion) {
    // Wrapped in the same way, so the default insertArticles body commits as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ArticlesDao.super.insertArticles(articleEntities, shouldIgnoreCategoryUpdate, __cont), $completion);
  }

  @Override
  public Object incrementActionViewCount(final String articleId, final ArticleAction articleAction, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ArticlesDao.super.incrementActionViewCount(articleId, articleAction, __cont), $completion);
  }

  /**
   * The SQL with each :name turned into placeholders, and the values to bind in their order.
   */
  private static Object[] __named(final String roomSql, final Object[] namesAndValues) {
    // A name given twice keeps its last value, and an odd trailing entry with no value is skipped
    // because of the loop bound.
    final Map<String, Object> _values = new HashMap<String, Object>();
    for (int _i = 0; _i + 1 < namesAndValues.length; _i += 2) {
      _values.put((String) namesAndValues[_i], namesAndValues[_i + 1]);
    }
    final List<Object> _args = new ArrayList<Object>();
    final StringBuffer _sql = new StringBuffer();
    final Matcher _matcher = PARAMETER.matcher(roomSql);
    // Each occurrence is replaced and bound separately, so a name used three times adds three
    // arguments that hold the same value.
    while (_matcher.find()) {
      // A name that was not passed in maps to null and binds NULL.
      final Object _value = _values.get(_matcher.group(1));
      String _placeholder = "?";
      // A list expands in place: ids = [a, b, c] gives ?,?,? and adds a, b and c, while an empty
      // list gives no placeholder and no argument.
      if (_value instanceof List) {
        final StringBuilder _items = new StringBuilder();
        for (Object _item : (List<?>) _value) {
          _items.append(_items.length() == 0 ? "?" : ",?");
          _args.add(_item);
        }
        _placeholder = _items.toString();
      } else {
        _args.add(_value);
      }
      // The replacement is only ? marks and commas, so appendReplacement finds no $ or backslash
      // to interpret.
      _matcher.appendReplacement(_sql, _placeholder);
    }
    // Copies the SQL that follows the last marker, such as a closing ORDER BY.
    _matcher.appendTail(_sql);
    // Index 0 holds the rewritten SQL and index 1 the Object[] of arguments; query, execute and
    // executeUnit unpack the result by those positions.
    return new Object[] {_sql.toString(), _args.toArray()};
  }

  private static RoomSQLiteQuery query(final String roomSql, final Object... namesAndValues) {
    final Object[] _named = __named(roomSql, namesAndValues);
    final Object[] _args = (Object[]) _named[1];
    // acquire sizes the statement to the expanded argument count. The caller must release it,
    // which each user here does in finally or finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire((String) _named[0], _args.length);
    bindArgs(_statement, _args);
    return _statement;
  }

  private static void bindArgs(final SupportSQLiteProgram _stmt, final Object[] args) {
    // SQLite bind positions start at 1, hence _i + 1.
    for (int _i = 0; _i < args.length; _i++) {
      final Object _value = args[_i];
      if (_value == null) {
        _stmt.bindNull(_i + 1);
      } else if (_value instanceof Boolean) {
        // Booleans become 1 or 0, which is what the == 1 checks in the queries compare against.
        _stmt.bindLong(_i + 1, ((Boolean) _value) ? 1 : 0);
      } else if (_value instanceof Number) {
        // Int, Long and other Numbers bind through longValue, so a fractional value would lose its
        // fraction.
        _stmt.bindLong(_i + 1, ((Number) _value).longValue());
      } else {
        // Everything else, strings included, binds as its toString text.
        _stmt.bindString(_i + 1, _value.toString());
      }
    }
  }

  private List<String> queryIds(final String roomSql, final Object... namesAndValues) {
    // Room check that throws when this blocking read runs on a coroutine context inherited from a
    // suspending transaction rather than on that transaction's own thread.
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = query(roomSql, namesAndValues);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Reads only the first column; a NULL value stays null in the list.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is acquired on each call, so it is released together with the cursor.
      _statement.release();
    }
  }

  private Object execute(final String roomSql, final Continuation<? super Integer> $completion, final Object... namesAndValues) {
    // The SQL and arguments are resolved once on the calling side; the callable only compiles and
    // binds them.
    final Object[] _named = __named(roomSql, namesAndValues);
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is compiled and bound before beginTransaction and then run inside it, so
        // the change commits only after setTransactionSuccessful.
        final SupportSQLiteStatement _stmt = __db.compileStatement((String) _named[0]);
        bindArgs(_stmt, (Object[]) _named[1]);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed, for example 2 when
          // DELETE_ARTICLES_BY_IDS matches two ids.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Follows the same path as execute, but drops the row count and returns Unit.
  private Object executeUnit(final String roomSql, final Continuation<? super Unit> $completion, final Object... namesAndValues) {
    final Object[] _named = __named(roomSql, namesAndValues);
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement((String) _named[0]);
        bindArgs(_stmt, (Object[]) _named[1]);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  private Flow<List<ArticleEntity>> articlesFlow(final RoomSQLiteQuery _statement) {
    // Watches the articles table; each change re-runs the same bound statement and emits a fresh
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"articles"}, new Callable<List<ArticleEntity>>() {
      @Override
      public List<ArticleEntity> call() throws Exception {
        return __articles(_statement);
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage-collected, because until then the Flow may
        // run the statement again.
        _statement.release();
      }
    });
  }

  // Row reader shared by one-shot and Flow queries. It closes the cursor but leaves releasing the
  // statement to its caller.
  private List<ArticleEntity> __articles(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ArticleEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private static Object[] __values(final ArticleEntity entity) {
    final ArticleEntity.LocalMeta _localMeta = entity.getLocalMeta();
    // The order follows ARTICLE_COLUMNS exactly; filePath is null when no LocalMeta is attached.
    return new Object[] {entity.getId(), entity.getCategoryId(), entity.getCategoryName(), entity.getType(), entity.getTitle(), entity.getPublishedTitle(), entity.getDepartmentId(), entity.getEnabled(), entity.getLanguage(), entity.getCreator(), entity.getModifier(), entity.getCreatedTime(), entity.getModifiedTime(), entity.getPublicUrl(), entity.getStats(), entity.getContent(), entity.getRatedType(), entity.getLastViewedTime(), entity.getRecentlyViewedTimeFromSearch(), _localMeta == null ? null : _localMeta.getFilePath()};
  }

  private static String __string(final Cursor _cursor, final String _column) {
    // getColumnIndex returns -1 for a column the result lacks, which reads as null instead of
    // failing.
    final int _index = _cursor.getColumnIndex(_column);
    return _index == -1 || _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  private static Long __long(final Cursor _cursor, final String _column) {
    final int _index = _cursor.getColumnIndex(_column);
    return _index == -1 || _cursor.isNull(_index) ? null : _cursor.getLong(_index);
  }

  private static long __longOrZero(final Cursor _cursor, final String _column) {
    // A NULL or missing value reads as 0, the same default the entity uses for its times and
    // counts.
    final Long _tmp = __long(_cursor, _column);
    return _tmp == null ? 0 : _tmp;
  }

  private static ArticleEntity __entityCursorConverter_ArticleEntity(@NonNull final Cursor cursor) {
    // enabled keeps three states: NULL stays null, 0 is false, and any other value is true.
    final Long _tmpEnabled = __long(cursor, "enabled");
    // LocalMeta is built only when filePath is set, so a row written with a null filePath reads
    // back with localMeta null.
    final String _tmpFilePath = __string(cursor, "filePath");
    return new ArticleEntity(__string(cursor, "id"), __string(cursor, "categoryId"), __string(cursor, "categoryName"), __string(cursor, "type"), __string(cursor, "title"), __string(cursor, "publishedTitle"), __string(cursor, "departmentId"), _tmpEnabled == null ? null : _tmpEnabled != 0, __string(cursor, "language"), __string(cursor, "creator"), __string(cursor, "modifier"), __longOrZero(cursor, "createdTime"), __longOrZero(cursor, "modifiedTime"), __string(cursor, "publicUrl"), __string(cursor, "stats"), __string(cursor, "content"), __string(cursor, "ratedType"), __longOrZero(cursor, "lastViewedTime"), __longOrZero(cursor, "recentlyViewedTimeFromSearch"), _tmpFilePath == null ? null : new ArticleEntity.LocalMeta(_tmpFilePath));
  }
}
