/*
 * Reads and writes rows of the users table as UserDetailHelper objects through the RoomDatabase
 * passed in. The constructor builds three entity adapters (insert, delete by zuid, full-row update
 * by zuid) and one shared DELETE statement; each compiles its SQL on first use and reuses it
 * afterwards. Every write wraps its adapter call in a transaction on the calling thread.
 * getAllUsers suspends and runs through CoroutinesRoom, while the other reads block the caller.
 * Each read runs a fixed SELECT, finds every column by name and copies each row into a new
 * UserDetailHelper, so column lists, bind positions and setters must stay in step with the table
 * definition.
 */
package com.zoho.mail.admin.models.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.mail.admin.models.helpers.UserDetailHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Data access for the users table. Rows are keyed by zuid; the lists and objects that a user
 * carries (groups, forwards, aliases, address, privileges, send-mail details) are not stored here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserListDAO_Impl implements UserListDAO {
  // The database every statement runs on. The adapters receive it too, so all work shares its
  // connections and its transaction state.
  private final RoomDatabase __db;

  // Reused for every insert: the statement is bound and executed once per entity, so a list of n
  // users runs n INSERTs on one compiled statement.
  private final EntityInsertionAdapter<UserDetailHelper> __insertionAdapterOfUserDetailHelper;

  // Identifies rows by zuid alone.
  private final EntityDeletionOrUpdateAdapter<UserDetailHelper> __deletionAdapterOfUserDetailHelper;

  // Binds 39 values: the 38 SET columns, then the zuid for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<UserDetailHelper> __updateAdapterOfUserDetailHelper;

  // Compiled once and handed out by acquire. deleteAllUsers must release it afterwards so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  // Only builds the adapters. No SQL runs here, because each statement is compiled when it is
  // first acquired.
  public UserListDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDetailHelper = new EntityInsertionAdapter<UserDetailHelper>(__db) {
      // The column list has 38 entries and 38 placeholders. bind must fill positions 1 to 38 in
      // this exact order, so reordering one side means reordering the other.
      @Override
      @NonNull
      public String createQuery() {
        // Plain @Insert: OR ABORT, so a zuid that is already stored fails the whole call.
        return "INSERT OR ABORT INTO `users` (`display_name`,`primary_email_address`,`account_id`,`zuid`,`role`,`last_login`,`enabled`,`status`,`first_name`,`last_name`,`encrypted_zuid`,`tfa_enabled`,`country`,`mobile_number`,`language`,`type`,`time_zone`,`active_sync_enabled`,`is_custom_admin`,`incoming_blocked`,`used_storage`,`incoming_blocked_reason`,`spamcheck_enabled`,`imap_access_enabled`,`account_display_name`,`gender`,`mailbox_creation_time`,`last_password_reset`,`phone_numer`,`account_name`,`outgoing_blocked_reason`,`allowed_storage`,`pop_access_enabled`,`outgoing_blocked`,`delete_copy`,`pop_fetch_time`,`mailbox_address`,`mailbox_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Position n binds the nth column of the INSERT list, whatever the getter is called.
      // Position 1, display_name, takes getUsername; position 2, primary_email_address, takes
      // getUsermailid. A null text value binds SQL NULL.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserDetailHelper entity) {
        if (entity.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUsername());
        }
        if (entity.getUsermailid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUsermailid());
        }
        if (entity.getUserAccountId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getUserAccountId());
        }
        // zuid is NOT NULL, so a null getUserzuid binds NULL here and the insert fails with a
        // constraint error. The exception then skips setTransactionSuccessful in the caller, and
        // the transaction rolls back.
        if (entity.getUserzuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getUserzuid());
        }
        if (entity.getUserRole() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getUserRole());
        }
        if (entity.getLastLogin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getLastLogin());
        }
        // SQLite has no boolean type: true binds 1 and false binds 0, and every reader turns a
        // non-zero value back into true.
        final int _tmp = entity.isAccountEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // getStatus fills the status column, with 1 or 0. getActiveUsersDB and getInactiveUsersDB
        // filter on that column.
        final int _tmp_1 = entity.getStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (entity.getFirstname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getFirstname());
        }
        if (entity.getLastname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getLastname());
        }
        // encrypted_zuid is a separate, unconstrained text column; only zuid identifies the row.
        if (entity.getEncryptedZuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getEncryptedZuid());
        }
        final int _tmp_2 = entity.getTfaEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (entity.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getCountry());
        }
        if (entity.getMobileNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getMobileNumber());
        }
        if (entity.getLanguage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getLanguage());
        }
        if (entity.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getType());
        }
        if (entity.getTimeZone() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getTimeZone());
        }
        // Booleans sit at positions 18, 19 and 20 here, and again at 23, 24 and 33 to 35. They are
        // primitives and never null, so they have no null branch.
        final int _tmp_3 = entity.getActiveSyncEnabled() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4 = entity.isCustomAdmin() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        final int _tmp_5 = entity.getIncomingBlocked() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        // Storage amounts are stored as the text the getters return. A SQL comparison on these
        // columns compares characters, so '9' orders after '10'.
        if (entity.getUsedStorage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getUsedStorage());
        }
        if (entity.getIncomingBlockedReason() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getIncomingBlockedReason());
        }
        final int _tmp_6 = entity.getSpamcheckEnabled() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        final int _tmp_7 = entity.getImapAccessEnabled() ? 1 : 0;
        stmt.bindLong(24, _tmp_7);
        if (entity.getAccountDisplayName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, entity.getAccountDisplayName());
        }
        if (entity.getGender() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getGender());
        }
        // Time values, like last_login and last_password_reset, are stored as the text the object
        // holds, with no conversion in either direction.
        if (entity.getMailboxCreationTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getMailboxCreationTime());
        }
        if (entity.getLastPasswordReset() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getLastPasswordReset());
        }
        // The getter and the column both spell phone_numer this way; renaming one side needs the
        // other to follow.
        if (entity.getPhoneNumer() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getPhoneNumer());
        }
        if (entity.getAccountName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getAccountName());
        }
        if (entity.getOutgoingBlockedReason() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getOutgoingBlockedReason());
        }
        if (entity.getAllowedStorage() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getAllowedStorage());
        }
        final int _tmp_8 = entity.getPopAccessEnabled() ? 1 : 0;
        stmt.bindLong(33, _tmp_8);
        final int _tmp_9 = entity.getOutgoingBlocked() ? 1 : 0;
        stmt.bindLong(34, _tmp_9);
        final int _tmp_10 = entity.getDeleteCopy() ? 1 : 0;
        stmt.bindLong(35, _tmp_10);
        if (entity.getPopFetchTime() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, entity.getPopFetchTime());
        }
        if (entity.getMailboxAddress() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, entity.getMailboxAddress());
        }
        if (entity.getMailboxStatus() == null) {
          stmt.bindNull(38);
        } else {
          // Position 38 is the last placeholder of the INSERT, so nothing may be bound past it.
          stmt.bindString(38, entity.getMailboxStatus());
        }
      }
    };
    // Only the key is bound, so the other fields of the passed object may differ from the stored
    // row without effect.
    this.__deletionAdapterOfUserDetailHelper = new EntityDeletionOrUpdateAdapter<UserDetailHelper>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `users` WHERE `zuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserDetailHelper entity) {
        // A null zuid binds NULL, and zuid = NULL is never true in SQL, so nothing is deleted.
        if (entity.getUserzuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUserzuid());
        }
      }
    };
    this.__updateAdapterOfUserDetailHelper = new EntityDeletionOrUpdateAdapter<UserDetailHelper>(__db) {
      // OR ABORT makes a constraint violation fail the statement instead of being ignored or
      // replacing rows.
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `users` SET `display_name` = ?,`primary_email_address` = ?,`account_id` = ?,`zuid` = ?,`role` = ?,`last_login` = ?,`enabled` = ?,`status` = ?,`first_name` = ?,`last_name` = ?,`encrypted_zuid` = ?,`tfa_enabled` = ?,`country` = ?,`mobile_number` = ?,`language` = ?,`type` = ?,`time_zone` = ?,`active_sync_enabled` = ?,`is_custom_admin` = ?,`incoming_blocked` = ?,`used_storage` = ?,`incoming_blocked_reason` = ?,`spamcheck_enabled` = ?,`imap_access_enabled` = ?,`account_display_name` = ?,`gender` = ?,`mailbox_creation_time` = ?,`last_password_reset` = ?,`phone_numer` = ?,`account_name` = ?,`outgoing_blocked_reason` = ?,`allowed_storage` = ?,`pop_access_enabled` = ?,`outgoing_blocked` = ?,`delete_copy` = ?,`pop_fetch_time` = ?,`mailbox_address` = ?,`mailbox_status` = ? WHERE `zuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserDetailHelper entity) {
        // Positions 1 to 38 repeat the insert bind exactly, so the two blocks must change
        // together.
        if (entity.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUsername());
        }
        if (entity.getUsermailid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUsermailid());
        }
        if (entity.getUserAccountId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getUserAccountId());
        }
        // zuid is set to the same value it is matched on at position 39, so this path never moves
        // a row to a new key.
        if (entity.getUserzuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getUserzuid());
        }
        if (entity.getUserRole() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getUserRole());
        }
        if (entity.getLastLogin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getLastLogin());
        }
        // Booleans take the same 1/0 encoding as in the insert, so an updated row reads back
        // exactly like an inserted one.
        final int _tmp = entity.isAccountEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = entity.getStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (entity.getFirstname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getFirstname());
        }
        if (entity.getLastname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getLastname());
        }
        if (entity.getEncryptedZuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getEncryptedZuid());
        }
        final int _tmp_2 = entity.getTfaEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (entity.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getCountry());
        }
        if (entity.getMobileNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getMobileNumber());
        }
        if (entity.getLanguage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getLanguage());
        }
        if (entity.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getType());
        }
        if (entity.getTimeZone() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getTimeZone());
        }
        final int _tmp_3 = entity.getActiveSyncEnabled() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4 = entity.isCustomAdmin() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        final int _tmp_5 = entity.getIncomingBlocked() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        if (entity.getUsedStorage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getUsedStorage());
        }
        if (entity.getIncomingBlockedReason() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getIncomingBlockedReason());
        }
        final int _tmp_6 = entity.getSpamcheckEnabled() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        final int _tmp_7 = entity.getImapAccessEnabled() ? 1 : 0;
        stmt.bindLong(24, _tmp_7);
        if (entity.getAccountDisplayName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, entity.getAccountDisplayName());
        }
        if (entity.getGender() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getGender());
        }
        if (entity.getMailboxCreationTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getMailboxCreationTime());
        }
        if (entity.getLastPasswordReset() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getLastPasswordReset());
        }
        if (entity.getPhoneNumer() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getPhoneNumer());
        }
        if (entity.getAccountName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getAccountName());
        }
        if (entity.getOutgoingBlockedReason() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getOutgoingBlockedReason());
        }
        if (entity.getAllowedStorage() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getAllowedStorage());
        }
        final int _tmp_8 = entity.getPopAccessEnabled() ? 1 : 0;
        stmt.bindLong(33, _tmp_8);
        final int _tmp_9 = entity.getOutgoingBlocked() ? 1 : 0;
        stmt.bindLong(34, _tmp_9);
        final int _tmp_10 = entity.getDeleteCopy() ? 1 : 0;
        stmt.bindLong(35, _tmp_10);
        if (entity.getPopFetchTime() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, entity.getPopFetchTime());
        }
        if (entity.getMailboxAddress() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, entity.getMailboxAddress());
        }
        if (entity.getMailboxStatus() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, entity.getMailboxStatus());
        }
        // Position 39 feeds WHERE zuid = ?. An object whose zuid is not stored matches no row, and
        // the update changes nothing without error.
        if (entity.getUserzuid() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, entity.getUserzuid());
        }
      }
    };
    // One statement with no parameters and no WHERE clause; it removes every user row.
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  // The whole list goes in as one transaction: one failing row leaves none of the list stored.
  @Override
  public void addUserList(final List<UserDetailHelper> userDetailHelper) {
    // Throws when called from a coroutine context inherited from a suspending transaction while
    // this thread holds no transaction of its own, where a blocking call could wait on the
    // connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    // beginTransaction comes before try, so finally only ends a transaction that actually began;
    // if setTransactionSuccessful is never reached, endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Binds and executes once per element. An empty list writes nothing and commits an empty
      // transaction. Two entries sharing a zuid, or an entry whose zuid is already stored, make
      // the later insert throw.
      __insertionAdapterOfUserDetailHelper.insert(userDetailHelper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same plain insert for one user. A zuid that is already stored throws a constraint error,
  // so replacing a stored user goes through updateSingleUser, or through deleteSingleUser first.
  @Override
  public void addSingleUser(final UserDetailHelper userDetailHelper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDetailHelper.insert(userDetailHelper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Matches the stored row by zuid only.
  @Override
  public void deleteSingleUser(final UserDetailHelper userDetailHelper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle counts the rows removed, 0 or 1 since zuid is the key. The count is dropped here,
      // so the caller cannot tell whether the user existed.
      __deletionAdapterOfUserDetailHelper.handle(userDetailHelper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every stored column of the row with this zuid; an unknown zuid changes nothing.
  @Override
  public void updateSingleUser(final UserDetailHelper userDetailHelper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A thrown constraint error skips setTransactionSuccessful, so endTransaction rolls back and
      // the stored row is left as it was.
      __updateAdapterOfUserDetailHelper.handle(userDetailHelper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired outside the transaction and released in the outer finally, so it
  // goes back to the shared slot even when beginning or running the transaction throws.
  @Override
  public void deleteAllUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows removed, which this method drops; on an empty table it simply
        // deletes 0 rows.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllUsers.release(_stmt);
    }
  }

  // A text column read as NULL leaves the field at its constructor default, since the Kotlin setters take no null.
  @Override
  public Object getAllUsers(final Continuation<? super List<UserDetailHelper>> $completion) {
    // No WHERE and no ORDER BY: every row comes back, in whatever order SQLite scans the table.
    final String _sql = "SELECT * FROM users";
    // A pooled query object with zero arguments. It must go back to the pool, which release in the
    // finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Suspends the caller and runs the Callable on Room's query executor; false means no
    // transaction is opened. The return type is Object because this is the Java form of a Kotlin
    // suspend function: it returns either the list or the suspension marker, and $completion
    // receives the list later.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserDetailHelper>>() {
      @Override
      @NonNull
      public List<UserDetailHelper> call() throws Exception {
        // The cursor is used as returned, without first being copied into memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by name once, before the loop, so the order of the SELECT *
          // columns does not matter. A missing column throws IllegalArgumentException before any
          // row is read.
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfUsermailid = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_email_address");
          final int _cursorIndexOfUserAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfUserzuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
          // enabled feeds setAccountEnabled and is a separate flag from status. The active and
          // inactive lists filter on status only, so a user can be enabled yet inactive.
          final int _cursorIndexOfIsAccountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEncryptedZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_zuid");
          final int _cursorIndexOfTfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tfa_enabled");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfActiveSyncEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "active_sync_enabled");
          final int _cursorIndexOfIsCustomAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_admin");
          final int _cursorIndexOfIncomingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked");
          final int _cursorIndexOfUsedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "used_storage");
          final int _cursorIndexOfIncomingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked_reason");
          final int _cursorIndexOfSpamcheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spamcheck_enabled");
          final int _cursorIndexOfImapAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imap_access_enabled");
          final int _cursorIndexOfAccountDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_display_name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfMailboxCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_creation_time");
          final int _cursorIndexOfLastPasswordReset = CursorUtil.getColumnIndexOrThrow(_cursor, "last_password_reset");
          final int _cursorIndexOfPhoneNumer = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_numer");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
          final int _cursorIndexOfOutgoingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked_reason");
          final int _cursorIndexOfAllowedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_storage");
          final int _cursorIndexOfPopAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_access_enabled");
          final int _cursorIndexOfOutgoingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked");
          final int _cursorIndexOfDeleteCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_copy");
          final int _cursorIndexOfPopFetchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_fetch_time");
          final int _cursorIndexOfMailboxAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_address");
          final int _cursorIndexOfMailboxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_status");
          // Presized to the row count. An empty table gives an empty list, never null.
          final List<UserDetailHelper> _result = new ArrayList<UserDetailHelper>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // after the last row.
          while(_cursor.moveToNext()) {
            final UserDetailHelper _item;
            // A fresh object per row, made with the no-argument constructor. The lists and objects
            // the table does not store keep whatever that constructor sets.
            _item = new UserDetailHelper();
            if (!_cursor.isNull(_cursorIndexOfUsername)) {
              _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
            }
            if (!_cursor.isNull(_cursorIndexOfUsermailid)) {
              _item.setUsermailid(_cursor.getString(_cursorIndexOfUsermailid));
            }
            if (!_cursor.isNull(_cursorIndexOfUserAccountId)) {
              _item.setUserAccountId(_cursor.getString(_cursorIndexOfUserAccountId));
            }
            if (!_cursor.isNull(_cursorIndexOfUserzuid)) {
              _item.setUserzuid(_cursor.getString(_cursorIndexOfUserzuid));
            }
            if (!_cursor.isNull(_cursorIndexOfUserRole)) {
              _item.setUserRole(_cursor.getString(_cursorIndexOfUserRole));
            }
            if (!_cursor.isNull(_cursorIndexOfLastLogin)) {
              _item.setLastLogin(_cursor.getString(_cursorIndexOfLastLogin));
            }
            // Boolean columns are NOT NULL, so they are read without a null check: getInt returns
            // the stored 0 or 1, and != 0 turns that into false or true.
            final boolean _tmpIsAccountEnabled;
            _tmpIsAccountEnabled = _cursor.getInt(_cursorIndexOfIsAccountEnabled) != 0;
            _item.setAccountEnabled(_tmpIsAccountEnabled);
            final boolean _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
            _item.setStatus(_tmpStatus);
            if (!_cursor.isNull(_cursorIndexOfFirstname)) {
              _item.setFirstname(_cursor.getString(_cursorIndexOfFirstname));
            }
            if (!_cursor.isNull(_cursorIndexOfLastname)) {
              _item.setLastname(_cursor.getString(_cursorIndexOfLastname));
            }
            if (!_cursor.isNull(_cursorIndexOfEncryptedZuid)) {
              _item.setEncryptedZuid(_cursor.getString(_cursorIndexOfEncryptedZuid));
            }
            final boolean _tmpTfaEnabled;
            _tmpTfaEnabled = _cursor.getInt(_cursorIndexOfTfaEnabled) != 0;
            _item.setTfaEnabled(_tmpTfaEnabled);
            if (!_cursor.isNull(_cursorIndexOfCountry)) {
              _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
            }
            if (!_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _item.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
            }
            if (!_cursor.isNull(_cursorIndexOfLanguage)) {
              _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            }
            if (!_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (!_cursor.isNull(_cursorIndexOfTimeZone)) {
              _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
            }
            final boolean _tmpActiveSyncEnabled;
            _tmpActiveSyncEnabled = _cursor.getInt(_cursorIndexOfActiveSyncEnabled) != 0;
            _item.setActiveSyncEnabled(_tmpActiveSyncEnabled);
            final boolean _tmpIsCustomAdmin;
            _tmpIsCustomAdmin = _cursor.getInt(_cursorIndexOfIsCustomAdmin) != 0;
            // is_custom_admin goes to setCustomAdmin. Columns and setters are paired through these
            // index variables, not through matching names.
            _item.setCustomAdmin(_tmpIsCustomAdmin);
            final boolean _tmpIncomingBlocked;
            _tmpIncomingBlocked = _cursor.getInt(_cursorIndexOfIncomingBlocked) != 0;
            _item.setIncomingBlocked(_tmpIncomingBlocked);
            if (!_cursor.isNull(_cursorIndexOfUsedStorage)) {
              _item.setUsedStorage(_cursor.getString(_cursorIndexOfUsedStorage));
            }
            if (!_cursor.isNull(_cursorIndexOfIncomingBlockedReason)) {
              _item.setIncomingBlockedReason(_cursor.getString(_cursorIndexOfIncomingBlockedReason));
            }
            final boolean _tmpSpamcheckEnabled;
            _tmpSpamcheckEnabled = _cursor.getInt(_cursorIndexOfSpamcheckEnabled) != 0;
            _item.setSpamcheckEnabled(_tmpSpamcheckEnabled);
            final boolean _tmpImapAccessEnabled;
            _tmpImapAccessEnabled = _cursor.getInt(_cursorIndexOfImapAccessEnabled) != 0;
            _item.setImapAccessEnabled(_tmpImapAccessEnabled);
            if (!_cursor.isNull(_cursorIndexOfAccountDisplayName)) {
              _item.setAccountDisplayName(_cursor.getString(_cursorIndexOfAccountDisplayName));
            }
            if (!_cursor.isNull(_cursorIndexOfGender)) {
              _item.setGender(_cursor.getString(_cursorIndexOfGender));
            }
            if (!_cursor.isNull(_cursorIndexOfMailboxCreationTime)) {
              _item.setMailboxCreationTime(_cursor.getString(_cursorIndexOfMailboxCreationTime));
            }
            if (!_cursor.isNull(_cursorIndexOfLastPasswordReset)) {
              _item.setLastPasswordReset(_cursor.getString(_cursorIndexOfLastPasswordReset));
            }
            if (!_cursor.isNull(_cursorIndexOfPhoneNumer)) {
              _item.setPhoneNumer(_cursor.getString(_cursorIndexOfPhoneNumer));
            }
            if (!_cursor.isNull(_cursorIndexOfAccountName)) {
              _item.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
            }
            if (!_cursor.isNull(_cursorIndexOfOutgoingBlockedReason)) {
              _item.setOutgoingBlockedReason(_cursor.getString(_cursorIndexOfOutgoingBlockedReason));
            }
            if (!_cursor.isNull(_cursorIndexOfAllowedStorage)) {
              _item.setAllowedStorage(_cursor.getString(_cursorIndexOfAllowedStorage));
            }
            final boolean _tmpPopAccessEnabled;
            _tmpPopAccessEnabled = _cursor.getInt(_cursorIndexOfPopAccessEnabled) != 0;
            _item.setPopAccessEnabled(_tmpPopAccessEnabled);
            final boolean _tmpOutgoingBlocked;
            _tmpOutgoingBlocked = _cursor.getInt(_cursorIndexOfOutgoingBlocked) != 0;
            _item.setOutgoingBlocked(_tmpOutgoingBlocked);
            final boolean _tmpDeleteCopy;
            _tmpDeleteCopy = _cursor.getInt(_cursorIndexOfDeleteCopy) != 0;
            _item.setDeleteCopy(_tmpDeleteCopy);
            if (!_cursor.isNull(_cursorIndexOfPopFetchTime)) {
              _item.setPopFetchTime(_cursor.getString(_cursorIndexOfPopFetchTime));
            }
            if (!_cursor.isNull(_cursorIndexOfMailboxAddress)) {
              _item.setMailboxAddress(_cursor.getString(_cursorIndexOfMailboxAddress));
            }
            if (!_cursor.isNull(_cursorIndexOfMailboxStatus)) {
              _item.setMailboxStatus(_cursor.getString(_cursorIndexOfMailboxStatus));
            }
            // Items are added in cursor order, so the list keeps the order in which the table was
            // scanned.
            _result.add(_item);
          }
          // Handed back to CoroutinesRoom, which resumes the suspended caller with this list.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement run even when mapping throws, so
          // neither is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // A blocking read of rows with status 1. It runs on the caller's thread, and Room's query path
  // throws on the main thread unless main-thread queries were allowed.
  @Override
  public List<UserDetailHelper> getActiveUsersDB() {
    // status holds only the 1 or 0 bound from getStatus, so this method and getInactiveUsersDB
    // split every row this DAO wrote into two disjoint lists.
    final String _sql = "SELECT * FROM users WHERE status=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same check as in addUserList, made before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the cursor uncopied. The null signal means this read cannot be
    // cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUsermailid = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_email_address");
      final int _cursorIndexOfUserAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfUserzuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      // This method repeats the full column mapping of getAllUsers. The nine readers in this class
      // each hold their own copy, so a column change must be made in all of them.
      final int _cursorIndexOfIsAccountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEncryptedZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_zuid");
      final int _cursorIndexOfTfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tfa_enabled");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfActiveSyncEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "active_sync_enabled");
      final int _cursorIndexOfIsCustomAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_admin");
      final int _cursorIndexOfIncomingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked");
      final int _cursorIndexOfUsedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "used_storage");
      final int _cursorIndexOfIncomingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked_reason");
      final int _cursorIndexOfSpamcheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spamcheck_enabled");
      final int _cursorIndexOfImapAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imap_access_enabled");
      final int _cursorIndexOfAccountDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_display_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMailboxCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_creation_time");
      final int _cursorIndexOfLastPasswordReset = CursorUtil.getColumnIndexOrThrow(_cursor, "last_password_reset");
      final int _cursorIndexOfPhoneNumer = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_numer");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfOutgoingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked_reason");
      final int _cursorIndexOfAllowedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_storage");
      final int _cursorIndexOfPopAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_access_enabled");
      final int _cursorIndexOfOutgoingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked");
      final int _cursorIndexOfDeleteCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_copy");
      final int _cursorIndexOfPopFetchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_fetch_time");
      final int _cursorIndexOfMailboxAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_address");
      final int _cursorIndexOfMailboxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_status");
      // An empty list when no user has status 1.
      final List<UserDetailHelper> _result = new ArrayList<UserDetailHelper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetailHelper _item;
        _item = new UserDetailHelper();
        if (!_cursor.isNull(_cursorIndexOfUsername)) {
          _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        }
        if (!_cursor.isNull(_cursorIndexOfUsermailid)) {
          _item.setUsermailid(_cursor.getString(_cursorIndexOfUsermailid));
        }
        if (!_cursor.isNull(_cursorIndexOfUserAccountId)) {
          _item.setUserAccountId(_cursor.getString(_cursorIndexOfUserAccountId));
        }
        if (!_cursor.isNull(_cursorIndexOfUserzuid)) {
          _item.setUserzuid(_cursor.getString(_cursorIndexOfUserzuid));
        }
        if (!_cursor.isNull(_cursorIndexOfUserRole)) {
          _item.setUserRole(_cursor.getString(_cursorIndexOfUserRole));
        }
        if (!_cursor.isNull(_cursorIndexOfLastLogin)) {
          _item.setLastLogin(_cursor.getString(_cursorIndexOfLastLogin));
        }
        final boolean _tmpIsAccountEnabled;
        _tmpIsAccountEnabled = _cursor.getInt(_cursorIndexOfIsAccountEnabled) != 0;
        _item.setAccountEnabled(_tmpIsAccountEnabled);
        final boolean _tmpStatus;
        // Every row returned here has status 1, so setStatus receives true for every item in this
        // method.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        _item.setStatus(_tmpStatus);
        if (!_cursor.isNull(_cursorIndexOfFirstname)) {
          _item.setFirstname(_cursor.getString(_cursorIndexOfFirstname));
        }
        if (!_cursor.isNull(_cursorIndexOfLastname)) {
          _item.setLastname(_cursor.getString(_cursorIndexOfLastname));
        }
        if (!_cursor.isNull(_cursorIndexOfEncryptedZuid)) {
          _item.setEncryptedZuid(_cursor.getString(_cursorIndexOfEncryptedZuid));
        }
        final boolean _tmpTfaEnabled;
        _tmpTfaEnabled = _cursor.getInt(_cursorIndexOfTfaEnabled) != 0;
        _item.setTfaEnabled(_tmpTfaEnabled);
        if (!_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        if (!_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _item.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        }
        if (!_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        }
        if (!_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (!_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
        }
        final boolean _tmpActiveSyncEnabled;
        _tmpActiveSyncEnabled = _cursor.getInt(_cursorIndexOfActiveSyncEnabled) != 0;
        _item.setActiveSyncEnabled(_tmpActiveSyncEnabled);
        final boolean _tmpIsCustomAdmin;
        _tmpIsCustomAdmin = _cursor.getInt(_cursorIndexOfIsCustomAdmin) != 0;
        _item.setCustomAdmin(_tmpIsCustomAdmin);
        final boolean _tmpIncomingBlocked;
        _tmpIncomingBlocked = _cursor.getInt(_cursorIndexOfIncomingBlocked) != 0;
        _item.setIncomingBlocked(_tmpIncomingBlocked);
        if (!_cursor.isNull(_cursorIndexOfUsedStorage)) {
          _item.setUsedStorage(_cursor.getString(_cursorIndexOfUsedStorage));
        }
        if (!_cursor.isNull(_cursorIndexOfIncomingBlockedReason)) {
          _item.setIncomingBlockedReason(_cursor.getString(_cursorIndexOfIncomingBlockedReason));
        }
        final boolean _tmpSpamcheckEnabled;
        _tmpSpamcheckEnabled = _cursor.getInt(_cursorIndexOfSpamcheckEnabled) != 0;
        _item.setSpamcheckEnabled(_tmpSpamcheckEnabled);
        final boolean _tmpImapAccessEnabled;
        _tmpImapAccessEnabled = _cursor.getInt(_cursorIndexOfImapAccessEnabled) != 0;
        _item.setImapAccessEnabled(_tmpImapAccessEnabled);
        if (!_cursor.isNull(_cursorIndexOfAccountDisplayName)) {
          _item.setAccountDisplayName(_cursor.getString(_cursorIndexOfAccountDisplayName));
        }
        if (!_cursor.isNull(_cursorIndexOfGender)) {
          _item.setGender(_cursor.getString(_cursorIndexOfGender));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxCreationTime)) {
          _item.setMailboxCreationTime(_cursor.getString(_cursorIndexOfMailboxCreationTime));
        }
        if (!_cursor.isNull(_cursorIndexOfLastPasswordReset)) {
          _item.setLastPasswordReset(_cursor.getString(_cursorIndexOfLastPasswordReset));
        }
        if (!_cursor.isNull(_cursorIndexOfPhoneNumer)) {
          _item.setPhoneNumer(_cursor.getString(_cursorIndexOfPhoneNumer));
        }
        if (!_cursor.isNull(_cursorIndexOfAccountName)) {
          _item.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
        }
        if (!_cursor.isNull(_cursorIndexOfOutgoingBlockedReason)) {
          _item.setOutgoingBlockedReason(_cursor.getString(_cursorIndexOfOutgoingBlockedReason));
        }
        if (!_cursor.isNull(_cursorIndexOfAllowedStorage)) {
          _item.setAllowedStorage(_cursor.getString(_cursorIndexOfAllowedStorage));
        }
        final boolean _tmpPopAccessEnabled;
        _tmpPopAccessEnabled = _cursor.getInt(_cursorIndexOfPopAccessEnabled) != 0;
        _item.setPopAccessEnabled(_tmpPopAccessEnabled);
        final boolean _tmpOutgoingBlocked;
        _tmpOutgoingBlocked = _cursor.getInt(_cursorIndexOfOutgoingBlocked) != 0;
        _item.setOutgoingBlocked(_tmpOutgoingBlocked);
        final boolean _tmpDeleteCopy;
        _tmpDeleteCopy = _cursor.getInt(_cursorIndexOfDeleteCopy) != 0;
        _item.setDeleteCopy(_tmpDeleteCopy);
        if (!_cursor.isNull(_cursorIndexOfPopFetchTime)) {
          _item.setPopFetchTime(_cursor.getString(_cursorIndexOfPopFetchTime));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxAddress)) {
          _item.setMailboxAddress(_cursor.getString(_cursorIndexOfMailboxAddress));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxStatus)) {
          _item.setMailboxStatus(_cursor.getString(_cursorIndexOfMailboxStatus));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows with status 0: among rows this DAO wrote, the complement of getActiveUsersDB.
  @Override
  public List<UserDetailHelper> getInactiveUsersDB() {
    final String _sql = "SELECT * FROM users WHERE status=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUsermailid = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_email_address");
      final int _cursorIndexOfUserAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfUserzuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfIsAccountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEncryptedZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_zuid");
      final int _cursorIndexOfTfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tfa_enabled");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfActiveSyncEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "active_sync_enabled");
      final int _cursorIndexOfIsCustomAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_admin");
      final int _cursorIndexOfIncomingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked");
      final int _cursorIndexOfUsedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "used_storage");
      final int _cursorIndexOfIncomingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked_reason");
      final int _cursorIndexOfSpamcheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spamcheck_enabled");
      final int _cursorIndexOfImapAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imap_access_enabled");
      final int _cursorIndexOfAccountDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_display_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMailboxCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_creation_time");
      final int _cursorIndexOfLastPasswordReset = CursorUtil.getColumnIndexOrThrow(_cursor, "last_password_reset");
      final int _cursorIndexOfPhoneNumer = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_numer");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfOutgoingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked_reason");
      final int _cursorIndexOfAllowedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_storage");
      final int _cursorIndexOfPopAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_access_enabled");
      final int _cursorIndexOfOutgoingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked");
      final int _cursorIndexOfDeleteCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_copy");
      final int _cursorIndexOfPopFetchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_fetch_time");
      final int _cursorIndexOfMailboxAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_address");
      final int _cursorIndexOfMailboxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_status");
      final List<UserDetailHelper> _result = new ArrayList<UserDetailHelper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetailHelper _item;
        _item = new UserDetailHelper();
        if (!_cursor.isNull(_cursorIndexOfUsername)) {
          _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        }
        if (!_cursor.isNull(_cursorIndexOfUsermailid)) {
          _item.setUsermailid(_cursor.getString(_cursorIndexOfUsermailid));
        }
        if (!_cursor.isNull(_cursorIndexOfUserAccountId)) {
          _item.setUserAccountId(_cursor.getString(_cursorIndexOfUserAccountId));
        }
        if (!_cursor.isNull(_cursorIndexOfUserzuid)) {
          _item.setUserzuid(_cursor.getString(_cursorIndexOfUserzuid));
        }
        if (!_cursor.isNull(_cursorIndexOfUserRole)) {
          _item.setUserRole(_cursor.getString(_cursorIndexOfUserRole));
        }
        if (!_cursor.isNull(_cursorIndexOfLastLogin)) {
          _item.setLastLogin(_cursor.getString(_cursorIndexOfLastLogin));
        }
        final boolean _tmpIsAccountEnabled;
        _tmpIsAccountEnabled = _cursor.getInt(_cursorIndexOfIsAccountEnabled) != 0;
        _item.setAccountEnabled(_tmpIsAccountEnabled);
        final boolean _tmpStatus;
        // The filter fixes status at 0, so every item here gets setStatus(false).
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        _item.setStatus(_tmpStatus);
        if (!_cursor.isNull(_cursorIndexOfFirstname)) {
          _item.setFirstname(_cursor.getString(_cursorIndexOfFirstname));
        }
        if (!_cursor.isNull(_cursorIndexOfLastname)) {
          _item.setLastname(_cursor.getString(_cursorIndexOfLastname));
        }
        if (!_cursor.isNull(_cursorIndexOfEncryptedZuid)) {
          _item.setEncryptedZuid(_cursor.getString(_cursorIndexOfEncryptedZuid));
        }
        final boolean _tmpTfaEnabled;
        _tmpTfaEnabled = _cursor.getInt(_cursorIndexOfTfaEnabled) != 0;
        _item.setTfaEnabled(_tmpTfaEnabled);
        if (!_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        if (!_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _item.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        }
        if (!_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        }
        if (!_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (!_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
        }
        final boolean _tmpActiveSyncEnabled;
        _tmpActiveSyncEnabled = _cursor.getInt(_cursorIndexOfActiveSyncEnabled) != 0;
        _item.setActiveSyncEnabled(_tmpActiveSyncEnabled);
        final boolean _tmpIsCustomAdmin;
        _tmpIsCustomAdmin = _cursor.getInt(_cursorIndexOfIsCustomAdmin) != 0;
        _item.setCustomAdmin(_tmpIsCustomAdmin);
        final boolean _tmpIncomingBlocked;
        _tmpIncomingBlocked = _cursor.getInt(_cursorIndexOfIncomingBlocked) != 0;
        _item.setIncomingBlocked(_tmpIncomingBlocked);
        if (!_cursor.isNull(_cursorIndexOfUsedStorage)) {
          _item.setUsedStorage(_cursor.getString(_cursorIndexOfUsedStorage));
        }
        if (!_cursor.isNull(_cursorIndexOfIncomingBlockedReason)) {
          _item.setIncomingBlockedReason(_cursor.getString(_cursorIndexOfIncomingBlockedReason));
        }
        final boolean _tmpSpamcheckEnabled;
        _tmpSpamcheckEnabled = _cursor.getInt(_cursorIndexOfSpamcheckEnabled) != 0;
        _item.setSpamcheckEnabled(_tmpSpamcheckEnabled);
        final boolean _tmpImapAccessEnabled;
        _tmpImapAccessEnabled = _cursor.getInt(_cursorIndexOfImapAccessEnabled) != 0;
        _item.setImapAccessEnabled(_tmpImapAccessEnabled);
        if (!_cursor.isNull(_cursorIndexOfAccountDisplayName)) {
          _item.setAccountDisplayName(_cursor.getString(_cursorIndexOfAccountDisplayName));
        }
        if (!_cursor.isNull(_cursorIndexOfGender)) {
          _item.setGender(_cursor.getString(_cursorIndexOfGender));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxCreationTime)) {
          _item.setMailboxCreationTime(_cursor.getString(_cursorIndexOfMailboxCreationTime));
        }
        if (!_cursor.isNull(_cursorIndexOfLastPasswordReset)) {
          _item.setLastPasswordReset(_cursor.getString(_cursorIndexOfLastPasswordReset));
        }
        if (!_cursor.isNull(_cursorIndexOfPhoneNumer)) {
          _item.setPhoneNumer(_cursor.getString(_cursorIndexOfPhoneNumer));
        }
        if (!_cursor.isNull(_cursorIndexOfAccountName)) {
          _item.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
        }
        if (!_cursor.isNull(_cursorIndexOfOutgoingBlockedReason)) {
          _item.setOutgoingBlockedReason(_cursor.getString(_cursorIndexOfOutgoingBlockedReason));
        }
        if (!_cursor.isNull(_cursorIndexOfAllowedStorage)) {
          _item.setAllowedStorage(_cursor.getString(_cursorIndexOfAllowedStorage));
        }
        final boolean _tmpPopAccessEnabled;
        _tmpPopAccessEnabled = _cursor.getInt(_cursorIndexOfPopAccessEnabled) != 0;
        _item.setPopAccessEnabled(_tmpPopAccessEnabled);
        final boolean _tmpOutgoingBlocked;
        _tmpOutgoingBlocked = _cursor.getInt(_cursorIndexOfOutgoingBlocked) != 0;
        _item.setOutgoingBlocked(_tmpOutgoingBlocked);
        final boolean _tmpDeleteCopy;
        _tmpDeleteCopy = _cursor.getInt(_cursorIndexOfDeleteCopy) != 0;
        _item.setDeleteCopy(_tmpDeleteCopy);
        if (!_cursor.isNull(_cursorIndexOfPopFetchTime)) {
          _item.setPopFetchTime(_cursor.getString(_cursorIndexOfPopFetchTime));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxAddress)) {
          _item.setMailboxAddress(_cursor.getString(_cursorIndexOfMailboxAddress));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxStatus)) {
          _item.setMailboxStatus(_cursor.getString(_cursorIndexOfMailboxStatus));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Users with either block flag set. Each user is one row, so a user blocked both ways appears
  // once.
  @Override
  public List<UserDetailHelper> getBlockedUsersDB() {
    // Example: incoming_blocked 1 with outgoing_blocked 0 is returned; 0 and 0 is not; 1 and 1 is
    // returned once.
    final String _sql = "SELECT * FROM users WHERE incoming_blocked=1 OR outgoing_blocked=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUsermailid = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_email_address");
      final int _cursorIndexOfUserAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfUserzuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfIsAccountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEncryptedZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_zuid");
      final int _cursorIndexOfTfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tfa_enabled");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfActiveSyncEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "active_sync_enabled");
      final int _cursorIndexOfIsCustomAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_admin");
      final int _cursorIndexOfIncomingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked");
      final int _cursorIndexOfUsedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "used_storage");
      final int _cursorIndexOfIncomingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked_reason");
      final int _cursorIndexOfSpamcheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spamcheck_enabled");
      final int _cursorIndexOfImapAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imap_access_enabled");
      final int _cursorIndexOfAccountDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_display_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMailboxCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_creation_time");
      final int _cursorIndexOfLastPasswordReset = CursorUtil.getColumnIndexOrThrow(_cursor, "last_password_reset");
      final int _cursorIndexOfPhoneNumer = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_numer");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfOutgoingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked_reason");
      final int _cursorIndexOfAllowedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_storage");
      final int _cursorIndexOfPopAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_access_enabled");
      final int _cursorIndexOfOutgoingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked");
      final int _cursorIndexOfDeleteCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_copy");
      final int _cursorIndexOfPopFetchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_fetch_time");
      final int _cursorIndexOfMailboxAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_address");
      final int _cursorIndexOfMailboxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_status");
      final List<UserDetailHelper> _result = new ArrayList<UserDetailHelper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetailHelper _item;
        _item = new UserDetailHelper();
        if (!_cursor.isNull(_cursorIndexOfUsername)) {
          _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        }
        if (!_cursor.isNull(_cursorIndexOfUsermailid)) {
          _item.setUsermailid(_cursor.getString(_cursorIndexOfUsermailid));
        }
        if (!_cursor.isNull(_cursorIndexOfUserAccountId)) {
          _item.setUserAccountId(_cursor.getString(_cursorIndexOfUserAccountId));
        }
        if (!_cursor.isNull(_cursorIndexOfUserzuid)) {
          _item.setUserzuid(_cursor.getString(_cursorIndexOfUserzuid));
        }
        if (!_cursor.isNull(_cursorIndexOfUserRole)) {
          _item.setUserRole(_cursor.getString(_cursorIndexOfUserRole));
        }
        if (!_cursor.isNull(_cursorIndexOfLastLogin)) {
          _item.setLastLogin(_cursor.getString(_cursorIndexOfLastLogin));
        }
        final boolean _tmpIsAccountEnabled;
        _tmpIsAccountEnabled = _cursor.getInt(_cursorIndexOfIsAccountEnabled) != 0;
        _item.setAccountEnabled(_tmpIsAccountEnabled);
        final boolean _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        _item.setStatus(_tmpStatus);
        if (!_cursor.isNull(_cursorIndexOfFirstname)) {
          _item.setFirstname(_cursor.getString(_cursorIndexOfFirstname));
        }
        if (!_cursor.isNull(_cursorIndexOfLastname)) {
          _item.setLastname(_cursor.getString(_cursorIndexOfLastname));
        }
        if (!_cursor.isNull(_cursorIndexOfEncryptedZuid)) {
          _item.setEncryptedZuid(_cursor.getString(_cursorIndexOfEncryptedZuid));
        }
        final boolean _tmpTfaEnabled;
        _tmpTfaEnabled = _cursor.getInt(_cursorIndexOfTfaEnabled) != 0;
        _item.setTfaEnabled(_tmpTfaEnabled);
        if (!_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        if (!_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _item.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        }
        if (!_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        }
        if (!_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (!_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
        }
        final boolean _tmpActiveSyncEnabled;
        _tmpActiveSyncEnabled = _cursor.getInt(_cursorIndexOfActiveSyncEnabled) != 0;
        _item.setActiveSyncEnabled(_tmpActiveSyncEnabled);
        final boolean _tmpIsCustomAdmin;
        _tmpIsCustomAdmin = _cursor.getInt(_cursorIndexOfIsCustomAdmin) != 0;
        _item.setCustomAdmin(_tmpIsCustomAdmin);
        final boolean _tmpIncomingBlocked;
        // For every returned item, this flag or outgoing_blocked below is true, because the WHERE
        // clause requires at least one of them.
        _tmpIncomingBlocked = _cursor.getInt(_cursorIndexOfIncomingBlocked) != 0;
        _item.setIncomingBlocked(_tmpIncomingBlocked);
        if (!_cursor.isNull(_cursorIndexOfUsedStorage)) {
          _item.setUsedStorage(_cursor.getString(_cursorIndexOfUsedStorage));
        }
        // A reason column may be NULL even when its flag is set; a NULL reason skips its setter.
        if (!_cursor.isNull(_cursorIndexOfIncomingBlockedReason)) {
          _item.setIncomingBlockedReason(_cursor.getString(_cursorIndexOfIncomingBlockedReason));
        }
        final boolean _tmpSpamcheckEnabled;
        _tmpSpamcheckEnabled = _cursor.getInt(_cursorIndexOfSpamcheckEnabled) != 0;
        _item.setSpamcheckEnabled(_tmpSpamcheckEnabled);
        final boolean _tmpImapAccessEnabled;
        _tmpImapAccessEnabled = _cursor.getInt(_cursorIndexOfImapAccessEnabled) != 0;
        _item.setImapAccessEnabled(_tmpImapAccessEnabled);
        if (!_cursor.isNull(_cursorIndexOfAccountDisplayName)) {
          _item.setAccountDisplayName(_cursor.getString(_cursorIndexOfAccountDisplayName));
        }
        if (!_cursor.isNull(_cursorIndexOfGender)) {
          _item.setGender(_cursor.getString(_cursorIndexOfGender));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxCreationTime)) {
          _item.setMailboxCreationTime(_cursor.getString(_cursorIndexOfMailboxCreationTime));
        }
        if (!_cursor.isNull(_cursorIndexOfLastPasswordReset)) {
          _item.setLastPasswordReset(_cursor.getString(_cursorIndexOfLastPasswordReset));
        }
        if (!_cursor.isNull(_cursorIndexOfPhoneNumer)) {
          _item.setPhoneNumer(_cursor.getString(_cursorIndexOfPhoneNumer));
        }
        if (!_cursor.isNull(_cursorIndexOfAccountName)) {
          _item.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
        }
        if (!_cursor.isNull(_cursorIndexOfOutgoingBlockedReason)) {
          _item.setOutgoingBlockedReason(_cursor.getString(_cursorIndexOfOutgoingBlockedReason));
        }
        if (!_cursor.isNull(_cursorIndexOfAllowedStorage)) {
          _item.setAllowedStorage(_cursor.getString(_cursorIndexOfAllowedStorage));
        }
        final boolean _tmpPopAccessEnabled;
        _tmpPopAccessEnabled = _cursor.getInt(_cursorIndexOfPopAccessEnabled) != 0;
        _item.setPopAccessEnabled(_tmpPopAccessEnabled);
        final boolean _tmpOutgoingBlocked;
        // May be false for items that qualified through incoming_blocked alone.
        _tmpOutgoingBlocked = _cursor.getInt(_cursorIndexOfOutgoingBlocked) != 0;
        _item.setOutgoingBlocked(_tmpOutgoingBlocked);
        final boolean _tmpDeleteCopy;
        _tmpDeleteCopy = _cursor.getInt(_cursorIndexOfDeleteCopy) != 0;
        _item.setDeleteCopy(_tmpDeleteCopy);
        if (!_cursor.isNull(_cursorIndexOfPopFetchTime)) {
          _item.setPopFetchTime(_cursor.getString(_cursorIndexOfPopFetchTime));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxAddress)) {
          _item.setMailboxAddress(_cursor.getString(_cursorIndexOfMailboxAddress));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxStatus)) {
          _item.setMailboxStatus(_cursor.getString(_cursorIndexOfMailboxStatus));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows whose account_id is NULL, which is what the insert binds when getUserAccountId returns
  // null.
  @Override
  public List<UserDetailHelper> getUserListWithoutmailboxDB() {
    // IS NULL is used rather than = NULL, because any comparison with NULL is never true.
    final String _sql = "SELECT * FROM users WHERE account_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUsermailid = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_email_address");
      final int _cursorIndexOfUserAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfUserzuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfIsAccountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEncryptedZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_zuid");
      final int _cursorIndexOfTfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tfa_enabled");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfActiveSyncEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "active_sync_enabled");
      final int _cursorIndexOfIsCustomAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_admin");
      final int _cursorIndexOfIncomingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked");
      final int _cursorIndexOfUsedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "used_storage");
      final int _cursorIndexOfIncomingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked_reason");
      final int _cursorIndexOfSpamcheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spamcheck_enabled");
      final int _cursorIndexOfImapAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imap_access_enabled");
      final int _cursorIndexOfAccountDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_display_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMailboxCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_creation_time");
      final int _cursorIndexOfLastPasswordReset = CursorUtil.getColumnIndexOrThrow(_cursor, "last_password_reset");
      final int _cursorIndexOfPhoneNumer = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_numer");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfOutgoingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked_reason");
      final int _cursorIndexOfAllowedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_storage");
      final int _cursorIndexOfPopAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_access_enabled");
      final int _cursorIndexOfOutgoingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked");
      final int _cursorIndexOfDeleteCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_copy");
      final int _cursorIndexOfPopFetchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_fetch_time");
      final int _cursorIndexOfMailboxAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_address");
      final int _cursorIndexOfMailboxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_status");
      final List<UserDetailHelper> _result = new ArrayList<UserDetailHelper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetailHelper _item;
        _item = new UserDetailHelper();
        if (!_cursor.isNull(_cursorIndexOfUsername)) {
          _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        }
        if (!_cursor.isNull(_cursorIndexOfUsermailid)) {
          _item.setUsermailid(_cursor.getString(_cursorIndexOfUsermailid));
        }
        // Every row here has a NULL account_id, so this setter never runs and the field keeps its
        // constructor value.
        if (!_cursor.isNull(_cursorIndexOfUserAccountId)) {
          _item.setUserAccountId(_cursor.getString(_cursorIndexOfUserAccountId));
        }
        if (!_cursor.isNull(_cursorIndexOfUserzuid)) {
          _item.setUserzuid(_cursor.getString(_cursorIndexOfUserzuid));
        }
        if (!_cursor.isNull(_cursorIndexOfUserRole)) {
          _item.setUserRole(_cursor.getString(_cursorIndexOfUserRole));
        }
        if (!_cursor.isNull(_cursorIndexOfLastLogin)) {
          _item.setLastLogin(_cursor.getString(_cursorIndexOfLastLogin));
        }
        final boolean _tmpIsAccountEnabled;
        _tmpIsAccountEnabled = _cursor.getInt(_cursorIndexOfIsAccountEnabled) != 0;
        _item.setAccountEnabled(_tmpIsAccountEnabled);
        final boolean _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        _item.setStatus(_tmpStatus);
        if (!_cursor.isNull(_cursorIndexOfFirstname)) {
          _item.setFirstname(_cursor.getString(_cursorIndexOfFirstname));
        }
        if (!_cursor.isNull(_cursorIndexOfLastname)) {
          _item.setLastname(_cursor.getString(_cursorIndexOfLastname));
        }
        if (!_cursor.isNull(_cursorIndexOfEncryptedZuid)) {
          _item.setEncryptedZuid(_cursor.getString(_cursorIndexOfEncryptedZuid));
        }
        final boolean _tmpTfaEnabled;
        _tmpTfaEnabled = _cursor.getInt(_cursorIndexOfTfaEnabled) != 0;
        _item.setTfaEnabled(_tmpTfaEnabled);
        if (!_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        if (!_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _item.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        }
        if (!_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        }
        if (!_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (!_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
        }
        final boolean _tmpActiveSyncEnabled;
        _tmpActiveSyncEnabled = _cursor.getInt(_cursorIndexOfActiveSyncEnabled) != 0;
        _item.setActiveSyncEnabled(_tmpActiveSyncEnabled);
        final boolean _tmpIsCustomAdmin;
        _tmpIsCustomAdmin = _cursor.getInt(_cursorIndexOfIsCustomAdmin) != 0;
        _item.setCustomAdmin(_tmpIsCustomAdmin);
        final boolean _tmpIncomingBlocked;
        _tmpIncomingBlocked = _cursor.getInt(_cursorIndexOfIncomingBlocked) != 0;
        _item.setIncomingBlocked(_tmpIncomingBlocked);
        if (!_cursor.isNull(_cursorIndexOfUsedStorage)) {
          _item.setUsedStorage(_cursor.getString(_cursorIndexOfUsedStorage));
        }
        if (!_cursor.isNull(_cursorIndexOfIncomingBlockedReason)) {
          _item.setIncomingBlockedReason(_cursor.getString(_cursorIndexOfIncomingBlockedReason));
        }
        final boolean _tmpSpamcheckEnabled;
        _tmpSpamcheckEnabled = _cursor.getInt(_cursorIndexOfSpamcheckEnabled) != 0;
        _item.setSpamcheckEnabled(_tmpSpamcheckEnabled);
        final boolean _tmpImapAccessEnabled;
        _tmpImapAccessEnabled = _cursor.getInt(_cursorIndexOfImapAccessEnabled) != 0;
        _item.setImapAccessEnabled(_tmpImapAccessEnabled);
        if (!_cursor.isNull(_cursorIndexOfAccountDisplayName)) {
          _item.setAccountDisplayName(_cursor.getString(_cursorIndexOfAccountDisplayName));
        }
        if (!_cursor.isNull(_cursorIndexOfGender)) {
          _item.setGender(_cursor.getString(_cursorIndexOfGender));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxCreationTime)) {
          _item.setMailboxCreationTime(_cursor.getString(_cursorIndexOfMailboxCreationTime));
        }
        if (!_cursor.isNull(_cursorIndexOfLastPasswordReset)) {
          _item.setLastPasswordReset(_cursor.getString(_cursorIndexOfLastPasswordReset));
        }
        if (!_cursor.isNull(_cursorIndexOfPhoneNumer)) {
          _item.setPhoneNumer(_cursor.getString(_cursorIndexOfPhoneNumer));
        }
        if (!_cursor.isNull(_cursorIndexOfAccountName)) {
          _item.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
        }
        if (!_cursor.isNull(_cursorIndexOfOutgoingBlockedReason)) {
          _item.setOutgoingBlockedReason(_cursor.getString(_cursorIndexOfOutgoingBlockedReason));
        }
        if (!_cursor.isNull(_cursorIndexOfAllowedStorage)) {
          _item.setAllowedStorage(_cursor.getString(_cursorIndexOfAllowedStorage));
        }
        final boolean _tmpPopAccessEnabled;
        _tmpPopAccessEnabled = _cursor.getInt(_cursorIndexOfPopAccessEnabled) != 0;
        _item.setPopAccessEnabled(_tmpPopAccessEnabled);
        final boolean _tmpOutgoingBlocked;
        _tmpOutgoingBlocked = _cursor.getInt(_cursorIndexOfOutgoingBlocked) != 0;
        _item.setOutgoingBlocked(_tmpOutgoingBlocked);
        final boolean _tmpDeleteCopy;
        _tmpDeleteCopy = _cursor.getInt(_cursorIndexOfDeleteCopy) != 0;
        _item.setDeleteCopy(_tmpDeleteCopy);
        if (!_cursor.isNull(_cursorIndexOfPopFetchTime)) {
          _item.setPopFetchTime(_cursor.getString(_cursorIndexOfPopFetchTime));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxAddress)) {
          _item.setMailboxAddress(_cursor.getString(_cursorIndexOfMailboxAddress));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxStatus)) {
          _item.setMailboxStatus(_cursor.getString(_cursorIndexOfMailboxStatus));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows whose role text equals member.
  @Override
  public List<UserDetailHelper> getmemberListDB() {
    // = compares text with SQLite's default BINARY collation, so the match is exact and
    // case-sensitive: a role stored as Member is not returned.
    final String _sql = "SELECT * FROM users WHERE role='member'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUsermailid = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_email_address");
      final int _cursorIndexOfUserAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfUserzuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfIsAccountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEncryptedZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_zuid");
      final int _cursorIndexOfTfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tfa_enabled");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfActiveSyncEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "active_sync_enabled");
      final int _cursorIndexOfIsCustomAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_admin");
      final int _cursorIndexOfIncomingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked");
      final int _cursorIndexOfUsedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "used_storage");
      final int _cursorIndexOfIncomingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked_reason");
      final int _cursorIndexOfSpamcheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spamcheck_enabled");
      final int _cursorIndexOfImapAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imap_access_enabled");
      final int _cursorIndexOfAccountDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_display_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMailboxCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_creation_time");
      final int _cursorIndexOfLastPasswordReset = CursorUtil.getColumnIndexOrThrow(_cursor, "last_password_reset");
      final int _cursorIndexOfPhoneNumer = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_numer");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfOutgoingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked_reason");
      final int _cursorIndexOfAllowedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_storage");
      final int _cursorIndexOfPopAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_access_enabled");
      final int _cursorIndexOfOutgoingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked");
      final int _cursorIndexOfDeleteCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_copy");
      final int _cursorIndexOfPopFetchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_fetch_time");
      final int _cursorIndexOfMailboxAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_address");
      final int _cursorIndexOfMailboxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_status");
      final List<UserDetailHelper> _result = new ArrayList<UserDetailHelper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetailHelper _item;
        _item = new UserDetailHelper();
        if (!_cursor.isNull(_cursorIndexOfUsername)) {
          _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        }
        if (!_cursor.isNull(_cursorIndexOfUsermailid)) {
          _item.setUsermailid(_cursor.getString(_cursorIndexOfUsermailid));
        }
        if (!_cursor.isNull(_cursorIndexOfUserAccountId)) {
          _item.setUserAccountId(_cursor.getString(_cursorIndexOfUserAccountId));
        }
        if (!_cursor.isNull(_cursorIndexOfUserzuid)) {
          _item.setUserzuid(_cursor.getString(_cursorIndexOfUserzuid));
        }
        // The role is read back as stored, so every item here gets exactly member.
        if (!_cursor.isNull(_cursorIndexOfUserRole)) {
          _item.setUserRole(_cursor.getString(_cursorIndexOfUserRole));
        }
        if (!_cursor.isNull(_cursorIndexOfLastLogin)) {
          _item.setLastLogin(_cursor.getString(_cursorIndexOfLastLogin));
        }
        final boolean _tmpIsAccountEnabled;
        _tmpIsAccountEnabled = _cursor.getInt(_cursorIndexOfIsAccountEnabled) != 0;
        _item.setAccountEnabled(_tmpIsAccountEnabled);
        final boolean _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        _item.setStatus(_tmpStatus);
        if (!_cursor.isNull(_cursorIndexOfFirstname)) {
          _item.setFirstname(_cursor.getString(_cursorIndexOfFirstname));
        }
        if (!_cursor.isNull(_cursorIndexOfLastname)) {
          _item.setLastname(_cursor.getString(_cursorIndexOfLastname));
        }
        if (!_cursor.isNull(_cursorIndexOfEncryptedZuid)) {
          _item.setEncryptedZuid(_cursor.getString(_cursorIndexOfEncryptedZuid));
        }
        final boolean _tmpTfaEnabled;
        _tmpTfaEnabled = _cursor.getInt(_cursorIndexOfTfaEnabled) != 0;
        _item.setTfaEnabled(_tmpTfaEnabled);
        if (!_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        if (!_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _item.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        }
        if (!_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        }
        if (!_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (!_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
        }
        final boolean _tmpActiveSyncEnabled;
        _tmpActiveSyncEnabled = _cursor.getInt(_cursorIndexOfActiveSyncEnabled) != 0;
        _item.setActiveSyncEnabled(_tmpActiveSyncEnabled);
        final boolean _tmpIsCustomAdmin;
        _tmpIsCustomAdmin = _cursor.getInt(_cursorIndexOfIsCustomAdmin) != 0;
        _item.setCustomAdmin(_tmpIsCustomAdmin);
        final boolean _tmpIncomingBlocked;
        _tmpIncomingBlocked = _cursor.getInt(_cursorIndexOfIncomingBlocked) != 0;
        _item.setIncomingBlocked(_tmpIncomingBlocked);
        if (!_cursor.isNull(_cursorIndexOfUsedStorage)) {
          _item.setUsedStorage(_cursor.getString(_cursorIndexOfUsedStorage));
        }
        if (!_cursor.isNull(_cursorIndexOfIncomingBlockedReason)) {
          _item.setIncomingBlockedReason(_cursor.getString(_cursorIndexOfIncomingBlockedReason));
        }
        final boolean _tmpSpamcheckEnabled;
        _tmpSpamcheckEnabled = _cursor.getInt(_cursorIndexOfSpamcheckEnabled) != 0;
        _item.setSpamcheckEnabled(_tmpSpamcheckEnabled);
        final boolean _tmpImapAccessEnabled;
        _tmpImapAccessEnabled = _cursor.getInt(_cursorIndexOfImapAccessEnabled) != 0;
        _item.setImapAccessEnabled(_tmpImapAccessEnabled);
        if (!_cursor.isNull(_cursorIndexOfAccountDisplayName)) {
          _item.setAccountDisplayName(_cursor.getString(_cursorIndexOfAccountDisplayName));
        }
        if (!_cursor.isNull(_cursorIndexOfGender)) {
          _item.setGender(_cursor.getString(_cursorIndexOfGender));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxCreationTime)) {
          _item.setMailboxCreationTime(_cursor.getString(_cursorIndexOfMailboxCreationTime));
        }
        if (!_cursor.isNull(_cursorIndexOfLastPasswordReset)) {
          _item.setLastPasswordReset(_cursor.getString(_cursorIndexOfLastPasswordReset));
        }
        if (!_cursor.isNull(_cursorIndexOfPhoneNumer)) {
          _item.setPhoneNumer(_cursor.getString(_cursorIndexOfPhoneNumer));
        }
        if (!_cursor.isNull(_cursorIndexOfAccountName)) {
          _item.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
        }
        if (!_cursor.isNull(_cursorIndexOfOutgoingBlockedReason)) {
          _item.setOutgoingBlockedReason(_cursor.getString(_cursorIndexOfOutgoingBlockedReason));
        }
        if (!_cursor.isNull(_cursorIndexOfAllowedStorage)) {
          _item.setAllowedStorage(_cursor.getString(_cursorIndexOfAllowedStorage));
        }
        final boolean _tmpPopAccessEnabled;
        _tmpPopAccessEnabled = _cursor.getInt(_cursorIndexOfPopAccessEnabled) != 0;
        _item.setPopAccessEnabled(_tmpPopAccessEnabled);
        final boolean _tmpOutgoingBlocked;
        _tmpOutgoingBlocked = _cursor.getInt(_cursorIndexOfOutgoingBlocked) != 0;
        _item.setOutgoingBlocked(_tmpOutgoingBlocked);
        final boolean _tmpDeleteCopy;
        _tmpDeleteCopy = _cursor.getInt(_cursorIndexOfDeleteCopy) != 0;
        _item.setDeleteCopy(_tmpDeleteCopy);
        if (!_cursor.isNull(_cursorIndexOfPopFetchTime)) {
          _item.setPopFetchTime(_cursor.getString(_cursorIndexOfPopFetchTime));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxAddress)) {
          _item.setMailboxAddress(_cursor.getString(_cursorIndexOfMailboxAddress));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxStatus)) {
          _item.setMailboxStatus(_cursor.getString(_cursorIndexOfMailboxStatus));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows whose role is exactly Admin, capital A included, under the same case-sensitive comparison
  // as getmemberListDB.
  @Override
  public List<UserDetailHelper> getAdminListDB() {
    final String _sql = "SELECT * FROM users WHERE role='Admin'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUsermailid = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_email_address");
      final int _cursorIndexOfUserAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfUserzuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfIsAccountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEncryptedZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_zuid");
      final int _cursorIndexOfTfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tfa_enabled");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfActiveSyncEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "active_sync_enabled");
      final int _cursorIndexOfIsCustomAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_admin");
      final int _cursorIndexOfIncomingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked");
      final int _cursorIndexOfUsedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "used_storage");
      final int _cursorIndexOfIncomingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked_reason");
      final int _cursorIndexOfSpamcheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spamcheck_enabled");
      final int _cursorIndexOfImapAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imap_access_enabled");
      final int _cursorIndexOfAccountDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_display_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMailboxCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_creation_time");
      final int _cursorIndexOfLastPasswordReset = CursorUtil.getColumnIndexOrThrow(_cursor, "last_password_reset");
      final int _cursorIndexOfPhoneNumer = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_numer");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfOutgoingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked_reason");
      final int _cursorIndexOfAllowedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_storage");
      final int _cursorIndexOfPopAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_access_enabled");
      final int _cursorIndexOfOutgoingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked");
      final int _cursorIndexOfDeleteCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_copy");
      final int _cursorIndexOfPopFetchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_fetch_time");
      final int _cursorIndexOfMailboxAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_address");
      final int _cursorIndexOfMailboxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_status");
      final List<UserDetailHelper> _result = new ArrayList<UserDetailHelper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetailHelper _item;
        _item = new UserDetailHelper();
        if (!_cursor.isNull(_cursorIndexOfUsername)) {
          _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        }
        if (!_cursor.isNull(_cursorIndexOfUsermailid)) {
          _item.setUsermailid(_cursor.getString(_cursorIndexOfUsermailid));
        }
        if (!_cursor.isNull(_cursorIndexOfUserAccountId)) {
          _item.setUserAccountId(_cursor.getString(_cursorIndexOfUserAccountId));
        }
        if (!_cursor.isNull(_cursorIndexOfUserzuid)) {
          _item.setUserzuid(_cursor.getString(_cursorIndexOfUserzuid));
        }
        if (!_cursor.isNull(_cursorIndexOfUserRole)) {
          // Every item here gets the role text Admin, as matched by the filter.
          _item.setUserRole(_cursor.getString(_cursorIndexOfUserRole));
        }
        if (!_cursor.isNull(_cursorIndexOfLastLogin)) {
          _item.setLastLogin(_cursor.getString(_cursorIndexOfLastLogin));
        }
        final boolean _tmpIsAccountEnabled;
        _tmpIsAccountEnabled = _cursor.getInt(_cursorIndexOfIsAccountEnabled) != 0;
        _item.setAccountEnabled(_tmpIsAccountEnabled);
        final boolean _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        _item.setStatus(_tmpStatus);
        if (!_cursor.isNull(_cursorIndexOfFirstname)) {
          _item.setFirstname(_cursor.getString(_cursorIndexOfFirstname));
        }
        if (!_cursor.isNull(_cursorIndexOfLastname)) {
          _item.setLastname(_cursor.getString(_cursorIndexOfLastname));
        }
        if (!_cursor.isNull(_cursorIndexOfEncryptedZuid)) {
          _item.setEncryptedZuid(_cursor.getString(_cursorIndexOfEncryptedZuid));
        }
        final boolean _tmpTfaEnabled;
        _tmpTfaEnabled = _cursor.getInt(_cursorIndexOfTfaEnabled) != 0;
        _item.setTfaEnabled(_tmpTfaEnabled);
        if (!_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        if (!_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _item.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        }
        if (!_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        }
        if (!_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (!_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
        }
        final boolean _tmpActiveSyncEnabled;
        _tmpActiveSyncEnabled = _cursor.getInt(_cursorIndexOfActiveSyncEnabled) != 0;
        _item.setActiveSyncEnabled(_tmpActiveSyncEnabled);
        final boolean _tmpIsCustomAdmin;
        _tmpIsCustomAdmin = _cursor.getInt(_cursorIndexOfIsCustomAdmin) != 0;
        _item.setCustomAdmin(_tmpIsCustomAdmin);
        final boolean _tmpIncomingBlocked;
        _tmpIncomingBlocked = _cursor.getInt(_cursorIndexOfIncomingBlocked) != 0;
        _item.setIncomingBlocked(_tmpIncomingBlocked);
        if (!_cursor.isNull(_cursorIndexOfUsedStorage)) {
          _item.setUsedStorage(_cursor.getString(_cursorIndexOfUsedStorage));
        }
        if (!_cursor.isNull(_cursorIndexOfIncomingBlockedReason)) {
          _item.setIncomingBlockedReason(_cursor.getString(_cursorIndexOfIncomingBlockedReason));
        }
        final boolean _tmpSpamcheckEnabled;
        _tmpSpamcheckEnabled = _cursor.getInt(_cursorIndexOfSpamcheckEnabled) != 0;
        _item.setSpamcheckEnabled(_tmpSpamcheckEnabled);
        final boolean _tmpImapAccessEnabled;
        _tmpImapAccessEnabled = _cursor.getInt(_cursorIndexOfImapAccessEnabled) != 0;
        _item.setImapAccessEnabled(_tmpImapAccessEnabled);
        if (!_cursor.isNull(_cursorIndexOfAccountDisplayName)) {
          _item.setAccountDisplayName(_cursor.getString(_cursorIndexOfAccountDisplayName));
        }
        if (!_cursor.isNull(_cursorIndexOfGender)) {
          _item.setGender(_cursor.getString(_cursorIndexOfGender));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxCreationTime)) {
          _item.setMailboxCreationTime(_cursor.getString(_cursorIndexOfMailboxCreationTime));
        }
        if (!_cursor.isNull(_cursorIndexOfLastPasswordReset)) {
          _item.setLastPasswordReset(_cursor.getString(_cursorIndexOfLastPasswordReset));
        }
        if (!_cursor.isNull(_cursorIndexOfPhoneNumer)) {
          _item.setPhoneNumer(_cursor.getString(_cursorIndexOfPhoneNumer));
        }
        if (!_cursor.isNull(_cursorIndexOfAccountName)) {
          _item.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
        }
        if (!_cursor.isNull(_cursorIndexOfOutgoingBlockedReason)) {
          _item.setOutgoingBlockedReason(_cursor.getString(_cursorIndexOfOutgoingBlockedReason));
        }
        if (!_cursor.isNull(_cursorIndexOfAllowedStorage)) {
          _item.setAllowedStorage(_cursor.getString(_cursorIndexOfAllowedStorage));
        }
        final boolean _tmpPopAccessEnabled;
        _tmpPopAccessEnabled = _cursor.getInt(_cursorIndexOfPopAccessEnabled) != 0;
        _item.setPopAccessEnabled(_tmpPopAccessEnabled);
        final boolean _tmpOutgoingBlocked;
        _tmpOutgoingBlocked = _cursor.getInt(_cursorIndexOfOutgoingBlocked) != 0;
        _item.setOutgoingBlocked(_tmpOutgoingBlocked);
        final boolean _tmpDeleteCopy;
        _tmpDeleteCopy = _cursor.getInt(_cursorIndexOfDeleteCopy) != 0;
        _item.setDeleteCopy(_tmpDeleteCopy);
        if (!_cursor.isNull(_cursorIndexOfPopFetchTime)) {
          _item.setPopFetchTime(_cursor.getString(_cursorIndexOfPopFetchTime));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxAddress)) {
          _item.setMailboxAddress(_cursor.getString(_cursorIndexOfMailboxAddress));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxStatus)) {
          _item.setMailboxStatus(_cursor.getString(_cursorIndexOfMailboxStatus));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on the role text custom_admin, not on the is_custom_admin column. A row with the flag
  // set but a different role is not returned, and a row with this role but the flag cleared is.
  @Override
  public List<UserDetailHelper> getCustomAdminListDB() {
    final String _sql = "SELECT * FROM users WHERE role='custom_admin'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUsermailid = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_email_address");
      final int _cursorIndexOfUserAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfUserzuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfIsAccountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEncryptedZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_zuid");
      final int _cursorIndexOfTfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tfa_enabled");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfActiveSyncEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "active_sync_enabled");
      final int _cursorIndexOfIsCustomAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_admin");
      final int _cursorIndexOfIncomingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked");
      final int _cursorIndexOfUsedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "used_storage");
      final int _cursorIndexOfIncomingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked_reason");
      final int _cursorIndexOfSpamcheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spamcheck_enabled");
      final int _cursorIndexOfImapAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imap_access_enabled");
      final int _cursorIndexOfAccountDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_display_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMailboxCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_creation_time");
      final int _cursorIndexOfLastPasswordReset = CursorUtil.getColumnIndexOrThrow(_cursor, "last_password_reset");
      final int _cursorIndexOfPhoneNumer = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_numer");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfOutgoingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked_reason");
      final int _cursorIndexOfAllowedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_storage");
      final int _cursorIndexOfPopAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_access_enabled");
      final int _cursorIndexOfOutgoingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked");
      final int _cursorIndexOfDeleteCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_copy");
      final int _cursorIndexOfPopFetchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_fetch_time");
      final int _cursorIndexOfMailboxAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_address");
      final int _cursorIndexOfMailboxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_status");
      final List<UserDetailHelper> _result = new ArrayList<UserDetailHelper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetailHelper _item;
        _item = new UserDetailHelper();
        if (!_cursor.isNull(_cursorIndexOfUsername)) {
          _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        }
        if (!_cursor.isNull(_cursorIndexOfUsermailid)) {
          _item.setUsermailid(_cursor.getString(_cursorIndexOfUsermailid));
        }
        if (!_cursor.isNull(_cursorIndexOfUserAccountId)) {
          _item.setUserAccountId(_cursor.getString(_cursorIndexOfUserAccountId));
        }
        if (!_cursor.isNull(_cursorIndexOfUserzuid)) {
          _item.setUserzuid(_cursor.getString(_cursorIndexOfUserzuid));
        }
        if (!_cursor.isNull(_cursorIndexOfUserRole)) {
          _item.setUserRole(_cursor.getString(_cursorIndexOfUserRole));
        }
        if (!_cursor.isNull(_cursorIndexOfLastLogin)) {
          _item.setLastLogin(_cursor.getString(_cursorIndexOfLastLogin));
        }
        final boolean _tmpIsAccountEnabled;
        _tmpIsAccountEnabled = _cursor.getInt(_cursorIndexOfIsAccountEnabled) != 0;
        _item.setAccountEnabled(_tmpIsAccountEnabled);
        final boolean _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        _item.setStatus(_tmpStatus);
        if (!_cursor.isNull(_cursorIndexOfFirstname)) {
          _item.setFirstname(_cursor.getString(_cursorIndexOfFirstname));
        }
        if (!_cursor.isNull(_cursorIndexOfLastname)) {
          _item.setLastname(_cursor.getString(_cursorIndexOfLastname));
        }
        if (!_cursor.isNull(_cursorIndexOfEncryptedZuid)) {
          _item.setEncryptedZuid(_cursor.getString(_cursorIndexOfEncryptedZuid));
        }
        final boolean _tmpTfaEnabled;
        _tmpTfaEnabled = _cursor.getInt(_cursorIndexOfTfaEnabled) != 0;
        _item.setTfaEnabled(_tmpTfaEnabled);
        if (!_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        if (!_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _item.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        }
        if (!_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        }
        if (!_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (!_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
        }
        final boolean _tmpActiveSyncEnabled;
        _tmpActiveSyncEnabled = _cursor.getInt(_cursorIndexOfActiveSyncEnabled) != 0;
        _item.setActiveSyncEnabled(_tmpActiveSyncEnabled);
        final boolean _tmpIsCustomAdmin;
        _tmpIsCustomAdmin = _cursor.getInt(_cursorIndexOfIsCustomAdmin) != 0;
        // The flag is copied as stored, independent of the role filter, so it may be true or false
        // for rows returned here.
        _item.setCustomAdmin(_tmpIsCustomAdmin);
        final boolean _tmpIncomingBlocked;
        _tmpIncomingBlocked = _cursor.getInt(_cursorIndexOfIncomingBlocked) != 0;
        _item.setIncomingBlocked(_tmpIncomingBlocked);
        if (!_cursor.isNull(_cursorIndexOfUsedStorage)) {
          _item.setUsedStorage(_cursor.getString(_cursorIndexOfUsedStorage));
        }
        if (!_cursor.isNull(_cursorIndexOfIncomingBlockedReason)) {
          _item.setIncomingBlockedReason(_cursor.getString(_cursorIndexOfIncomingBlockedReason));
        }
        final boolean _tmpSpamcheckEnabled;
        _tmpSpamcheckEnabled = _cursor.getInt(_cursorIndexOfSpamcheckEnabled) != 0;
        _item.setSpamcheckEnabled(_tmpSpamcheckEnabled);
        final boolean _tmpImapAccessEnabled;
        _tmpImapAccessEnabled = _cursor.getInt(_cursorIndexOfImapAccessEnabled) != 0;
        _item.setImapAccessEnabled(_tmpImapAccessEnabled);
        if (!_cursor.isNull(_cursorIndexOfAccountDisplayName)) {
          _item.setAccountDisplayName(_cursor.getString(_cursorIndexOfAccountDisplayName));
        }
        if (!_cursor.isNull(_cursorIndexOfGender)) {
          _item.setGender(_cursor.getString(_cursorIndexOfGender));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxCreationTime)) {
          _item.setMailboxCreationTime(_cursor.getString(_cursorIndexOfMailboxCreationTime));
        }
        if (!_cursor.isNull(_cursorIndexOfLastPasswordReset)) {
          _item.setLastPasswordReset(_cursor.getString(_cursorIndexOfLastPasswordReset));
        }
        if (!_cursor.isNull(_cursorIndexOfPhoneNumer)) {
          _item.setPhoneNumer(_cursor.getString(_cursorIndexOfPhoneNumer));
        }
        if (!_cursor.isNull(_cursorIndexOfAccountName)) {
          _item.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
        }
        if (!_cursor.isNull(_cursorIndexOfOutgoingBlockedReason)) {
          _item.setOutgoingBlockedReason(_cursor.getString(_cursorIndexOfOutgoingBlockedReason));
        }
        if (!_cursor.isNull(_cursorIndexOfAllowedStorage)) {
          _item.setAllowedStorage(_cursor.getString(_cursorIndexOfAllowedStorage));
        }
        final boolean _tmpPopAccessEnabled;
        _tmpPopAccessEnabled = _cursor.getInt(_cursorIndexOfPopAccessEnabled) != 0;
        _item.setPopAccessEnabled(_tmpPopAccessEnabled);
        final boolean _tmpOutgoingBlocked;
        _tmpOutgoingBlocked = _cursor.getInt(_cursorIndexOfOutgoingBlocked) != 0;
        _item.setOutgoingBlocked(_tmpOutgoingBlocked);
        final boolean _tmpDeleteCopy;
        _tmpDeleteCopy = _cursor.getInt(_cursorIndexOfDeleteCopy) != 0;
        _item.setDeleteCopy(_tmpDeleteCopy);
        if (!_cursor.isNull(_cursorIndexOfPopFetchTime)) {
          _item.setPopFetchTime(_cursor.getString(_cursorIndexOfPopFetchTime));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxAddress)) {
          _item.setMailboxAddress(_cursor.getString(_cursorIndexOfMailboxAddress));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxStatus)) {
          _item.setMailboxStatus(_cursor.getString(_cursorIndexOfMailboxStatus));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Each of the six placeholders takes the same search term.
  @Override
  public List<UserDetailHelper> searchuserlist(final String search) {
    // Substring match: '%' || ? || '%' wraps the term in wildcards, so ann matches the first names
    // Joanna and Anne, since SQLite's LIKE ignores case for ASCII letters by default. A % or _
    // inside the term also acts as a wildcard.
    final String _sql = "SELECT * FROM users WHERE first_name LIKE '%' || ? || '%' OR last_name LIKE '%' || ? || '%' OR display_name LIKE '%' || ? || '%' OR first_name LIKE '%' || ? || '%' OR primary_email_address LIKE '%' || ? || '%' OR sip_id LIKE '%' || ? || '%'";
    // Six arguments, one per placeholder, numbered from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null search binds NULL. '%' || NULL || '%' is NULL, and LIKE NULL is never true, so the
    // result is empty.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Each later placeholder gets the same treatment, so all six always carry the same value.
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUsermailid = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_email_address");
      final int _cursorIndexOfUserAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfUserzuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfIsAccountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEncryptedZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_zuid");
      final int _cursorIndexOfTfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tfa_enabled");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfActiveSyncEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "active_sync_enabled");
      final int _cursorIndexOfIsCustomAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_admin");
      final int _cursorIndexOfIncomingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked");
      final int _cursorIndexOfUsedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "used_storage");
      final int _cursorIndexOfIncomingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "incoming_blocked_reason");
      final int _cursorIndexOfSpamcheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spamcheck_enabled");
      final int _cursorIndexOfImapAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imap_access_enabled");
      final int _cursorIndexOfAccountDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_display_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMailboxCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_creation_time");
      final int _cursorIndexOfLastPasswordReset = CursorUtil.getColumnIndexOrThrow(_cursor, "last_password_reset");
      final int _cursorIndexOfPhoneNumer = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_numer");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfOutgoingBlockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked_reason");
      final int _cursorIndexOfAllowedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_storage");
      final int _cursorIndexOfPopAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_access_enabled");
      final int _cursorIndexOfOutgoingBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoing_blocked");
      final int _cursorIndexOfDeleteCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_copy");
      final int _cursorIndexOfPopFetchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_fetch_time");
      final int _cursorIndexOfMailboxAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_address");
      final int _cursorIndexOfMailboxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mailbox_status");
      // A row matching several columns still counts as one row.
      final List<UserDetailHelper> _result = new ArrayList<UserDetailHelper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetailHelper _item;
        _item = new UserDetailHelper();
        if (!_cursor.isNull(_cursorIndexOfUsername)) {
          _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        }
        if (!_cursor.isNull(_cursorIndexOfUsermailid)) {
          _item.setUsermailid(_cursor.getString(_cursorIndexOfUsermailid));
        }
        if (!_cursor.isNull(_cursorIndexOfUserAccountId)) {
          _item.setUserAccountId(_cursor.getString(_cursorIndexOfUserAccountId));
        }
        if (!_cursor.isNull(_cursorIndexOfUserzuid)) {
          _item.setUserzuid(_cursor.getString(_cursorIndexOfUserzuid));
        }
        if (!_cursor.isNull(_cursorIndexOfUserRole)) {
          _item.setUserRole(_cursor.getString(_cursorIndexOfUserRole));
        }
        if (!_cursor.isNull(_cursorIndexOfLastLogin)) {
          _item.setLastLogin(_cursor.getString(_cursorIndexOfLastLogin));
        }
        final boolean _tmpIsAccountEnabled;
        _tmpIsAccountEnabled = _cursor.getInt(_cursorIndexOfIsAccountEnabled) != 0;
        _item.setAccountEnabled(_tmpIsAccountEnabled);
        final boolean _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        _item.setStatus(_tmpStatus);
        if (!_cursor.isNull(_cursorIndexOfFirstname)) {
          _item.setFirstname(_cursor.getString(_cursorIndexOfFirstname));
        }
        if (!_cursor.isNull(_cursorIndexOfLastname)) {
          _item.setLastname(_cursor.getString(_cursorIndexOfLastname));
        }
        if (!_cursor.isNull(_cursorIndexOfEncryptedZuid)) {
          _item.setEncryptedZuid(_cursor.getString(_cursorIndexOfEncryptedZuid));
        }
        final boolean _tmpTfaEnabled;
        _tmpTfaEnabled = _cursor.getInt(_cursorIndexOfTfaEnabled) != 0;
        _item.setTfaEnabled(_tmpTfaEnabled);
        if (!_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        if (!_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _item.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        }
        if (!_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        }
        if (!_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (!_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
        }
        final boolean _tmpActiveSyncEnabled;
        _tmpActiveSyncEnabled = _cursor.getInt(_cursorIndexOfActiveSyncEnabled) != 0;
        _item.setActiveSyncEnabled(_tmpActiveSyncEnabled);
        final boolean _tmpIsCustomAdmin;
        _tmpIsCustomAdmin = _cursor.getInt(_cursorIndexOfIsCustomAdmin) != 0;
        _item.setCustomAdmin(_tmpIsCustomAdmin);
        final boolean _tmpIncomingBlocked;
        _tmpIncomingBlocked = _cursor.getInt(_cursorIndexOfIncomingBlocked) != 0;
        _item.setIncomingBlocked(_tmpIncomingBlocked);
        if (!_cursor.isNull(_cursorIndexOfUsedStorage)) {
          _item.setUsedStorage(_cursor.getString(_cursorIndexOfUsedStorage));
        }
        if (!_cursor.isNull(_cursorIndexOfIncomingBlockedReason)) {
          _item.setIncomingBlockedReason(_cursor.getString(_cursorIndexOfIncomingBlockedReason));
        }
        final boolean _tmpSpamcheckEnabled;
        _tmpSpamcheckEnabled = _cursor.getInt(_cursorIndexOfSpamcheckEnabled) != 0;
        _item.setSpamcheckEnabled(_tmpSpamcheckEnabled);
        final boolean _tmpImapAccessEnabled;
        _tmpImapAccessEnabled = _cursor.getInt(_cursorIndexOfImapAccessEnabled) != 0;
        _item.setImapAccessEnabled(_tmpImapAccessEnabled);
        if (!_cursor.isNull(_cursorIndexOfAccountDisplayName)) {
          _item.setAccountDisplayName(_cursor.getString(_cursorIndexOfAccountDisplayName));
        }
        if (!_cursor.isNull(_cursorIndexOfGender)) {
          _item.setGender(_cursor.getString(_cursorIndexOfGender));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxCreationTime)) {
          _item.setMailboxCreationTime(_cursor.getString(_cursorIndexOfMailboxCreationTime));
        }
        if (!_cursor.isNull(_cursorIndexOfLastPasswordReset)) {
          _item.setLastPasswordReset(_cursor.getString(_cursorIndexOfLastPasswordReset));
        }
        if (!_cursor.isNull(_cursorIndexOfPhoneNumer)) {
          _item.setPhoneNumer(_cursor.getString(_cursorIndexOfPhoneNumer));
        }
        if (!_cursor.isNull(_cursorIndexOfAccountName)) {
          _item.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
        }
        if (!_cursor.isNull(_cursorIndexOfOutgoingBlockedReason)) {
          _item.setOutgoingBlockedReason(_cursor.getString(_cursorIndexOfOutgoingBlockedReason));
        }
        if (!_cursor.isNull(_cursorIndexOfAllowedStorage)) {
          _item.setAllowedStorage(_cursor.getString(_cursorIndexOfAllowedStorage));
        }
        final boolean _tmpPopAccessEnabled;
        _tmpPopAccessEnabled = _cursor.getInt(_cursorIndexOfPopAccessEnabled) != 0;
        _item.setPopAccessEnabled(_tmpPopAccessEnabled);
        final boolean _tmpOutgoingBlocked;
        _tmpOutgoingBlocked = _cursor.getInt(_cursorIndexOfOutgoingBlocked) != 0;
        _item.setOutgoingBlocked(_tmpOutgoingBlocked);
        final boolean _tmpDeleteCopy;
        _tmpDeleteCopy = _cursor.getInt(_cursorIndexOfDeleteCopy) != 0;
        _item.setDeleteCopy(_tmpDeleteCopy);
        if (!_cursor.isNull(_cursorIndexOfPopFetchTime)) {
          _item.setPopFetchTime(_cursor.getString(_cursorIndexOfPopFetchTime));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxAddress)) {
          _item.setMailboxAddress(_cursor.getString(_cursorIndexOfMailboxAddress));
        }
        if (!_cursor.isNull(_cursorIndexOfMailboxStatus)) {
          _item.setMailboxStatus(_cursor.getString(_cursorIndexOfMailboxStatus));
        }
        _result.add(_item);
      }
      // Matching users come back once each, in unspecified order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to String or boolean, which Room handles without help, so no type converters
  // are listed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
