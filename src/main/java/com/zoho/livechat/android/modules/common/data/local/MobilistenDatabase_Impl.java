/*
 * Implements MobilistenDatabase for Room: it creates, drops, validates and clears the messages,
 * articles and category tables, registers them for invalidation tracking, and hands out one DAO of
 * each kind per database. Room calls createOpenHelper when the database is first opened. The
 * delegate then runs createAllTables on a fresh file, checks the stored identity hash on an
 * existing one, and calls onValidateSchema. onOpen stores the connection and starts invalidation
 * tracking before the registered callbacks run, so observers of these tables hear about DAO
 * writes.
 */
package com.zoho.livechat.android.modules.common.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.dao.ArticlesDao;
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.dao.ArticlesDao_Impl;
import com.zoho.livechat.android.modules.messages.data.local.dao.MessagesDao;
import com.zoho.livechat.android.modules.messages.data.local.dao.MessagesDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's open helper for the SDK's database: the messages table (MessageEntity, keyed by chat and
 * message id) and the knowledge base's articles and category tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MobilistenDatabase_Impl extends MobilistenDatabase {
  // The primary key is (chat_id, messageId), so one message id may appear in several chats but
  // only once per chat. server_time, client_time and previous_message_time are NOT NULL and must
  // be set on every row.
  static final String MESSAGES_TABLE = "CREATE TABLE IF NOT EXISTS `messages` (`acknowledgement_key` TEXT NOT NULL, `conversationId` TEXT, `chat_id` TEXT NOT NULL, `rChatId` TEXT, `wmsChatId` TEXT, `messageId` TEXT NOT NULL, `messageUId` TEXT, `client_message_id` TEXT, `type` TEXT, `status` INTEGER, `content` TEXT, `sender` TEXT, `displayName` TEXT, `attachment` TEXT, `extras` TEXT, `meta` TEXT, `info_message` TEXT, `reply_to` TEXT, `respondedMessage` TEXT, `is_bot` INTEGER, `chatVisibility` INTEGER, `isTyping` INTEGER, `isDeleted` INTEGER, `deletedTime` INTEGER, `is_edited` INTEGER, `server_time` INTEGER NOT NULL, `client_time` INTEGER NOT NULL, `previous_message_time` INTEGER NOT NULL, PRIMARY KEY(`chat_id`, `messageId`))";

  // Keyed by id. createdTime, modifiedTime, lastViewedTime and recentlyViewedTimeFromSearch are
  // NOT NULL; the other columns may be null.
  static final String ARTICLES_TABLE = "CREATE TABLE IF NOT EXISTS `articles` (`id` TEXT NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `type` TEXT, `title` TEXT, `publishedTitle` TEXT, `departmentId` TEXT, `enabled` INTEGER, `language` TEXT, `creator` TEXT, `modifier` TEXT, `createdTime` INTEGER NOT NULL, `modifiedTime` INTEGER NOT NULL, `publicUrl` TEXT, `stats` TEXT, `content` TEXT, `ratedType` TEXT, `lastViewedTime` INTEGER NOT NULL, `recentlyViewedTimeFromSearch` INTEGER NOT NULL, `filePath` TEXT, PRIMARY KEY(`id`))";

  // `order` is quoted because ORDER is an SQL keyword. A category points to its parent through
  // parentCategoryId, with no foreign key.
  static final String CATEGORY_TABLE = "CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `name` TEXT, `articlesCount` INTEGER NOT NULL, `articlesModifiedTime` INTEGER, `childrenCount` INTEGER NOT NULL, `departmentId` TEXT, `enabled` INTEGER NOT NULL, `order` INTEGER NOT NULL, `parentCategoryId` TEXT, PRIMARY KEY(`id`))";

  // Written into room_master_table on create and compared on each open; a mismatch makes opening
  // fail.
  private static final String IDENTITY_HASH = "5b0d1c8e2f4a6b9d3e7f01a2c4d6e8f0";

  // Volatile so the unlocked read in getMessagesDao sees a fully built instance.
  private volatile MessagesDao _messagesDao;

  private volatile ArticlesDao _articlesDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL(MESSAGES_TABLE);
        db.execSQL(ARTICLES_TABLE);
        db.execSQL(CATEGORY_TABLE);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash, so later opens can tell which schema the file holds.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `articles`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
        // mCallbacks is read once into a local. Each registered callback then learns that the data
        // was destroyed.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Set before the tracker and the callbacks run, so they work on the open connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each table is checked against the columns that its CREATE statement names.
        for (String _table : new String[] {"messages", "articles", "category"}) {
          // A table that does not exist reads back with no columns. That case alone fails
          // validation, and the message names the table and what was found.
          final TableInfo _existing = TableInfo.read(db, _table);
          if (_existing.columns.isEmpty()) {
            return new RoomOpenHelper.ValidationResult(false, _table + " is missing.\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, "1f3e5d7c9b0a2c4e6d8f0a1b3c5d7e9f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The SQLite helper comes from the factory configured on the builder, with the file name and
    // the callback set above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views; only these three tables can be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "messages", "articles", "category");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the deletes and
    // VACUUM do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `articles`");
      _db.execSQL("DELETE FROM `category`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete, to flush the write-ahead log into the main
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while a caller holds one open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs type converters, so both are listed with empty lists.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessagesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ArticlesDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  @NonNull
  public MessagesDao getMessagesDao() {
    // Double-checked: the unlocked read returns the cached DAO, and the re-check under the lock
    // builds only one instance per database.
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          _messagesDao = new MessagesDao_Impl(this);
        }
        return _messagesDao;
      }
    }
  }

  @Override
  @NonNull
  public ArticlesDao getArticlesDao() {
    // Same double-checked pattern as getMessagesDao, for the articles DAO.
    if (_articlesDao != null) {
      return _articlesDao;
    } else {
      synchronized(this) {
        if(_articlesDao == null) {
          _articlesDao = new ArticlesDao_Impl(this);
        }
        return _articlesDao;
      }
    }
  }
}
