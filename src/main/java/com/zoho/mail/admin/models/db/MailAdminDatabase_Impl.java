/*
 * Supplies Room with the open helper, schema check, change tracker and DAOs for a four-table
 * store: users, GroupTable, GroupMemberTable and DomainTable. Room calls createOpenHelper once
 * with its DatabaseConfiguration. The RoomOpenHelper built there drives the anonymous delegate,
 * which creates the tables on a new file, drops them when a destructive fallback runs, and checks
 * the live schema against the expected one on open. onOpen stores the connection in the inherited
 * mDatabase and starts the invalidation tracker, so observed queries learn of writes to the four
 * tables. The DAO getters each hand out one lazily built DAO, all bound to this same database
 * object.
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
 * Room's open helper for the per-user admin cache: users, groups, group members and domains.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MailAdminDatabase_Impl extends MailAdminDatabase {
  // Volatile so that the unlocked null check in userDao sees either null or a fully built
  // UserListDAO_Impl, published from inside the synchronized block; the two fields below follow
  // the same rule for their getters.
  private volatile UserListDAO _userListDAO;

  private volatile GroupListDAO _groupListDAO;

  private volatile DomainDAO _domainDAO;

  // RoomDatabase calls this once while initialising. Every DAO statement later runs on the helper
  // returned here, so the delegate below is the single place that defines how the file is created,
  // upgraded and checked.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1, which RoomOpenHelper compares with the file's
    // user_version. A new file gets createAllTables. An upgrade with no migration, where
    // destructive fallback is allowed, gets dropAllTables followed by createAllTables. The first
    // hash string passed after the delegate must equal the identity_hash that createAllTables
    // writes; on open, RoomOpenHelper refuses a file whose stored hash matches neither string.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs on a fresh file and again after dropAllTables; IF NOT EXISTS makes a rerun harmless
      // for any table that is still there. The columns and constraints written here must match
      // onValidateSchema exactly, or every later open fails validation.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Columns carry the JSON names of UserDetailHelper's stored fields in snake case, the form
        // that UserListDAO's queries use; sip_id is searched by searchuserlist but has no field in
        // UserDetailHelper, so it is never written and stays NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`display_name` TEXT, `primary_email_address` TEXT, `account_id` TEXT, `zuid` TEXT NOT NULL, `role` TEXT, `last_login` TEXT, `enabled` INTEGER NOT NULL, `status` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `encrypted_zuid` TEXT, `tfa_enabled` INTEGER NOT NULL, `country` TEXT, `mobile_number` TEXT, `language` TEXT, `type` TEXT, `time_zone` TEXT, `active_sync_enabled` INTEGER NOT NULL, `is_custom_admin` INTEGER NOT NULL, `incoming_blocked` INTEGER NOT NULL, `used_storage` TEXT, `incoming_blocked_reason` TEXT, `spamcheck_enabled` INTEGER NOT NULL, `imap_access_enabled` INTEGER NOT NULL, `account_display_name` TEXT, `gender` TEXT, `mailbox_creation_time` TEXT, `last_password_reset` TEXT, `phone_numer` TEXT, `account_name` TEXT, `outgoing_blocked_reason` TEXT, `allowed_storage` TEXT, `pop_access_enabled` INTEGER NOT NULL, `outgoing_blocked` INTEGER NOT NULL, `delete_copy` INTEGER NOT NULL, `pop_fetch_time` TEXT, `mailbox_address` TEXT, `mailbox_status` TEXT, `sip_id` TEXT, PRIMARY KEY(`zuid`))");
        // GroupTable, GroupMemberTable and DomainTable are the tables that GroupListDAO_Impl and
        // DomainDAO_Impl read and write, with the same columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupTable` (`groupMemberCount` TEXT, `accessType` TEXT, `zgid` TEXT NOT NULL, `groupname` TEXT, `groupemaild` TEXT, `mailModerationcount` TEXT, `uri` TEXT, `streamsEnabled` INTEGER NOT NULL, `groupDescription` TEXT, `iamGroupExist` INTEGER NOT NULL, PRIMARY KEY(`zgid`))");
        // The key is the pair (memberEmailId, groupid): one address may appear in several groups,
        // but only once per group. For example ('a@x', 'g1') and ('a@x', 'g2') are two rows, while
        // a second ('a@x', 'g1') breaks the key. Both key columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupMemberTable` (`lastName` TEXT, `postApproval` TEXT, `role` TEXT, `memberEmailId` TEXT NOT NULL, `displayName` TEXT, `zuid` TEXT, `firstName` TEXT, `status` TEXT, `memberType` TEXT, `groupid` TEXT NOT NULL, PRIMARY KEY(`memberEmailId`, `groupid`))");
        // Keyed by domainName, which must be non-null. The column named primary is an SQL keyword
        // and works only because every column name is quoted in backticks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DomainTable` (`htmlverificationcode` TEXT, `verificationStatus` INTEGER NOT NULL, `domainName` TEXT NOT NULL, `createdTime` TEXT, `verifiedBy` TEXT, `verifiedByAddress` TEXT, `verifiedDate` TEXT, `expiryTime` TEXT, `cNAMEVerificationCode` TEXT, `isRegisteredByZoho` INTEGER NOT NULL, `uri` TEXT, `primary` INTEGER NOT NULL, `isDomainAlias` INTEGER NOT NULL, `mailhostingEnabled` INTEGER NOT NULL, `spfstatus` INTEGER NOT NULL, `dkimstatus` INTEGER NOT NULL, `mxstatus` TEXT, `status` TEXT, `zoid` TEXT, `domainId` TEXT, `superAdminmailid` TEXT, `autoRenewal` INTEGER NOT NULL, `isExpired` INTEGER NOT NULL, `renewalPrice` TEXT, `amount` TEXT, `currencyType` TEXT, `registrant` TEXT, `domainAlias` TEXT, `isDBP` INTEGER NOT NULL, `renewdomain` INTEGER NOT NULL, `dbpAmount` TEXT, `registeredTime` TEXT, `dns_url` TEXT, `isAutoRenewalAllowed` INTEGER NOT NULL, `username` TEXT, PRIMARY KEY(`domainName`))");
        // room_master_table holds the identity hash that RoomOpenHelper reads back on each later
        // open to confirm the file was built for this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so a rerun after dropAllTables
        // overwrites the hash instead of failing on the key. The string must stay equal to the
        // first hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ac7e56d48a94a7343538c57874deb14')");
      }

      // Drops the four data tables, losing every cached row, but leaves room_master_table, whose
      // row the following createAllTables overwrites. Registered callbacks are told afterwards
      // through onDestructiveMigration.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `GroupTable`");
        db.execSQL("DROP TABLE IF EXISTS `GroupMemberTable`");
        db.execSQL("DROP TABLE IF EXISTS `DomainTable`");
        // mCallbacks is null when no callback was added to the database builder, hence the check
        // before looping; onCreate and onOpen repeat the same pattern.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file only, so callbacks can seed rows into tables that
      // already exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after onValidateSchema has accepted the file.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker starts, since the tracker and the callbacks
        // below work through this connection.
        mDatabase = db;
        // Prepares change tracking on this connection for the four tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Drops the triggers Room keeps for FTS content tables before a migration runs; no table in
      // this schema is FTS, so there are none of them to drop.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after a migration, since this schema has no FTS triggers.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read of the
      // live file, in the order users, GroupTable, GroupMemberTable, DomainTable. The first
      // mismatch returns an invalid result whose text holds both descriptions, and RoomOpenHelper
      // turns that into an exception that stops the open. Each Column takes the name, affinity,
      // not-null flag, primary-key position (0 for none), default value and origin.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Sized for the 39 columns of users, sip_id included. A column added to or removed from
        // the CREATE statement must change here too, or every open of a file built from the new
        // statement fails this check.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(39);
        _columnsUsers.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("primary_email_address", new TableInfo.Column("primary_email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true and 1 mark zuid as NOT NULL and as the first and only primary-key column, matching
        // PRIMARY KEY(zuid).
        _columnsUsers.put("zuid", new TableInfo.Column("zuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("last_login", new TableInfo.Column("last_login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The INTEGER NOT NULL columns hold the entity's booleans, which UserListDAO_Impl binds as
        // 1 or 0.
        _columnsUsers.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("encrypted_zuid", new TableInfo.Column("encrypted_zuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("tfa_enabled", new TableInfo.Column("tfa_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("time_zone", new TableInfo.Column("time_zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("active_sync_enabled", new TableInfo.Column("active_sync_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("is_custom_admin", new TableInfo.Column("is_custom_admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("incoming_blocked", new TableInfo.Column("incoming_blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("used_storage", new TableInfo.Column("used_storage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("incoming_blocked_reason", new TableInfo.Column("incoming_blocked_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("spamcheck_enabled", new TableInfo.Column("spamcheck_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("imap_access_enabled", new TableInfo.Column("imap_access_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("account_display_name", new TableInfo.Column("account_display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("mailbox_creation_time", new TableInfo.Column("mailbox_creation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("last_password_reset", new TableInfo.Column("last_password_reset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("phone_numer", new TableInfo.Column("phone_numer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("account_name", new TableInfo.Column("account_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("outgoing_blocked_reason", new TableInfo.Column("outgoing_blocked_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("allowed_storage", new TableInfo.Column("allowed_storage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("pop_access_enabled", new TableInfo.Column("pop_access_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("outgoing_blocked", new TableInfo.Column("outgoing_blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("delete_copy", new TableInfo.Column("delete_copy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("pop_fetch_time", new TableInfo.Column("pop_fetch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("mailbox_address", new TableInfo.Column("mailbox_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("mailbox_status", new TableInfo.Column("mailbox_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sip_id", new TableInfo.Column("sip_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected, because the CREATE statements declare none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the live columns, keys and indices of users. A missing table reads with no columns
        // and so fails the comparison.
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          // The text names the entity class behind the table, so the resulting exception points at
          // the right model.
          return new RoomOpenHelper.ValidationResult(false, "users(com.zoho.mail.admin.models.helpers.UserDetailHelper).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupTable = new HashMap<String, TableInfo.Column>(10);
        _columnsGroupTable.put("groupMemberCount", new TableInfo.Column("groupMemberCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("accessType", new TableInfo.Column("accessType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("zgid", new TableInfo.Column("zgid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("groupname", new TableInfo.Column("groupname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("groupemaild", new TableInfo.Column("groupemaild", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("mailModerationcount", new TableInfo.Column("mailModerationcount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("streamsEnabled", new TableInfo.Column("streamsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("groupDescription", new TableInfo.Column("groupDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("iamGroupExist", new TableInfo.Column("iamGroupExist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupTable = new TableInfo("GroupTable", _columnsGroupTable, _foreignKeysGroupTable, _indicesGroupTable);
        final TableInfo _existingGroupTable = TableInfo.read(db, "GroupTable");
        if (!_infoGroupTable.equals(_existingGroupTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupTable(com.zoho.mail.admin.models.helpers.GroupDetailHelper).\n"
                  + " Expected:\n" + _infoGroupTable + "\n"
                  + " Found:\n" + _existingGroupTable);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupMemberTable = new HashMap<String, TableInfo.Column>(10);
        _columnsGroupMemberTable.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMemberTable.put("postApproval", new TableInfo.Column("postApproval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMemberTable.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 1 and 2 follow the order of PRIMARY KEY(memberEmailId, groupid).
        _columnsGroupMemberTable.put("memberEmailId", new TableInfo.Column("memberEmailId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMemberTable.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMemberTable.put("zuid", new TableInfo.Column("zuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMemberTable.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMemberTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMemberTable.put("memberType", new TableInfo.Column("memberType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMemberTable.put("groupid", new TableInfo.Column("groupid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMemberTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupMemberTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupMemberTable = new TableInfo("GroupMemberTable", _columnsGroupMemberTable, _foreignKeysGroupMemberTable, _indicesGroupMemberTable);
        final TableInfo _existingGroupMemberTable = TableInfo.read(db, "GroupMemberTable");
        if (!_infoGroupMemberTable.equals(_existingGroupMemberTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupMemberTable(com.zoho.mail.admin.models.helpers.GroupMemberHelper).\n"
                  + " Expected:\n" + _infoGroupMemberTable + "\n"
                  + " Found:\n" + _existingGroupMemberTable);
        }
        // 35 entries, one per DomainTable column; as with users, the count and contents must track
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDomainTable = new HashMap<String, TableInfo.Column>(35);
        _columnsDomainTable.put("htmlverificationcode", new TableInfo.Column("htmlverificationcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("verificationStatus", new TableInfo.Column("verificationStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("domainName", new TableInfo.Column("domainName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("verifiedBy", new TableInfo.Column("verifiedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("verifiedByAddress", new TableInfo.Column("verifiedByAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("verifiedDate", new TableInfo.Column("verifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("expiryTime", new TableInfo.Column("expiryTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("cNAMEVerificationCode", new TableInfo.Column("cNAMEVerificationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("isRegisteredByZoho", new TableInfo.Column("isRegisteredByZoho", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("primary", new TableInfo.Column("primary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("isDomainAlias", new TableInfo.Column("isDomainAlias", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("mailhostingEnabled", new TableInfo.Column("mailhostingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("spfstatus", new TableInfo.Column("spfstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("dkimstatus", new TableInfo.Column("dkimstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("mxstatus", new TableInfo.Column("mxstatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("zoid", new TableInfo.Column("zoid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("domainId", new TableInfo.Column("domainId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("superAdminmailid", new TableInfo.Column("superAdminmailid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("autoRenewal", new TableInfo.Column("autoRenewal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("renewalPrice", new TableInfo.Column("renewalPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("registrant", new TableInfo.Column("registrant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("domainAlias", new TableInfo.Column("domainAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("isDBP", new TableInfo.Column("isDBP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("renewdomain", new TableInfo.Column("renewdomain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("dbpAmount", new TableInfo.Column("dbpAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("registeredTime", new TableInfo.Column("registeredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("dns_url", new TableInfo.Column("dns_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("isAutoRenewalAllowed", new TableInfo.Column("isAutoRenewalAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomainTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDomainTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDomainTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDomainTable = new TableInfo("DomainTable", _columnsDomainTable, _foreignKeysDomainTable, _indicesDomainTable);
        final TableInfo _existingDomainTable = TableInfo.read(db, "DomainTable");
        if (!_infoDomainTable.equals(_existingDomainTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DomainTable(com.zoho.mail.admin.models.helpers.DomainPojo).\n"
                  + " Expected:\n" + _infoDomainTable + "\n"
                  + " Found:\n" + _existingDomainTable);
        }
        // Reached only when all four tables matched; onOpen runs next.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8ac7e56d48a94a7343538c57874deb14", "a40633d908c4f33829f1e819188fb20d");
    // The file name and the callback go into the platform helper configuration; a null config.name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder chooses the SQLite implementation. The helper it returns opens
    // the file when it is first used, and that is when the callback above runs.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names the tables whose writes are reported to observers. The shadow-table and view maps are
  // empty because the schema has no FTS tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","GroupTable","GroupMemberTable","DomainTable");
  }

  // Empties all four tables in one transaction and then compacts the file. It throws on the main
  // thread unless main-thread queries were allowed.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `GroupTable`");
      _db.execSQL("DELETE FROM `GroupMemberTable`");
      _db.execSQL("DELETE FROM `DomainTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the write-ahead log can be folded into the main file. The
      // query returns a cursor, which is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller holds an outer transaction,
      // endTransaction above only closes this nested level, inTransaction stays true, and the
      // vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each DAO reports an empty list, so Room needs no type-converter instances from the builder for
  // these DAOs.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserListDAO.class, UserListDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupListDAO.class, GroupListDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DomainDAO.class, DomainDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations are declared, so this set and the list from getAutoMigrations are both
  // empty.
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
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Built once per database with double-checked locking. After the first call, the volatile read
  // returns without taking the lock. The second check inside synchronized(this) stops two first
  // callers from building two DAOs.
  @Override
  public UserListDAO userDao() {
    if (_userListDAO != null) {
      return _userListDAO;
    } else {
      synchronized(this) {
        if(_userListDAO == null) {
          _userListDAO = new UserListDAO_Impl(this);
        }
        return _userListDAO;
      }
    }
  }

  // Same lazy pattern for the group DAO; the method name keeps its capital G.
  @Override
  public GroupListDAO GroupDAO() {
    if (_groupListDAO != null) {
      return _groupListDAO;
    } else {
      synchronized(this) {
        if(_groupListDAO == null) {
          _groupListDAO = new GroupListDAO_Impl(this);
        }
        return _groupListDAO;
      }
    }
  }

  // Same lazy pattern for the domain DAO.
  @Override
  public DomainDAO domainDAO() {
    if (_domainDAO != null) {
      return _domainDAO;
    } else {
      synchronized(this) {
        if(_domainDAO == null) {
          _domainDAO = new DomainDAO_Impl(this);
        }
        return _domainDAO;
      }
    }
  }
}
