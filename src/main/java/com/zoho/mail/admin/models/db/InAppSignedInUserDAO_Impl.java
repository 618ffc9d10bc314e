/*
 * Reads and writes rows of the InAppSignedInUser table through one RoomDatabase. The constructor
 * builds reusable insert, update and delete statements once; each write method runs its statement
 * inside a transaction via CoroutinesRoom.execute with the transaction flag set, and the two reads
 * build a fresh query, run it off that flag with a cursor and map each row into an
 * InAppSignedInUser of zuId, email and consent status. Shared statements are acquired and released
 * around each call, so one call's bound arguments never stay attached for the next.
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

import com.zoho.mail.admin.models.helpers.InAppSignedInUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the signed-in accounts. Every call suspends and runs on Room's executors; rows
 * are keyed by zuId and looked up or deleted by their emailId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InAppSignedInUserDAO_Impl implements InAppSignedInUserDAO {
  // The database every statement and transaction here runs against; it is also passed to each
  // adapter.
  private final RoomDatabase __db;

  // Binds an entity into the INSERT OR REPLACE statement that saveUser runs.
  private final EntityInsertionAdapter<InAppSignedInUser> __insertionAdapterOfInAppSignedInUser;

  // Binds an entity into the UPDATE that updateConsent runs, matching the row by zuId.
  private final EntityDeletionOrUpdateAdapter<InAppSignedInUser> __updateAdapterOfInAppSignedInUser;

  // Reusable DELETE by emailId; delete acquires it per call and releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  // All statements are only defined here; none touches the database until a method runs.
  public InAppSignedInUserDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppSignedInUser = new EntityInsertionAdapter<InAppSignedInUser>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Because zuId is the primary key, saving a user whose zuId already exists replaces that
        // row instead of failing. For example, saving (A, new address, 1) over (A, old address, 0)
        // leaves one row for A.
        return "INSERT OR REPLACE INTO `InAppSignedInUser` (`zuId`,`emailId`,`consentStatus`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final InAppSignedInUser entity) {
        // Indexes 1 to 3 follow the column list in the query above: zuId, emailId, consentStatus.
        stmt.bindString(1, entity.getZuId());
        stmt.bindString(2, entity.getEmail());
        stmt.bindLong(3, entity.getConsentStatus());
      }
    };
    this.__updateAdapterOfInAppSignedInUser = new EntityDeletionOrUpdateAdapter<InAppSignedInUser>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The row is found by zuId (index 4); the same zuId is written back at index 1.
        return "UPDATE OR REPLACE `InAppSignedInUser` SET `zuId` = ?,`emailId` = ?,`consentStatus` = ? WHERE `zuId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final InAppSignedInUser entity) {
        // Every column is written, not only consentStatus, so the entity passed in must carry the
        // current email or the stored email is overwritten.
        stmt.bindString(1, entity.getZuId());
        stmt.bindString(2, entity.getEmail());
        stmt.bindLong(3, entity.getConsentStatus());
        stmt.bindString(4, entity.getZuId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM InAppSignedInUser WHERE emailId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM InAppSignedInUser";
        return _query;
      }
    };
  }

  @Override
  public Object saveUser(final InAppSignedInUser userDetailHelper,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the block on Room's transaction executor; the explicit begin and end
    // below make the insert a single commit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful must come before endTransaction for the insert to commit; if
        // insert throws, endTransaction runs without it and the change is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInAppSignedInUser.insert(userDetailHelper);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A user whose zuId is not stored is left absent: the update changes no row.
  @Override
  public Object updateConsent(final InAppSignedInUser inAppSignedInUser,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of rows changed, which is dropped here, so callers cannot
          // tell whether a row matched.
          __updateAdapterOfInAppSignedInUser.handle(inAppSignedInUser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String email, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is bound after acquire and released in the outer finally, so it is
        // returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null email binds NULL; emailId = NULL is never true in SQL, so the delete then removes
        // no rows.
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        try {
          __db.beginTransaction();
          try {
            // Every row with this emailId is removed, since the table places no unique constraint
            // on that column.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllUsers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No arguments to bind; the statement removes every row in the table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllUsers.release(_stmt);
        }
      }
    }, $completion);
  }

  // Gives null when no row has this email, as the callers' safe calls expect.
  @Override
  public Object getUserByMailId(final String email,
      final Continuation<? super InAppSignedInUser> $completion) {
    final String _sql = "SELECT * FROM InAppSignedInUser WHERE emailId=?";
    // The 1 reserves one argument slot for the email bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with delete, a null email binds NULL, matches no row and yields null.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can abort
    // the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InAppSignedInUser>() {
      @Override
      public InAppSignedInUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query; a missing column throws rather
          // than returning a wrong value.
          final int _cursorIndexOfZuId = CursorUtil.getColumnIndexOrThrow(_cursor, "zuId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _cursorIndexOfConsentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "consentStatus");
          final InAppSignedInUser _result;
          // Only the first row is read; if several zuIds share this email, the one returned
          // depends on the order SQLite yields them.
          if (_cursor.moveToFirst()) {
            final String _tmpZuId;
            _tmpZuId = _cursor.getString(_cursorIndexOfZuId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final int _tmpConsentStatus;
            _tmpConsentStatus = _cursor.getInt(_cursorIndexOfConsentStatus);
            _result = new InAppSignedInUser(_tmpZuId,_tmpEmail,_tmpConsentStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the pooled query are released whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllUsers(final Continuation<? super List<InAppSignedInUser>> $completion) {
    final String _sql = "SELECT * FROM InAppSignedInUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InAppSignedInUser>>() {
      @Override
      @NonNull
      public List<InAppSignedInUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfZuId = CursorUtil.getColumnIndexOrThrow(_cursor, "zuId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _cursorIndexOfConsentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "consentStatus");
          // The list is sized from the row count up front; an empty table gives an empty list,
          // never null.
          final List<InAppSignedInUser> _result = new ArrayList<InAppSignedInUser>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, once each.
          while(_cursor.moveToNext()) {
            final InAppSignedInUser _item;
            final String _tmpZuId;
            _tmpZuId = _cursor.getString(_cursorIndexOfZuId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final int _tmpConsentStatus;
            _tmpConsentStatus = _cursor.getInt(_cursorIndexOfConsentStatus);
            _item = new InAppSignedInUser(_tmpZuId,_tmpEmail,_tmpConsentStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity's fields are stored as TEXT and INTEGER directly, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}
