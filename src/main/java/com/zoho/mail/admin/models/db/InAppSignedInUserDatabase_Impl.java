/*
 * Opens, creates, validates and clears the SQLite file that backs InAppSignedInUserDAO.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the InAppSignedInUser table and
 * Room's master table on first open, drops them on destructive migration, checks on each open that
 * the live table matches the expected columns, and forwards lifecycle events to registered
 * callbacks. The invalidation tracker watches the single table, clearAllTables empties it off the
 * main thread, and inAppSignedInUsersDao hands out one lazily built DAO shared by all callers.
 */
package com.zoho.mail.admin.models.db;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's open helper for the accounts signed in to the app, one row per zuId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InAppSignedInUserDatabase_Impl extends InAppSignedInUserDatabase {
  // volatile lets the unlocked first check in inAppSignedInUsersDao see a DAO that another thread
  // has fully built.
  private volatile InAppSignedInUserDAO _inAppSignedInUserDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 is the schema version this delegate describes; the two trailing strings are the
    // identity hashes Room compares with the one stored in room_master_table to notice a schema
    // change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The email field is stored in the emailId column that InAppSignedInUserDAO's queries name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InAppSignedInUser` (`zuId` TEXT NOT NULL, `emailId` TEXT NOT NULL, `consentStatus` INTEGER NOT NULL, PRIMARY KEY(`zuId`))");
        // room_master_table holds the identity hash written on the next line, which Room reads
        // back on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a8fcd25741071cd62e7b1ddddeaf2e6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Dropping the table loses every stored account; callbacks are told through
        // onDestructiveMigration after the drop.
        db.execSQL("DROP TABLE IF EXISTS `InAppSignedInUser`");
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
        // mDatabase is set before the invalidation tracker is initialised, since the tracker works
        // on this same handle.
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
        // Clears full-text sync triggers before migrating so they cannot fire against a changing
        // schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected shape: all three columns NOT NULL, with zuId at primary-key position 1 and
        // the others at 0, meaning not part of the key.
        final HashMap<String, TableInfo.Column> _columnsInAppSignedInUser = new HashMap<String, TableInfo.Column>(3);
        _columnsInAppSignedInUser.put("zuId", new TableInfo.Column("zuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppSignedInUser.put("emailId", new TableInfo.Column("emailId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppSignedInUser.put("consentStatus", new TableInfo.Column("consentStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInAppSignedInUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInAppSignedInUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInAppSignedInUser = new TableInfo("InAppSignedInUser", _columnsInAppSignedInUser, _foreignKeysInAppSignedInUser, _indicesInAppSignedInUser);
        // The table as it exists on disk is read back and compared with the expected shape,
        // including the empty foreign-key and index sets.
        final TableInfo _existingInAppSignedInUser = TableInfo.read(db, "InAppSignedInUser");
        if (!_infoInAppSignedInUser.equals(_existingInAppSignedInUser)) {
          // A false result carries both listings, so a mismatch shows the expected and found
          // columns side by side.
          return new RoomOpenHelper.ValidationResult(false, "InAppSignedInUser(com.zoho.mail.admin.models.helpers.InAppSignedInUser).\n"
                  + " Expected:\n" + _infoInAppSignedInUser + "\n"
                  + " Found:\n" + _existingInAppSignedInUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8a8fcd25741071cd62e7b1ddddeaf2e6", "a4c003d1bc0508cceb358a9d426d7696");
    // The file name and open-helper factory come from the builder's configuration; this helper
    // only supplies the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only InAppSignedInUser is watched, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "InAppSignedInUser");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since deleting, checkpointing and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `InAppSignedInUser`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log, and VACUUM runs only outside a transaction
      // because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no converters, so its entry maps to an empty list.
    _typeConvertersMap.put(InAppSignedInUserDAO.class, InAppSignedInUserDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so any version change must be handled by migrations
    // supplied when the database is built.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public InAppSignedInUserDAO inAppSignedInUsersDao() {
    // Double-checked locking: the fast path skips the lock once built, and the second check inside
    // the lock stops two threads from each creating a DAO.
    if (_inAppSignedInUserDAO != null) {
      return _inAppSignedInUserDAO;
    } else {
      synchronized(this) {
        if(_inAppSignedInUserDAO == null) {
          _inAppSignedInUserDAO = new InAppSignedInUserDAO_Impl(this);
        }
        return _inAppSignedInUserDAO;
      }
    }
  }
}
